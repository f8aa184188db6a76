/*
 * Shows monitor entries in a list, each with a name and a Glide-loaded image, plus an edit mode
 * that reveals a delete icon and wobbles each row. The host fills the list through setData or
 * clearData, and each of these triggers a full refresh. convertData then binds each row from
 * dataSet by position. Clicks on the delete icon, the edit icon and the row itself go to the
 * single registered OnItemClickListener along with the bound MonitorData. Edit mode is read from
 * isFlag during each bind, so it only shows on rows bound after it changes.
 */
package com.hf.hf_cloud_hd.monitor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemMonitorListViewBinding
import com.hf.hf_cloud_hd.network.response.MonitorData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class MonitorListAdapter(private val requireContext: Context) :
    MyListenerAdapter<MonitorListAdapter.ViewHolder>() {
    /**
     * Only one listener is kept: a later registration replaces the earlier one, and while it is
     * null all clicks are ignored.
     */
    private var listeners: OnItemClickListener? = null
    /**
     * Edit-mode switch read during binding; Java callers see its getter as isFlags().
     */
    @get:JvmName("isFlags")
    var isFlag = false
    /**
     * One animation object is shared by every row in edit mode; it swings between -2 and +2
     * degrees around the view's centre.
     */
    private val animation =
        RotateAnimation(-2f, 2f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)



    override fun convertData(holder: ViewHolder, position: Int, payloads: List<Any>) {
        holder.itemView.setHasTransientState(true)
        holder.binding.groupNameTextView.text = dataSet[position].name
        Glide.with(requireContext)
            .load(dataSet[position].image)
            .centerCrop()
            .into(holder.binding.mImageView)
        if (isFlag) {
            // wobble the item back and forth while in edit mode
            animation.duration = 180
            // With REVERSE and INFINITE, each swing from -2 to +2 degrees takes 180 ms and then
            // runs back, repeating until the animation is cleared.
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = Animation.INFINITE
            holder.binding.itemDelImageView.visibility = View.VISIBLE
            holder.binding.itemConstraintLayout.animation = animation
        } else {
            holder.binding.itemDelImageView.visibility = View.GONE
            // A row bound while isFlag was true keeps its animation until it is cleared here.
            holder.binding.itemConstraintLayout.clearAnimation()
        }
        // These handlers read dataSet at the position captured when this row was bound.
        holder.binding.itemDelImageView.setOnClickListener { v: View? ->
            if (listeners != null) {
                listeners!!.onDelClick(dataSet[position])
            }
        }
        holder.binding.editNameImageView.setOnClickListener { v: View? ->
            if (listeners != null) {
                listeners!!.onEditClick(dataSet[position])
            }
        }
        holder.itemView.setOnClickListener { v: View? ->
            if (listeners != null) {
                listeners!!.onItemClick(dataSet[position])
            }
        }
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(requireContext).inflate(R.layout.item_monitor_list_view, parent, false)
        return ViewHolder(view)
    }

    var dataSet: ArrayList<MonitorData> = ArrayList()


    /**
     * Returns the backing list itself, so later changes to dataSet show through it.
     */
    fun getData(): List<MonitorData> = dataSet

    fun setData(list: Collection<MonitorData>?) {
        dataSet.clear()
        // Null or empty input leaves the list empty, and the refresh below still runs.
        if (list != null && !list.isEmpty()) {
            dataSet.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    override fun getDataCount(): Int {
        return if (dataSet.isEmpty()) 0 else dataSet.size
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    interface OnItemClickListener {
        fun onEditClick(monitorData: MonitorData)
        fun onDelClick(monitorData: MonitorData)
        fun onItemClick(monitorData: MonitorData)
    }

    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding: ItemMonitorListViewBinding = ItemMonitorListViewBinding.bind(itemView)

    }

}
