/*
 * Declares the two sides of the contacts dialog: a view that accepts the loaded contacts response,
 * and a presenter that fetches them.
 */
package com.hf.hf_cloud_hd.dialog.contacts

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class ContactsDialogContract {
    interface View : BaseContract.BaseView {
        fun getCustomerContactsGetContactsSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {
        //获取客户下面的所有联系人
        fun getCustomerContactsGetContacts()
    }
}
