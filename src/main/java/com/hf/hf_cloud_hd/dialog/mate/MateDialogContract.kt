/*
 * Pairs the presenter operations for a dot, each keyed by dot_id, with the view callbacks that
 * report their success. The presenter sends the request, and the view receives the matching
 * result.
 */
package com.hf.hf_cloud_hd.dialog.mate

import com.hf.hf_cloud_hd.network.response.MateProtocolResponse
import com.zw.mvpbase.mvp.BaseContract

class MateDialogContract {
    interface View : BaseContract.BaseView {
        fun getCustomerDotImportDotSuccess()
        fun getCustomerDotTransportProtocolSuccess(mateProtocolResponse: MateProtocolResponse)
        /**
         * Both results below are typed Any, so implementers must check or cast them before use.
         */
        fun getCustomerDotIsMatchedSuccess(matched: Any)
        fun getCustomerDotIsUidOnlineSuccess(onLine: Any)
    }

    interface Presenter {
        /**
         * collect_cycle is the only numeric parameter; slave_num is passed as a string.
         */
        fun getCustomerDotAddDot(
            dot_id: String, name: String, gps: String, gpsAddress: String, collect_cycle: Int,
            slave_num: String
        )

        fun getCustomerDotImportDot(dot_id: String)
        fun getCustomerDotTransportProtocol(dot_id: String)
        fun getCustomerDotIsMatched(dot_id: String)
        fun getCustomerDotIsUidOnline(dot_id: String)
    }
}
