/*
 * Backs a device list (for a popup, judging by the item layout) in either single-select or
 * multi-select mode, depending on the constructor flag. In single-select mode the check mark
 * follows the `position` field. In multi-select mode it follows each item's own `isFlag`. Clicks
 * update that state, redraw every row and report the choice to the registered OnItemClickListener:
 * one DotList for single-select, the whole list for multi-select.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemDevicePopBinding
import com.hf.hf_cloud_hd.network.response.DotList
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class ChartDeviceListAdapter(private val context: Context, private val flag: Boolean) :
    MyListenerAdapter<ChartDeviceListAdapter.ViewHolder>() {

    private var listeners: OnItemClickListener? = null
    /**
     * Holds the very list passed to setData, not a copy, so the isFlag changes made by clicks also
     * show in the caller's list.
     */
    private var dataSet: ArrayList<DotList> = ArrayList()
    /**
     * Index of the chosen row in single-select mode; -1 means no row shows the check mark.
     */
    var position = -1


    override fun getDataCount(): Int {
        return if (!dataSet.isNullOrEmpty()) dataSet.size else 0
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_pop, parent, false)
        return ViewHolder(view)
    }


    /**
     * The `position` parameter shadows the field, so `this.position` is needed to reach the
     * selection index.
     */
    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {

        if (flag) {
            if (this.position == position) {
                holder.binding.image.visibility = View.VISIBLE
            } else {
                holder.binding.image.visibility = View.INVISIBLE
            }
        } else {
            if (dataSet[position].isFlag) {
                holder.binding.image.visibility = View.VISIBLE
            } else {
                holder.binding.image.visibility = View.INVISIBLE
            }
        }
        holder.binding.deviceNumText.text =
            dataSet[position].name + "(" + dataSet[position].dot_id + ")"
        // The listener captures the position from bind time; the full redraw after each click
        // rebinds every row with its current position.
        holder.binding.constraint1.setOnClickListener {
            //单选
            if (flag) {
                this.position = position
                notifyDataSetChanged()
                // Each item's isFlag is rewritten to mark only the clicked row, and this happens
                // only when a listener is registered.
                if (listeners != null) {
                    for (i in dataSet.indices) {
                        dataSet[i].isFlag = i == position
                    }
                    listeners?.onItemClick(dataSet[position])
                }
            } else {
                //多选
                dataSet[position].isFlag = !dataSet[position].isFlag
                notifyDataSetChanged()
                listeners?.let {
                    listeners?.onItemClick(dataSet)
                }
            }


        }
    }

    /**
     * A null argument empties the current list in place; any other list replaces it by reference.
     */
    fun setData(data: ArrayList<DotList>?) {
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

    fun addData(data: ArrayList<DotList>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        dataSet.addAll(data)
        // The insert range starts at the old size, e.g. 5 items plus 3 new gives size 8, so the
        // range starts at 5 and covers 3 rows.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }


    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }


    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding: ItemDevicePopBinding = ItemDevicePopBinding.bind(view)
    }

    interface OnItemClickListener {
        fun onItemClick(listsBean: DotList)
        fun onItemClick(listsBean: ArrayList<DotList>)
    }

}
