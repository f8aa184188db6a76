/*
 * Declares the contract for the personal-center screen: the presenter fetches or edits customer
 * data, and the view is told of each success.
 */
package com.hf.hf_cloud_hd.personal

import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.zw.mvpbase.mvp.BaseContract
import java.io.File

class PersonalContract {
    interface Presenter {
        fun getCustomerInfo()
        fun getCustomerEdit(pic: File)
    }

    interface View : BaseContract.BaseView {
        fun getCustomerInfoSuccess(response: GetCustomerLoginResponse)

        fun getCustomerEditSuccess()
    }
}
