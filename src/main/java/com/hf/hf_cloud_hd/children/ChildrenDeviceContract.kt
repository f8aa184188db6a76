/*
 * Pairs the screen callbacks for each successful server answer with the presenter requests that
 * produce them: dot and group lists, slaves, contacts, delete and edit. The fragments call a
 * Presenter method and then get the matching View method with the parsed response.
 */
package com.hf.hf_cloud_hd.children

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BaseContract
import java.io.File

class ChildrenDeviceContract {
    /**
     * 视图层接口
     */
    interface View : BaseContract.BaseView {
        fun getCustomerDotGetSlavesSuccess(
            slaveDataResponse: SlaveDataResponse
        )

        fun getCustomerContactsGetContactsSuccess(
            homeDotResponse: HomeDotResponse
        )

        /**
         * Carries no payload. ChildrenDeviceFragment replaces the right pane on this call, while
         * ChildrenDeviceFragment2 removes the row and reloads.
         */
        fun getCustomerDotDelDotSuccess()

        fun getCustomerDotGetDotsSuccess(
            homeDotResponse: HomeDotResponse
        )

        fun getCustomerDotEditDotSuccess()
    }

    /**
     * 逻辑层接口
     */
    interface Presenter {
        /**
         * 获取从设备
         */
        fun getCustomerDotGetSlaves(
            dot_id: String,
            slave_nums: String
        )

        /**
         * 获取列表
         */
        fun getCustomerContactsGetContacts()

        /**
         *删除设备
         */
        fun getCustomerDotDelDot(
            dot_id: String
        )

        /**
         * 获取设备列表
         */
        fun getCustomerDotGetDots()

        /**
         * 根据组ID获取设备列表
         */
        fun getCustomerDotGetGroupDots(
            customer_dot_group_id: Int
        )

        /**
         * 编辑设备
         */
        fun getCustomerDotEditDot(
            dot_id: String,
            customer_dot_group_id: Int,
            customer_contacts_ids: String,
            name: String,
            icon: File?,
            gps: String,
            content: String,
            collect_cycle: Int
        )
    }
}
