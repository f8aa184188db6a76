/*
 * Sends four dot-related POST requests for the slave dialog and routes every reply back to its
 * view through one pair of callbacks. Each request is stamped with one of the private sequence
 * codes, and onResultSuccess and onResultFailure switch on that code to pick the view method to
 * call. Adding a dot shows a loading indicator, and replies to the add, add-slave and delete-slave
 * calls dismiss it, while matching replies never touch the indicator. Matching goes through a
 * wrapper listener that puts its slave number back into shared state before delegating, so the
 * view learns which slave the reply belongs to.
 */
package com.hf.hf_cloud_hd.dialog.slave

import com.hf.hf_cloud_hd.network.request.GetCustomerDotAddRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotAddSlaveRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotDelSlaveRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotMatchingRequest
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class DeviceSlaveDialogPresenter: BasePresenter<DeviceSlaveDialogContract.View>(), DeviceSlaveDialogContract.Presenter, IJsonResultListener {
    /**
     * Sequence codes stamped on each request and read back from requestSequenceId; they must stay
     * distinct, since a shared value would send a reply into the wrong branch.
     */
    private val matchCode = 100
    private val addCode = 200
    private val addSlaveCode = 300
    private val delSlaveCode = 400
    /**
     * Holds the slave number of the matching call whose reply is being handled, so match results
     * can report it.
     */
    private var slaveNumb: String ?= null

    /**
     * The error text is shown for every code; only a matching failure skips dismissLoading,
     * because matching never showed the indicator.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        getMView()?.showErrMsg(response.errMsg)
        when (response.requestSequenceId) {
            matchCode -> {
                getMView()?.getCustomerDotMatchingError(slaveNumb)
            }
            else -> {
                getMView()?.dismissLoading()
            }
        }
    }

    /**
     * An unknown code still dismisses loading so the indicator cannot stay stuck; each return ends
     * handling once a branch has notified the view.
     */
    override fun onResultSuccess(response: JavaCommonResponse) {
        when (response.requestSequenceId) {
            matchCode -> {
                getMView()?.getCustomerDotMatchingSuccess(slaveNumb)
                return
            }
            addCode -> {
                getMView()?.dismissLoading()
                getMView()?.getCustomerDotAddDotSuccess()
                return
            }
            addSlaveCode,
            delSlaveCode -> {
                getMView()?.dismissLoading()
                getMView()?.getCustomerDotAddOrDelSuccess()
                return
            }
            else -> {
                getMView()?.dismissLoading()
            }
        }
    }

    /**
     * slaveNumb is written here and again inside the wrapper listener: with two matches in flight,
     * matching "A" then "B" and getting A's reply first still reports "A", because the wrapper
     * restores the number its own call captured.
     */
    override fun getCustomerDotMatching(dot_id: String?, slave_num: String) {
        this.slaveNumb = slave_num
        val request = GetCustomerDotMatchingRequest()
        request.dot_id = dot_id.toString()
        request.slave_num = slave_num
        request.requestType = RequestType.POST
        request.requestSequenceId = matchCode
        val requestBuilder = RequestBuilder(getMView())
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, object : IJsonResultListener {
            override fun onResultFailure(response: JavaCommonResponse) {
                slaveNumb = slave_num
                this@DeviceSlaveDialogPresenter.onResultFailure(response)
            }

            override fun onResultSuccess(response: JavaCommonResponse) {
                slaveNumb = slave_num
                this@DeviceSlaveDialogPresenter.onResultSuccess(response)
            }
        })
    }

    override fun getCustomerDotAddDot(
        dot_id: String?,
        name: String?,
        gps: String?,
        gpsAddress: String?,
        collect_cycle: Int?,
        slave_num: String?
    ) {
        getMView()?.showLoading()
        val request = GetCustomerDotAddRequest()
        request.dot_id = dot_id.toString()
        request.name = name.toString()
        request.slave_num = slave_num.toString()
        request.gps = gps.toString()
        request.content = gpsAddress.toString()
        // collect_cycle must be non-null; a null value throws here, after showLoading has already
        // run, and no request is sent.
        request.collect_cycle = collect_cycle!!
        request.requestType = RequestType.POST
        request.requestSequenceId = addCode
        val requestBuilder = RequestBuilder(getMView())
        requestBuilder.request = request
        // Passing this presenter as the listener sends the reply straight to onResultSuccess or
        // onResultFailure under addCode.
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * No loading is shown here, yet the reply's branch dismisses it; the slave list goes out in
     * the slave_nums field.
     */
    override fun getCustomerDotAddSlave(dot_id: String, slave_ids: String) {
        val request = GetCustomerDotAddSlaveRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_ids
        request.requestType = RequestType.POST
        request.requestSequenceId = addSlaveCode
        val requestBuilder = RequestBuilder(getMView())
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * Same flow as getCustomerDotAddSlave, but the list goes in slave_ids and the success callback
     * is the one shared with adding.
     */
    override fun getCustomerDotDelSlave(dot_id: String, slave_ids: String) {
        val request = GetCustomerDotDelSlaveRequest()
        request.dot_id = dot_id
        request.slave_ids = slave_ids
        request.requestType = RequestType.POST
        request.requestSequenceId = delSlaveCode
        val requestBuilder = RequestBuilder(getMView())
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }


}
