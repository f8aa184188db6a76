// Stand-in for the QQ SDK's UserInfo (not served by Maven Central): asking for the signed-in user's
// profile needs QQ's servers, so the listener is told onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(Constants.ERROR_UNKNOWN, "QQ profile is not available",
                    "QQ profile is not available on this device"));
        }
    }
}
