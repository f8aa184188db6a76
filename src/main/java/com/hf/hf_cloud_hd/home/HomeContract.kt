/*
 * Declares the home screen's MVP contract: the Presenter starts four customer dot and contact
 * requests, and the View receives one typed success callback for each of them.
 */
package com.hf.hf_cloud_hd.home

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BaseContract

class HomeContract {
    interface Presenter{
        fun getCustomerDotGetDots()
        fun getCustomerDotGetDot(dot_id:String)
        fun getCustomerDotGetSlaves(dot_id:String, slave_nums:String)
        fun getCustomerContactsGetContacts()
    }

    /**
     * Each View callback matches one Presenter call; the View also gets the loading and error
     * methods of BaseContract.BaseView.
     */
    interface View: BaseContract.BaseView{
        fun getCustomerDotGetDotsSuccess(homeDotResponse:HomeDotResponse)
        fun getCustomerDotGetDotSuccess(itemDotListResponse:ItemDotListResponse)
        fun getCustomerDotGetSlaveSuccess(slaveDataResponse: SlaveDataResponse)
        fun getCustomerContactsGetContactsSuccess(homeDotResponse:HomeDotResponse)
    }
}
