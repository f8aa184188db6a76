/*
 * Pairs a view that receives the current-danger response with a presenter that requests it.
 */
package com.hf.hf_cloud_hd.alarm.device

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class AlarmDeviceContract {
    interface View: BaseContract.BaseView {
        fun getCustomerDotCurrentDangersSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {
        fun getCustomerDotCurrentDangers()
    }
}
