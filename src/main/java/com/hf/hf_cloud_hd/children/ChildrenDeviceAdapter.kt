/*
 * Shows one group's devices and its sub-groups in a RecyclerView grid. DotList items are bound to
 * the device card layout and GroupStruct items to the group card layout, as chosen by
 * getItemViewType. The adapter keeps a selected position and a delete-mode flag. A single tap on a
 * device card stores its position, redraws every row and then reports the device. Binding the
 * selected row also shows or hides panel views that sit outside the list and are passed in through
 * the constructor. Taps, double taps and delete presses all go out through OnItemClickListener,
 * which the owning fragment sets.
 */
package com.hf.hf_cloud_hd.children

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.EquipDotListItemView1Binding
import com.hf.hf_cloud_hd.databinding.EquipDotListItemView2Binding
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.GroupStruct
import com.hf.hf_cloud_hd.util.DoubleOnTouchListener
import com.zw.mvpbase.util.CodeUtil

/**
 * The six view arguments belong to the host screen's side panel, not to any row. Binding the
 * selected device row switches them between the portable and non-portable arrangement.
 */
class ChildrenDeviceAdapter(
    private val context: Context,
    private val layout2: LinearLayoutCompat,
    private val layout4: LinearLayoutCompat,
    private val modeLayoutView: LinearLayoutCompat,
    private val modeNameTextView1: View,
    private val modeNameTextView: AppCompatTextView,
    private val gasLayoutView: LinearLayoutCompat
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds DotList and GroupStruct objects in display order. setData swaps in the caller's own
     * list object rather than a copy, so a change made by either side is seen by both.
     */
    var dataSet = ArrayList<Any>()
    /**
     * View type for device rows, and also the fallback for any item that is neither DotList nor
     * GroupStruct.
     */
    private val itemType1 = 0x01
    private val itemType2 = 0x02

    /**
     * Loaded from the app assets once per adapter and applied to the number text of both card
     * types.
     */
    val tyBody: Typeface =
        Typeface.createFromAsset(context.assets, "MontserratAlternates-Bold-12.ttf")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemType1) {
            // 创建ViewHolder1的布局
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.equip_dot_list_item_view1, parent, false)
            return ViewHolder1(view)
        } else if (viewType == itemType2) {
            // 创建ViewHolder2的布局
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.equip_dot_list_item_view2, parent, false)
            return ViewHolder2(view)
        } else {
            // 默认使用ViewHolder1的布局
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.equip_dot_list_item_view1, parent, false)
            return ViewHolder1(view)
        }
    }

    /**
     * Each bind resets the row completely from its data item, because holders are reused for other
     * positions. Items of any other class leave the row as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setHasTransientState(true)
        // This type test must agree with getItemViewType, because the holder is cast to
        // ViewHolder2 or ViewHolder1 without a check.
        if (dataSet[position] is GroupStruct) {
            val holder2 = holder as ViewHolder2
            holder2.binding.deviceNumTextView.typeface = tyBody
            val groupStruct = dataSet[position] as GroupStruct
            holder2.binding.deviceNumTextView.text = groupStruct.num.toString()
            Glide.with(context).load(groupStruct.icon).into(holder2.binding.deviceIconImageView)
            holder2.binding.deviceNameTextView.text = groupStruct.name
            // A new oval with a random color is made on every bind. The circle behind an icon can
            // therefore change color whenever the row is redrawn, for example after any
            // notifyDataSetChanged.
            val drawable = GradientDrawable()
            drawable.setColor(CodeUtil().randomColor())
            drawable.shape = GradientDrawable.OVAL
            holder2.binding.deviceIconImageView.background = drawable
            // Group cards always show the count label. num is filled in by the fragment, which
            // counts devices per sub-group before calling setData.
            holder2.binding.equipTypeText.text =
                context.resources.getString(R.string.num)
            holder2.itemView.setOnClickListener {
                listeners?.holder2ItemClick(groupStruct)
            }
        } else if (dataSet[position] is DotList) {
            val holder1 = holder as ViewHolder1
            val dotList = dataSet[position] as DotList
            // Only the row whose index equals mPosition gets the outlined background. mPosition
            // starts at 0, so the first row is highlighted before any tap.
            if (position == getPosition()) {
                holder1.binding.itemConstraintLayout.background =
                    ContextCompat.getDrawable(
                        context, R.drawable
                            .bg_shape_10_color9_stroke
                    )
            } else {
                holder1.binding.itemConstraintLayout.background =
                    ContextCompat.getDrawable(
                        context, R.drawable
                            .bg_shape_10_color9
                    )
            }
            holder1.binding.deviceNumTextView.typeface = tyBody
            // An online value of exactly 1 gives the online text and the green dot. Any other
            // value is shown as offline.
            if (dotList.online == 1) {
                holder1.binding.text1.text = context.resources.getString(R.string.online_str)
                holder1.binding.view1.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_circle_grass_green)
            } else {
                holder1.binding.text1.text = context.resources.getString(R.string.offline_str)
                holder1.binding.view1.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_icon)
            }
            // An empty or null icon shows the bundled default image instead of starting a Glide
            // load.
            if (TextUtils.isEmpty(dotList.icon)) {
                holder1.binding.deviceIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.mipmap.default_icon)
                )
            } else {
                Glide.with(context).load(dotList.icon).into(holder1.binding.deviceIconImageView)
            }
            val drawable = GradientDrawable()
            drawable.setColor(CodeUtil().randomColor())
            drawable.shape = GradientDrawable.OVAL
            holder1.binding.deviceIconImageView.background = drawable
            // Portable devices show portable_name, which the fragments set to the group name,
            // together with a fixed label. Every other classify value shows the number of slaves
            // and the count label.
            if (dotList.classify == "portable") {
                holder1.binding.deviceNumTextView.text = dotList.portable_name
                holder1.binding.equipTypeText.text = "设备型号"
                // These views live outside the list, so only the selected row sets them.
                if (position == getPosition()) {
                    layout2.visibility = View.GONE
                    layout4.visibility = View.GONE
                    modeLayoutView.visibility = View.VISIBLE
                    modeNameTextView1.visibility = View.VISIBLE
                    modeNameTextView.text = dotList.portable_name
                    gasLayoutView.visibility = View.VISIBLE
                }
            } else {
                holder1.binding.deviceNumTextView.text = dotList.dot_slaves.size.toString()
                holder1.binding.equipTypeText.text =
                    context.resources.getString(R.string.num)
                // For non-portable devices the selected row shows the two layouts again and hides
                // the mode and gas views, the reverse of the portable branch. Only the selected
                // row writes these views, so after each full redraw the panel matches the
                // selection.
                if (position == getPosition()) {
                    layout2.visibility = View.VISIBLE
                    layout4.visibility = View.VISIBLE
                    modeLayoutView.visibility = View.GONE
                    modeNameTextView1.visibility = View.GONE
                    gasLayoutView.visibility = View.GONE
                }
            }
            holder1.binding.deviceNameTextView.text = dotList.name
            holder1.binding.deviceDotIdText.text =
                if (TextUtils.isEmpty(dotList.dot_id)) "" else dotList.dot_id
            // danger is read only when Gson produced a map, and each entry's value is matched as a
            // string. Later matches overwrite earlier ones: with values "01" then "02", the row
            // ends with the red dot and the second alarm text. The "00"/"10" case changes only the
            // dot color and keeps the online or offline text. Unmatched values change nothing.
            if (dotList.danger is LinkedTreeMap<*, *>) {
                for ((_, value) in (dotList.danger as LinkedTreeMap<*, *>).entries) {
                    when (value.toString()) {
                        "00", "10" -> {
                            holder1.binding.view1.background = ContextCompat
                                .getDrawable(context, R.drawable.bg_shape_circle_green)
                        }
                        "01", "11" -> {
                            holder1.binding.text1.text = "一级报警/低报警"
                            holder1.binding.view1.background = ContextCompat
                                .getDrawable(context, R.drawable.bg_shape_circle_yellow)
                        }
                        "02", "12" -> {
                            holder1.binding.text1.text = "二级报警/高报警"
                            holder1.binding.view1.background = ContextCompat
                                .getDrawable(context, R.drawable.bg_shape_circle_red)
                        }
                        else -> {

                        }
                    }
                }
            }
            // A single tap reads layoutPosition at tap time rather than the bound position, so the
            // selection stays right after rows shift. It then redraws every row, so the old
            // highlight and the outside panel views update, and only after that tells the
            // listener.
            holder1.itemView.setOnTouchListener(
                DoubleOnTouchListener(
                    object : DoubleOnTouchListener.MyClickCallBack {
                        override fun oneClick() {
                            val layoutPosition = holder1.layoutPosition
                            setPosition(layoutPosition)
                            notifyDataSetChanged()
                            listeners?.holder1ItemClick(dotList)
                        }

                        override fun doubleClick() {
                            listeners?.onTwoClicks(dotList)
                        }
                    }
                )
            )
            // Reports the device id and the current layout position. The fragment removes the row
            // only after the server confirms.
            holder1.binding.itemDelImageView.setOnClickListener {
                listeners?.onItemRemovedClick(dotList.dot_id, holder1.layoutPosition)
            }

            // In delete mode every device row shows the delete icon and runs the same shared
            // rotation object; setting duration and repeat on each bind rewrites that one object.
            // Outside delete mode the icon is hidden and clearAnimation stops the wobble.
            if (isFlags()) {
                animation.duration = 180
                animation.repeatMode = Animation.REVERSE
                animation.repeatCount = Animation.INFINITE
                holder1.binding.itemDelImageView.visibility = View.VISIBLE
                holder1.binding.itemConstraintLayout.animation = animation
            } else {
                holder1.binding.itemDelImageView.visibility = View.GONE
                holder1.binding.itemConstraintLayout.clearAnimation()
            }
        }
    }

    class ViewHolder1(view: View) : RecyclerView.ViewHolder(view) {
        val binding: EquipDotListItemView1Binding = EquipDotListItemView1Binding.bind(view)
    }

    class ViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        val binding: EquipDotListItemView2Binding = EquipDotListItemView2Binding.bind(view)
    }

    /**
     * Removes one row after a confirmed delete, then rebinds the rows after it so their handlers
     * read fresh positions. With 5 items and position 2, the list drops to 4 and rows 2 and 3
     * (count 2) are rebound. A position equal to the size is ignored; any other out-of-range
     * value, such as -1, makes removeAt throw.
     */
    fun removedSuccess(position: Int) {
        if (position != dataSet.size) {
            dataSet.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, dataSet.size - position)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Returns the group type only for GroupStruct; DotList and anything else get the device type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position] is DotList) {
            itemType1
        } else if (dataSet[position] is GroupStruct) {
            itemType2
        } else {
            itemType1
        }
    }

    /**
     * Set through setsOnItemClickListener. Until then each callback is skipped by the ?. calls.
     */
    interface OnItemClickListener {
        fun holder1ItemClick(dotList: DotList)
        fun holder2ItemClick(group: GroupStruct?)
        fun onItemRemovedClick(dotId: String, position: Int)
        fun onTwoClicks(dotList: DotList)
    }

    /**
     * A null list keeps the current data but still redraws. A non-null list is adopted as is
     * through an unchecked cast; items of other types get a device layout but no bound content.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(objectArrayList: ArrayList<*>?) {
        if (objectArrayList != null) {
            dataSet = objectArrayList as ArrayList<Any>
        }
        notifyDataSetChanged()
    }

    /**
     * Empties the adopted list in place, so a list that a caller passed to setData is emptied too.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }


    /**
     * Appends at the end and notifies only the new range: with 3 items and 2 added, the range
     * starts at 3 with count 2. A null list is ignored and nothing is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(objectArrayList: ArrayList<*>?) {
        if (objectArrayList == null) {
            return;
        }
        dataSet.addAll(objectArrayList as Collection<Any>)
        notifyItemRangeInserted(dataSet.size - objectArrayList.size, objectArrayList.size)
    }

    private var listeners: OnItemClickListener? = null

    /**
     * item监听事件
     */
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }

    /**
     * Index of the selected device row. It is not shifted when rows are added or removed, so it
     * keeps pointing at the same index rather than the same device.
     */
    private var mPosition = 0

    fun getPosition(): Int {
        return mPosition
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    /**
     * Delete-mode flag, read on every bind. A change shows only after the caller notifies the
     * adapter, as both fragment toggles do.
     */
    private var isFlag = false

    fun isFlags(): Boolean {
        return isFlag
    }

    fun setFlag(flag: Boolean) {
        isFlag = flag
    }

    /**
     * One animation instance shared by all rows: it swings between -2 and 2 degrees around the
     * view's centre.
     */
    private val animation =
        RotateAnimation(-2f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
}
