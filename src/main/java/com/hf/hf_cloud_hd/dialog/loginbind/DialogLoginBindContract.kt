/*
 * Pairs each login-bind presenter request with a view callback. Login reports back through
 * getCustomerLoginSuccess, which carries the response, or through getCustomerLoginError. Captcha,
 * register, WeChat bind and QQ bind each have only a success callback.
 */
package com.hf.hf_cloud_hd.dialog.loginbind

import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.zw.mvpbase.mvp.BaseContract

class DialogLoginBindContract {

    /**
     * 处理逻辑
     */
    interface Presenter {
        fun getCustomerLogin(account: String, password: String)

        fun getCaptchaSend(type: String, account_type: String, account: String)

        fun getCustomerRegister(account: String, password: String, captcha: String)

        fun getCustomerWechatBind()

        fun getCustomerQqBind()

    }

    /**
     * Failures other than login's have no method here, so they rely on BaseView.
     */
    interface View : BaseContract.BaseView {
        /**
         * 登录返回
         */
        fun getCustomerLoginError()

        fun getCaptchaSendSuccess()

        fun getCustomerRegisterSuccess()

        fun getCustomerLoginSuccess(response: GetCustomerLoginResponse)

        fun getCustomerWechatBindSuccess()

        fun getCustomerQqBindSuccess()
    }

}
