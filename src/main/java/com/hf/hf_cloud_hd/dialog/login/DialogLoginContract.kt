/*
 * Defines the contract between the login dialog's view and presenter. Each presenter request has a
 * matching success callback on the view.
 */
package com.hf.hf_cloud_hd.dialog.login

import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.zw.mvpbase.mvp.BaseContract

class DialogLoginContract {
    /**
     * Callbacks run after the matching presenter request succeeds.
     */
    interface View : BaseContract.BaseView {
        fun getCaptchaSendSuccess()
        fun getCustomerRegisterSuccess()
        fun getSundryInformationSuccess(response: ConfigResponse)
        fun getCustomerSafeForgetPasswordSuccess()
    }

    /**
     * Requests sending a captcha, registering, resetting a forgotten password and loading
     * information or config entries.
     */
    interface Presenter {
        fun getCaptchaSend(type: String, account_type: String, account: String)
        fun getCustomerRegister(account: String, password: String, captcha: String)
        fun getSundryInformation(information_id: Int)
        fun getCustomerSafeForgetPassword(account: String, captcha: String, set_password: String)
        fun getSundryConfig(name: String)
    }
}
