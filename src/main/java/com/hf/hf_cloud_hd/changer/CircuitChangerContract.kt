/*
 * Pairs view callbacks with presenter requests for a circuit changer screen: reading slave timers,
 * switching a slave way on or off, and reading or editing a way's name and icon.
 */
package com.hf.hf_cloud_hd.changer

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract
import java.io.File

class  CircuitChangerContract{

    interface View : BaseContract.BaseView {

        fun getCustomerDotEditWaySuccess()

        fun getDotSlaveTimersSuccess(homeDotResponse: HomeDotResponse)
        fun getCustomerDotSlaveOnOffSuccess()
        /**
         * Way data comes back as a HomeDotResponse, the same type used for slave timers.
         */
        fun getCustomerDotGetWaySuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {

        fun getDotSlaveTimers(dot_id: String)
        fun getCustomerDotSlaveOnOff(dot_id: String, slave_num: String, way: Int, bin: Int)
        fun getCustomerDotGetWay(dot_id: String, slave_num: String, name: String)
        /**
         * icon is nullable, so an edit may be sent without a file.
         */
        fun getCustomerDotEditWay(dot_id: String, slave_num: String, way:Int, name: String, icon : File?)

    }


}
