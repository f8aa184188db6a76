/*
 * Declares what the fragment asks its presenter to do, fetch a point's slaves or edit one slave's
 * settings, and the success callbacks the presenter makes back.
 */
package com.hf.hf_cloud_hd.slave

import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BaseContract
import java.io.File

class PortableDetailsItemContract {
    interface Presenter {
        fun getCustomerDotGetSlaves(
            dot_id: String,
            slave_nums: String,
        )
        /**
         * Each argument is copied onto the request. Callers fill fields they are not changing with
         * "", -1 or a null icon.
         */
        fun getCustomerDotEditSlave(
            dot_id: String,
            slave_num: String,
            name: String,
            icon: File?,
            position: String,
            upper_limit: String,
            nether_limit: String,
            max: Int,
            coefficient: Int,
            unit: String,
            gas: String,
            danger_type: Int,
        )
    }

    interface View : BaseContract.BaseView {
        fun getCustomerDotEditSlaveSuccess()
        fun getCustomerDotGetSlavesSuccess(mDataBean: SlaveDataResponse)
    }
}
