/*
 * Presenter that receives JSON request results through IJsonResultListener and relays them to its
 * attached view. Both callbacks first hide the loading indicator. Failures show the response's
 * error message, and successes branch on the request sequence id.
 */
package com.hf.hf_cloud_hd.unit

import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * setting设置细节设置
 */
class DetailUnitPresenter : BasePresenter<DetailUnitContract.View>(),
    DetailUnitContract.Presenter, IJsonResultListener {

    /**
     * 请求标识
     */
    private val dotCode = 100
    private val slaveCode = 200
    private val slaveEditCode = 300

    override fun onResultFailure(response: JavaCommonResponse) {
        // Safe calls make these callbacks do nothing when no view is attached.
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        when (response.requestSequenceId) {

        }
    }


}
