/*
 * Pairs the view callbacks with the presenter actions that trigger them: the presenter starts QQ
 * binding, unbinding, WeChat unbinding, info loading and the off request, and the view hears each
 * success.
 */
package com.hf.hf_cloud_hd.personal.security

import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.zw.mvpbase.mvp.BaseContract

object MineSecurityContract {

    interface View : BaseContract.BaseView {
        fun getCustomerQqBindSuccess()
        fun getCustomerInfoSuccess(response: GetCustomerLoginResponse)
        fun getCustomerOffSuccess()
    }

    interface Presenter {
        fun getCustomerQqBind()
        fun getCustomerQqUnbind()
        fun getCustomerWechatUnbind()
        fun getCustomerInfo()
        fun getCustomerOff()
    }
}
