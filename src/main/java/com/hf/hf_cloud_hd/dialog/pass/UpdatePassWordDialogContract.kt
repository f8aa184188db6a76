/*
 * Declares the presenter calls for changing the login password, changing the payment password and
 * resetting it with a captcha, plus the two view callbacks that report success.
 */
package com.hf.hf_cloud_hd.dialog.pass

import com.zw.mvpbase.mvp.BaseContract

class UpdatePassWordDialogContract {

    interface Presenter {

        fun getEditPassWordDataRequest(old_password: String, set_password: String)

        fun getCustomerSafeEditPaypassword(uuid: String,old_paypassword: String,set_paypassword: String)

        fun getCustomerSafeForgetPaypassword(account: String,captcha: String,set_paypassword: String)
    }


    interface View : BaseContract.BaseView {

        fun getEditPassWordDataSuceess()

        fun getPayPassSuccess()
    }
}
