/*
 * Declares the contract between the chart screen and its presenter: the presenter starts the
 * chart-image request, and the view receives the parsed response through its success callback.
 */
package com.hf.hf_cloud_hd.monitor.chart

import com.hf.hf_cloud_hd.network.response.ChartImageDataResponse
import com.zw.mvpbase.mvp.BaseContract

object ChartContract {

    interface View : BaseContract.BaseView {
        /**
         * 获取表格图片响应回调
         *
         * @param chartResponse
         */
        fun getCustomerChartsGetChartsModulesesSuccess(chartResponse: ChartImageDataResponse)
    }

    interface Presenter {
        /**
         * 获取表格图片
         *
         */
        fun getCustomerChartsGetChartsModuleses()

    }
}
