/*
 * Selects which of OkHttpLib's two base domains a request uses.
 */
package com.zw.mvpbase.util.okhttp.config;

/**
 * <p>文件描述：域名类型<p>
 */
public enum DomainType {
    JAVA,
    PHP
}
