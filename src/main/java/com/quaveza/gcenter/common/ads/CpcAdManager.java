/*
 * Exposes ad features (reward video, banner, splash, small-amount withdraw, screen-lock ads)
 * through one shared instance that forwards each call to an IAdManager implementation. The
 * constructor loads that implementation by reflection, and isAdSupport tells whether it succeeded.
 * When it did not, init and initScreenLockAd do nothing, and each show or load method reports
 * failure through its callback when one is given. Slot ids and extra settings for reward, withdraw
 * and screen-lock ads come from GCmsConfigManager.
 */
package com.quaveza.gcenter.common.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import com.norvarel.framework.core.utils.JSONUtils;
import com.norvarel.platform.log.LogUtils;
import com.quaveza.gcenter.base.ads.IAdManager;
import com.quaveza.gcenter.base.interfaces.IBase1CallBack;
import com.quaveza.gcenter.common.manager.GCmsConfigManager;
import com.quaveza.gcenter.sdk.ads.bean.SmallAmoutWithDrawBean;
import com.quaveza.gcenter.sdk.interfaces.IAdBannerCallBack;
import com.quaveza.gcenter.sdk.interfaces.IAdRewardVideoCallBack;
import com.quaveza.gcenter.sdk.interfaces.IWithDrawStateListener;

public class CpcAdManager {
    /**
     * Set only by the constructor; it stays null when the implementation class cannot be found or
     * instantiated.
     */
    private static IAdManager adManager = null;

    private CpcAdManager() {
        try {
            // The ad implementation is optional and loaded by reflection when present
            Class<?> clz = Class.forName("com.quaveza.gcenter.ads.GCAdManagerWrapper");
            adManager = (IAdManager) clz.newInstance();
        } catch (Exception e) {
            // Any failure is swallowed here, so callers must check isAdSupport or rely on the
            // failure callbacks.
            System.out.println("cpc ad not support");
        }
    }

    public boolean isAdSupport() {
        return adManager != null;
    }

    public void init(Application application) {
        if (isAdSupport()) {
            adManager.init(application, new Bundle());
        }
    }

    public void showRewardAd(Activity activity, String adslotId,
                              Bundle extra, IAdRewardVideoCallBack adVideoCallBack) {
        LogUtils.i("GCenterSdkLog", "showRewardVideoAd");
        if (isAdSupport()) {
            // Passes both the caller's slot id and a second slot id read from the config manager.
            adManager.showRewardVideoAd(activity, adslotId, GCmsConfigManager.get().getAdGdtSlotId(), extra, adVideoCallBack);
        } else {
            if (null != adVideoCallBack) {
                adVideoCallBack.onAdLoadFailure("\u5e7f\u544a\u52a0\u8f7d\u5668\u7a7a\u5f02\u5e38");
            }
        }
    }

    public void showBannerAd(ViewGroup viewGroup, String slotId, String gdtSlotId,
                               Bundle extra, IAdBannerCallBack bannerCallBack) {
        if (isAdSupport()) {
            adManager.loadBannerAd(viewGroup, slotId, gdtSlotId, extra, bannerCallBack);
        } else {
            if (null != bannerCallBack) {
                bannerCallBack.onAdLoadFailure("\u5e7f\u544a\u52a0\u8f7d\u5668\u7a7a\u5f02\u5e38");
            }
        }
    }

    public void loadSplashAd(String slotId, String gdtSlotId, Bundle extra,
                             IBase1CallBack<String> splashCallBack) {
        if (isAdSupport()) {
            adManager.loadSplashAd(slotId, gdtSlotId, extra, splashCallBack);
        } else {
            if (null != splashCallBack) {
                // The splash paths report failure with code -100 and the same fixed message used
                // by the other fallbacks.
                splashCallBack.onCallBack(-100, "\u5e7f\u544a\u52a0\u8f7d\u5668\u7a7a\u5f02\u5e38");
            }
        }
    }


    public void showSplashAd(ViewGroup viewGroup, IBase1CallBack<String> splashCallBack) {
        if (isAdSupport()) {
            adManager.showSplashAd(viewGroup, splashCallBack);
        } else {
            if (null != splashCallBack) {
                splashCallBack.onCallBack(-100, "\u5e7f\u544a\u52a0\u8f7d\u5668\u7a7a\u5f02\u5e38");
            }
        }
    }

    public void showSmallAmountWithDraw(Activity activity, IWithDrawStateListener withDrawState) {
        LogUtils.i("GCenterSdkLog", "showSmallAmountWithDraw");
        if (isAdSupport()) {
            try {
                // The returned value is read as a JSON string whose fields fill the withdraw bean.
                String extraMsConfig = GCmsConfigManager.get().getExtraAdSlotId("small_amount_withdraw");

                SmallAmoutWithDrawBean withDrawBean = new SmallAmoutWithDrawBean();
                String appName = getAppName(activity.getApplicationContext());
                withDrawBean.setAdslotid(JSONUtils.getString(extraMsConfig, "adslotid"));
                withDrawBean.setPkgname(appName);
                withDrawBean.setHoldUnfinishedTask(JSONUtils.getInt(extraMsConfig, "holdUnfinishedTask"));
                withDrawBean.setUnlimitedReq(JSONUtils.getInt(extraMsConfig, "unlimitedReq"));
                // The tips field is itself a JSON string, so it is parsed a second time for the
                // tip texts.
                String tipsStr = JSONUtils.getString(extraMsConfig, "tips");
                SmallAmoutWithDrawBean.TipsBean tipsBean = new SmallAmoutWithDrawBean.TipsBean();
                tipsBean.setPkgname(appName);
                tipsBean.setActive_name(JSONUtils.getString(tipsStr, "active_name"));
                tipsBean.setActive_name2(JSONUtils.getString(tipsStr, "active_name2"));
                tipsBean.setTitle_tip(JSONUtils.getString(tipsStr, "title_tip"));
                tipsBean.setPlay_tip(JSONUtils.getString(tipsStr, "play_tip"));
                tipsBean.setInstall_tip(JSONUtils.getString(tipsStr, "install_tip"));
                tipsBean.setDownload_tip(JSONUtils.getString(tipsStr, "download_tip"));
                tipsBean.setActiveRuleContent(JSONUtils.getString(tipsStr, "activeRuleContent"));
                withDrawBean.setTips(tipsBean);

                // Anything thrown while building the bean or while forwarding the call is caught
                // below and reported through onFail.
                adManager.showSmallAmountWithDraw(activity, withDrawBean, withDrawState);
            } catch (Exception e) {
                e.printStackTrace();
                if (withDrawState != null) {
                    withDrawState.onFail();
                }
            }
        } else {
            if (null != withDrawState) {
                withDrawState.onFail();
            }
        }
    }


    public void initScreenLockAd(Application application) {
        if (isAdSupport()) {
            Bundle extra = new Bundle();
            // The keep-live setting is read through the same extra-config lookup and passed to the
            // implementation as a string extra.
            extra.putString("keep_live_enable", GCmsConfigManager.get().getExtraAdSlotId("keep_live_enable"));
            adManager.initScreenLockAd(application, extra);
        }
    }
    /**
     * Returns the application label, or an empty string if any step throws, for example when the
     * package lookup fails or labelRes is 0 and the resource lookup throws.
     */
    private String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    private static class Inner {
        /**
         * The holder class is initialised on the first get(), so the instance and its reflective
         * lookup are created lazily, once, under the JVM's class-initialisation locking.
         */
        private static CpcAdManager instance = new CpcAdManager();
    }

    public static CpcAdManager get() {
        return Inner.instance;
    }
}
