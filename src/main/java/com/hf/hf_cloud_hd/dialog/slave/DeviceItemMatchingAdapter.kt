/*
 * Shows the grid of candidate slave numbers, drawing each cell as selected or not from isFlag.
 * Tapping a cell flips isFlag on the shared ItemClickFlag, tells the listener, then redraws every
 * row, so whatever the listener changes on those objects shows in the same pass. Data is loaded
 * with setData, which copies the given set into a list in iteration order.
 */
package com.hf.hf_cloud_hd.dialog.slave

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.bean.ItemClickFlag
import com.hf.hf_cloud_hd.databinding.ItemSeviceMatchViewBinding
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class DeviceItemMatchingAdapter (private val context: Context): MyListenerAdapter<DeviceItemMatchingAdapter.ViewHolder>() {
    private var listeners: OnItemClickListener? = null
    private  var dataSet: ArrayList<ItemClickFlag> = ArrayList<ItemClickFlag>()
    interface OnItemClickListener {
        fun onItemClick(listsBean: ItemClickFlag)
    }

    override fun getDataCount(): Int {
        return if(dataSet.isEmpty()) 0 else dataSet.size
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): DeviceItemMatchingAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sevice_match_view, parent, false)
        return DeviceItemMatchingAdapter.ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.binding.apply {
            itemViewText.text =dataSet[position].number

            if(dataSet[position].isFlag){//已选中
                itemViewText.setBackgroundResource(R.drawable.bg_shape_30_solid)
                itemViewText.setTextColor(Color.WHITE)
            }else{
                itemViewText.setBackgroundResource(R.drawable.bg_shape_white_30)
                itemViewText.setTextColor(Color.BLACK)
            }
        }
        // The listener runs before notifyDataSetChanged, so anything it changes on the item
        // appears in the redraw.
        holder.itemView.setOnClickListener(View.OnClickListener {
            dataSet[position].isFlag = !dataSet[position].isFlag
            listeners?.onItemClick(dataSet[position])
            notifyDataSetChanged()
        })
    }

    fun setData(data: MutableSet<ItemClickFlag>?) {
        this.dataSet = data?.toCollection(ArrayList<ItemClickFlag>())?: ArrayList<ItemClickFlag>()
        notifyDataSetChanged()
    }
    /*
     * 清空数据
     * */
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }
    /*
     * 增加数据
     * */
    fun addData(data: MutableSet<ItemClickFlag>?) {
        if (data.isNullOrEmpty()) return
        dataSet.addAll(data)
        // The range starts at the old size: 24 existing plus 24 added notifies positions 24 to 47.
        notifyItemRangeInserted(dataSet.size-data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding = ItemSeviceMatchViewBinding.bind(view)
    }
}
