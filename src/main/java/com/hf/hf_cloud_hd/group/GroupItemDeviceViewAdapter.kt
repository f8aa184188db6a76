/*
 * Shows a row of at most four avatar images for a group, one per image string in the held list.
 * Each bound item gets a new oval background colored by CodeUtil().randomColor() and then an image
 * from Glide, with the default icon for an empty string or a failed load. setData, clearData and
 * addData change the held list and notify the adapter, with addData reporting only the inserted
 * items that fall inside the four shown.
 */
package com.hf.hf_cloud_hd.group

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemDeviceGroupViewBinding
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter
import com.zw.mvpbase.util.CodeUtil

class GroupItemDeviceViewAdapter(private val context: Context)  : MyListenerAdapter<GroupItemDeviceViewAdapter.ViewHolder>() {

    private var listeners: OnItemClickListener? = null
    /**
     * Holds the image strings; after setData this is the caller's own list, not a copy, so
     * clearData and addData also change that list.
     */
    private var dataSet: ArrayList<String> = arrayListOf()

    /**
     * 子视图总数
     */
    override fun getDataCount(): Int {
        // An empty list reports 0 items; at most four avatars are counted.
        return if (dataSet.isNotEmpty()) minOf(dataSet.size, 4) else 0
    }

    /**
     * 获取子视图对象
     */
    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false, so the row takes the parent's layout params but is left for the
        // adapter's host to attach.
        val holder = ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_device_group_view, parent, false)
        )
        return holder
    }

    /**
     * 视图数据加载设置
     */
    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>?) {
        // 只显示前几个头像
        if (position > 3) return
        // getDataCount stops at four, so only positions 0 to 3 reach here.
        val data = dataSet[position]
        // Both branches reset the oval background; they differ only in what Glide loads.
        if (!TextUtils.isEmpty(data)) {
            val background = GradientDrawable()
            // The color is computed again on every bind, so it is not kept per item across
            // rebinds.
            background.setColor(CodeUtil().randomColor())
            background.shape = GradientDrawable.OVAL
            holder.binding.itemRoundedImageView.background = background

            // error() covers a non-empty string that fails to load, giving the same default icon
            // as the empty-string branch.
            Glide.with(context)
                .load(data)
                .error(R.mipmap.default_icon)
                .into(holder.binding.itemRoundedImageView)
        } else {
            val background = GradientDrawable()
            background.setColor(CodeUtil().randomColor())
            background.shape = GradientDrawable.OVAL
            holder.binding.itemRoundedImageView.background = background
            Glide.with(context)
                .load(R.mipmap.default_icon)
                .into(holder.binding.itemRoundedImageView)
        }
    }

    /**
     * 设置数据，在刷新时回调
     */
    fun setData(data: ArrayList<String>?) {
        // Null empties the current list in place instead of replacing it.
        if (data == null) {
            dataSet.clear()
        } else {
            dataSet = data
        }
        // A full refresh, since the new list may differ at any position.
        notifyDataSetChanged()
    }

    /**
     *  清空所有的实体bean
     */
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    /**
     * 添加数据，在加载时回调
     */
    fun addData(data: ArrayList<String>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        dataSet.addAll(data)
        // For example, with 2 entries already present, adding 3 notifies an insert of 2 items
        // starting at index 2, since at most four are shown.
        val start = minOf(dataSet.size - data.size, 4)
        // If four or more entries were present before, start is 4 and the count is 0, so nothing
        // visible is reported as inserted.
        notifyItemRangeInserted(start, minOf(dataSet.size, 4) - start)
    }

    /**
     * 绑定点击事件
     */
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    interface OnItemClickListener {
        /**
         * 点击详情
         */
        fun onItemClick(listsBean: String)

        /**
         * 点击编辑
         */
        fun onEditItemClick(listsBean: String)

        /**
         * 点击删除
         */
        fun onDelItemClick(mId: Int)

    }

    /**
     * Binds the row view once at creation so convertData reaches the image view through binding.
     */
    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding : ItemDeviceGroupViewBinding = ItemDeviceGroupViewBinding.bind(view)
    }
}
