/*
 * Shows a list of CircuitData timers in a RecyclerView, each row drawn either from raw cron fields
 * (type 0) or as a clock time (any other type), with a summary line and the highlighted command.
 * getItemViewType picks the layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder sets fonts, lets the holder fill its texts, wires taps to OnLoadDataListener
 * and applies edit mode. The isFlag edit mode and one rotation animation are shared by all rows,
 * so changing the flag affects every row once it is rebound. Taps are reported only after
 * setOnLoadDataListener has been called.
 */
package com.hf.hf_cloud_hd.changer.clock

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.SlaveTimerRegularView1Binding
import com.hf.hf_cloud_hd.databinding.SlaveTimerRegularView2Binding
import com.hf.hf_cloud_hd.dialog.changer.ChangerDialogFragment
import com.hf.hf_cloud_hd.network.response.CircuitData
import com.zw.mvpbase.util.BtnClickUtils

class RegularTimeAdapter(
    private val context: Context,
    private val mListData: List<CircuitData>,
    private val way: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Edit mode: when true, bound rows show the delete icon and carry the rotation animation;
     * false by default.
     */
    private var isFlag = false
    /**
     * Loaded once from the app assets and applied to the time and label views of both row kinds;
     * if the asset is missing, Typeface.createFromAsset throws and the adapter cannot be built.
     */
    private val tfBold = Typeface.createFromAsset(context.assets, "MontserratAlternates-Regular-17.ttf")
    /**
     * Rotates between -2 and 2 degrees about the view's centre (pivot type 1 is relative to the
     * view itself, at 0.5 and 0.5); one instance is shared by every row in edit mode, and its
     * timing is set again on each bind.
     */
    private val animation: Animation = RotateAnimation(-2.0f, 2.0f, 1, 0.5f, 1, 0.5f)

    /**
     * Type 0 maps to view type 0 (ViewHolderA with slave_timer_regular_view1); every other type,
     * for example 1 or 5, maps to 1 (ViewHolderB with slave_timer_regular_view2).
     */
    override fun getItemViewType(position: Int): Int {
        val homeDotResponse = mListData[position]
        return  if (homeDotResponse.type == 0){
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 0){
             val view = LayoutInflater.from(parent.context).inflate(R.layout.slave_timer_regular_view1, parent, false)
            ViewHolderA(context,view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.slave_timer_regular_view2, parent, false)
            ViewHolderB(context,view)
        }
    }

    /**
     * Returns the list size, and 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return if (mListData.isNotEmpty()) {
            if (mListData.size > 0) {
                mListData.size
            } else {
                0
            }
        } else {
            0
        }
    }

    /**
     * Returns the same list instance the adapter was built with, so callers see exactly the rows
     * being displayed.
     */
    fun getData(): List<CircuitData> {
        return mListData
    }

    fun isFlags(): Boolean {
        return isFlag
    }

    /**
     * Only stores the flag; rows already on screen keep their state until the adapter rebinds
     * them, for example after notifyDataSetChanged.
     */
    fun setFlag(isFlag: Boolean) {
        this.isFlag = isFlag
    }

    /**
     * Both branches do the same work for their own binding: set fonts, fill texts via bind, attach
     * click handlers that capture this row's data, then show or hide edit mode.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeDotResponse = mListData[position]

        if (holder is ViewHolderA){
            holder.binding.forTextView.typeface = tfBold
            holder.binding.mineView.typeface = tfBold
            holder.binding.hourTimeTextView.typeface = tfBold
            holder.binding.minuteTimeTextView.typeface = tfBold
            holder.bind(homeDotResponse, position, mListData)
            // Rebinding replaces the listener, so a recycled row reports the item it now shows;
            // isFastDoubleClick drops quick repeat taps, and nothing happens while no listener is
            // set.
            holder.binding.layoutMenu.setOnClickListener {
                if (!BtnClickUtils.isFastDoubleClick()) {
                    onLoadDataListener?.onClickData(homeDotResponse)
                }
            }
            // Reports only the timer id for deletion; the list itself is not changed here.
            holder.binding.itemDelImageView.setOnClickListener {
                if (!BtnClickUtils.isFastDoubleClick()) {
                    onLoadDataListener?.onClickDel(homeDotResponse.dot_slave_timer_id)
                }
            }

            // in edit mode the item wobbles and shows its delete button
            if (isFlags()) {
                animation.duration = 180
                animation.repeatMode = RotateAnimation.REVERSE
                animation.repeatCount = RotateAnimation.INFINITE
                holder.binding.itemDelImageView.visibility = View.VISIBLE
                holder.binding.layoutMenu.animation = animation
            } else {
                // Both the icon and the animation are reset because a recycled row may still carry
                // edit-mode state from its earlier item.
                holder.binding.itemDelImageView.visibility = View.GONE
                holder.binding.layoutMenu.clearAnimation()
            }
        }else if (holder is ViewHolderB){
            holder.binding.hourView.typeface = tfBold
            holder.binding.mineView.typeface = tfBold
            holder.binding.forTextView.typeface = tfBold
            holder.binding.timeTextView.typeface = tfBold
            holder.bind(homeDotResponse, position, mListData)
            holder.binding.layoutMenu.setOnClickListener {
                if (!BtnClickUtils.isFastDoubleClick()) {
                    onLoadDataListener?.onClickData(homeDotResponse)
                }
            }
            holder.binding.itemDelImageView.setOnClickListener {
                if (!BtnClickUtils.isFastDoubleClick()) {
                    onLoadDataListener?.onClickDel(homeDotResponse.dot_slave_timer_id)
                }
            }

            if (isFlags()) {
                animation.duration = 180
                animation.repeatMode = RotateAnimation.REVERSE
                animation.repeatCount = RotateAnimation.INFINITE
                holder.binding.itemDelImageView.visibility = View.VISIBLE
                holder.binding.layoutMenu.animation = animation
            } else {
                holder.binding.itemDelImageView.visibility = View.GONE
                holder.binding.layoutMenu.clearAnimation()
            }
        }

    }

    /**
     * Receives row taps and delete requests; stays null until setOnLoadDataListener is called.
     */
    private var onLoadDataListener: OnLoadDataListener? = null

    fun setOnLoadDataListener(onLoadDataListener: OnLoadDataListener) {
        this.onLoadDataListener = onLoadDataListener
    }

    /**
     * onClickData gets the whole tapped item, onClickDel gets its dot_slave_timer_id.
     */
    interface OnLoadDataListener {
        fun onClickData(data: CircuitData)
        fun onClickDel(id: Int)
    }

    /**
     * Renders a type-0 row, where hour and minute are shown as their cron fields rather than as a
     * clock time.
     */
    class ViewHolderA(private val context:Context,itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = SlaveTimerRegularView1Binding.bind(itemView)
        fun bind(listsBean: CircuitData, position: Int, mListData: List<CircuitData>) {
            if (listsBean.cronDic().hour.contains("*") && listsBean.cronDic().hour.contains("/")) {
                binding.hourTimeTextView.text = listsBean.cronDic().hour
            }else if (!listsBean.cronDic().hour.contains("*")) {
                binding.hourTimeTextView.text = listsBean.cronDic().hour
            }else {
                binding.forTextView.text = context.getString(R.string.hour)
                binding.hourTimeTextView.text = "每时"
            }
            // For minutes, the raw value is kept when "*" comes with "-" or "/".
            if (listsBean.cronDic().minute.contains("*") && (listsBean.cronDic().minute.contains("-") || listsBean.cronDic().minute.contains("/"))) {
                binding.minuteTimeTextView.text = listsBean.cronDic().minute
            }else if (!listsBean.cronDic().minute.contains("*")) {
                binding.minuteTimeTextView.text = listsBean.cronDic().minute
            }else{
                binding.minuteTimeTextView.text = "每分"
            }
            // Builds the weekday part from cronDic().week: "1,3" gives the names at index 1 and 3
            // joined by a space plus a trailing comma, "*" gives an empty string, and a single
            // value such as "2" gives one name and a comma; each part must parse as an int and be
            // a valid index into getDaysOfWeek().
            val str: String
            if (listsBean.cronDic().week.contains(",")) {
                val intNum = listsBean.cronDic().week.split(",").toTypedArray()
                val stringBuilders = StringBuilder()
                for (s in intNum) {
                    stringBuilders.append(ChangerDialogFragment.getDaysOfWeek()[s.toInt()].toString() + " ")
                }
                // Drops the last appended space before adding the comma.
                val s = stringBuilders.substring(0, stringBuilders.length - 1) + ","
                str = s
            }else if (listsBean.cronDic().week == "*") {
                str = ""
            }else {
                str = ChangerDialogFragment.getDaysOfWeek()[listsBean.cronDic().week.toInt()].toString() + ","
            }
            val str3: String
            val str2: String
            // A do_num of 0 uses the execution string, and a week of "*" or all seven days then
            // shows the daily string instead of a day list; other counts keep the day list and
            // append the count, so name "A", week "2", do_num 3 gives "A," + day 2 + "," + the
            // count text with 3.
            if (listsBean.do_num == 0) {
                str2 = context.getString(R.string.execution_str)
                if (listsBean.cronDic().week == "*" || listsBean.cronDic().week == "0,1,2,3,4,5,6") {
                    str3 = context.getString(R.string.daily_str)
                }else {
                    str3 = str
                }
                binding.regularTextView.text = listsBean.name + "," + str3 + str2
            }else {
                str2 = "执行" + listsBean.do_num + "次"
                binding.regularTextView.text = listsBean.name + "," + str + str2
            }
            // Highlights exactly one of open, close and pulse: "open" and "close" pick their views
            // and any other value, including an empty one, picks pulse. Each branch also clears
            // the other two, since a recycled row keeps the previous row's styling.
            val do_command = listsBean.do_command
            if (do_command == "open") {
                binding.openTextView.setBackgroundResource(R.drawable.bg_shape_2_left_31b968)
                binding.openTextView.setTextColor(Color.WHITE)
                binding.closeTextView.background = null
                binding.pulseTextView.background = null
                binding.closeTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
                binding.pulseTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
            }else if (do_command == "close") {
                binding.closeTextView.setBackgroundColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_31b968))
                binding.closeTextView.setTextColor(Color.WHITE)
                binding.openTextView.background = null
                binding.pulseTextView.background = null
                binding.openTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
                binding.pulseTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
            }else{
                binding.pulseTextView.setBackgroundResource(R.drawable.bg_shape_2_right_31b968)
                binding.pulseTextView.setTextColor(Color.WHITE)
                binding.openTextView.background = null
                binding.closeTextView.background = null
                binding.openTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
                binding.closeTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
            }
        }
    }

    /**
     * Renders a row whose hour and minute are fixed numbers, shown as a 12-hour time with an am or
     * pm label.
     */
    class ViewHolderB(private val context:Context,itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = SlaveTimerRegularView2Binding.bind(itemView)

        fun bind(listsBean: CircuitData, position: Int, mListData: List<CircuitData>) {
            // Hours over 12 are shown on a 12-hour clock: hour "14" and minute "5" give pm and
            // "2:05". Hour 12 is pm and shows "12". The hour must parse as an integer.
            if (listsBean.cronDic().hour.contains("*")) {
                binding.forTextView.text = context.getString(R.string.hour)
                binding.timeTextView.text = "每时"
            }else{
                if (listsBean.cronDic().hour.toInt() >= 12) {
                    binding.forTextView.text = context.getString(R.string.pm_str)
                }else {
                    binding.forTextView.text = context.getString(R.string.am_str)
                }
                binding.timeTextView.text =
                    (if (listsBean.cronDic().hour.toInt() > 12) (listsBean.cronDic()
                        .hour.toInt() - 12).toString() else listsBean.cronDic().hour) + ":" + if (listsBean.cronDic().minute.length == 1) "0" + listsBean.cronDic().minute else listsBean.cronDic().minute
            }

            // Weekday text is built the same way as in ViewHolderA, with the same parsing and
            // index rules.
            val str: String
            if (listsBean.cronDic().week.contains(",")) {
                val intNum = listsBean.cronDic().week.split(",").toTypedArray()
                val stringBuilders = StringBuilder()
                for (s in intNum) {
                    stringBuilders.append(ChangerDialogFragment.getDaysOfWeek()[s.toInt()].toString() + " ")
                }
                val s = stringBuilders.substring(0, stringBuilders.length - 1) + ","
                str = s
            } else if (listsBean.cronDic().week == "*") {
                str = ""
            } else {
                str = ChangerDialogFragment.getDaysOfWeek()[listsBean.cronDic().week.toInt()].toString() + ","
            }
            val str2: String
            val str3: String
            if (listsBean.do_num == 0) {
                str2 = context.getString(R.string.execution_str)
                // Unlike ViewHolderA, the daily case uses a fixed literal that already ends in a
                // comma rather than a string resource.
                if (listsBean.cronDic().week == "*" || listsBean.cronDic().week == "0,1,2,3,4,5,6") {
                    str3 = "每日,"
                }else {
                    str3 = str
                }
                binding.regularTextView.text = listsBean.name + "," + str3 + str2
            }else {
                str2 = "执行" + listsBean.do_num + "次"
                binding.regularTextView.text = listsBean.name + "," + str + str2
            }
            // Same open, close and pulse highlighting as in ViewHolderA, again clearing the two
            // views that are not selected.
            val do_command = listsBean.do_command
            if (do_command == "open") {
                binding.openTextView.setBackgroundResource(R.drawable.bg_shape_2_left_31b968)
                binding.openTextView.setTextColor(Color.WHITE)
                binding.closeTextView.background = null
                binding.pulseTextView.background = null
                binding.closeTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
                binding.pulseTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
            }else if (do_command == "close") {
                binding.closeTextView.setBackgroundColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_31b968))
                binding.closeTextView.setTextColor(Color.WHITE)
                binding.openTextView.background = null
                binding.pulseTextView.background = null
                binding.openTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
                binding.pulseTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
            }else {
                binding.pulseTextView.setBackgroundResource(R.drawable.bg_shape_2_right_31b968)
                binding.pulseTextView.setTextColor(Color.WHITE)
                binding.openTextView.background = null
                binding.closeTextView.background = null
                binding.openTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
                binding.closeTextView.setTextColor(ContextCompat.getColor(context, com.zw.mvpbase.R.color.cl_898e92))
            }
        }
    }

    companion object{
        interface OnItemClickListener {
            fun onItemClick(data: CircuitData)
            fun onClickDelete(id: Int)
        }

        /**
         * Lives in the companion object, so one listener is shared by all adapter instances rather
         * than held per adapter.
         */
        private var listeners: OnItemClickListener? = null
        fun setsOnItemClickListener(listener: OnItemClickListener) {
            listeners = listener
        }
    }

}
