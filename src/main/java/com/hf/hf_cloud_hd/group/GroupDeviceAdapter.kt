/*
 * Lists device groups, each card holding a two-column grid of its images shown by
 * GroupItemDeviceViewAdapter. When isFlag is on, the list is in edit mode: cards show their delete
 * buttons and wobble with a shared rotate animation. setData always turns edit mode off. Edit,
 * delete and card taps go to the OnItemClickListener given to setsOnItemClickListener, carrying
 * the group id with the name or the position.
 */
package com.hf.hf_cloud_hd.group

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemGroupListViewBinding
import com.hf.hf_cloud_hd.network.response.DotGroupData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class GroupDeviceAdapter(
    private val context: Context
) : MyListenerAdapter<GroupDeviceAdapter.ViewHolder>() {
    /**
     * Stays null until setsOnItemClickListener is called; taps before that do nothing.
     */
    private var listeners: OnItemClickListener? = null

    /**
     * Edit-mode switch read by convertData. Changing it alone does not redraw cards that are
     * already bound.
     */
    @get:JvmName("isFlags")
    var isFlag = false
    var dataSet: ArrayList<DotGroupData> = arrayListOf()

    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding: ItemGroupListViewBinding = ItemGroupListViewBinding.bind(view)
    }

    /**
     * One animation instance is shared by all cards and swings between -2 and +2 degrees around
     * each view's center.
     */
    private val animation: Animation =
        RotateAnimation(
            -2.0f,
            +2.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_group_list_view, parent, false)
        return ViewHolder(view)
    }

    override fun getDataCount(): Int {
        return if (dataSet.isNotEmpty()) {
            dataSet.size
        } else {
            0
        }
    }

    /**
     * A new grid layout manager and image adapter are created on every bind.
     */
    override fun convertData(holder: ViewHolder, position: Int, payloads: List<Any>?) {
        holder.binding.groupNameTextView.text = dataSet[position].name
        val urlImage = dataSet[position].images
        holder.binding.cardImageRecyclerView.layoutManager = GridLayoutManager(context, 2)
        val itemImageViewAdapter = GroupItemDeviceViewAdapter(context)
        // The cast needs images to be an ArrayList of strings; any other runtime type throws
        // ClassCastException.
        itemImageViewAdapter.setData(urlImage as ArrayList<String>)
        holder.binding.cardImageRecyclerView.adapter = itemImageViewAdapter
        //编辑添加删除按钮隐藏显示逻辑
        if (isFlag) {
            // Each 180 ms swing is reversed and repeated forever, giving a steady back-and-forth
            // wobble until clearAnimation runs in the else branch.
            animation.duration = 180
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = Animation.INFINITE
            holder.binding.itemDelImageView.visibility = View.VISIBLE
            holder.binding.itemConstraintLayout.animation = animation

        } else {
            holder.binding.itemDelImageView.visibility = View.GONE
            holder.binding.itemConstraintLayout.clearAnimation()
        }
        //编辑  点击事件监听
        holder.binding.editNameImageView.setOnClickListener {
            listeners?.onEditItemClick(dataSet[position].name, dataSet[position].customer_dot_group_id)
        }
        //删除  点击事件监听
        holder.binding.itemDelImageView.setOnClickListener {
            listeners?.onDelItemClick(dataSet[position].customer_dot_group_id, position)
        }
        //item 点击事件监听
        holder.itemView.setOnClickListener {
            listeners?.onItemClick(dataSet[position].customer_dot_group_id, dataSet[position].name)
        }
    }

    /**
     * Item点击事件接口回调
     */
    interface OnItemClickListener {
        fun onEditItemClick(name: String, id: Int)

        fun onDelItemClick(mId: Int, position: Int)

        fun onItemClick(mId: Int, name: String)
    }

    fun setData(data: ArrayList<DotGroupData>?) {
        isFlag = false
        if (null == data) {
            dataSet.clear()
        } else {
            // Keeps the caller's list object itself, so clearData, addData and removedSuccess
            // change that same list.
            dataSet = data
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<DotGroupData>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        dataSet.addAll(data)
        // The start index is the old size: 5 items plus 3 new gives a size of 8, so 3 items are
        // inserted at position 5.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun removedSuccess(mPosition: Int) {
        // A position equal to the size lies past the last item and is ignored.
        if (mPosition != dataSet.size) {
            dataSet.removeAt(mPosition)
            notifyItemRemoved(mPosition)
            // Rebinds the items that moved up so the positions held by their click listeners match
            // again. Removing position 2 from 6 items leaves 5, and positions 2 to 4 are
            // refreshed.
            notifyItemRangeChanged(mPosition, dataSet.size - mPosition)
        }
    }

    //点击事件接口
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }
}
