/*
 * Shows ChartTitleData names, each with a check image driven by its isFlag, and lets the user
 * toggle them. A click flips the item in place, refreshes every row, and passes the whole list and
 * the clicked index to the listener set by setsOnItemClickListener.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.databinding.ItemDevicePopBinding
import com.hf.hf_cloud_hd.network.response.ChartTitleData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class ChartTitleDataAdapter(
    private val context: Context
) : MyListenerAdapter<ChartTitleDataAdapter.ViewHolder>() {
    private var listeners: OnItemClickListener? = null
    private var dataSet: ArrayList<ChartTitleData> = arrayListOf()//适配器数据


    override fun getDataCount(): Int {
        return if (dataSet.isNotEmpty()) {
            dataSet.size
        } else {
            0
        }
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(com.hf.hf_cloud_hd.R.layout.item_device_pop, parent, false)
        return ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, index: Int, payloads: List<Any>?) {
        // The check image follows isFlag alone, so any state the caller set before setData is
        // shown unchanged.
        if (dataSet[index].isFlag) {
            holder.binding.image.visibility = View.VISIBLE
        } else {
            holder.binding.image.visibility = View.INVISIBLE
        }

        holder.binding.deviceNumText.text = dataSet[index].name
        holder.binding.constraint1.setOnClickListener {
            // The first row cannot be toggled. Clicks on index 0 are ignored and never reach the
            // listener, so its isFlag keeps whatever the data gave it.
            if (index == 0) {
                return@setOnClickListener
            }
            dataSet[index].isFlag = !dataSet[index].isFlag
            notifyDataSetChanged()
            if (listeners != null) {

                listeners?.onItemClick(dataSet, index)
            }
        }
    }

    fun setData(data: ArrayList<ChartTitleData>?) {
        if (data == null) {
            dataSet.clear()
        } else {
            // The caller's list is kept by reference, so isFlag changes made by clicks are visible
            // to the caller.
            dataSet = data
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<ChartTitleData>?) {
        if (data == null || data.isEmpty()) return
        dataSet.addAll(data)
        // The insert starts at the old size: 4 items plus 3 new gives start 4 and count 3.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    interface OnItemClickListener {
        /**
         * Called when a view has been clicked.
         */
        fun onItemClick(titleList: ArrayList<ChartTitleData>, position: Int)
    }

    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding: ItemDevicePopBinding = ItemDevicePopBinding.bind(view)
    }
}
