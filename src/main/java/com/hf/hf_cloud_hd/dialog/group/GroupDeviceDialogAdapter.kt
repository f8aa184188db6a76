/*
 * Binds a list of DotList devices into selectable rows and keeps a set of the rows currently
 * ticked. Each bind reads the item's isFlag to choose the check icon and to add the item to the
 * selection set or remove it. It then fills the status, icon, type and id fields, and lets entries
 * in the danger map override the online colour and text. A row tap flips isFlag, updates the set
 * and rebinds the whole list. setData and clearData reset the selection, so getListBeanSet
 * reflects only rows that have been shown or tapped.
 */
package com.hf.hf_cloud_hd.dialog.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.GroupDeviceItemDialogBinding
import com.hf.hf_cloud_hd.network.response.DotList
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter
import com.zw.mvpbase.util.CodeUtil

class GroupDeviceDialogAdapter(private val context: Context) :
    MyListenerAdapter<GroupDeviceDialogAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onEditItemClick()
    }

    /**
     * Held by reference, so clearData empties the same list the caller passed to setData.
     */
    private var dataSet = arrayListOf<DotList>()
    private var listeners: OnItemClickListener? = null
    /**
     * Selected items, kept in step with isFlag during binding and tapping; membership relies on
     * DotList equality.
     */
    private val mSet = mutableSetOf<DotList>()

    /**
     * Returns the live set rather than a copy, so it changes as rows are bound or tapped.
     */
    fun getListBeanSet(): Set<DotList> = mSet

    override fun getDataCount() = if (dataSet.isNotEmpty()) {
        dataSet.size
    } else 0


    override fun onCreateListenerDataViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.group_device_item_dialog,
                parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>?) {
        val item = dataSet[position]
        // Selection is rebuilt from the item's flag on each bind, so a preselected item enters the
        // set only once its row has been bound.
        if (item.isFlag) {
            holder.binding.checkImageView.setImageResource(R.mipmap.select_mem)
            mSet.add(item)
        } else {
            holder.binding.checkImageView.setImageResource(R.mipmap.no_mem)
            mSet.remove(item)
        }
        // Only the value 1 counts as online and any other value shows offline; the danger entries
        // below may override this text and colour.
        if (item.online == 1) {
            holder.binding.text1.setText(R.string.online_str)
            holder.binding.view1.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_circle_grass_green)
        } else {
            holder.binding.text1.setText(R.string.offline_str)
            holder.binding.view1.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_icon)
        }

        if (TextUtils.isEmpty(item.icon)) {
            Glide.with(context).load(R.mipmap.default_icon)
                .into(holder.binding.deviceIconImageView)
        } else {
            Glide.with(context).load(item.icon).fitCenter()
                .into(holder.binding.deviceIconImageView)
        }

        //随机生成背景色
        val drawable = GradientDrawable()
        // A new random colour is drawn on every bind, so a row's circle can change colour whenever
        // the list is rebound, e.g. after any tap.
        drawable.setColor(CodeUtil().randomColor())
        //设置形状
        drawable.shape = GradientDrawable.OVAL//OVAL 圆形
        //添加背景
        holder.binding.deviceIconImageView.background = drawable

        // Portable devices show their model name; other devices show how many dot_slaves they
        // have.
        if (item.classify == "portable") {
            holder.binding.deviceNumTextView.text = item.portable_name
            holder.binding.equipTypeText.text = "设备型号"
        } else {
            holder.binding.deviceNumTextView.text = item.dot_slaves.size.toString()
            holder.binding.equipTypeText.text = context.getString(R.string.num)
        }

        holder.binding.deviceNameTextView.text = item.name
        // isEmpty also covers null, so a missing id displays as blank.
        holder.binding.deviceDotIdText.text = if (TextUtils.isEmpty(item.dot_id)) "" else item.dot_id

        // Only a Gson LinkedTreeMap is read; any other danger type leaves the online/offline
        // styling in place.
        if (item.danger is LinkedTreeMap<*, *>) {
            val value = item.danger as LinkedTreeMap<*, *>
            val map = value.asIterable()
            // Entries are applied in map order and each match overwrites the previous one, e.g.
            // values 01 then 00 leave the first-level alarm text with a green dot, since 00
            // changes only the colour.
            for (it in map) {
                // A null entry value makes !! throw; values not listed fall through with no
                // change.
                when (it.value!!.toString()) {
                    "00" -> {
                        holder.binding.view1.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_shape_circle_green)
                    }

                    "01" -> {
                        holder.binding.text1.text = "一级报警/低报警"
                        holder.binding.view1.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_shape_circle_yellow)
                    }

                    "02" -> {
                        holder.binding.text1.text = "二级报警/高报警"
                        holder.binding.view1.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_shape_circle_red)
                    }

                    "20" -> {
                    }

                    "10" -> {
                        holder.binding.view1.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_shape_circle_green)
                    }

                    "11" -> {
                        holder.binding.text1.text = "一级报警/低报警"
                        holder.binding.view1.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_shape_circle_yellow)
                    }

                    "12" -> {
                        holder.binding.text1.text = "二级报警/高报警"
                        holder.binding.view1.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_shape_circle_red)
                    }
                }
            }
        }

        // Flipping isFlag changes the DotList object itself, so the choice stays in the caller's
        // list; the full rebind then redraws every row.
        holder.itemView.setOnClickListener {
            item.isFlag = !item.isFlag
            if (item.isFlag) {
                mSet.add(item)
            } else {
                mSet.remove(item)
            }
            notifyDataSetChanged()
        }
    }


    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding = GroupDeviceItemDialogBinding.bind(view)
    }

    /**
     * Clearing the set drops earlier selections; items already flagged in the new list are
     * re-added as their rows bind.
     */
    fun setData(data: ArrayList<DotList>) {
        dataSet = data
        mSet.clear()
        notifyDataSetChanged()
    }

    fun clearData() {
        this.dataSet.clear()
        mSet.clear()
        notifyDataSetChanged()
    }


    fun setsOnItemClickListener(listener: GroupDeviceDialogAdapter.OnItemClickListener) {
        this.listeners = listener
    }
}
