package com.zw.mvpbase.util.okhttp.okhttp;

/**
 * Sends requests built with a RequestBuilder and cancels them by tag.
 */
public interface HttpUtil {

    void addRequest(RequestBuilder builder, IJsonResultListener listener);

    void addRequest(RequestBuilder builder, IProgressListener progressListener, IJsonResultListener listener);

    void cancel(Object tag);
}
