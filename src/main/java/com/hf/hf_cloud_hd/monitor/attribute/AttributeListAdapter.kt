/*
 * A single-choice list adapter for plain strings that overrides the count, create and bind hooks
 * of MyListenerAdapter. The position field holds the highlighted index, and convertData shows the
 * check image only on that row. A row click moves position, redraws every row and then reports the
 * text and index to the registered listener. AttributeFragment sets position before setData, so
 * the first bind already shows the current choice.
 */
package com.hf.hf_cloud_hd.monitor.attribute

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemDevicePopBinding
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class AttributeListAdapter(
    private val context: Context,
):MyListenerAdapter<AttributeListAdapter.ViewHolder>() {
    /**
     * setData stores the caller's list itself, so clearData and addData change that same list.
     */
    private var dataSet: ArrayList<String> = arrayListOf()

    /**
     * Index of the marked row, 0 by default; a value outside the list marks no row.
     */
    var position = 0
    override fun getDataCount(): Int {
        return if (dataSet.isNotEmpty())dataSet.size else 0
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_pop,parent,false)
        return ViewHolder(view)

    }

    override fun convertData(holder: ViewHolder, itemPosition: Int, payloads: MutableList<Any>) {
        if(this.position == itemPosition){
            holder.binding.image.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the row is
            // marked.
            holder.binding.image.visibility = View.INVISIBLE
        }
        holder.binding.deviceNumText.text = dataSet[itemPosition]
        holder.binding.constraint1.setOnClickListener {
            this.position = itemPosition
            // A full refresh is needed so the previously marked row loses its image.
            this.notifyDataSetChanged()
            listeners?.onItemClick(dataSet[itemPosition],itemPosition)
        }
    }

    fun setData(data:ArrayList<String>?) {
        if(data == null){
            dataSet.clear()
        }else{
            dataSet = data
        }
        notifyDataSetChanged()
    }
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }
    fun addData(data: ArrayList<String>?) {
        if (data.isNullOrEmpty()) return

        dataSet.addAll(data)
        // The new rows start at the old size: 2 existing rows plus 3 added gives start 2 and count
        // 3.
        this.notifyItemRangeInserted(dataSet.size - data.size,data.size)
    }
    class ViewHolder(view:View) : ListenerViewHolder(view) {
        val binding: ItemDevicePopBinding = ItemDevicePopBinding.bind(view)

    }
    interface  OnItemClickListener{
        fun onItemClick(listsBean:String,position:Int)
    }
    /**
     * Until a listener is set, clicks only move the highlight.
     */
    private var listeners: OnItemClickListener? = null
    fun setsOnItemClickListener(listener:OnItemClickListener){
        this.listeners = listener
    }


}
