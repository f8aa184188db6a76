/*
 * Pairs the address screen's two requests, loading and deleting addresses, with the view callbacks
 * the presenter calls when each one succeeds.
 */
package com.hf.hf_cloud_hd.personal.address

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class MineAddressContract {
    interface Presenter {
        fun getCustomerAddressGetAddress()
        fun getCustomerAddressDelAddress(customer_address_ids: String)
    }

    interface View : BaseContract.BaseView {
        fun getCustomerAddressGetAddressSuccess(homeDotResponse: HomeDotResponse)
        fun getCustomerAddressDelAddressSuccess()
    }
}
