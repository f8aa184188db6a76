/*
 * Defines the screen's MVP pair: the presenter starts two loads, and the view receives each result
 * as a HomeDotResponse.
 */
package com.hf.hf_cloud_hd.monitor.item

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class MonitorItemViewContract {
    interface View : BaseContract.BaseView {
        fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse)
        fun getCustomerChartsGetCustomerChartsSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {
        fun getCustomerDotGetDots()
        fun getCustomerChartsGetCustomerChartsModules(customer_charts_id: Int, name: String)
    }
}
