/*
 * Declares the view callback that receives the trusted-device list and the presenter call that
 * requests it.
 */
package com.hf.hf_cloud_hd.personal.trust

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class MineTrustDeviceContract {

    interface View : BaseContract.BaseView {
        fun getCustomerSafeUuidListSuccess(homeDotResponse: HomeDotResponse)

    }

    interface Presenter {
        fun getCustomerSafeUuidList()

    }
}
