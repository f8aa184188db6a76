/*
 * Defines the customer help contract: the presenter fetches sundry system data, and the view
 * receives the resulting SystemResponse.
 */
package com.hf.hf_cloud_hd.help.customer

import com.hf.hf_cloud_hd.network.response.SystemResponse
import com.zw.mvpbase.mvp.BaseContract

class CustomerContract {
    interface View : BaseContract.BaseView {
        fun getSundrySystemSuccess(response: SystemResponse)
    }

    interface Presenter {
        fun getSundrySystem()
    }
}
