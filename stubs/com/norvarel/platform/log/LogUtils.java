package com.norvarel.platform.log;

import android.util.Log;

/**
 * Replacement for the outside framework's LogUtils: hands on to android.util.Log.
 */
public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
