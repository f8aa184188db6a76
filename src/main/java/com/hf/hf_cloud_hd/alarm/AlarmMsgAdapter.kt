/*
 * RecyclerView adapter that lists alarm messages as cards, one per MessageListData, showing the
 * name, send time, measured value and unit. convertData turns the item's danger code into a label
 * and a side-bar background, then builds a sentence that ends in a clickable link. Both the link
 * and a tap on the card report the item through the listener set by setsOnItemClickListener.
 * setData, clearData and addData change dataSet and send the matching change notification.
 */
package com.hf.hf_cloud_hd.alarm

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemMsgRightViewBinding
import com.hf.hf_cloud_hd.network.response.MessageListData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class AlarmMsgAdapter(private val context: Context) :
    MyListenerAdapter<AlarmMsgAdapter.ViewHolder>() {

    var dataSet: ArrayList<MessageListData> = ArrayList()

    override fun getDataCount(): Int {
        return if (dataSet.isNotEmpty()) dataSet.size else 0
    }

    override fun onCreateListenerDataViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_msg_right_view, viewGroup, false)

        return ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, position: Int, payload: List<Any>?) {
        holder.binding.title1.text = dataSet[position].name
        holder.binding.timeTextView.text = dataSet[position].send_time
        holder.binding.valueTextView.text = dataSet[position].param.alarm_number
        holder.binding.unitTextView.text = dataSet[position].param.unit

        // Stays empty for a missing or unlisted danger code, which leaves a blank between the two
        // commas of the message. In that case this call sets no background, so the side bar keeps
        // whatever background the view already had.
        var erString = ""
        if (!TextUtils.isEmpty(dataSet[position].param.danger_code)) {
            // Codes "01" and "11" share the ed8907 background, and "02" and "12" share the e20707
            // one; each code gets its own label string.
            when (dataSet[position].param.danger_code) {
                "01" -> {
                    erString = context.getString(R.string.level1_alarm)
                    holder.binding.leftView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_shape_10_left_ed8907)
                }
                "02" -> {
                    erString = context.getString(R.string.level2_alarm)
                    holder.binding.leftView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_shape_10_left_e20707)
                }
                "11" -> {
                    erString = context.getString(R.string.low_alarm)
                    holder.binding.leftView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_shape_10_left_ed8907)
                }
                "12" -> {
                    erString = context.getString(R.string.high_alarm)
                    holder.binding.leftView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_shape_10_left_e20707)
                }
            }
        }

        var clickableSpan: ClickableSpan? = null

        clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Reports the same item and position as a tap on the card.
                listeners?.onItemClick(dataSet[position], position)
            }


            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Recolors the link text and removes the underline, so the link reads as styled
                // text.
                ds.color = ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_b4a4F7)
                ds.isUnderlineText = false//去掉下划线
            }
        }
        var span = SpannableString("请及时查看>>")
        // The span covers the whole link text, so a tap anywhere on it fires onClick.
        span.setSpan(clickableSpan, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Cleared first because a recycled holder still carries the previous row's text, and
        // append would add to it.
        holder.binding.msgTextView.text = ""//清空
        holder.binding.msgTextView.append("设备${dataSet[position].remark}检测${dataSet[position].param.gas}浓度超标,${erString},")
        holder.binding.msgTextView.append(span);
        // Without LinkMovementMethod, the TextView ignores taps on the ClickableSpan.
        holder.binding.msgTextView.setMovementMethod(LinkMovementMethod.getInstance())//点击后面
        // A highlight color of 0 is fully transparent, so tapping the link draws no selection
        // background.
        holder.binding.msgTextView.highlightColor = 0//去掉背景


        holder.binding.constraint1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listeners?.onItemClick(dataSet[position], position)
            }
        })
    }

    class ViewHolder(view: View) :
        ListenerViewHolder(view) {
        val binding: ItemMsgRightViewBinding = ItemMsgRightViewBinding.bind(view)
    }

    /**
     * Adopts the caller's list itself, not a copy, so the caller's later changes to that list
     * appear after the next notify. null empties the list currently held, which may be one a
     * caller passed in earlier.
     */
    fun setData(data: ArrayList<MessageListData>?) {
        if (null == data) {
            dataSet.clear()
        } else {
            dataSet = data
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<MessageListData>?) {
        if (data.isNullOrEmpty()) return
        dataSet.addAll(data)
        // Start index example: 10 existing rows plus 5 new rows gives a size of 15, so rows 10 to
        // 14 are announced as inserted.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    interface OnItemClickListener {
        fun onItemClick(listsBean: MessageListData, position: Int)

        fun onDelItemClick(mId: Int)
    }

    private var listeners: OnItemClickListener? = null

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }
}
