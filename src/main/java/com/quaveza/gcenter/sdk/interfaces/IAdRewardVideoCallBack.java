/*
 * Reports a reward video that failed to load, with a message.
 */
package com.quaveza.gcenter.sdk.interfaces;

public interface IAdRewardVideoCallBack {
    void onAdLoadFailure(String msg);
}
