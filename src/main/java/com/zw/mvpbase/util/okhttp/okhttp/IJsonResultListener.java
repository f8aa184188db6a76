package com.zw.mvpbase.util.okhttp.okhttp;

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse;

/**
 * A request's result, delivered on the main thread.
 */
public interface IJsonResultListener {

    void onResultSuccess(JavaCommonResponse response);

    void onResultFailure(JavaCommonResponse response);
}
