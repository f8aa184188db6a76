package com.hf.hf_cloud_hd.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.DialogDatePicker2Binding
import java.util.Calendar

/**
 * 时间选择弹窗：年、月、日（可选时、分）五列，只能选 beginTime 到 endTime 之间的时间，确定后把所选时间
 * （毫秒）交给 callback。beginTime / endTime 为 "yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd"，即
 * TimeUtil.long2Str 写出的格式；context 为空或时间无效时弹窗不会出现。
 */
class CustomDatePicker(context: Context?, private val callback: Callback, beginTime: String, endTime: String) {

    /**
     * Receives the picked time in epoch milliseconds.
     */
    fun interface Callback {
        fun onTimeSelected(timestamp: Long)
    }

    private val begin = Calendar.getInstance()
    private val end = Calendar.getInstance()

    /**
     * The chosen year, month (0-based), day, hour and minute, one entry per column.
     */
    private val values = IntArray(FIELDS.size)
    private var canShowPreciseTime = false
    private var dialog: Dialog? = null
    private var binding: DialogDatePicker2Binding? = null

    init {
        val beginMillis = parse(beginTime)
        val endMillis = parse(endTime)
        if (context != null && beginMillis > 0 && beginMillis <= endMillis) {
            begin.timeInMillis = beginMillis
            end.timeInMillis = endMillis
            initView(context)
        }
    }

    private fun parse(time: String): Long {
        val precise = TimeUtil.str2Long(time, true)
        return if (precise > 0) precise else TimeUtil.str2Long(time, false)
    }

    private fun initView(context: Context) {
        val mBinding = DialogDatePicker2Binding.inflate(LayoutInflater.from(context))
        val mDialog = Dialog(context, R.style.date_dialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(false)
        mDialog.setContentView(mBinding.root)
        mDialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        mBinding.tvCancel.setOnClickListener { mDialog.dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            val picked = Calendar.getInstance()
            picked.clear()
            picked.set(values[0], values[1], values[2], values[3], values[4])
            callback.onTimeSelected(picked.timeInMillis)
            mDialog.dismiss()
        }
        pickers(mBinding).forEachIndexed { column, picker ->
            picker.setOnSelectListener(object : PickerView.OnSelectListener {
                override fun onSelect(view: View, selected: String) {
                    // The lists hold consecutive values, so the text itself is the value (months
                    // are shown from 1).
                    values[column] = selected.toInt() - if (FIELDS[column] == Calendar.MONTH) 1 else 0
                    // A new year, month, day or hour changes the range of the columns after it.
                    refresh(column + 1)
                }
            })
        }
        binding = mBinding
        dialog = mDialog
        showPreciseColumns()
    }

    private fun pickers(b: DialogDatePicker2Binding): Array<PickerView> =
        arrayOf(b.dpvYear, b.dpvMonth, b.dpvDay, b.dpvHour, b.dpvMinute)

    /**
     * Refills the columns from [from] on with the values the range allows under the columns
     * before them, keeping each chosen value where it still fits. Hidden hour and minute columns
     * take their first allowed value.
     */
    private fun refresh(from: Int) {
        val b = binding ?: return
        val pickers = pickers(b)
        val shown = if (canShowPreciseTime) FIELDS.size else 3
        for (column in from until FIELDS.size) {
            val field = FIELDS[column]
            val atBegin = (0 until column).all { values[it] == begin.get(FIELDS[it]) }
            val atEnd = (0 until column).all { values[it] == end.get(FIELDS[it]) }
            val min = if (atBegin) begin.get(field) else if (field == Calendar.DAY_OF_MONTH) 1 else 0
            val max = if (atEnd) end.get(field) else naturalMaximum(field)
            values[column] = if (column < shown) values[column].coerceIn(min, max) else min
            val items = (min..max).map {
                if (field == Calendar.YEAR) it.toString()
                else String.format("%02d", if (field == Calendar.MONTH) it + 1 else it)
            }
            pickers[column].setDataList(items)
            pickers[column].setSelected(values[column] - min)
            pickers[column].setCanScroll(items.size > 1)
        }
    }

    private fun naturalMaximum(field: Int): Int = when (field) {
        Calendar.MONTH -> 11
        Calendar.DAY_OF_MONTH -> {
            val month = Calendar.getInstance()
            month.clear()
            month.set(values[0], values[1], 1)
            month.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        Calendar.HOUR_OF_DAY -> 23
        else -> 59
    }

    private fun showPreciseColumns() {
        val b = binding ?: return
        val visibility = if (canShowPreciseTime) View.VISIBLE else View.GONE
        b.dpvHour.visibility = visibility
        b.dpvMinute.visibility = visibility
        b.tvHourUnit.visibility = visibility
        b.tvMinuteUnit.visibility = visibility
    }

    fun setCancelable(cancelable: Boolean) {
        dialog?.setCancelable(cancelable)
    }

    /**
     * true adds the hour and minute columns; false picks a day only, at the first allowed time of
     * that day.
     */
    fun setCanShowPreciseTime(canShowPreciseTime: Boolean) {
        this.canShowPreciseTime = canShowPreciseTime
        showPreciseColumns()
        refresh(3)
    }

    fun setScrollLoop(canLoop: Boolean) {
        binding?.let { b -> pickers(b).forEach { it.setCanScrollLoop(canLoop) } }
    }

    fun setCanShowAnim(canShowAnim: Boolean) {
        binding?.let { b -> pickers(b).forEach { it.setCanShowAnim(canShowAnim) } }
    }

    /**
     * Opens the picker on the given time, brought into the range; text that is no time opens it
     * on the end of the range.
     */
    fun show(time: String) {
        val mDialog = dialog ?: return
        val parsed = parse(time)
        val start = Calendar.getInstance()
        start.timeInMillis =
            if (parsed > 0) parsed.coerceIn(begin.timeInMillis, end.timeInMillis) else end.timeInMillis
        FIELDS.forEachIndexed { column, field -> values[column] = start.get(field) }
        refresh(0)
        mDialog.show()
    }

    companion object {
        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE
        )
    }
}
