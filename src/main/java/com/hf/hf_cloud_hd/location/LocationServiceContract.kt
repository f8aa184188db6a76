/*
 * Pairs the view callback that receives the dot response with the presenter call that requests it.
 */
package com.hf.hf_cloud_hd.location

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class LocationServiceContract {
    interface View : BaseContract.BaseView {

        fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {

        fun getCustomerDotGetDots()
    }
}
