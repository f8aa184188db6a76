/*
 * Reports the outcome of an image pick to client code, with a hook that runs before the camera
 * opens.
 */
package com.hf.hf_cloud_hd.util.pick;

import java.io.File;

public interface ImageResultCallback {
    /**
     * 成功回调（可能是开启了裁剪，所以可能不是选择的原来的文件，但是后续的流程无需关心）
     * @param imageFile
     */
    void onSuccess(File imageFile);

    void onFailure();

    /**
     * 在进入拍照前的回调，主要用于拦截直接进入拍照，客户端可以在此放置权限申请逻辑
     */
    void beforeCamera();
}
