package com.hf.hf_cloud_hd.util.pick;

import android.content.Intent;

/**
 * avtivity结果回调接口
 */
public  abstract class ActivityResultCallback {

    /**
     * 成功回调
     * @param data 结果值
     */
    public abstract  void onSuccess(Intent data);

    /**
     * 失败回调
     */
    public  void  onFailure(){};
}
