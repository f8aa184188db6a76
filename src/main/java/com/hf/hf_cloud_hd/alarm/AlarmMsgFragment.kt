/*
 * Shows the alarm message list and, when a message is tapped, runs a chain of presenter calls
 * before showing its details. Loading first fetches the message types, then the messages of the
 * alarm type, and fills the adapter with them. A tap marks the message read and starts the dot,
 * then slave, then today-dangers requests. Each success callback stores its result in a lateinit
 * field and starts the next request, so mListsBean and those fields are set in that order before
 * the detail fragment is built.
 */
package com.hf.hf_cloud_hd.alarm

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentLocationServiceBinding
import com.hf.hf_cloud_hd.dialog.rightmsg.MsgToastShowFragment
import com.hf.hf_cloud_hd.dialog.rightmsg.RightMsgShowFragment
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.MessageListData
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.network.response.TodayDangerData
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.ToastUtils

class AlarmMsgFragment : MVPBaseFragment<FragmentLocationServiceBinding, AlarmMsgPresenter>(),
    AlarmMsgContract.View {

    private lateinit var alarmMsgAdapter: AlarmMsgAdapter
    /**
     * Results of the detail chain, each filled by its own success callback; reading one before its
     * callback has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mList1 : DotList
    private lateinit var mList2 : SlaveData
    private lateinit var mList3 : TodayDangerData
    /**
     * Message tapped last; its param supplies dot_id and slave_num for the later requests in the
     * chain.
     */
    private lateinit var mListsBean : MessageListData

    /**
     * Adapter index of the tapped message; -1 means none has been tapped yet, so a read success
     * then removes nothing.
     */
    private var mPosition = -1
    private var popupWindow: PopupWindow? = null

    override fun getViewBinding(): FragmentLocationServiceBinding {
        return FragmentLocationServiceBinding.inflate(layoutInflater)
    }


    override fun onSetUpView(savedInstanceState: Bundle?) {
        // Registers a dismiss hook that closes popupWindow when one is held.
        RightMsgShowFragment().setsOnItemClickListener(object : RightMsgShowFragment.OnItemClickListener{
            override fun onDismiss() {
                if (popupWindow != null) {
                    popupWindow?.dismiss()
                }
            }
        })
    }

    /**
     * The adapter is set up before the first fetch so the result has somewhere to go; the refresh
     * button reruns the same fetch.
     */
    override fun onSetEntry() {
        initRecyclerAdapter()
        getData()
        get_binding().onClickRefresh.setOnClickListener {
            getData()
        }
    }

    private fun getData(){
        // Only the type list is requested here; the message list follows from
        // getCustomerMessageGetMessageTypesSuccess.
        mPresenter?.getCustomerMessageGetMessageTypes()
    }

    private fun initRecyclerAdapter() {
        get_binding().msgRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        get_binding().msgRecyclerView.itemAnimator = DefaultItemAnimator()
        alarmMsgAdapter = AlarmMsgAdapter(requireContext())
        get_binding().msgRecyclerView.adapter = alarmMsgAdapter

        alarmMsgAdapter.setsOnItemClickListener(object : AlarmMsgAdapter.OnItemClickListener{
            override fun onDelItemClick(mId: Int) {
                TODO("Not yet implemented")
            }

            override fun onItemClick(listsBean: MessageListData, position: Int) {
                mPresenter?.getCustomerMessageRead(listsBean.message_id) // 已读处理
                // Stored so the read callback knows which row to drop and the chain callbacks can
                // reach this message's param.
                mPosition = position
                mListsBean = listsBean
                mPresenter?.getCustomerDotGetDot(listsBean.param.dot_id)
            }
        })

    }

    override fun getCustomerMessageGetMessageTypesSuccess(msgListResponse: MsgListResponse) {
        if(msgListResponse.data.isNotEmpty()){
            for (item in msgListResponse.data){
                // Matches the alarm type by either of its two display names; each matching entry
                // triggers its own message fetch, with start 0 and isRead 0.
                if(item.name == "报警消息" || item.name == "Alarm message"){
                    mPresenter?.getCustomerMessageGetMessages(item.message_type_id, 0, 0) // 报警消息
                }
            }
        }
    }

    override fun getCustomerMessageReadSuccess() {
        // Same as mPosition >= 0: drops the tapped row, so position 2 of 5 rows leaves 4, and the
        // empty-state group is shown once none remain.
        if(mPosition > 0 || mPosition == 0){
            alarmMsgAdapter.dataSet.removeAt(mPosition) // 先删除
            alarmMsgAdapter.notifyDataSetChanged()
            if(alarmMsgAdapter.dataSet.size == 0){
                get_binding().groupCheckFail.visibility = View.VISIBLE
            }
        }
    }

    override fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse) {
        // When a dot exists, data arrives as Gson's generic map, so it is serialised back to JSON
        // and parsed as DotList; a String payload counts as no data and ends the chain with a
        // warning.
        if (itemDotListResponse.data is LinkedTreeMap<*, *>) {
            val gson = Gson()
            val jsonString = gson.toJson(itemDotListResponse.data)
            val dotList: DotList = gson.fromJson(jsonString, DotList::class.java)
            mList1 = dotList
            // Continues the chain with the slave lookup, using the dot id from the parsed reply.
            mPresenter?.getCustomerDotGetSlave(mList1.dot_id, mListsBean.param.slave_num)
        } else if (itemDotListResponse.data is String) {
            ToastUtils.showWarningTips(R.string.null_data_str)
        }
    }

    override fun getCustomerDotGetSlaveSuccess(slaveItemResponse: SlaveItemResponse) {
        mList2 = slaveItemResponse.data
        // Last request of the chain, keyed by the slave's dot_id.
        mPresenter?.getCustomerDotTodayDangersStatistics(mList2.dot_id, mListsBean.param.slave_num)
    }

    override fun getCustomerDotTodayDangersStatisticsSuccess(todayDangerResponse: TodayDangerResponse) {
        mList3 = todayDangerResponse.data
        // All four results go to the detail fragment as Serializable arguments param1 to param4;
        // it is added with the tag msg_show and no container view id.
        val alarmFragment = MsgToastShowFragment()
        val args = Bundle()
        args.putSerializable("param1", mList1)
        args.putSerializable("param2", mList2)
        args.putSerializable("param3", mList3)
        args.putSerializable("param4", mListsBean)
        alarmFragment.arguments = args
        val ft = requireActivity().supportFragmentManager.beginTransaction() // 开启事务
        ft.add(alarmFragment, "msg_show")
        ft.commit()
    }

    override fun getCustomerMessageGetMessagesSuccess(homeDotResponse: HomeDotResponse) {
        // Each list element is a Gson map, and the JSON round trip turns it into MessageListData.
        // A non-list payload or an empty list clears the adapter and shows the empty-state group.
        if (homeDotResponse.data is List<*>) {
            val messageList =
                (homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>).map { messageData ->
                    val jsonString = Gson().toJson(messageData)
                    Gson().fromJson(jsonString, MessageListData::class.java)
                }
            if (messageList.isNotEmpty()) {
                // Hides the empty-state group and replaces the adapter contents with the new list.
                get_binding().groupCheckFail.visibility = View.GONE
                alarmMsgAdapter.setData(messageList as ArrayList<MessageListData>) // 设置最新的数据
            }else{
                get_binding().groupCheckFail.visibility = View.VISIBLE
                alarmMsgAdapter.clearData()
            }
        }else{
            get_binding().groupCheckFail.visibility = View.VISIBLE
            alarmMsgAdapter.clearData()
        }
    }

}
