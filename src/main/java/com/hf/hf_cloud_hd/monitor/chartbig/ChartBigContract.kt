/*
 * Pairs the one presenter call that requests the dot list with the view callback that receives its
 * HomeDotResponse.
 */
package com.hf.hf_cloud_hd.monitor.chartbig

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class ChartBigContract {
     interface Presenter {
         fun getCustomerDotGetDots()
    }
    interface View: BaseContract.BaseView {
        fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse)
    }
}
