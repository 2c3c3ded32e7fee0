package com.norvarel.framework.core.utils;

import org.json.JSONObject;

/**
 * Replacement for the outside framework's JSONUtils, through org.json. A null or broken text, or a
 * missing key, gives "" or 0; an object value comes back as its JSON text.
 */
public class JSONUtils {
    public static String getString(String json, String key) {
        try {
            return new JSONObject(json).optString(key);
        } catch (Exception e) {
            return "";
        }
    }

    public static int getInt(String json, String key) {
        try {
            return new JSONObject(json).optInt(key);
        } catch (Exception e) {
            return 0;
        }
    }
}
