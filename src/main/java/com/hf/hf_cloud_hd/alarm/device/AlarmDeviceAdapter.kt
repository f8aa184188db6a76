/*
 * Binds a list of AlarmData records to alarm cards in a RecyclerView. The fragment fills the list
 * through setData, clearData or addData, and each of these notifies the RecyclerView. getDataCount
 * reports the size to the base adapter. convertData then draws each card: it loads the icon with
 * Glide, puts a grey oval behind the icon, fills the text fields, and tints a left-edge strip with
 * the record's own colour.
 */
package com.hf.hf_cloud_hd.alarm.device

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemAlarmDeviceViewBinding
import com.hf.hf_cloud_hd.network.response.AlarmData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class AlarmDeviceAdapter(private val context: Context): MyListenerAdapter<AlarmDeviceAdapter.ViewHolder>() {

    private var dataSet: ArrayList<AlarmData> = ArrayList()
    private var listeners: OnItemClickListener? = null

    override fun getDataCount(): Int {
        // This gives the list size, and 0 for an empty list.
        return if (dataSet.isNotEmpty()) dataSet.size else 0
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_alarm_device_view,parent,false))
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A null or empty icon URL loads the bundled default_icon instead, so recycled views never
        // keep a previous row's image.
        if (TextUtils.isEmpty(dataSet[position].icon)) {
            Glide.with(context).load(R.mipmap.default_icon).into(holder.binding.deviceImageView)
        } else {
            Glide.with(context).load(dataSet[position].icon).into(holder.binding.deviceImageView)
        }

        // A new oval drawable is built on every bind, so each card gets its own background object.
        val mDrawable = GradientDrawable()
        mDrawable.setColor(Color.parseColor("#f5f5f5"))
        mDrawable.shape =  GradientDrawable.OVAL
        holder.binding.deviceImageView.background = mDrawable

        holder.binding.nameTextView.text = dataSet[position].name
        holder.binding.title1.text = dataSet[position].gas
        holder.binding.timeTextView.text = dataSet[position].dot_id
        holder.binding.msgTextView.text = dataSet[position].dot_slave_id
        holder.binding.deviceNumTextView.text = dataSet[position].alarm_number
        holder.binding.deviceUnitTextView.text = dataSet[position].unit
        // The record's color must be a string that Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB".
        val mColor = Color.parseColor(dataSet[position].color)
        val mDrawable1 = GradientDrawable()
        mDrawable1.setColor(mColor)
        val roundRadius = context.resources.getDimension(com.zw.mvpbase.R.dimen.dp_10)
        // The array holds x and y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the two left corners are rounded. For example, with a 10dp
        // radius the strip curves on its left side and stays square on its right.
        mDrawable1.cornerRadii = floatArrayOf(roundRadius, roundRadius, 0F, 0F, 0F, 0F, roundRadius, roundRadius)
        holder.binding.leftView.background = mDrawable1
    }
    fun setData(data: ArrayList<AlarmData>) {
        // This keeps the caller's list object itself, so a later clearData empties that same list.
        this.dataSet = data
        notifyDataSetChanged()
    }

    fun clearData() {
        this.dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<AlarmData>?) {
        if (data.isNullOrEmpty()) return
        dataSet.addAll(data)
        // The insert starts at the old size. For example, with 5 items and 3 added, rows 5 to 7
        // are reported as inserted.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners =listener
    }

    class ViewHolder(view: View): ListenerViewHolder(view) {
        val binding: ItemAlarmDeviceViewBinding = ItemAlarmDeviceViewBinding.bind(view)
    }

    /**
     * Callbacks for selecting, editing and deleting a row; deletion passes only an Int id.
     */
    interface OnItemClickListener {
        fun onItemClick(listsBean: AlarmData?)
        fun onEditItemClick(listsBean: AlarmData?)
        fun onDelItemClick(mId: Int)
    }


}
