// Stand-in for the QQ SDK's Tencent (not served by Maven Central). Sign-in goes through the QQ app
// (com.tencent.mobileqq): isQQInstalled asks the PackageManager for it, and login asks it, with the
// app id, for a result with REQUEST_LOGIN (without the QQ app, the listener's onError). The QQ app's
// answer comes back in the result's "key_response" extra, JSON with ret, access_token, expires_in and
// openid; onActivityResultData hands it to onComplete, or tells onCancel when there is none. A session
// exists only when the app sets a token and open id itself.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String KEY_RESPONSE = "key_response";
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
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, IUiListener listener, Map<String, Object> params) {
        if (!isQQInstalled(activity)) {
            if (listener != null) {
                listener.onError(new UiError(Constants.ERROR_UNKNOWN, "QQ is not installed",
                        "QQ sign-in needs the QQ app on this device"));
            }
            return Constants.ERROR_UNKNOWN;
        }
        activity.startActivityForResult(new Intent().setPackage(QQ_PACKAGE).putExtra("app_id", token.getAppId()),
                Constants.REQUEST_LOGIN);
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN && requestCode != Constants.REQUEST_APPBAR) return false;
        if (listener == null) return true;
        String answer = data != null ? data.getStringExtra(KEY_RESPONSE) : null;
        if (resultCode != Activity.RESULT_OK || answer == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(answer));
        } catch (JSONException e) {
            listener.onError(new UiError(Constants.ERROR_UNKNOWN, "QQ's answer is not readable", answer));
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
