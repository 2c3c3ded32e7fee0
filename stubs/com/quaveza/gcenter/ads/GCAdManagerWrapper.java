/*
 * Implements IAdManager by logging each call under one tag and showing no ad; banner and splash
 * calls add a full-size blue or green view to the given ViewGroup, both splash calls report 0 to
 * their callback at once, and the other calls only log.
 */
package com.quaveza.gcenter.ads;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norvarel.platform.log.LogUtils;
import com.quaveza.gcenter.base.ads.IAdManager;
import com.quaveza.gcenter.base.interfaces.IBase1CallBack;
import com.quaveza.gcenter.sdk.ads.bean.SmallAmoutWithDrawBean;
import com.quaveza.gcenter.sdk.interfaces.IAdBannerCallBack;
import com.quaveza.gcenter.sdk.interfaces.IAdRewardVideoCallBack;
import com.quaveza.gcenter.sdk.interfaces.IWithDrawStateListener;

/**
 * Stand-in for the ad implementation (ad networks are not rebuilt here): it shows no real ad, logs
 * what each call got and puts a solid placeholder view where an ad would show.
 */
public class GCAdManagerWrapper implements IAdManager {
    private static final String TAG = "GCenterSdkLog";

    public void init(Application application, Bundle extra) {
        LogUtils.i(TAG, "init");
    }

    public void showRewardVideoAd(Activity activity, String slotId, String gdtSlotId, Bundle extra,
                                  IAdRewardVideoCallBack callBack) {
        LogUtils.i(TAG, "showRewardVideoAd " + slotId + " " + gdtSlotId);
    }

    public void loadBannerAd(ViewGroup viewGroup, String slotId, String gdtSlotId, Bundle extra,
                             IAdBannerCallBack callBack) {
        LogUtils.i(TAG, "loadBannerAd " + slotId + " " + gdtSlotId);
        addPlaceholder(viewGroup, Color.BLUE);
    }

    public void loadSplashAd(String slotId, String gdtSlotId, Bundle extra, IBase1CallBack<String> callBack) {
        LogUtils.i(TAG, "loadSplashAd " + slotId + " " + gdtSlotId);
        callBack.onCallBack(0, slotId);
    }

    public void showSplashAd(ViewGroup viewGroup, IBase1CallBack<String> callBack) {
        LogUtils.i(TAG, "showSplashAd");
        addPlaceholder(viewGroup, Color.GREEN);
        callBack.onCallBack(0, null);
    }

    public void showSmallAmountWithDraw(Activity activity, SmallAmoutWithDrawBean bean,
                                        IWithDrawStateListener withDrawState) {
        LogUtils.i(TAG, "showSmallAmountWithDraw " + bean.getAdslotid() + " " + bean.getPkgname() + " "
                + bean.getHoldUnfinishedTask() + " " + bean.getUnlimitedReq() + " " + bean.getTips().getTitle_tip());
    }

    public void initScreenLockAd(Application application, Bundle extra) {
        LogUtils.i(TAG, "initScreenLockAd " + extra.getString("keep_live_enable"));
    }

    private void addPlaceholder(ViewGroup viewGroup, int color) {
        View view = new View(viewGroup.getContext());
        view.setBackgroundColor(color);
        viewGroup.addView(view, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }
}
