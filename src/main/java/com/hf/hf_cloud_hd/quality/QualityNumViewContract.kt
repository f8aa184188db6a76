/*
 * Pairs the view and presenter contracts for one AQI reading: the presenter fetches it, the view
 * receives the parsed response.
 */
package com.hf.hf_cloud_hd.quality

import com.hf.hf_cloud_hd.network.response.QualityResponse
import com.zw.mvpbase.mvp.BaseContract

class QualityNumViewContract {

    interface View : BaseContract.BaseView {
        fun getCustomerDotIAqiSuccess(qualityResponse: QualityResponse)
    }

    interface Presenter{
        fun getCustomerDotIAqi()
    }
}
