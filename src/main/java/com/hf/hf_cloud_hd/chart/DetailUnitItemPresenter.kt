/*
 * Fetches one slave's detail data, statistics, danger counts and history for the chart screen.
 * Every request method builds its own request type and copies the dot id, the slave number and,
 * where given, a start and end time onto it. It then stamps a distinct sequence code and queues
 * the request on OkHttpManagement with this presenter as listener. Several requests can be in
 * flight together, and onResultSuccess tells them apart only by the echoed code. It casts each
 * response to the type that request returns and forwards it to the matching View callback. None of
 * the request methods show the loading indicator, though both result callbacks dismiss it.
 */
package com.hf.hf_cloud_hd.chart

import com.hf.hf_cloud_hd.network.request.GetCustomerDotDangerNumsbyRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotDangersRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetSlaveRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotHistoryNumsByDateRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotHistoryRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotStatisticsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotTodayDangersStatisticsRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.network.response.StatisticsResponse
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/*
 * MVP泛型参数
 * View的泛型是指Activity或Fragment,建议实现XXX.View接口
 */
class DetailUnitItemPresenter : BasePresenter<DetailUnitItemContract.View>(),
    DetailUnitItemContract.Presenter, IJsonResultListener {

    /**
     * Seven codes, one per request method; only their uniqueness matters, since onResultSuccess
     * takes the first when branch equal to the echoed code.
     */
    private val slaveCode: Int = 100 //获取从机数据的Code
    private val statisticsCode: Int = 200 //统计数据的Code
    private val todayDangerCode: Int = 300 //获取告警统计的Code
    private val historyNumCode: Int = 400 //按日期获取历史数量的Code
    private val dangerNumCode: Int = 500 //按日期获取告警数量的Code
    /**
     * Used by getCustomerDotHistory; dotDangerNumCode below serves getCustomerDotDangers, while
     * the by-date danger count uses dangerNumCode.
     */
    private val slaveHistoryCode: Int = 600 //获取历史数据的Code
    private val dotDangerNumCode: Int = 700 //获取告警数据的Code


    /**
     * Sends slave_num under the field slave_num, while the history, danger and by-date requests
     * put the same argument into a field named slave_nums.
     */
    override fun getCustomerDotGetSlave(
        dot_id: String,
        slave_num: String,
    ) {
        val request: GetCustomerDotGetSlaveRequest =
            GetCustomerDotGetSlaveRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num
        request.requestType = RequestType.POST //必传
        request.requestSequenceId = slaveCode //必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request //必传
        OkHttpManagement.getInstance().addRequest(builder, this) //必传
    }

    /**
     * The single slave_num argument is stored in slave_nums; the reply is routed by
     * slaveHistoryCode to getCustomerDotHistorySuccess as a HomeDotResponse.
     */
    override fun getCustomerDotHistory(
        dot_id: String,
        slave_num: String,
        starttime: String,
        endtime: String

    ) {
        val request: GetCustomerDotHistoryRequest =
            GetCustomerDotHistoryRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_num
        request.starttime = starttime
        request.endtime = endtime
        request.requestType = RequestType.POST //必传
        request.requestSequenceId = slaveHistoryCode //必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request //必传
        OkHttpManagement.getInstance().addRequest(builder, this) //必传
    }

    /**
     * Tagged with dotDangerNumCode, so its HomeDotResponse reaches getCustomerDotDangersSuccess.
     */
    override fun getCustomerDotDangers(dot_id: String, slave_num: String, starttime: String, endtime: String) {
        val request: GetCustomerDotDangersRequest =
            GetCustomerDotDangersRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_num
        request.starttime = starttime
        request.endtime = endtime
        request.requestType = RequestType.POST //必传
        request.requestSequenceId = dotDangerNumCode //必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request //必传
        OkHttpManagement.getInstance().addRequest(builder, this) //必传
    }

    /**
     * The reply arrives as a StatisticsResponse through statisticsCode.
     */
    override fun getCustomerDotDotStatistics(
        dot_id: String,
        slave_num: String
    ) {
        val request: GetCustomerDotStatisticsRequest =
            GetCustomerDotStatisticsRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num
        request.requestType = RequestType.POST //必传
        request.requestSequenceId = statisticsCode //必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request //必传
        OkHttpManagement.getInstance().addRequest(builder, this) //必传
    }

    /**
     * Sent without a time range; the reply is cast to TodayDangerResponse and handed to the View
     * method of the same name as this one.
     */
    override fun getCustomerDotTodayDangersStatistics(
        dot_id: String,
        slave_num: String
    ) {
        val request: GetCustomerDotTodayDangersStatisticsRequest =
            GetCustomerDotTodayDangersStatisticsRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_num
        request.requestType = RequestType.POST //必传
        request.requestSequenceId = todayDangerCode//必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request//必传
        OkHttpManagement.getInstance().addRequest(builder, this)//必传

    }

    /**
     * Four requests (history, dangers, history by date, danger by date) take the same four
     * arguments and all reply as HomeDotResponse, so only the sequence code keeps their results
     * apart.
     */
    override fun getCustomerDotHistoryNumSByDate(dot_id: String,slave_num:String,starttime:String,endtime:String) {
        val request: GetCustomerDotHistoryNumsByDateRequest =
            GetCustomerDotHistoryNumsByDateRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_num
        request.starttime = starttime
        request.endtime = endtime
        request.requestType = RequestType.POST //必传
        request.requestSequenceId = historyNumCode //必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request //必传
        OkHttpManagement.getInstance().addRequest(builder, this)//必传
    }

    /**
     * Tagged with dangerNumCode, whose branch calls getCustomerDotDangerNumsbydateSuccess.
     */
    override fun getCustomerDotDangerNumsbydate(dot_id: String,slave_num:String,starttime:String,endtime:String) {
        val request: GetCustomerDotDangerNumsbyRequest =
            GetCustomerDotDangerNumsbyRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_num
        request.starttime = starttime
        request.endtime = endtime
        request.requestType = RequestType.POST //必传
        request.requestSequenceId = dangerNumCode //必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request //必传
        OkHttpManagement.getInstance().addRequest(builder, this)//必传
    }

    /**
     * 请求失败 回调
     *
     * @param result
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        // A failure from any of the seven requests lands here without its code being checked, so
        // the view cannot tell which call failed.
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    /**
     * 请求成功 回调
     *
     * @param result
     * 返回结果
     */
    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        //用RequestSequenceId区分不同结果进行分别处理

        when (result.requestSequenceId) {
            // Each cast throws ClassCastException if the reply object is not the type expected for
            // its code; an id matching no branch is ignored after the indicator is dismissed.
            slaveCode -> {
                val it = result as SlaveItemResponse
                mView?.getCustomerDotGetSlaveSuccess(it)
            }
            statisticsCode -> {
                val it = result as StatisticsResponse
                mView?.getCustomerDotDotStatisticsSuccess(it)
            }
            todayDangerCode -> {
                val it = result as TodayDangerResponse
                mView?.getCustomerDotTodayDangersStatistics(it)
            }
            // historyNumCode is 400 and dangerNumCode is 500; for example, a reply echoing 500
            // from getCustomerDotDangerNumsbydate lands in the next branch, not this one.
            historyNumCode -> {
                val it = result as HomeDotResponse
                mView?.getCustomerDotHistoryNumSByDateSuccess(it)
            }
            dangerNumCode -> {
                val it = result as HomeDotResponse
                mView?.getCustomerDotDangerNumsbydateSuccess(it)
            }
            slaveHistoryCode -> {
                val it = result as HomeDotResponse
                mView?.getCustomerDotHistorySuccess(it)
            }
            dotDangerNumCode -> {
                val it = result as HomeDotResponse
                mView?.getCustomerDotDangersSuccess(it)
            }
        }

    }
}
