/*
 * Pairs each of the four presenter requests with the view callback that receives its result: the
 * dot, its slaves, a slave edit and a slave delete.
 */
package com.hf.hf_cloud_hd.details

import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BaseContract

import java.io.File

class DeviceDetailsContract {
    interface Presenter {
        fun getCustomerDotGetDot(dot_id: String)
        fun getCustomerDotGetSlaves(dot_id: String, slave_nums: String)
        /**
         * Carries every editable slave field at once; the shown callers fill only the field they
         * change.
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
            danger_type: Int
        )
        fun getCustomerDotDelSlave(dot_id: String, slave_ids: String)

    }


    /**
     * Also includes BaseView's loading and error methods, which the presenter calls as well.
     */
    interface View : BaseContract.BaseView {
        fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse)
        fun getCustomerDotGetSlavesSuccess(slaveDataResponse: SlaveDataResponse)
        fun getCustomerDotEditSlaveSuccess()
        fun getCustomerDotAddOrDelSuccess()
    }
}
