/*
 * Pairs the alarm chart presenter's three fetch calls with the view's three success callbacks, one
 * callback per call. Each fetch takes a dot id and a slave number, and the two danger fetches also
 * take a start and an end time.
 */
package com.hf.hf_cloud_hd.chart.alarm

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.zw.mvpbase.mvp.BaseContract

class AlarmFullStyleContract {
    interface View : BaseContract.BaseView {
        fun getCustomerDotGetSlaveSuccess(slaveItemResponse: SlaveItemResponse)
        fun getCustomerDotDangerNumsbydateSuccess(homeDotResponse: HomeDotResponse)
        fun getCustomerDotDangersSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {
        fun getCustomerDotGetSlave(dot_id: String, slave_num: String)
        fun getCustomerDotDangerNumsbydate(dot_id: String, slave_num: String,starttime:String,endtime:String)
        fun getCustomerDotDangers(dot_id: String, slave_num: String,starttime:String,endtime:String)
    }
}
