// Stand-in for the QQ SDK's Tencent (not served by Maven Central). Signing in with QQ needs the QQ
// app and its servers, neither of which is here: isQQInstalled answers false, and login and
// onActivityResultData tell the listener's onError. Nothing is reported as a success; a session
// exists only when the app sets a token and open id itself.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

import java.util.Map;

public class Tencent {
    private static volatile boolean permissionGranted;
    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    /** Records the user's consent to the SDK's privacy terms, which createInstance needs. */
    public static void setIsPermissionGranted(boolean granted, String model) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return createInstance(appId, context, null);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public int login(Activity activity, IUiListener listener, Map<String, Object> params) {
        if (listener != null) {
            listener.onError(new UiError(Constants.ERROR_UNKNOWN, "QQ sign-in is not available",
                    "QQ sign-in is not available on this device"));
        }
        return Constants.ERROR_UNKNOWN;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN && requestCode != Constants.REQUEST_APPBAR) return false;
        if (listener != null) {
            listener.onError(new UiError(Constants.ERROR_UNKNOWN, "QQ sign-in is not available",
                    "QQ sign-in is not available on this device"));
        }
        return true;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() { return token.getOpenId(); }

    public void setOpenId(String openId) { token.setOpenId(openId); }

    public QQToken getQQToken() { return token; }

    public void logout(Context context) {
        token.clear();
    }
}
