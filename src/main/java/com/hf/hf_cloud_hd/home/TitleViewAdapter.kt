/*
 * Draws a row of icon-and-text tabs and tracks which one is selected. The selected tab uses the
 * icon from titleSelectImg and one text colour, and every other tab uses the icon from titleImg
 * and a grey colour. A tap stores the new index, redraws all rows and then tells the listener.
 * Both image arrays are indexed by the same position as titleString, so each must be at least as
 * long.
 */
package com.hf.hf_cloud_hd.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemTitleStrViewBinding
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

/**
 * 标题
 */
class TitleViewAdapter(
    private val context: Context,
    private val titleString: Array<String>,
    private val titleImg: IntArray,
    private val titleSelectImg: IntArray,
) : MyListenerAdapter<TitleViewAdapter.ViewHolder>() {

    /**
     * Index of the selected tab, starting at the first; it is changed only by a tap.
     */
    private var position = 0

    override fun getDataCount(): Int {
        return if (titleString.isNotEmpty()) titleString.size else 0
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflate: View =
            LayoutInflater.from(parent!!.context).inflate(R.layout.item_title_str_view, parent, false)
        return ViewHolder(inflate)
    }

    override fun convertData(holder: ViewHolder?, pos: Int, payloads: MutableList<Any>?) {
        val listsBean = titleString[pos]
        // An empty title gets no text, icon, colour or click listener bound.
        if (TextUtils.isEmpty(listsBean)) return
        holder!!.binding.titleStrText.text = listsBean
        if (position == pos) {
            holder.binding.titleImg.setImageResource(titleSelectImg[pos])
            holder.binding.titleStrText.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.zw.mvpbase.R.color.cl_b4a4F7
                )
            )
        } else {
            holder.binding.titleStrText.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.zw.mvpbase.R.color.cl_707070
                )
            )
            holder.binding.titleImg.setImageResource(titleImg[pos])
        }

        // Example: tapping index 2 sets position to 2, and notifyDataSetChanged rebinds every row,
        // so row 2 shows titleSelectImg[2] and the previously selected row goes back to its
        // titleImg icon.
        holder.itemView.setOnClickListener {
            position = pos
            notifyDataSetChanged()
            onItemViewClickListener?.onItemViewClick(holder.itemView, pos)
        }
    }

    class ViewHolder(private val itemViews: View) : ListenerViewHolder(itemViews) {
        val binding = ItemTitleStrViewBinding.bind(itemViews)
    }

}
