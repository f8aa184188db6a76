// Stand-in for the QQ SDK's DefaultUiListener (not served by Maven Central): an IUiListener that
// ignores everything; callers override what they need.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
