/*
 * Ways a request may be sent; JavaCommonRequest defaults to GET.
 */
package com.zw.mvpbase.util.okhttp.okhttp;

/**
 * <p>文件描述：请求方式<p>
 */
public enum RequestType {
    DELETE,
    DOWNLOAD,
    GET,
    POST,
    PUT
}
