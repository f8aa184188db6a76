/*
 * Shows plain strings as a single-choice list, with a check image on the row at position. A click
 * moves position to that row, refreshes all rows so only one stays checked, and passes the text
 * and index to the listener.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.databinding.ItemDevicePopBinding
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class ChartTypeDataAdapter(
    private val context: Context
) : MyListenerAdapter<ChartTypeDataAdapter.ViewHolder>() {
    private var listeners: OnItemClickListener? = null
    /**
     * Starts at 0, so the first row is checked before any click. Because it is public, a caller
     * can set it to preselect another row.
     */
    var position = 0
    private var dataSet: ArrayList<String> = arrayListOf()//适配器数据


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

        if (position == index) {
            holder.binding.image.visibility = View.VISIBLE
        } else {
            holder.binding.image.visibility = View.INVISIBLE
        }
        holder.binding.deviceNumText.text = dataSet[index]
        holder.binding.constraint1.setOnClickListener {
            // The selection lives only in position, not in the data, so replacing the list through
            // setData keeps the same index checked.
            position = index
            notifyDataSetChanged()
            if (listeners != null) {

                listeners?.onItemClick(dataSet[index], index)
            }

        }
    }

    fun setData(data: ArrayList<String>?) {
        if (data == null) {
            dataSet.clear()
        } else {
            // The list is kept by reference, not copied, so clearData later empties the caller's
            // list too.
            dataSet = data
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<String>?) {
        if (data == null || data.isEmpty()) return
        dataSet.addAll(data)
        // With 2 items and 5 added, the reported range is start 2 and count 5.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    interface OnItemClickListener {
        /**
         * Called when a view has been clicked.
         */
        fun onItemClick(titleList: String, position: Int)
    }

    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding: ItemDevicePopBinding = ItemDevicePopBinding.bind(view)
    }
}
