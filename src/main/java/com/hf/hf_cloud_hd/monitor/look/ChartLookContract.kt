/*
 * Pairs the chart-look screen's requests with their results: ChartLookPresenter implements
 * Presenter to send the dot, chart-edit and module requests, and it reports back through View. The
 * presenter's loading and error calls on the view come through BaseContract.BaseView.
 */
package com.hf.hf_cloud_hd.monitor.look

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract
import java.io.File

class ChartLookContract {
    interface Presenter {
        /** 首页点位接口 */
        fun getCustomerDotGetDots()

        /** 编辑基础图表 */
        fun getCustomerChartsModifyCustomerCharts(customer_charts_id: Int, name: String, image: File, param: String)

        /** 新增基础模块 */
        fun getCustomerChartsAddCustomerChartsModules(customer_charts_id: Int, name: String, x: Int, y:Int,width:Int,height:Int, param: String)

        /** 编辑基础模块 */
        fun getCustomerChartsModifyCustomerChartsModules(customer_charts_modules_id :Int, customer_charts_id: Int, name: String, x: Int, y:Int,width:Int,height:Int, param: String)

        /** 删除基础模块 */
        fun getCustomerChartsDelCustomerChartsModules(customer_charts_modules_ids: String)
    }

    /**
     * A single module callback covers adding, modifying and deleting modules, because the
     * presenter sends all three of those results to it.
     */
    interface View : BaseContract.BaseView {
        /**
         * 首页点位接口
         */
        fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse)

        /**
         * 编辑基础图表
         */
        fun getCustomerChartsModifyCustomerCharts()

        /**
         * 新增/删除基础模块
         */
        fun getCustomerChartsAddCustomerChartsModulesSuccess()
    }
}
