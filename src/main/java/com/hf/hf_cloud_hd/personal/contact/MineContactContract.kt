/*
 * Declares the contact-list screen's MVP pair: the presenter loads contacts or deletes one by
 * customer_contacts_id, and the view receives the list response or a delete confirmation.
 */
package com.hf.hf_cloud_hd.personal.contact

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

/**
 * description ：通讯录契约类
 */

class MineContactContract {

    interface View : BaseContract.BaseView {
        fun getCustomerContactsGetContactsSuccess(homeDotResponse: HomeDotResponse)
        fun getCustomerContactsDelContactsSuccess()
    }

    interface Presenter {
        fun getCustomerContactsGetContacts()
        fun getCustomerContactsDelContacts(customer_contacts_id: Int)
    }

}
