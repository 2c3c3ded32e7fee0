/*
 * Robolectric tests drive CpcAdManager end to end and check what reaches GCAdManagerWrapper, read
 * back through ShadowLog as the last GCenterSdkLog message, along with views added to containers
 * and callback answers. Slot ids and withdraw settings come from the CMS config that setUp
 * installs in the process-wide GCmsConfigManager.
 */
package com.quaveza.gcenter.common.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quaveza.gcenter.common.manager.GCmsConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CpcAdManagerTest {
    // small_amount_withdraw is a JSON string whose tips are a nested object.
    private static final String CONFIG = "{'adGdtSlotId':'gdt-7','extraAdSlotId':{'keep_live_enable':'1','small_amount_withdraw':"
            + "\"{'adslotid':'w-3','holdUnfinishedTask':1,'unlimitedReq':2,'tips':{'title_tip':'Cash'}}\"}}";

    private final CpcAdManager manager = CpcAdManager.get();
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty list.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // Reset each time because the config is a process-wide singleton and
        // configWithoutKeysGivesEmptyValues overwrites it with "{}".
        GCmsConfigManager.get().setCmsConfig(CONFIG);
    }

    private String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GCenterSdkLog");
        // Throws if nothing was logged under the tag, since the index would be -1.
        return logs.get(logs.size() - 1).msg;
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void initReachesTheAdImplementation() {
        manager.init(getApplication());
        assertEquals("init", lastLog());
    }

    @Test
    public void rewardAdTakesGdtSlotFromConfig() {
        // A null gdt slot id is filled from config: adGdtSlotId gives gdt-7.
        manager.showRewardAd(activity(), "r-1", null, null);
        assertEquals("showRewardVideoAd r-1 gdt-7", lastLog());
    }

    @Test
    public void bannerLandsInContainer() {
        FrameLayout container = new FrameLayout(getApplication());
        manager.showBannerAd(container, "b-1", "g-1", null, null);
        assertEquals(1, container.getChildCount());
        assertEquals("loadBannerAd b-1 g-1", lastLog());
    }

    @Test
    public void splashLoadsAndShows() {
        FrameLayout container = new FrameLayout(getApplication());
        manager.loadSplashAd("s-1", "g-2", null, (code, data) -> answers.add(code + ":" + data));
        manager.showSplashAd(container, (code, data) -> answers.add(code + ":" + data));
        // Load answers code 0 with its slot id s-1; show answers 0 with null.
        assertEquals("[0:s-1, 0:null]", answers.toString());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void withdrawPageGetsBeanFromConfigAndAppLabel() {
        manager.showSmallAmountWithDraw(activity(), () -> answers.add("fail"));
        // w-3, 1, 2 and Cash come from the config's withdraw JSON; GCenter is the app label used
        // as pkgname.
        assertEquals("showSmallAmountWithDraw w-3 GCenter 1 2 Cash", lastLog());
    }

    @Test
    public void screenLockGetsKeepLiveFromConfig() {
        manager.initScreenLockAd(getApplication());
        assertEquals("initScreenLockAd 1", lastLog());
    }

    @Test
    public void withdrawFailsWhenItsWorkThrows() {
        manager.showSmallAmountWithDraw(null, () -> answers.add("fail"));
        // A null activity makes the work throw, which lands in onFail.
        assertEquals("[fail]", answers.toString());
    }

    @Test
    public void configWithoutKeysGivesEmptyValues() {
        GCmsConfigManager.get().setCmsConfig("{}");
        manager.showSmallAmountWithDraw(activity(), () -> answers.add("fail"));
        // Empty config: blank slot id and title, zeros for both ints, but the app label still
        // fills pkgname.
        assertEquals("showSmallAmountWithDraw  GCenter 0 0 ", lastLog());
    }
}
