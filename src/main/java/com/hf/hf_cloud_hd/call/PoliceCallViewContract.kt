/*
 * Pairs a presenter request for today's danger statistics with the view callback that receives the
 * resulting TodayDangerResponse.
 */
package com.hf.hf_cloud_hd.call

import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.zw.mvpbase.mvp.BaseContract

class PoliceCallViewContract {
    interface View : BaseContract.BaseView {
        fun getCustomerDotTodayDangersStatisticsSuccess(todayDangerResponse: TodayDangerResponse)
    }

    interface Presenter {
        fun getCustomerDotTodayDangersStatistics()
    }
}
