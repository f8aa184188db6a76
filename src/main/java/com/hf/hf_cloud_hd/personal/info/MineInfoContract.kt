/*
 * Declares the MVP contract for the personal info screen: the presenter fetches and edits the
 * customer's info, and the view receives each result through a matching success callback.
 */
package com.hf.hf_cloud_hd.personal.info

import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.zw.mvpbase.mvp.BaseContract

/**
 * @function 个人中心 个人信息
 */
class MineInfoContract {
    //MVP的Contract
    interface Presenter {
        fun getCustomerInfo() //用户信息
        fun getCustomerEdit(nickname: String,sex : Int,birthday : Int, industry :String, company :String) //用户信息-编辑
    }

    interface View : BaseContract.BaseView {
        fun getCustomerInfoSuccess(response : GetCustomerLoginResponse)
        fun getCustomerEditSuccess()
    }

}
