/*
 * Told when showing the withdraw page fails, as with a null activity.
 */
package com.quaveza.gcenter.sdk.interfaces;

public interface IWithDrawStateListener {
    void onFail();
}
