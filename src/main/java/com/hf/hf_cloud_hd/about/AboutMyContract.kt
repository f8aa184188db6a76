/*
 * Declares the MVP contract between the about screen and its presenter, which fetches
 * configuration entries.
 */
package com.hf.hf_cloud_hd.about

import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.zw.mvpbase.mvp.BaseContract

class AboutMyContract {

    interface View : BaseContract.BaseView {
        fun getSundryInformationSuccess(configResponse: ConfigResponse)//获取系统配置信息
    }

    /**
     * getSundryConfig resolves a name to an id that getSundryInformation then fetches.
     */
    interface Presenter {
        fun getSundryConfig(name: String) //获取系统配置
        fun getSundryInformation(information_id: Int)//获取系统配置信息

    }
}
