/*
 * Contract for every ad entry point the SDK offers: setup, reward video, banner, splash, the
 * small-amount withdraw page and screen-lock ads. Reward video, banner and splash loading each
 * take a main slot id, a gdt slot id and a Bundle of extras, and they report back through callback
 * interfaces. Splash is split in two: loadSplashAd takes the slot ids, while showSplashAd gets
 * only a container and a callback.
 */
package com.quaveza.gcenter.base.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quaveza.gcenter.base.interfaces.IBase1CallBack;
import com.quaveza.gcenter.sdk.ads.bean.SmallAmoutWithDrawBean;
import com.quaveza.gcenter.sdk.interfaces.IAdBannerCallBack;
import com.quaveza.gcenter.sdk.interfaces.IAdRewardVideoCallBack;
import com.quaveza.gcenter.sdk.interfaces.IWithDrawStateListener;

public interface IAdManager {
    void init(Application application, Bundle extra);

    void showRewardVideoAd(Activity activity, String slotId, String gdtSlotId, Bundle extra,
                           IAdRewardVideoCallBack adVideoCallBack);

    void loadBannerAd(ViewGroup viewGroup, String slotId, String gdtSlotId, Bundle extra,
                      IAdBannerCallBack bannerCallBack);

    void loadSplashAd(String slotId, String gdtSlotId, Bundle extra, IBase1CallBack<String> callBack);

    void showSplashAd(ViewGroup viewGroup, IBase1CallBack<String> callBack);

    void showSmallAmountWithDraw(Activity activity, SmallAmoutWithDrawBean withDrawBean,
                                 IWithDrawStateListener withDrawState);

    void initScreenLockAd(Application application, Bundle extra);
}
