/*
 * Gathers what a single request needs: a JavaCommonRequest, the domain to send it to, a tag, and
 * flags for encryption and suffix handling. setRequest chooses the domain from OkHttpLib's base
 * domains using a DomainType. So OkHttpLib.init must run before it, or the domain is null.
 */
package com.zw.mvpbase.util.okhttp.okhttp;

import com.zw.mvpbase.util.okhttp.config.DomainType;
import com.zw.mvpbase.util.okhttp.config.OkHttpLib;
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest;

/**
 * <p>文件描述：请求配置<p>
 */
public class RequestBuilder {
    /**
     * If setDomain is called before setRequest, setRequest overwrites this value. Call setDomain
     * afterwards to override it.
     */
    public String domain;// 只包含域名

    public JavaCommonRequest javaCommonRequest;

    private Object tag;

    protected boolean isEmcrypt = false; //是否加密
    /**
     * Despite the name, true means the common parameters are not appended. It defaults to false.
     */
    private boolean isNotAddSuffix; //是否拼接公共参数
    private DomainType domainType;

    public RequestBuilder(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public boolean isEmcrypt() {
        return isEmcrypt;
    }

    public boolean isNotAddSuffix() {
        return isNotAddSuffix;
    }

    /**
     * 设置域名
     *
     * @param domain 域名
     * @see RequestBuilder#domain
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * 设置是否加密
     *
     * @see RequestBuilder#isEmcrypt
     */
    public void setEmcrypt(boolean emcrypt) {
        isEmcrypt = emcrypt;
    }

    /**
     * 设置是否拼接公共参数
     *
     * @see RequestBuilder#isNotAddSuffix
     */
    public void setNotAddSuffix(boolean notAddSuffix) {
        isNotAddSuffix = notAddSuffix;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }


    public JavaCommonRequest getRequest() {
        return javaCommonRequest;
    }

    public RequestBuilder setRequest(JavaCommonRequest request) {
        // Without a DomainType, the request goes to the PHP base domain.
        return setRequest(request,DomainType.PHP);
    }

    public RequestBuilder setRequest(JavaCommonRequest request, DomainType domainType) {

        this.domainType = domainType;
        this.javaCommonRequest = request;
        // domainType must not be null, because a switch on a null enum throws
        // NullPointerException. The domain is read at call time, so re-running init later does not
        // update builders that already exist.
        switch (domainType) {
            case PHP:
                this.domain = OkHttpLib.getPhpBaseDomain();
                break;
            case JAVA:
                this.domain = OkHttpLib.getJavaBaseDomain();
                break;
        }

        // Returning this allows chaining, for example new RequestBuilder(tag).setRequest(req,
        // DomainType.JAVA).
        return this;
    }


}
