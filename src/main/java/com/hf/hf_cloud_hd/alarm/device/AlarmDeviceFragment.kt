/*
 * Shows the current alarm devices in a list. On entry it sets up the adapter and asks the
 * presenter for data. The refresh button repeats that request. The success callback turns the
 * untyped response payload into AlarmData items, then either fills the adapter or shows the
 * failure group.
 */
package com.hf.hf_cloud_hd.alarm.device

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.databinding.FragmentLocationServiceBinding
import com.hf.hf_cloud_hd.network.response.AlarmData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.MVPBaseFragment

class AlarmDeviceFragment : MVPBaseFragment<FragmentLocationServiceBinding, AlarmDevicePresenter>(), AlarmDeviceContract.View{

    private lateinit var alarmDeviceAdapter: AlarmDeviceAdapter

    override fun getViewBinding(): FragmentLocationServiceBinding =
        FragmentLocationServiceBinding.inflate(layoutInflater)

    override fun onSetUpView(savedInstanceState: Bundle?) {

    }

    override fun onSetEntry() {
        // The adapter must exist before getData, because the response callback uses the lateinit
        // alarmDeviceAdapter.
        initRecyclerAdapter()
        getData()
        get_binding().onClickRefresh.setOnClickListener { getData() }
    }

    private fun getData(){
        getMPresenter()?.getCustomerDotCurrentDangers()
    }
    private fun initRecyclerAdapter() {
        get_binding().msgRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        get_binding().msgRecyclerView.itemAnimator = DefaultItemAnimator()
        alarmDeviceAdapter = AlarmDeviceAdapter(requireContext())
        get_binding().msgRecyclerView.adapter = alarmDeviceAdapter
    }
    /**
     * Any payload that is not a list, or a list that yields no items, ends in the same state: the
     * failure group is shown and the adapter is empty.
     */
    override fun getCustomerDotCurrentDangersSuccess(homeDotResponse: HomeDotResponse) {
        // 使用 unchecked cast 将 requestData 转换为 ArrayList<LinkedTreeMap<*, *>>
        val requestData = homeDotResponse.data
        if (requestData !is ArrayList<*>) {
            get_binding().groupCheckFail.visibility = View.VISIBLE
            alarmDeviceAdapter.clearData()
            return
        }

        @Suppress("UNCHECKED_CAST")
        val alarmList = requestData as ArrayList<LinkedTreeMap<*, *>>

        // 使用 Gson 解析 requestData 到一个 List<AlarmData>
        val gson = Gson()
        // Gson left the untyped payload as LinkedTreeMap entries. Each entry is written back to
        // JSON and parsed into AlarmData, so the field names map onto the class.
        val alarmDataList = alarmList.map {
            val json = gson.toJson(it)
            gson.fromJson(json, AlarmData::class.java)
        }
        // An empty list shows the failure group and empties the adapter.
        if (alarmDataList.isNotEmpty()) {
            get_binding().groupCheckFail.visibility = View.GONE
            // A fresh ArrayList is passed, so clearing the adapter later does not touch
            // alarmDataList.
            alarmDeviceAdapter.setData(ArrayList(alarmDataList))
        } else {
            get_binding().groupCheckFail.visibility = View.VISIBLE
            alarmDeviceAdapter.clearData()
        }
    }
}
