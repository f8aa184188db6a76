// Stand-in for the QQ SDK's IUiListener (not served by Maven Central): told how a sign-in request
// ended.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
