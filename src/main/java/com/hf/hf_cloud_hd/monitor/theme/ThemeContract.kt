/*
 * Pairs the theme screen's view, which receives the loaded theme list, with the presenter call
 * that requests it.
 */
package com.hf.hf_cloud_hd.monitor.theme

import com.hf.hf_cloud_hd.network.response.ChartThemeDataResponse
import com.zw.mvpbase.mvp.BaseContract

class ThemeContract {

    interface View : BaseContract.BaseView {

        fun getCustomerChartsGetChartsThemesSuccess(chartThemeDataResponse: ChartThemeDataResponse)

    }

    interface Presenter {


        fun getCustomerChartsGetChartsThemes()

    }
}
