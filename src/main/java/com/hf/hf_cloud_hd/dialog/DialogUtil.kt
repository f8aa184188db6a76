/*
 * Builds three independent dialogs: a bottom list of options given as string resource ids, a
 * centred year/month/day wheel picker that checks the picked date against today, and a bottom
 * wheel picker over a string array. Each method creates a fresh Dialog, sets its window size,
 * gravity and animation, wires its buttons, shows it, and reports the result through its own
 * callback interface. No state is kept between calls. The date picker keeps its day wheel in step
 * with the chosen year and month so that only real dates can be picked.
 */
package com.hf.hf_cloud_hd.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.hf.hf_cloud_hd.R
import com.weigan.loopview.LoopView
import com.zw.mvpbase.util.DisplayUtil
import com.zw.mvpbase.util.ToastUtils

import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar

class DialogUtil {
    /**
     * Holds nothing, so every method needs a DialogUtil instance.
     */
    companion object{
    }

    fun mStringArrayDialog(
        context: Context,
        array: Array<Int>,
        callback: StringArrayDialogCallback
    ) {
        val dialog = Dialog(context, R.style.date_dialog)
        dialog.setContentView(R.layout.dialog_string_array)
        // Back and outside taps cannot close this dialog, so only an option or the cancel button
        // dismisses it, and both paths call onHandle.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setWindowAnimations(R.style.bottomToTopAnim) //添加刚刚配置的动画
        //底部显示
        val lp = dialog.window!!.attributes
        lp.width = LayoutParams.MATCH_PARENT
        lp.height = LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = lp

        val mContainer: LinearLayoutCompat = dialog.findViewById(R.id.container)
        //动态添加
        val clickListener = View.OnClickListener { v: View ->
            val text = (v as TextView).text.toString()
            // The tag holds the string resource id, so the callback gets both the displayed text
            // and the id it came from.
            callback.onItemClick(text, v.tag as Int)
            callback.onHandle()
            dialog.dismiss()
        }
        // Each entry becomes a 50dp row, with a 1dp divider between rows but not after the last; 3
        // ids give 3 rows and 2 dividers. An empty array leaves only the cancel button.
        for (i in array.indices) {
            val mTypeText = TextView(context)
            mTypeText.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(context, 50.0f))
            mTypeText.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.zw.mvpbase.R.color.background_color4
                )
            )
            mTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            mTypeText.gravity = Gravity.CENTER
            // 数组元素是字符串资源id
            mTypeText.setText(array[i])
            mTypeText.tag = array[i]
            mTypeText.setOnClickListener(
                clickListener
            )
            mContainer.addView(mTypeText)
            if (i != array.size - 1) {
                //添加分隔线
                val mLine = View(context)
                mLine.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(
                        context,
                        1.0f
                    )
                )
                mLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.zw.mvpbase.R.color.background_color_line
                    )
                )
                mContainer.addView(mLine)
            }
        }
        val mCancel = dialog.findViewById<AppCompatTextView>(R.id.btn_cancel)
        // Cancel calls onHandle without onItemClick.
        mCancel.setOnClickListener {
            callback.onHandle()
            dialog.dismiss()
        }
        dialog.show()
    }


    interface StringArrayDialogCallback {
        /**
         * text is the row's displayed string and tag its string resource id.
         */
        fun onItemClick(text: String?, tag: Int)
        /**
         * Called whenever the option dialog closes, after onItemClick when an option was picked.
         */
        fun onHandle()
    }
    /**
     * @param flag //1:出生日期 2;开始时间 3:结束时间
     * @param time 获取出生日期
     **/
    fun mDateArrayDialog(
        context: Context,
        time: String,
        flag: Int,
        callback: DateArrayDialogCallback
    ) {
        val dialog = Dialog(context, R.style.date_dialog)
        dialog.setContentView(R.layout.dialog_date_array)
        dialog.window!!.setWindowAnimations(R.style.bottomToTopAnim) //添加刚刚配置的动画
        //居中显示
        val lp = dialog.window!!.attributes
        lp.width = LayoutParams.WRAP_CONTENT
        lp.height = LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp

        val mCurrentYear=Calendar.getInstance().get(Calendar.YEAR)//今年的年份
        val mYearList: MutableList<String> = ArrayList()
        // The year wheel covers 80 years on either side of the current one, 161 entries; in 2024
        // that is 1944 to 2104.
        for (i in (mCurrentYear - 80)..(mCurrentYear + 80)) {
            mYearList.add("$i")
        }
        val mBirthYear: String
        val mBirthMonth: String
        val mBirthDay: String
        if (!TextUtils.isEmpty(time)) {
            // A non-empty time must have three parts separated by '-' (year, month, day), because
            // the code reads indexes 0 to 2.
            val birthDateArray = time.split("-")
            mBirthYear = birthDateArray[0]
            mBirthMonth = birthDateArray[1]
            mBirthDay = birthDateArray[2]
        } else {
            mBirthYear = mCurrentYear.toString()
            // With no time given, the picker starts at today. Month and day are zero-padded, so
            // July becomes "07", because indexOf looks them up as strings in the month and day
            // arrays.
            mBirthMonth =
                if ((Calendar.getInstance()
                        .get(Calendar.MONTH) + 1) < 10
                ) "0" + (Calendar.getInstance()
                    .get(Calendar.MONTH) + 1) else (Calendar.getInstance()
                    .get(Calendar.MONTH) + 1).toString()
            mBirthDay =
                if (Calendar.getInstance()
                        .get(Calendar.DATE) < 10
                ) "0" + Calendar.getInstance()
                    .get(Calendar.DATE) else Calendar.getInstance()
                    .get(Calendar.DATE).toString()
        }
        val yearLoopView: LoopView = dialog.findViewById<LoopView>(R.id.loop_year_view)
        yearLoopView.setItems(mYearList)
        // indexOf returns -1 when the year is not in the list, for example a birth year more than
        // 80 years back.
        val index = mYearList.indexOf(mBirthYear)
        yearLoopView.setInitPosition(index)
        yearLoopView.setOuterTextColor(context.getColor(com.zw.mvpbase.R.color.background_color4))
        yearLoopView.setCenterTextColor(context.getColor(com.zw.mvpbase.R.color.background_color4))


        val monthLoopView: LoopView = dialog.findViewById(R.id.loop_month_view)
        val mMonth = context.resources.getStringArray(R.array.month_list)
        val mMonthList = listOf(*mMonth)
        monthLoopView.setItems(mMonthList)
        val month = mMonthList.indexOf(mBirthMonth)
        monthLoopView.setInitPosition(month)
        monthLoopView.setOuterTextColor(context.getColor(com.zw.mvpbase.R.color.background_color4))
        monthLoopView.setCenterTextColor(context.getColor(com.zw.mvpbase.R.color.background_color4))
        val dayLoopView: LoopView = dialog.findViewById(R.id.loop_day_view)
        val mDay = context.resources.getStringArray(R.array.day_list)
        val mDayList = listOf(*mDay)
        // Shows only the days of the given year and month, as the month listener below does.
        fun trimDays(yearIndex: Int, monthIndex: Int) = dayLoopView.setItems(mDayList.subList(0,
            YearMonth.of(mYearList[yearIndex].toInt(), mMonthList[monthIndex].toInt()).lengthOfMonth()))
        // The day wheel is trimmed for the initial year and month before its start position is
        // set, so a day such as 31 only stays valid if that month has it.
        trimDays(yearLoopView.getSelectedItem(), monthLoopView.getSelectedItem())
        dayLoopView.setOuterTextColor(context.getColor(com.zw.mvpbase.R.color.background_color4))
        dayLoopView.setCenterTextColor(context.getColor(com.zw.mvpbase.R.color.background_color4))

        // 切换月份时按当月天数截取日期列表
        monthLoopView.setListener { index ->
            val yearInt: Int = mYearList[yearLoopView.getSelectedItem()].toInt()
            val monthInt = mMonthList[index].toInt()
            val yearMonth = YearMonth.of(yearInt, monthInt)
            val daysInMonth = yearMonth.lengthOfMonth()
            // Each case keeps a prefix of the full day list by dropping 3, 2, 1 or 0 entries. This
            // matches trimDays only if day_list holds 31 entries: February in a leap year gives
            // 29, so the last 2 are dropped.
            when (daysInMonth) {
                28 -> {println("该月有28天")
                    dayLoopView.setItems(mDayList.subList(0,mDayList.size-3))}
                29 -> {
                    println("该月有29天")
                    dayLoopView.setItems(mDayList.subList(0,mDayList.size-2))
                }
                30 -> {
                    println("该月有30天")
                    dayLoopView.setItems(mDayList.subList(0,mDayList.size-1))
                }
                31 -> {println("该月有31天")
                    dayLoopView.setItems(mDayList)}
                else -> println("无效的月份")
            }
        }
        // February has 29 days in leap years only, so a year change trims the days too.
        yearLoopView.setListener { index -> trimDays(index, monthLoopView.getSelectedItem()) }
        // The day list is a prefix of the full 31-day list, so the initial day's index is the same.
        val day = mDayList.indexOf(mBirthDay)
        dayLoopView.setInitPosition(day)

        val dialog_false_view = dialog.findViewById<AppCompatTextView>(R.id.dialog_false_view)
        // Closing here calls no callback. This dialog never calls setCancelable(false), so the
        // back key can also close it without a result.
        dialog_false_view.setOnClickListener(View.OnClickListener{
            dialog.dismiss()
        })
        val title_view_text = dialog.findViewById<AppCompatTextView>(R.id.title_view_text)
        title_view_text.setText(context.getString(R.string.dialog_title))
        val dialog_true_view = dialog.findViewById<AppCompatTextView>(R.id.dialog_true_view)
        dialog_true_view.setOnClickListener{
            // Joins the selected wheel entries into yyyy-MM-dd. LocalDate.parse accepts it only if
            // month and day are two-digit strings forming a real date, and throws otherwise.
            val mDate="${mYearList[yearLoopView.getSelectedItem()]}-${mMonthList[monthLoopView.getSelectedItem()]}-${mDayList[dayLoopView.getSelectedItem()]}"
            val inputDate = LocalDate.parse(mDate)
            val currentDate = LocalDate.now()
            // Flags 1 and 2 reject dates after today, and flag 3 rejects dates before today. Today
            // passes every check, and any other flag skips the check. A rejected pick shows a
            // toast and leaves the dialog open for another choice.
            when(flag){
                1->{
                    if (inputDate.isAfter(currentDate)) {
                        ToastUtils.showTips(R.string.after_str)
                        return@setOnClickListener
                    }
                }
                2->{
                    if (inputDate.isAfter(currentDate)) {
                        ToastUtils.showTips("开始日期不能大于当前日期")
                        return@setOnClickListener
                    }
                }
                3->{
                    if (inputDate.isBefore(currentDate)) {
                        ToastUtils.showTips("结束日期不能小于当前日期")
                        return@setOnClickListener
                    }
                }
            }
            // The callback gets the three wheel strings as displayed, not the parsed LocalDate,
            // and the dialog closes only after the check passes.
            callback.onItemClick(mYearList[yearLoopView.getSelectedItem()], mMonthList[monthLoopView.getSelectedItem()], mDayList[dayLoopView.getSelectedItem()])
            dialog.dismiss()
        }
        dialog.show()
    }


    fun mIndustryDialog(context: Context, title:String, mIndustryList: Array<String>, callback: IndustryArrayDialogCallback){
        val dialog = Dialog(context, R.style.date_dialog)
        dialog.setContentView(R.layout.layout_industry_dialog)
        // As with the option list, back and outside taps are blocked, so only the two buttons
        // close this dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setWindowAnimations(R.style.bottomToTopAnim)
        //底部显示
        val lp = dialog.window!!.attributes
        lp.width = LayoutParams.MATCH_PARENT
        lp.height = LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = lp
        val mLoopView: LoopView = dialog.findViewById(R.id.loopView)
        val mTitleViewText: AppCompatTextView = dialog.findViewById(R.id.title_view_text)
        val mDialogTrueView: AppCompatTextView = dialog.findViewById(R.id.dialog_true_view)
        val mDialogFalseView: AppCompatTextView = dialog.findViewById(R.id.dialog_false_view)
        mTitleViewText.text = title
        val mIndustryLists = listOf(*mIndustryList)
        mLoopView.setItems(mIndustryLists)
        mLoopView.setCenterTextColor(ContextCompat.getColor(context,com.zw.mvpbase.R.color.background_color4))
        // The wheel always starts at the first entry, whatever was chosen before.
        mLoopView.setInitPosition(0)
        // Cancel closes without calling the callback.
        mDialogFalseView.setOnClickListener {
            dialog.dismiss()
        }
        mDialogTrueView.setOnClickListener {
            // Returns the string at the wheel's selected index in the list built from
            // mIndustryList.
            callback.onItemClick(mIndustryLists[mLoopView.getSelectedItem()])
            dialog.dismiss()
        }
        dialog.show()

    }

    interface DateArrayDialogCallback{
        /**
         * Each value is the string from its wheel's list, with month and day as held in the month
         * and day arrays.
         */
        fun onItemClick(year: String, month: String, day: String)
    }

    interface IndustryArrayDialogCallback{
        /**
         * Receives the selected entry of the string array.
         */
        fun onItemClick(string: String)
    }

}
