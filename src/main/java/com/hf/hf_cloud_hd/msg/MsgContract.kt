/*
 * Pairs the presenter requests for message reading, deletion, message types, dot lookup and paged
 * message lists with the success callbacks that the view receives.
 */
package com.hf.hf_cloud_hd.msg

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.zw.mvpbase.mvp.BaseContract

class MsgContract {
    interface View : BaseContract.BaseView {
        fun getCustomerMessageReadOneSuccess()
        fun getCustomerMessageReadSuccess()
        fun getCustomerMessageDelMessagesSuccess()
        fun getCustomerMessageGetMessageTypesSuccess(msgListResponse: MsgListResponse)
        fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse)
        /**
         * The message list arrives as a HomeDotResponse, while MsgListResponse goes to the
         * message-types callback.
         */
        fun getCustomerMessageGetMessagesSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {
        fun getCustomerMessageRead(message_ids: Int)
        fun getCustomerMessageDelMessages(message_ids: Int,message_type_ids: Int)
        fun getCustomerMessageGetMessageTypes()
        fun getCustomerDotGetDot(dot_id: String)
        fun getCustomerMessageGetMessages(message_type_ids: Int, start: Int)
    }
}
