/*
 * Both getters read the PackageInfo of the app's own package through packageInfo, using flags 0.
 */
package com.zw.mvpbase.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed package's version, as the manifest gives it.
 */
public class AppUtils {

    private AppUtils() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException is rethrown unchecked, so callers never get null
            // and need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return versionCode as a decimal string
     */
    public static String getVersionCode(Context context) {
        // The int versionCode is turned into text, so a code of 12 becomes "12".
        return String.valueOf(packageInfo(context).versionCode);
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }
}
