/*
 * Declares the calls a detail screen for one slave of a dot makes and the callbacks it receives.
 * Every Presenter request has a View method that takes the parsed response, while loading and
 * error display are inherited from BaseContract.BaseView.
 */
package com.hf.hf_cloud_hd.chart

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.network.response.StatisticsResponse
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.zw.mvpbase.mvp.BaseContract

/*
 * MVP契约类,封装View与Presenter的接口方法
 */
class DetailUnitItemContract {

    interface View : BaseContract.BaseView {
        //成功回调
        fun getCustomerDotGetSlaveSuccess(t: SlaveItemResponse)
        fun getCustomerDotDotStatisticsSuccess(t: StatisticsResponse)
        fun getCustomerDotHistorySuccess(t: HomeDotResponse)
        fun getCustomerDotDangersSuccess(t: HomeDotResponse)
        /**
         * Shares its name with a Presenter method but is the View's result callback, taking the
         * parsed TodayDangerResponse rather than ids.
         */
        fun getCustomerDotTodayDangersStatistics(t:TodayDangerResponse)
        fun getCustomerDotHistoryNumSByDateSuccess(t:HomeDotResponse)
        fun getCustomerDotDangerNumsbydateSuccess(t:HomeDotResponse)
    }

    interface Presenter {
        fun getCustomerDotGetSlave(dot_id: String,slave_num:String)
        fun getCustomerDotDotStatistics(dot_id: String,slave_num:String)
        /**
         * starttime and endtime are copied onto the request exactly as given, with no parsing or
         * range check in the presenter.
         */
        fun getCustomerDotHistory(dot_id: String,slave_num:String,starttime:String,endtime:String)
        fun getCustomerDotDangers(dot_id: String,slave_num:String,starttime:String,endtime:String)
        fun getCustomerDotTodayDangersStatistics(dot_id: String,slave_num:String)
        fun getCustomerDotHistoryNumSByDate(dot_id: String,slave_num:String,starttime:String,endtime:String)
        fun getCustomerDotDangerNumsbydate(dot_id: String,slave_num:String,starttime:String,endtime:String)
    }
}
