/*
 * Writes error-level log lines and turns a null message into the text "null".
 */
package com.zw.mvpbase.util;

import android.util.Log;

public class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
