/*
 * Both checks scan the whole installed-package list for an exact package-name match;
 * isQQClientAvailable also accepts a second package.
 */
package com.zw.mvpbase.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Tells whether a QQ client is installed on the device.
 */
public class QqLoginUtil {

    private QqLoginUtil() {
    }

    public static boolean checkQQ(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    private static boolean isInstalled(Context context, String packageName) {
        // The list is fetched again on each call, so isQQClientAvailable can walk it twice.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if (packageName.equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
