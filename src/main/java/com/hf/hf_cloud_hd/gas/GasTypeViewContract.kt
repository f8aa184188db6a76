/*
 * Pairs the request for gas-usage-type percentages with the view callback that receives the parsed
 * GasResponse when it succeeds.
 */
package com.hf.hf_cloud_hd.gas

import com.hf.hf_cloud_hd.network.response.GasResponse
import com.zw.mvpbase.mvp.BaseContract

object GasTypeViewContract {
    interface Presenter {
        //获取用气类型百分比
        fun getCustomerDotGasPercentPercents()
    }

    interface View : BaseContract.BaseView {
        //获取用气类型百分比 成功
        fun getCustomerDotGasPercentPercentsSuccess(gasResponse: GasResponse)

    }
}
