/*
 * Drives the list, delete, add and edit operations for a dot's slave timers. Each public method
 * fills a request object, tags it with its own sequence code and queues it on OkHttpManagement
 * with this presenter as the listener. Replies come back asynchronously to onResultFailure or
 * onResultSuccess. The success path switches on the echoed sequence code to call the matching View
 * callback. The only shared state is mView from BasePresenter, so a view should be attached before
 * requests are sent; the null-safe calls let a detached view simply miss the reply.
 */
package com.hf.hf_cloud_hd.changer.clock

import com.hf.hf_cloud_hd.network.request.GetCustomerDotAddDotSlaveTimerRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotDelDotSlaveTimerRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotEditDotSlaveTimerRequest
import com.hf.hf_cloud_hd.network.request.GetDotSlaveTimersRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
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
class RegularTimePresenter : BasePresenter<RegularTimeContract.View>(),
    RegularTimeContract.Presenter, IJsonResultListener {

    /**
     * The four codes must stay distinct, because onResultSuccess takes the first when branch whose
     * code equals the echoed requestSequenceId; two equal codes would send both replies to the
     * earlier branch.
     */
    private val timerCode: Int = 100 //获取定时器闹钟的Code
    private val delCode: Int = 200 //删除某个定时器的Code
    private val addCode: Int = 300 //添加定时器的Code
    private val editCode: Int = 400 //编辑定时器的Code


    override fun getDotSlaveTimers(dot_id: String) {
        // The loading indicator is shown here and dismissed by whichever result callback fires,
        // success or failure.
        mView?.showLoading()
        val request: GetDotSlaveTimersRequest = GetDotSlaveTimersRequest()
        request.dot_id = dot_id
        request.requestType = RequestType.POST//必传
        request.requestSequenceId = timerCode//必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request//必传
        OkHttpManagement.getInstance().addRequest(builder, this)//必传
    }


    /**
     * Takes one timer id despite the plural name, and the success reply passes no data on to the
     * view.
     */
    override fun getCustomerDotDelDotSlaveTimer(dot_slave_timer_ids: Int) {
        mView?.showLoading()
        val request: GetCustomerDotDelDotSlaveTimerRequest =
            GetCustomerDotDelDotSlaveTimerRequest()
        request.dot_slave_timer_id = dot_slave_timer_ids
        request.requestType = RequestType.POST//必传
        request.requestSequenceId = delCode//必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request//必传
        OkHttpManagement.getInstance().addRequest(builder, this)//必传
    }

    override fun getCustomerDotAddDotSlaveTimer(
        dot_id: String,
        slave_num: String,
        way: Int,
        name: String,
        do_command: String,
        do_num: Int,
        cron: String
    ) {
        mView?.showLoading()
        val request: GetCustomerDotAddDotSlaveTimerRequest =
            GetCustomerDotAddDotSlaveTimerRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num
        request.way = way
        request.name = name
        request.do_command = do_command
        request.do_num = do_num
        request.cron = cron
        request.requestType = RequestType.POST//必传
        request.requestSequenceId = addCode//必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request//必传
        OkHttpManagement.getInstance().addRequest(builder, this)//必传
    }

    /**
     * Carries the same fields as the add request plus dot_slave_timer_id, which selects the
     * existing timer to change.
     */
    override fun getCustomerDotEditDotSlaveTimer(
        dot_slave_timer_id: Int,
        dot_id: String,
        slave_num: String,
        way: Int,
        name: String,
        do_command: String,
        do_num: Int,
        cron: String
    ) {
        val request: GetCustomerDotEditDotSlaveTimerRequest =
            GetCustomerDotEditDotSlaveTimerRequest()
        request.dot_slave_timer_id=dot_slave_timer_id
        request.dot_id = dot_id
        request.slave_num = slave_num
        request.way = way
        request.name = name
        request.do_command = do_command
        request.do_num = do_num
        request.cron = cron
        request.requestType = RequestType.POST//必传
        request.requestSequenceId = editCode//必传,使用不同code值,区分返回数据结果
        val builder = RequestBuilder(mView)
        builder.request = request//必传
        OkHttpManagement.getInstance().addRequest(builder, this)//必传
    }

    /**
     * Any of the four requests can fail into here, and the sequence code is not checked, so the
     * view gets only errMsg and cannot tell which operation failed.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    /**
     * The when below has no else branch, so a reply with an unrecognised sequence id only
     * dismisses the loading indicator and calls nothing else.
     */
    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        //用RequestSequenceId区分不同结果进行分别处理

        when (result.requestSequenceId) {
            timerCode -> {
                // The cast throws ClassCastException if the list reply is not a HomeDotResponse;
                // once it passes, result is smart-cast to that type for the view call below.
                val it = result as HomeDotResponse
                mView?.getDotSlaveTimersSuccess(result)
            }
            delCode -> {
                mView?.getCustomerDotDelDotSlaveTimerSuccess()
            }
            addCode -> {
                mView?.getCustomerDotAddDotSlaveTimerSuccess()
            }
            editCode -> {
                mView?.getCustomerDotEditDotSlaveTimerSuccess()
            }
        }

    }
}
