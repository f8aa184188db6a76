/*
 * Shows chart themes as cards, each with a name and an image loaded by Glide, and outlines the one
 * card whose index equals position. The host may set position before binding. A tap moves the
 * outline, redraws all rows so only one card stays outlined, then calls the registered
 * OnItemClickListener. setData, addData, clearData and removedSuccess change the list and send the
 * matching RecyclerView notices.
 */
package com.hf.hf_cloud_hd.monitor.theme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.MyRecyclerView2Binding
import com.hf.hf_cloud_hd.network.response.ChartThemeData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class ThemeAdapter(private val context: Context) : MyListenerAdapter<ThemeAdapter.ViewHolder>() {
    private var dataSet: ArrayList<ChartThemeData> = ArrayList()
    /**
     * Index of the outlined card; it stays 0 until the host or a tap sets it.
     */
    var position = 0;

    override fun getDataCount(): Int {
        if (this.dataSet.isNotEmpty()) {
            return this.dataSet.size
        }
        return 0
    }


    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.my_recycler_view2, parent, false)
        return ViewHolder(itemView)
    }

    override fun convertData(holder: ViewHolder, itemPosition: Int, payloads: List<Any>?) {
        if (itemPosition == position) {
            holder.binding.themeItemView.setBackgroundResource(R.drawable.bg_shape_10_color9_stroke_line)
        } else {
            holder.binding.themeItemView.setBackgroundResource(R.drawable.bg_shape_10_color9)
        }
        holder.binding.titleTextView.text = dataSet[itemPosition].name
        Glide.with(context).load(dataSet[itemPosition].image).into(holder.binding.iconImageView)

        // itemPosition is captured when the row is bound, which is why removedSuccess rebinds the
        // rows that follow a removal.
        holder.itemView.setOnClickListener {
            position = itemPosition;
            notifyDataSetChanged()
            listeners?.onItemClick(itemPosition)
        }

    }

    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding = MyRecyclerView2Binding.bind(view)

    }


    fun setData(data: ArrayList<ChartThemeData>) {
        // Keeps the caller's list itself rather than a copy, so a later clearData empties that
        // same list.
        this.dataSet = data
        this.notifyDataSetChanged()
    }

    fun getData(): ArrayList<ChartThemeData>? {
        return dataSet
    }

    fun clearData() {
        dataSet.clear()
        this.notifyDataSetChanged()
    }

    fun addData(data: ArrayList<ChartThemeData>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        this.dataSet.addAll(data)
        // The new range starts at the old size: with 4 items and 2 added, the size becomes 6, and
        // 6 minus 2 gives start 4 with count 2.
        this.notifyItemRangeInserted(
            this.dataSet.size - data.size,
            data.size
        )
    }

    fun removedSuccess(index: Int) {
        // An index equal to the size names no item, so nothing is removed.
        if (index == dataSet.size) {
            return
        } else {
            this.dataSet.removeAt(index)
            this.notifyItemRemoved(index)
            // Rows from index onward move up one, so they are rebound to refresh their captured
            // positions: with size 5, removing index 1 leaves 4 items and rebinds rows 1 to 3
            // (count 3).
            this.notifyItemRangeChanged(
                index, this.dataSet.size - index
            )
        }
    }


    //点击事件
    private var listeners: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }


}
