/*
 * A serializable holder for fields every response carries: an error code and message, a PHP-side
 * result code, a sequence id and a service time. Values come only through setters, typically from
 * a request's getOutputResponse.
 */
package com.zw.mvpbase.util.okhttp.response;

import java.io.Serializable;

public class JavaCommonResponse implements Serializable {
    /**
     * Keeping this constant fixed lets previously serialized instances still deserialize after the
     * class changes.
     */
    private static final long serialVersionUID = -5179413731080922863L;
    private String ErrCode;// 错误编号
    private String ErrMsg;// 错误信息

    /**
     * An int that defaults to 0 when never set, so 0 cannot tell "unset" apart from an actual
     * result of 0.
     */
    private int HpResult;//PHP的错误信息

    public int getHpResult() {
        return HpResult;
    }

    public void setHpResult(int hpResult) {
        HpResult = hpResult;
    }

    private int RequestSequenceId;
    /**
     * A long. It stays 0 until setServiceTime is called.
     */
    private long serviceTime;

    public String getErrCode() {
        return ErrCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public int getRequestSequenceId() {
        return RequestSequenceId;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setErrCode(String errCode) {
        ErrCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public void setRequestSequenceId(int requestSequenceId) {
        RequestSequenceId = requestSequenceId;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }
}
