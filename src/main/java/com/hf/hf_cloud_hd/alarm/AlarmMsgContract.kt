/*
 * Declares the MVP contract for the alarm-message screen. The presenter side requests messages,
 * message types, point details, slave data and today's alarm counts, and marks messages as read.
 * Each request has a matching success callback on the view, which also inherits the base loading
 * and error callbacks.
 */
package com.hf.hf_cloud_hd.alarm

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.zw.mvpbase.mvp.BaseContract

class AlarmMsgContract {

    interface View : BaseContract.BaseView {
        fun getCustomerMessageGetMessagesSuccess(homeDotResponse: HomeDotResponse)//获取消息
        fun getCustomerMessageGetMessageTypesSuccess(msgListResponse: MsgListResponse)//获取消息类型列表
        fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse)//获取点位详细及参数信息
        fun getCustomerDotTodayDangersStatisticsSuccess(todayDangerResponse: TodayDangerResponse)//获取一级、二级报警数量
        /**
         * Success callback for getCustomerDotGetSlave, carrying the slave data for one point.
         */
        fun getCustomerDotGetSlaveSuccess(slaveItemResponse: SlaveItemResponse)
        fun getCustomerMessageReadSuccess()//消息已读
    }

    interface Presenter {
        fun getCustomerMessageGetMessages(message_type_ids: Int, start: Int, isRead: Int) //获取消息
        fun getCustomerMessageGetMessageTypes() //获取消息类型列表
        fun getCustomerDotGetDot(dot_id: String)//获取点位详细及参数信息
        fun getCustomerDotGetSlave(dot_id: String, slave_num: String)//获取点位详细及参数信息
        fun getCustomerDotTodayDangersStatistics(dot_id: String, slave_nums: String)//获取一级、二级报警数量
        /**
         * The matching view callback, getCustomerMessageReadSuccess, carries no data back.
         */
        fun getCustomerMessageRead(message_ids: Int)//消息已读
    }
}
