/*
 * Shows one message type's messages in a paged, pull-to-refresh grid and lets the user mark them
 * read, delete them, open a message dialog or jump to the linked dot's detail screen. onSetUpView
 * reads the type id and title from the arguments, builds the adapter and wires the buttons.
 * onResume and the refresh and load-more callbacks go through getData to the presenter, which
 * answers through the matching *Success methods. Fields carry state from a request to its
 * callback: page holds the offset, mPosition and itemPosition hold the row a delete or read
 * targeted, mListBean holds the tapped message, and isFlag tracks delete mode.
 */
package com.hf.hf_cloud_hd.msg

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.chart.DetailUnitItemFragment
import com.hf.hf_cloud_hd.databinding.FragmentMsgBinding
import com.hf.hf_cloud_hd.dialog.message.MessageDialogFragment
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.MessageListData
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.ToastUtils

class MsgFragment : MVPBaseFragment<FragmentMsgBinding, MsgPresenter>(), MsgContract.View,
    OnRefreshLoadMoreListener, MsgAdapter.OnItemClickListener {

    private lateinit var msgAdapter: MsgAdapter
    /**
     * This is an item offset, not a page number. onLoadMore adds 20, and every refresh path resets
     * it to 0, which is also how the messages callback decides between replacing and appending.
     */
    private var page = 0
    /**
     * This is the row whose single delete is in flight. A value of -1 marks a clear-all, so the
     * delete callback refetches instead of removing one row.
     */
    private var mPosition = -1
    /**
     * This is the row that getCustomerMessageReadOneSuccess marks read. It must still be a valid
     * index into the adapter's data when that callback runs.
     */
    private var itemPosition = -1
    private var messageTypeIds = -1
    /**
     * Delete mode is on when this is true. It is mirrored into the adapter with setFlag and shown
     * through the cancel button's visibility.
     */
    private var isFlag = false
    private var messageTitleName = ""
    /**
     * This is set in onItemClick before the dot request. getCustomerDotGetDotSuccess reads it, so
     * that callback must only follow an item click.
     */
    private lateinit var mListBean: MessageListData
    override fun getViewBinding(): FragmentMsgBinding {
        return FragmentMsgBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        get_binding().smartRefresh.setOnRefreshLoadMoreListener(this)
        // The arguments must be present. A missing key falls back to -1.
        messageTypeIds = arguments?.getInt("message_type_ids", -1)!!
        messageTitleName = arguments?.getString("title_name").toString()
        // The adapter is built after messageTypeIds is read, because both the adapter and the
        // grid's column count depend on it.
        initRecyclerAdapter()
        initViewId()
    }

    override fun onSetEntry() {

    }


    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads from offset 0, which replaces the shown list.
        page = 0
        getData()
    }

    private fun initViewId() {
        get_binding().deleteImageView.setOnClickListener(onClickView())
        get_binding().allClearTextView.setOnClickListener(onClickView())
        get_binding().allReadTextView.setOnClickListener(onClickView())
        get_binding().cancelTextView.setOnClickListener(onClickView())
    }

    /**
     * The clicked view is matched by identity against the bound views, so one listener serves all
     * four buttons.
     */
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {
            when (it) {
                get_binding().deleteImageView -> {
                    // Delete mode can only be toggled when there are rows; otherwise a no-data
                    // warning is shown.
                    if (msgAdapter.data.size > 0) {
                        if (isFlag) {
                            get_binding().cancelTextView.visibility = View.GONE
                            isFlag = false
                            msgAdapter.setFlag(false)
                        } else {
                            get_binding().cancelTextView.visibility = View.VISIBLE
                            isFlag = true
                            msgAdapter.setFlag(true)
                        }
                        // Every row's delete control changes, so the whole list is rebound.
                        msgAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showWarningTips(R.string.no_data_text)
                    }
                }
                get_binding().cancelTextView -> {
                    get_binding().cancelTextView.visibility = View.GONE
                    isFlag = false
                    msgAdapter.setFlag(false)
                    msgAdapter.notifyDataSetChanged()
                }
                get_binding().allClearTextView -> {
                    if (msgAdapter.data.size > 0) {
                        // The positive button carries the cancel label and only dismisses the
                        // dialog. The negative button carries the delete label and runs the clear.
                        val dialogLogout = MyAlertDialog(context).builder()
                        dialogLogout.setMessage(
                            getString(R.string.is_or_yes_str), R.color.black
                        ).setCancelable(true).setPositiveButton(
                            getString(R.string.cancel),
                            com.zw.mvpbase.R.color.cl_747474
                        ) { dialogLogout.dismiss() }
                            .setNegativeButton(getString(R.string.delete_str), R.color.cl_E20707) {
                                // Resetting mPosition to -1 makes the delete callback refetch the
                                // list. The id 0 is sent where a single delete sends a message id.
                                mPosition = -1
                                mPresenter?.getCustomerMessageDelMessages(0, messageTypeIds)
                            }.show()
                    } else {
                        ToastUtils.showWarningTips(R.string.no_data_text)
                    }
                }
                get_binding().allReadTextView -> {
                    if (msgAdapter.data.size > 0) {
                        // The id 0 is passed here, where the row handlers pass a real message_id.
                        mPresenter?.getCustomerMessageRead(0)
                    } else {
                        ToastUtils.showWarningTips(R.string.no_data_text)
                    }
                }
            }
        }
    }

    private fun initRecyclerAdapter() {
        msgAdapter = MsgAdapter(requireContext(), messageTypeIds, messageTitleName)
        val dp8 = dpToPx(8)
        get_binding().msgRecyclerView.apply {
            layoutManager =
                GridLayoutManager(
                    context,
                    if (messageTypeIds == 10) 4 else 5, LinearLayoutManager.VERTICAL, false
                )
            adapter = msgAdapter
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(dp8, dp8, dp8, dp8)
                setLastBottom(true)
            })
            msgAdapter.setsOnItemClickListener(this@MsgFragment)
        }
    }

    private fun getData() {
        mPresenter?.getCustomerMessageGetMessages(messageTypeIds, page)
    }

    override fun getCustomerMessageGetMessageTypesSuccess(msgListResponse: MsgListResponse) {
    }

    override fun getCustomerMessageGetMessagesSuccess(homeDotResponse: HomeDotResponse) {
        // The payload is untyped. Only a list is treated as messages, and anything else is handled
        // as no data.
        if (homeDotResponse.data is List<*>) {
            get_binding().groupCheckFail.visibility = View.GONE
            // Gson leaves untyped JSON as LinkedTreeMap objects. Each map is written back to JSON
            // and parsed again as MessageListData.
            val mList = homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            val messageList = mList.map {
                val toJson = gson.toJson(it)
                gson.fromJson(toJson, MessageListData::class.java)
            }
            // Offset 0 replaces the list and ends the refresh animation; any other offset appends
            // and ends the load-more animation.
            if (page == 0) {
                msgAdapter.setData(ArrayList(messageList))
                get_binding().smartRefresh.finishRefresh()
            } else {
                msgAdapter.addAll(messageList)
                get_binding().smartRefresh.finishLoadMore()
            }
        } else {
            if (page == 0) {
                // The empty-state view appears only for the first page, so a failed load-more
                // keeps the rows already shown. Both indicators are finished because either one
                // may be running.
                get_binding().groupCheckFail.visibility = View.VISIBLE
            }
            get_binding().smartRefresh.finishRefresh()
            get_binding().smartRefresh.finishLoadMore()
        }
    }

    override fun getCustomerMessageDelMessagesSuccess() {
        // When a row was tapped in delete mode, only that row, at mPosition, is dropped locally.
        // Otherwise the delete came from clear-all, so the list is fetched again from offset 0.
        if (isFlag && mPosition >= 0) {
            msgAdapter.removedSuccess(mPosition)
        } else {
            page = 0
            getData()
        }
    }

    override fun getCustomerMessageReadSuccess() {
        page = 0
        getData()
    }

    override fun getCustomerMessageReadOneSuccess() {
        // The click handlers only send a read call for status 0. Setting 1 records the read, and
        // notifyItemChanged redraws just this row.
        val msg = msgAdapter.data[itemPosition]
        msg.status = 1
        msgAdapter.notifyItemChanged(itemPosition)
    }

    override fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse) {
        // A map payload means the dot was found and the detail screen opens. A string payload
        // means there is no data, and a popup is shown.
        if (itemDotListResponse.data is LinkedTreeMap<*, *>) {
            val gson = Gson()
            val json = gson.toJson(itemDotListResponse.data)
            val bean = gson.fromJson(json, DotList::class.java)
            val newUnitItemFragment = DetailUnitItemFragment()
            val mBundle = Bundle()
            // Every value comes from the tapped message except the online flag, which is true only
            // when the fetched dot has online == 1.
            mBundle.putString("slaveNum", mListBean.param.slave_num)
            mBundle.putString("dot_id", mListBean.param.dot_id)
            mBundle.putString("unit", mListBean.param.unit)
            mBundle.putString("gps", "")
            mBundle.putString("add_time", mListBean.param.add_time)
            mBundle.putBoolean("bonline", (bean.online == 1))
            mBundle.putInt("page", 1)
            newUnitItemFragment.arguments = mBundle
            // The fragment is added to the back stack, so pressing back returns to this list.
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                R.anim.slide_right_in, R.anim.slide_left_out,
                R.anim.slide_left_in, R.anim.slide_right_out
            ).addToBackStack(null).replace(R.id.right_fragment, newUnitItemFragment).commit()
        } else if (itemDotListResponse.data is String) {
            // 点位未获取到数据
            val inflate = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_null_data, null, false)
            // The popup fills the whole window and holds the no-data layout.
            val pop = PopupWindow(
                inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true
            )
            pop.isOutsideTouchable = false
            pop.isFocusable = false
            pop.setBackgroundDrawable(BitmapDrawable())
            val params = requireActivity().window.attributes
            // The window is dimmed to 30% alpha while the popup shows. The dismiss listener
            // restores it to 1, so every path that closes the popup undims the screen.
            params.alpha = 0.3f
            requireActivity().window.attributes = params
            pop.setOnDismissListener {
                val params = requireActivity().window.attributes
                params.alpha = 1f
                requireActivity().window.attributes = params
            }
            pop.showAtLocation(inflate, Gravity.CENTER, 0, 0)
            // The confirm button only dismisses the popup, and that triggers the alpha restore
            // above.
            inflate.findViewById<AppCompatTextView>(R.id.sure_text_view).setOnClickListener {
                pop.dismiss()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The offset grows by 20 on each load: the first load-more requests offset 20, the next
        // 40, and so on.
        page += 20
        getData()
    }

    override fun onDelItemClick(mId: Int, position: Int) {
        // Remembering the row lets the delete callback remove only this row when delete mode is
        // on.
        mPosition = position
        mPresenter?.getCustomerMessageDelMessages(mId, messageTypeIds)

    }

    override fun onItemClick(get: MessageListData, position: Int) {
        // The message is stored before any request is sent, because the dot callback builds its
        // arguments from it.
        mListBean = get
        if (get.status == 0) {
            itemPosition = position
            mPresenter?.getCustomerMessageRead(get.message_id)
        }
        // The dot lookup is requested every time, whether or not a read call was also sent.
        mPresenter?.getCustomerDotGetDot(get.param.dot_id)
    }

    override fun onClickMsgView(message: MessageListData, position: Int) {
        if (message.status == 0) {
            itemPosition = position
            mPresenter?.getCustomerMessageRead(message.message_id)
        }
        // The dialog opens at once without waiting for the read call. It uses
        // childFragmentManager, so it belongs to this fragment.
        val messageDialogFragment = MessageDialogFragment()
        val mBundle = Bundle()
        mBundle.putSerializable("message", message)
        messageDialogFragment.arguments = mBundle
        messageDialogFragment.show(childFragmentManager, "message_dialog")
    }
}
