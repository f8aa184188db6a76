package com.hf.hf_cloud_hd.wxapi.presenter

import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.zw.mvpbase.mvp.BaseContract

/**
 * Pairs the WeChat entry screen's callbacks with the login and bind requests that produce them.
 */
class WXEntryContract {
    interface View : BaseContract.BaseView {
        fun getCustomerWechatLoginSuccess(response: GetCustomerLoginResponse)

        /**
         * WeChat login failure comes here instead of through showErrMsg.
         */
        fun getCustomerWechatLoginError()

        fun getCustomerWechatBindSuccess()
    }

    interface Presenter {
        fun getCustomerWechatLogin(unionid: String)

        fun getCustomerWechatBind()
    }
}
