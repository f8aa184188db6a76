/*
 * A lazily created singleton: getInstance is synchronized, so concurrent first calls still create
 * one instance. Each method passes its arguments unchanged to httpUtil, so every request in the
 * app goes through that single implementation.
 */
package com.zw.mvpbase.util.okhttp.okhttp;

/**
 * The one entry point for requests: every call is handed to a single OkHttpUtilImpl.
 */
public class OkHttpManagement {

    private static OkHttpManagement instance;

    /**
     * Created together with the single instance, on the first getInstance call.
     */
    private final HttpUtil httpUtil = new OkHttpUtilImpl();

    private OkHttpManagement() {
    }

    public static synchronized OkHttpManagement getInstance() {
        if (instance == null) {
            instance = new OkHttpManagement();
        }
        return instance;
    }

    public void addRequest(RequestBuilder builder, IJsonResultListener listener) {
        httpUtil.addRequest(builder, listener);
    }

    public void addRequest(RequestBuilder builder, IProgressListener progressListener, IJsonResultListener listener) {
        httpUtil.addRequest(builder, progressListener, listener);
    }

    public void cancel(Object tag) {
        httpUtil.cancel(tag);
    }
}
