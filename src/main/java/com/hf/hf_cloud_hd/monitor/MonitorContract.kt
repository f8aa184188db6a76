/*
 * Pairs the monitor screen's presenter and view: the presenter lists, adds and deletes customer
 * charts, and the view gets one success callback per call.
 */
package com.hf.hf_cloud_hd.monitor

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.MonResponse
import com.zw.mvpbase.mvp.BaseContract

class MonitorContract {
    interface Presenter{
        fun getCustomerChartsGetCustomerChartses()
        fun getCustomerChartsAddCustomerCharts(name:String)
        fun getCustomerChartsDelCustomerCharts(customer_charts_ids:String)
    }
    interface View:BaseContract.BaseView{
        fun getCustomerChartsGetCustomerChartsesSuccess(homeDotResponse: HomeDotResponse)
        /**
         * Adding returns a MonResponse, listing returns a HomeDotResponse, and deleting returns no
         * payload.
         */
        fun getCustomerChartsAddCustomerChartsSuccess(homeDotResponse: MonResponse)
        fun getCustomerChartsDelCustomerChartsSuccess()

    }
}
