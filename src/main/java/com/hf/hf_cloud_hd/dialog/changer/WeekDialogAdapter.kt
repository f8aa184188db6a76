/*
 * Lists weekday rows for the weekday picker and toggles their selection in place. The adapter
 * keeps the caller's ArrayList, so a row click flips btnStatus on that shared list and redraws
 * only that row. getWek returns the same list for reading back.
 */
package com.hf.hf_cloud_hd.dialog.changer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.RepeatViewItemViewBinding
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter
import java.util.TreeSet

class WeekDialogAdapter(
    private val context: Context,
    private val weekData: ArrayList<RepeatWeekData>
):
    MyListenerAdapter<WeekDialogAdapter.ViewHolder>() {


    /**
     * The count is the list size, and 0 for an empty list.
     */
    override fun getDataCount(): Int = if (weekData.isNotEmpty()) weekData.size else 0

    fun getWek() = this.weekData

    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.repeat_view_item_view, parent, false)
        )


    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>?) {
        // Divider view1 is hidden only on the last row, and shown again otherwise because holders
        // are reused.
        if (position==weekData.size-1){
            holder.binding.view1.visibility=View.GONE
        }else{
            holder.binding.view1.visibility=View.VISIBLE
        }
        holder.binding.timeTextCheckView.text = weekData[position].titleStr

        // The check mark follows btnStatus each time the row is bound.
        if(weekData[position].btnStatus)
            holder.binding.checkImageView.visibility=View.VISIBLE
        else
            holder.binding.checkImageView.visibility=View.GONE

        // Flips the flag on the shared list and rebinds that row so the check mark updates.
        holder.itemView.setOnClickListener {
            weekData[position].btnStatus=!weekData[position].btnStatus
            notifyItemChanged(position)
        }
    }

    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding: RepeatViewItemViewBinding = RepeatViewItemViewBinding.bind(view)
    }

    //点击监听
    private var listeners: OnItemClickListener? = null

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }

    interface OnItemClickListener {
        fun onItemClick(weekSet: TreeSet<RepeatWeekData>)
    }
}
