// Stand-in for the QQ SDK's Constants (not served by Maven Central): keys of the sign-in options and
// answer, and the request codes of its sign-in screen.
package com.tencent.connect.common;

import android.app.Activity;

public final class Constants {
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_QRCODE = "qrcode";
    public static final String KEY_RESTORE_LANDSCAPE = "restore_landscape";
    public static final String PARAM_ACCESS_TOKEN = "access_token";
    public static final String PARAM_EXPIRES_IN = "expires_in";
    public static final String PARAM_OPEN_ID = "openid";
    public static final int ACTIVITY_OK = Activity.RESULT_OK;
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10102;
    public static final int ERROR_UNKNOWN = -6;

    private Constants() {
    }
}
