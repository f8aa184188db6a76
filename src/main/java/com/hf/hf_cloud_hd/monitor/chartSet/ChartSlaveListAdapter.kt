/*
 * Shows SlaveData rows with a check image and lets the user pick them in one of two modes chosen
 * by flag. In single mode the selected row is tracked by position and only the clicked item is
 * reported. In multi mode each item's isFlag is toggled and the whole list is reported.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.databinding.ItemDevicePopBinding
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class ChartSlaveListAdapter(
    private val context: Context, private val flag: Boolean  //是否单选
) : MyListenerAdapter<ChartSlaveListAdapter.ViewHolder>() {
    private var listeners: OnItemClickListener? = null
    /**
     * setData keeps the caller's list itself, not a copy, so later edits or clearData act on that
     * same list.
     */
    private var dataSet: ArrayList<SlaveData> = arrayListOf()//适配器数据

    //点击的位置
    var position: Int = -1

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
        if (flag) {
            if (position == index) {
                holder.binding.image.visibility = View.VISIBLE
            } else {
                holder.binding.image.visibility = View.INVISIBLE
            }
        } else {
            if (dataSet[index].isFlag) {
                holder.binding.image.visibility = View.VISIBLE
            } else {
                holder.binding.image.visibility = View.INVISIBLE
            }
        }
        // TextUtils.isEmpty is true for a null or empty name, so such rows show dot_slave_id
        // instead.
        if (TextUtils.isEmpty(dataSet[index].name)) {
            holder.binding.deviceNumText.text = dataSet[index].dot_slave_id
        } else {
            holder.binding.deviceNumText.text = dataSet[index].name
        }
        holder.binding.constraint1.setOnClickListener {
            if (flag) {
                // The whole list is refreshed so that the previously selected row also loses its
                // check image.
                position = index
                notifyDataSetChanged()
                if (listeners != null) {
                    // isFlag is rewritten so that only the clicked item is marked, and this
                    // happens only when a listener is set.
                    for (i in dataSet.indices) {
                        dataSet[i].isFlag = i == index
                    }
                    listeners?.onItemClick(dataSet[index])
                }
            } else {
                // Multi mode keeps the state in each item, so several rows can be checked at once.
                dataSet[index].isFlag = !dataSet[index].isFlag
                notifyDataSetChanged()
                if (listeners != null && listeners != null) {
                    listeners?.onItemClick(dataSet)
                }
            }

        }
    }

    fun setData(data: ArrayList<SlaveData>?) {
        if (data == null) {
            dataSet.clear()
        } else {
            dataSet = data
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<SlaveData>?) {
        if (data == null || data.isEmpty()) return
        dataSet.addAll(data)
        // The new range starts at the old size: with 3 items and 2 added, positions 3 and 4 are
        // reported as inserted.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    interface OnItemClickListener {
        /**
         * Called when a view has been clicked.
         */
        fun onItemClick(listsBean: SlaveData)
        fun onItemClick(listsBean:ArrayList<SlaveData> )
    }

    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding: ItemDevicePopBinding = ItemDevicePopBinding.bind(view)
    }
}
