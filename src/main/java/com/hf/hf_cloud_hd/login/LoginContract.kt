/*
 * Declares the login screen's two sides. The presenter starts password, captcha, QQ and config
 * requests. The view gets one callback per successful outcome, plus a separate callback for a
 * failed QQ login.
 */
package com.hf.hf_cloud_hd.login

import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.zw.mvpbase.mvp.BaseContract

class LoginContract {
    interface View : BaseContract.BaseView {
        fun getCustomerLoginSuccess(response: GetCustomerLoginResponse)

        fun getCaptchaSendSuccess()

        fun getCustomerQqLoginSuccess()

        fun getCustomerQqLoginError()

        fun getSundryInformationSuccess(configResponse: ConfigResponse)
    }

    /**
     * Implemented by LoginPresenter, which reports each result through View.
     */
    interface Presenter {
        fun getCustomerLogin(account: String, password: String)

        fun getCaptchaSend(type: String, account_type: String, account: String)

        fun getCustomerCaptchaLogin(account: String, captcha: String)

        fun getCustomerQqLogin(unionid: String)

        fun getSundryConfig(name: String)

        fun getSundryInformation(information_id: Int)
    }
}
