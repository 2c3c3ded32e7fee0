/*
 * Reports a banner that failed to load, with a message text.
 */
package com.quaveza.gcenter.sdk.interfaces;

public interface IAdBannerCallBack {
    void onAdLoadFailure(String msg);
}
