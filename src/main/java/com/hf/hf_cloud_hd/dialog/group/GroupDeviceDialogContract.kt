/*
 * Pairs a view with a presenter for a group device dialog. The view is told when a dot edit
 * succeeds or when a group's dots arrive as a HomeDotResponse. The presenter's two requests take a
 * dot id and a group id.
 */
package com.hf.hf_cloud_hd.dialog.group

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class GroupDeviceDialogContract {

    interface View: BaseContract.BaseView {
        fun getCustomerDotEditDotSuccess()
        fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {
        fun getCustomerDotEditDot(dot_id: String, customer_dot_group_id: Int)
        fun getCustomerDotGetGroupDots(customer_dot_group_id: Int)
    }
}
