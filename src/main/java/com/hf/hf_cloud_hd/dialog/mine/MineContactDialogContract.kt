/*
 * Pairs presenter requests for customer contacts, such as the WeChat scan, its confirmation,
 * adding and modifying contacts, with the success callbacks the view receives.
 */
package com.hf.hf_cloud_hd.dialog.mine

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class MineContactDialogContract {
    interface Presenter {

        fun getCustomerContactsScanByWechat()
        fun getCustomerContactsAddContacts(name: String , telephone:String,email:String,wechat:String)
        /**
         * customer_contacts_id is nullable, unlike the other fields.
         */
        fun getCustomerContactsModifyContacts(customer_contacts_id:Int?,name: String , telephone:String,email:String,wechat:String)
        fun getScanWechatConfirm(state:String)
    }

    interface View : BaseContract.BaseView{

        fun getCustomerContactsScanByWechatSuccess(response: HomeDotResponse)
        fun getScanWechatConfirmSuccess(response: HomeDotResponse)
        fun getCustomerContactsAddContactsSuccess()
    }
}
