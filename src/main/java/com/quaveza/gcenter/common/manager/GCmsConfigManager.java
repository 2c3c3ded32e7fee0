package com.quaveza.gcenter.common.manager;

import com.norvarel.framework.core.utils.JSONUtils;

/**
 * Holds the remote (CMS) config JSON that the app hands over, one per process. A missing config
 * or key reads as JSONUtils' default; extraAdSlotId holds a JSON object.
 */
public class GCmsConfigManager {
    private volatile String cmsConfig;

    private GCmsConfigManager() {
    }

    public void setCmsConfig(String cmsConfig) {
        this.cmsConfig = cmsConfig;
    }

    public String getAdGdtSlotId() {
        return JSONUtils.getString(cmsConfig, "adGdtSlotId");
    }

    public String getExtraAdSlotId(String key) {
        return JSONUtils.getString(JSONUtils.getString(cmsConfig, "extraAdSlotId"), key);
    }

    private static class Inner {
        private static GCmsConfigManager instance = new GCmsConfigManager();
    }

    public static GCmsConfigManager get() {
        return Inner.instance;
    }
}
