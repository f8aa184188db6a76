/*
 * Shows a ranked list of ServiceTop10Bean rows, each with its 1-based rank, name, total count and
 * a progress bar. Rows arrive through setData, which replaces the list, addData, which appends and
 * refreshes only the new range, and clearData. convertData fills each ViewHolder's layout binding
 * from the current list by position.
 */
package com.hf.hf_cloud_hd.call

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemPoliceCallViewBinding
import com.hf.hf_cloud_hd.network.response.ServiceTop10Bean
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class PoliceCallViewAdapter(
    private val context: Context,
) :
    MyListenerAdapter<PoliceCallViewAdapter.ViewHolder>() {
    private var dataSet: MutableList<ServiceTop10Bean> = mutableListOf()
    interface OnItemClickListener {
        fun onDelItemClick(mId: Int)
    }

    // 类中声明变量 listeners
    private var listeners: OnItemClickListener? = null


    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding = ItemPoliceCallViewBinding.bind(view)
    }

    override fun getDataCount(): Int {
        return if (dataSet.isNotEmpty()) {
            this.dataSet.size
        } else {
            0
        }
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_police_call_view, parent, false)
        return ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.binding.text1.text = "${position + 1}"
        holder.binding.itemPoliceTextView.text = dataSet[position].top10Name
        holder.binding.policeNumText.text = "${dataSet[position].top10Total}次"
        // Every bar takes the first item's total as its max, so all bars are scaled against that
        // row; with a max of 50, progress 20 and sendProgress 10, the bar fills to 20 and the
        // secondary layer to 30.
        holder.binding.todayNumCountText.max = dataSet[0].top10Total
        holder.binding.todayNumCountText.progress = dataSet[position].progress
        holder.binding.todayNumCountText.secondaryProgress =
            dataSet[position].progress + dataSet[position].sendProgress

    }

    fun setData(data: List<ServiceTop10Bean>) {
        // The list is kept by reference, not copied, so later clearData and addData calls change
        // the caller's list too.
        dataSet = data as MutableList<ServiceTop10Bean>
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: List<ServiceTop10Bean>) {
        if (data.isEmpty()) return
        dataSet.addAll(data)
        // The start is the old size: 5 rows plus 3 new gives a range from index 5 of length 3.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    // 方法 setsOnItemClickListener 允许外部设置监听器
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }
}
