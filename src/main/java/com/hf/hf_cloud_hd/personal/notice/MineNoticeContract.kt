/*
 * Groups the view callbacks and presenter actions for the notification-settings screen: the
 * presenter loads the settings or updates one key/value pair, and the view receives the results.
 */
package com.hf.hf_cloud_hd.personal.notice

import com.hf.hf_cloud_hd.network.response.NoticeResponse
import com.zw.mvpbase.mvp.BaseContract

class MineNoticeContract {
    interface View: BaseContract.BaseView{
        fun getCustomerConfigListSuccess(noticeResponse: NoticeResponse)

        fun getCustomerUpConfigSuccess()
    }
    interface Presenter{
        fun getCustomerConfigList()

        fun getCustomerUpConfig(key:String,value:String)
    }
}
