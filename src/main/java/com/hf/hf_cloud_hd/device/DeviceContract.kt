/*
 * Pairs the presenter call that starts the dot-type request with the view callback that receives
 * its HomeDotResponse.
 */
package com.hf.hf_cloud_hd.device

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class DeviceContract {

    interface View : BaseContract.BaseView {
        fun getCustomerDotGroupGetDotTypesSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {
        fun getCustomerDotGroupGetDotTypes()
    }

}
