/*
 * Defines the view and presenter sides for listing, adding, deleting and editing dot slave timers.
 * Each Presenter request has a matching success callback on View; fetching delivers a
 * HomeDotResponse, while add, delete and edit report success without data.
 */
package com.hf.hf_cloud_hd.changer.clock

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class RegularTimeContract {

    interface View : BaseContract.BaseView {
        fun getDotSlaveTimersSuccess(homeDotResponse: HomeDotResponse)
        fun getCustomerDotAddDotSlaveTimerSuccess()
        fun getCustomerDotDelDotSlaveTimerSuccess()
        fun getCustomerDotEditDotSlaveTimerSuccess()
    }

    interface Presenter {
        fun  getDotSlaveTimers(dot_id: String)
        fun getCustomerDotAddDotSlaveTimer(
            dot_id: String,
            slave_num: String,
            way: Int,
            name: String,
            do_command: String,
            do_num: Int,
            cron: String
        )
        fun getCustomerDotDelDotSlaveTimer(dot_slave_timer_ids: Int)
        /**
         * Takes the same timer fields as the add request, plus the dot_slave_timer_id of the timer
         * to change.
         */
        fun getCustomerDotEditDotSlaveTimer(
            dot_slave_timer_id: Int,
            dot_id: String,
            slave_num: String,
            way: Int,
            name: String,
            do_command: String,
            do_num: Int,
            cron: String
        )
    }
}
