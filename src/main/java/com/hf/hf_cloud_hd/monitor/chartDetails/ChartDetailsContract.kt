/*
 * MVP contract for the chart details screen: Presenter lists the requests the activity can make,
 * and View lists the callbacks that receive the parsed responses.
 * getCustomerChartsGetCustomerChartsModules is answered by
 * getCustomerChartsGetCustomerChartsSuccess, and getCustomerDotGetDots by
 * getCustomerDotGetDotsSuccess. Every other request is answered by the callback with its own name
 * plus Success.
 */
package com.hf.hf_cloud_hd.monitor.chartDetails

import com.hf.hf_cloud_hd.network.response.GasResponse
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class ChartDetailsContract {

    interface Presenter{
        //    拖动详情的图标
        fun getCustomerChartsGetCustomerChartsModules(customer_charts_id:Int,name:String)
//    首页获取气体检测的状态（报警和离线状态）
        fun getScreenGasPercents()
//        获取设备的gps位置信息
        fun getScreenDotAtMap()

        //获取点位信息
        fun getCustomerDotGetDots()
//根据ID 获取设备当前的数据显示
        fun getScreenCurrent(dot_id:String,slave_nums:String)
//获取气体检测的状态数量（报警和离线状态）
        fun getScreenDotNumber()

    }

    interface View: BaseContract.BaseView {
        //    拖动详情的图标
        fun getCustomerChartsGetCustomerChartsSuccess(homeDotResponse: HomeDotResponse)
//    首页获取气体检测的状态（报警和离线状态）
        fun getScreenGasPercentsSuccess(gasResponse: GasResponse)
//        请求当前所有设备
        fun getScreenDotAtMapSuccess(homeDotResponse: HomeDotResponse)
        fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse)
//        请求当前所选设备的详情信息
        fun getScreenCurrentSuccess(homeDotResponse: HomeDotResponse)
        fun getScreenDotNumberSuccess(homeDotResponse: HomeDotResponse)
    }

}
