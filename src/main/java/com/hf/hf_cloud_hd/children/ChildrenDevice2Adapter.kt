/*
 * A RecyclerView adapter that shows a mixed list of GroupStruct rows and DotList rows, each with
 * its own layout. Binding a DotList row also sets the six views passed to the constructor, but
 * only for the row at mPosition, the selected one. A single tap moves the selection and redraws
 * every row. A double tap, a group tap and the delete icon are passed to the registered
 * OnItemClickListener. isFlag switches DotList rows into a mode that shows the delete icon and
 * wobbles the row, and setData, clearData, addData and removedSuccess change dataSet and then
 * notify the RecyclerView.
 */
package com.hf.hf_cloud_hd.children

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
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

class ChildrenDevice2Adapter(
    private val context: Context,
    private val layout2: LinearLayoutCompat,
    private val layout4: LinearLayoutCompat,
    private val modeLayoutView: LinearLayoutCompat,
    private val modeNameTextView1: View,
    private val modeNameTextView: AppCompatTextView,
    private val gasLayoutView: LinearLayoutCompat
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds GroupStruct and DotList items side by side, and getItemViewType picks the layout from
     * each item's runtime class. An item of any other class gets layout 1, but onBindViewHolder
     * binds nothing for it.
     */
    var dataSet: ArrayList<Any> = ArrayList()
    private val itemType1 = 1
    private val itemType2 = 2
    /**
     * Stays null until setsOnItemClickListener is called, and every call goes through ?. so taps
     * before that do nothing.
     */
    private var listeners: OnItemClickListener? = null
    /**
     * Index of the selected DotList row. It starts at 0, so the first row is drawn as selected,
     * and the JvmName annotations give Java callers getPosition and setPosition.
     */
    @get:JvmName("getPosition")
    @set:JvmName("setPosition")
    var mPosition: Int = 0
    /**
     * Only read during binding, so a change takes effect once the rows are rebound through a
     * notify call.
     */
    @get:JvmName("isFlags")
    var isFlag: Boolean = false

    @SuppressLint("UseCompatLoadingForDrawables")
    class ViewHolder1(view: View) : RecyclerView.ViewHolder(view) {
        val binding = EquipDotListItemView1Binding.bind(view)
        /**
         * Read in pixels from the inflated layout before any binding. A recycled holder can then
         * return to this size after a portable row has set it to 12.
         */
        val defaultNumTextSize: Float = binding.deviceNumTextView.textSize
    }

    class ViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        val binding = EquipDotListItemView2Binding.bind(view)
    }

    //修改字体
    val tyBody: Typeface =
        Typeface.createFromAsset(context.assets, "MontserratAlternates-Bold-12.ttf")

    /**
     * Rocks a row between -2 and 2 degrees about its centre. One instance is shared by every row
     * in edit mode, so they all move together.
     */
    private val animation: Animation =
        RotateAnimation(-2F, 2F, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)

    /**
     * An unknown viewType falls back to layout 1, inflated with the adapter's context instead of
     * the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemType1) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.equip_dot_list_item_view1, parent, false)
            ViewHolder1(view)
        } else if (viewType == itemType2) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.equip_dot_list_item_view2, parent, false)
            ViewHolder2(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.equip_dot_list_item_view1, parent, false)
            ViewHolder1(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setHasTransientState(true)
        if (dataSet[position] is GroupStruct) {
            (holder as ViewHolder2).binding.deviceNumTextView.setTypeface(tyBody)
            val homeList: GroupStruct = dataSet[position] as GroupStruct
            holder.binding.deviceNumTextView.text = homeList.num.toString()
            Glide.with(context).load(homeList.icon).into(holder.binding.deviceIconImageView)
            holder.binding.deviceNameTextView.text = homeList.name
            val drawable = GradientDrawable()
            // A new random colour is drawn on every bind, so the circle behind the icon changes
            // colour whenever the row is rebound.
            drawable.setColor(CodeUtil().randomColor())
            drawable.shape = GradientDrawable.OVAL
            holder.binding.deviceIconImageView.background = drawable
            holder.binding.equipTypeText.text = context.getString(R.string.num)
            holder.itemView.setOnClickListener {
                listeners?.holder2ItemClick(homeList)
            }
        } else if (dataSet[position] is DotList) {
            (holder as ViewHolder1).binding.deviceNumTextView.setTypeface(tyBody)
            val dotList = dataSet[position] as DotList
            if (this.mPosition == position) {
                holder.binding.itemConstraintLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_shape_10_color9_stroke
                )
            } else {
                holder.binding.itemConstraintLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_shape_10_color9
                )
            }
            // Only the value 1 counts as online, and any other value shows offline. dot_status may
            // later replace this text and dot.
            if (dotList.online == 1) {
                holder.binding.text1.setText(R.string.online_str)
                holder.binding.view1.background = ContextCompat.getDrawable(context,R.drawable.bg_shape_circle_grass_green)
            } else {
                holder.binding.text1.setText(R.string.offline_str)
                holder.binding.view1.background = ContextCompat.getDrawable(context,R.drawable.bg_shape_icon)
            }
            // A null or empty icon shows the bundled default icon instead of a Glide load.
            if (TextUtils.isEmpty(dotList.icon)) {
                holder.binding.deviceIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.default_icon
                    )
                )
            } else {
                Glide.with(context).load(dotList.icon).into(holder.binding.deviceIconImageView)
            }

            val drawable = GradientDrawable()
            drawable.setColor(CodeUtil().randomColor())
            drawable.shape = GradientDrawable.OVAL
            holder.binding.deviceIconImageView.background = drawable
            // layout2, layout4, modeLayoutView, modeNameTextView1, modeNameTextView and
            // gasLayoutView come from the constructor and are shared by every row. Only the
            // selected DotList decides their visibility and text.
            if (dotList.classify == "portable") {
                holder.binding.deviceNumTextView.text = dotList.name
                // The plain textSize setter takes scaled pixels, while the else branch restores
                // the saved raw pixel size.
                holder.binding.deviceNumTextView.textSize = 12F
                holder.binding.equipTypeText.visibility = View.GONE
                if (this.mPosition == position) {
                    layout2.visibility = View.GONE
                    layout4.visibility = View.GONE
                    modeLayoutView.visibility = View.VISIBLE
                    modeNameTextView1.visibility = View.VISIBLE
                    modeNameTextView.text = dotList.portable_name
                    gasLayoutView.visibility = View.VISIBLE
                }
            } else {
                // Non-portable rows show how many entries dot_slaves holds instead of the name.
                holder.binding.deviceNumTextView.text = dotList.dot_slaves.size.toString()
                holder.binding.deviceNumTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultNumTextSize)
                holder.binding.equipTypeText.visibility = View.VISIBLE
                holder.binding.equipTypeText.text = context.getString(R.string.num)
                if (this.mPosition == position) {
                    layout2.visibility = View.VISIBLE
                    layout4.visibility = View.VISIBLE
                    modeLayoutView.visibility = View.GONE
                    modeNameTextView1.visibility = View.GONE
                    gasLayoutView.visibility = View.GONE
                }
            }
            holder.binding.deviceNameTextView.text = dotList.portable_name
            holder.binding.deviceDotIdText.text =
                if (TextUtils.isEmpty(dotList.dot_id)) "" else dotList.dot_id
            // Gson delivers the danger object as a LinkedTreeMap. Each value goes to dot_status in
            // map order, so the last value that matches wins. For example, values "01" then "02"
            // leave the row red with the level-two text.
            if (dotList.danger is LinkedTreeMap<*, *>) {
                val map1: LinkedTreeMap<String, Any> =
                    dotList.danger as LinkedTreeMap<String, Any>
                for ((key, value) in map1) {
                    val danger: String = value.toString()
                    this.dot_status(holder, danger)
                }
            }
            // 判断是点击事件还是双击事件
            holder.itemView.setOnTouchListener(DoubleOnTouchListener(object :
                DoubleOnTouchListener.MyClickCallBack {
                override fun oneClick() {
                    // Reads layoutPosition at tap time instead of the bound position, which can be
                    // stale after rows above were removed.
                    mPosition = holder.layoutPosition
                    // A full refresh is needed because the old and new selected rows both change
                    // background, and the shared views must be set by the new selection.
                    notifyDataSetChanged()
                    listeners?.holder1ItemClick(dotList)
                }

                override fun doubleClick() {
                    listeners?.onTwoClicks(dotList)
                }
            }))
            holder.binding.itemDelImageView.setOnClickListener {
                // The row is not removed here. removedSuccess does that once it is called with
                // this position.
                listeners?.onItemRemovedClick(dotList.dot_id, holder.layoutPosition)
            }
            if (isFlag){
                // Duration and repeat settings are written again on each bind of the shared
                // animation object. The animation rocks back and forth every 180 ms for as long as
                // the row stays in edit mode.
                animation.duration = 180
                animation.repeatMode = Animation.REVERSE
                animation.repeatCount = Animation.INFINITE
                holder.binding.itemDelImageView.visibility = View.VISIBLE
                holder.binding.itemConstraintLayout.animation = animation
            } else {
                holder.binding.itemDelImageView.visibility = View.GONE
                holder.binding.itemConstraintLayout.clearAnimation()
            }
        }
    }

    /**
     * The parameter shadows the mPosition field, so the selected index is not moved by a removal.
     * A position equal to the list size is ignored. With 5 items, removing index 2 leaves 4, and
     * the rows from 2 onward (4 - 2 = 2 rows) are rebound so their click handlers see the new
     * positions.
     */
    fun removedSuccess(mPosition: Int) {
        if (mPosition != dataSet.size) { // mPosition 为要移除项的位置，等于数据源大小时忽略
            dataSet.removeAt(mPosition)//移除数据源的数据
            notifyItemRemoved(mPosition)//刷新被移除的item
            notifyItemRangeChanged(
                mPosition,
                dataSet.size - mPosition
            )//刷新被移除item下面的所有项，position改变，通过position得到的就是正确的位置
        }
    }

    override fun getItemCount(): Int {
        return if (dataSet.isNotEmpty()) dataSet.size else 0
    }

    /**
     * The class checks here must match the casts in onBindViewHolder, or binding throws
     * ClassCastException.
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

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<*>?) {
        if (data != null) {
            // The caller's list is stored as it is, not copied, so later changes to it show up in
            // the adapter. A null argument keeps the current list but still refreshes.
            this.dataSet = data as ArrayList<Any>
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // Because setData keeps the caller's list, this also empties that list.
        this.dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<*>?) {
        if (data == null) return
        this.dataSet.addAll(data as Collection<Any>)
        // The inserted range starts at the old size. For example, 4 items plus 3 new ones notifies
        // insertion at 4 with a count of 3.
        notifyItemRangeInserted(this.dataSet.size - data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }

    /**
     * holder1ItemClick comes after the selection has already moved. onItemRemovedClick gets the
     * dot_id and the row's current position.
     */
    interface OnItemClickListener {
        fun holder1ItemClick(dotList: DotList)
        fun holder2ItemClick(group: GroupStruct?)
        fun onTwoClicks(dotList: DotList)
        fun onItemRemovedClick(dotId: String, position: Int)
    }

    /**
     * Codes ending in 0 only turn the dot green and keep the online/offline text. Codes ending in
     * 1 or 2 set an alarm text and a yellow or red dot. Any other code leaves the row as it is.
     */
    private fun dot_status(holder: ViewHolder1, danger: String) {
        when (danger) {
            "00", "10" -> {
                holder.binding.view1.background = ContextCompat.getDrawable(context,R.drawable.bg_shape_circle_green)
            }
            "01", "11" -> {
                holder.binding.text1.text = "一级报警/低报警"
                holder.binding.view1.background = ContextCompat.getDrawable(context,R.drawable.bg_shape_circle_yellow)
            }
            "02", "12" -> {
                holder.binding.text1.text = "二级报警/高报警"
                holder.binding.view1.background = ContextCompat.getDrawable(context,R.drawable.bg_shape_circle_red)
            }
        }
    }
}
