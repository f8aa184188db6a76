/*
 * Declares the real-name auth screen's MVP pair. The presenter loads the customer record, uploads
 * two photo files and sends the auth JSON string. The view gets one callback for each answer.
 */
package com.hf.hf_cloud_hd.personal.auth

import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.hf.hf_cloud_hd.network.response.ImageUpload
import com.zw.mvpbase.mvp.BaseContract
import java.io.File

/**
 * description ：实名认证契约类
 */

class MineAuthContract {

    interface View : BaseContract.BaseView {
        fun getCustomerInfoSuccess(response: GetCustomerLoginResponse)
        fun getSundryUpload(upload: ImageUpload)
        fun getCustomerSafeRealAuth()
    }

    interface Presenter {
        fun getCustomerInfo()
        fun getSundryUpload(file1: File, file2: File)
        fun getCustomerSafeRealAuth(realAuthData: String)
    }

}
