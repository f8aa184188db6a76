/*
 * Defines the MVP pair for the chart settings screen: the presenter fetches the device and
 * sub-device lists, and the view receives each parsed response.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BaseContract

class ChartSetContract {

    interface Presenter {
        //获取设备列表
        fun getCustomerDotGetDots()

        //获取子设备列表
        fun getCustomerDotGetSlaves2()

    }

    interface View : BaseContract.BaseView {
        //获取子设备列表成功
        fun getCustomerDotGetSlavesSuccess(slaveData: SlaveDataResponse)

        //获取设备列表成功
        fun getCustomerDotGetDotsSuccess(response: HomeDotResponse)

    }

}
