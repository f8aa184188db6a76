/*
 * Callbacks the host app supplies, stored in OkHttpLib, for version or token expiry.
 */
package com.zw.mvpbase.util.okhttp.config;

/**
 * <p>文件描述：请求结果监听<p>
 */
public interface OnRequestListener {
    void onVersionLoseEfficacy(String versionCode, String versionName);//版本失效

    void onTokenLoseEfficacy();//token失效

    String getUserToken();//获取用户token


}
