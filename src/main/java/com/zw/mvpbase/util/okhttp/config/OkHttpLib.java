/*
 * Holds static, process-wide settings for the request layer: client identity strings (os, tag,
 * vcode), two base domains and one listener. The base domains can only be set through init, so
 * call init before any RequestBuilder.setRequest, which reads them.
 */
package com.zw.mvpbase.util.okhttp.config;

public class OkHttpLib {

    /**
     * Null until setOnRequestListener is called. Being public, it can also be read or replaced
     * directly, bypassing the setter.
     */
    public static OnRequestListener onRequestListener;


    public static String mOs;
    public static String mTag;
    public static String mVcode;

    /**
     * Has no setter, so only init changes it. Until init runs it is null.
     */
    private static String BASE_PHP_DOMAIN;
    private static String BASE_JAVA_DOMAIN;


    public static void init(String os, String tag, String vcode, String php_domain, String java_domain) {

        mOs = os;
        mTag = tag;
        mVcode = vcode;

        BASE_PHP_DOMAIN = php_domain;
        BASE_JAVA_DOMAIN = java_domain;
    }


    public static void setOnRequestListener(OnRequestListener onRequestListener) {
        OkHttpLib.onRequestListener = onRequestListener;
    }


    public static void setmOs(String mOs) {
        OkHttpLib.mOs = mOs;
    }

    public static void setTag(String mTag) {
        OkHttpLib.mTag = mTag;
    }

    public static void setmVcode(String mVcode) {
        OkHttpLib.mVcode = mVcode;
    }

    public static OnRequestListener getOnRequestListener() {
        return onRequestListener;
    }


    public static String getPhpBaseDomain() {
        return BASE_PHP_DOMAIN;
    }

    public static String getJavaBaseDomain() {
        return BASE_JAVA_DOMAIN;
    }
}
