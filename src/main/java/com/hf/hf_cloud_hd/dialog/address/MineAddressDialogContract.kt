/*
 * Declares the address dialog's MVP contract: the presenter takes either a new address or changes
 * to an existing one identified by address_id, and the view exposes one success callback for the
 * dialog to react to.
 */
package com.hf.hf_cloud_hd.dialog.address

import com.zw.mvpbase.mvp.BaseContract

class MineAddressDialogContract {
    interface Presenter {
        fun getCustomerAddressAddAddress(
            recipients: String,
            telephone: String,
            email: String,
            postcode: String,
            address: String,
            is_default: Boolean
        )

        fun getCustomerAddressModifyAddress(
            address_id: Int?,
            recipients: String,
            telephone: String,
            email: String,
            postcode: String,
            address: String,
            is_default: Boolean
        )
    }

    interface View : BaseContract.BaseView {

        fun getCustomerAddressAddAddressSuccess()

    }
}
