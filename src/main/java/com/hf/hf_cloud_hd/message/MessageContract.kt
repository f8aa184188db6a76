/*
 * Declares the message screen's presenter requests and the view callbacks that receive each
 * result. The requests cover message types, paged message lists, deletion, marking messages read
 * and dot lookups.
 */
package com.hf.hf_cloud_hd.message

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.zw.mvpbase.mvp.BaseContract

class MessageContract {
    interface View : BaseContract.BaseView {

        fun getCustomerMessageGetMessageTypesSuccess(msgListResponse: MsgListResponse)

        fun getCustomerMessageGetMessagesSuccess(homeDotResponse: HomeDotResponse)

        fun getCustomerMessageDelMessagesSuccess()

        fun getCustomerMessageReadSuccess()

        fun getCustomerMessageReadOneSuccess()

        fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse)
    }

    /**
     * The view side has two read callbacks, getCustomerMessageReadSuccess and
     * getCustomerMessageReadOneSuccess, while this side declares a single getCustomerMessageRead.
     */
    interface Presenter {
        fun getCustomerMessageGetMessageTypes()

        fun getCustomerMessageGetMessages(message_type_ids: Int, start: Int)

        fun getCustomerMessageDelMessages(message_ids: Int, message_type_ids: Int)

        fun getCustomerMessageRead(message_ids: Int)

        fun getCustomerDotGetDot(dot_id: String)
    }
}
