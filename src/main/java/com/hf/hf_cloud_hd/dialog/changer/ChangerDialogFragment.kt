/*
 * Builds a timed switch schedule and hands it to a listener as a name, command, repeat count and
 * five-field cron string. onCreateView loads the AM/PM labels, then runs initViewId, initViewTime,
 * initViewParam and initEdit in that order. Wheel moves, typed hour and minute fields, the action
 * picker and the weekday picker all write shared fields and call commonStrText to redraw the
 * summary line. mTabId picks between the wheel mode and the typed cron-field mode, and the submit
 * click builds the cron from whichever mode is active.
 */
package com.hf.hf_cloud_hd.dialog.changer

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.FragmentChangerDialogBinding
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.ToastUtils
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

private const val ARG_PARAM1 = "param1"

class ChangerDialogFragment : DialogFragment() {

    /**
     * Receiver of the finished schedule, set through setOnLoadDataListener. It is called only from
     * the submit click, and when it is unset, submit produces no result.
     */
    private var listeners: OnLoadDataListener? = null

    /**
     * Checks a typed hour by placing it second in "* h * * *". Each field may be "*" with an
     * optional "/step", or values 0 to 23 joined by commas, with at most one "-end" and an
     * optional "/step". So "8-17/2" and "1,3,5" match, while "24" does not.
     */
    private val hourRegex =
        "^(?:(?:(?:\\*(?:/[0-9]+)?)|(?:(?:[0-9]|1[0-9]|2[0-3])(?:,(?:[0-9]|1[0-9]|2[0-3]))*(?:-(?:[0-9]|1[0-9]|2[0-3])){0,1}" +
                "(?:/[0-9]+){0,1}))\\s){4}(?:(?:(?:\\*(?:/[0-9]+)?)|(?:(?:[0-9]|1[0-2])(?:,(?:[0-9]|1[0-2]))*(?:-(?:[0-9]|1[0-2])){0,1}" +
                "(?:/[0-9]+){0,1}))|(?:(?:[0-6])(?:,(?:[0-6]))*(?:-(?:[0-6])){0,1}(?:/[0-9]+){0,1}))\$"
    private val minuteRegex =
        "^(?:(?:(?:\\*(?:/[0-9]+)?)|(?:(?:[0-9]|[1-5][0-9])(?:,(?:[0-9]|[1-5][0-9]))*(?:-(?:[0-9]|[1-5][0-9])){0,1}" +
                "(?:/[0-9]+){0,1}))\\s){4}(?:(?:(?:\\*(?:/[0-9]+)?)|(?:(?:[0-9]|1[0-2])(?:,(?:[0-9]|1[0-2]))*(?:-(?:[0-9]|1[0-2])){0,1}" +
                "(?:/[0-9]+){0,1}))|(?:(?:[0-6])(?:,(?:[0-6]))*(?:-(?:[0-6])){0,1}(?:/[0-9]+){0,1}))\$"

    private var repeatNum: Int = 1

    lateinit var binding: FragmentChangerDialogBinding
    /**
     * Index into ampList. The code treats 1 as the afternoon entry when the current hour is 12 or
     * later.
     */
    private var ampStr = 0
    /**
     * Hour as shown on the wheel, 1 to 12; its wheel position and hoursList index is hours - 1.
     */
    private var hours = 0
    /**
     * Minute 0 to 59, used directly as the minute wheel position and the minutesList index.
     */
    private var minutes = 0
    /**
     * Readable text made by separateTimeStr from the typed hour field and shown only in typed
     * mode. It changes only when the field matches hourRegex, so an invalid entry leaves the last
     * valid text.
     */
    private var cronHourStr: String = ""
    private var cronMinuteStr: String = ""
    /**
     * Selected weekday titles joined by commas, or the every_day_str text when all days are
     * chosen. Empty means no day and blocks submit.
     */
    var week = ""
    private val hoursList = mutableListOf<String>()
    private val minutesList = mutableListOf<String>()
    private lateinit var ampList: List<String>
    /**
     * true for wheel mode and false for typed cron-field mode; only the two tab clicks change it.
     */
    private var mTabId = true
    /**
     * "open", "close", or the pulse length in seconds as digits. The pulse choice sets "pulse",
     * which submit replaces with the typed seconds.
     */
    var do_command = "open"
    /**
     * Action part of the summary line. It is read from the application's resources, so it has a
     * value before the fragment is attached.
     */
    var openStatus: String = StartApp.application.getString(R.string.open_str)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangerDialogBinding.inflate(layoutInflater)
        binding.mineDialogTitle.titleTextView.text = getString(R.string.add_time_str)
        binding.mineDialogTitle.cancelTextView.visibility = View.VISIBLE
        binding.mineDialogTitle.cancelTextView.setOnClickListener { dismiss() }
        binding.mineDialogTitle.tvSubmit.visibility = View.VISIBLE
        binding.mineDialogTitle.tvSubmit.text = getString(R.string.read_str)
        // ampList has to exist before initViewTime gives it to the AM/PM wheel and before
        // commonStrText indexes it.
        ampList = resources.getStringArray(R.array.am_of_pm_chinese).toList()
        // The order matters. initViewTime fills hoursList and minutesList and sets hours and
        // minutes, and only then does initViewParam's commonStrText read them. initEdit attaches
        // the watchers last.
        initViewId()
        initViewTime()
        initViewParam()
        initEdit()
        return binding.root
    }

    private fun initEdit() {
        binding.pulseEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Empty text, as while the user clears the field, is ignored, so do_command and
                // the summary keep their last values.
                if (!TextUtils.isEmpty(s.toString())) {
                    val strNum = s.toString().toInt()
                    // Zero leaves pulse mode: label, command and summary go back to open and the
                    // pulse row is hidden. A positive value changes only the summary text, and
                    // do_command stays "pulse" until submit.
                    if (strNum == 0 || strNum < 0) {
                        binding.openOrCloseView.setText(R.string.open_str)
                        do_command = "open"
                        openStatus = getString(R.string.open_str)
                        binding.plusTopLine.visibility = View.GONE
                        binding.plusLayout.visibility = View.GONE
                    } else {
                        openStatus = "${strNum}秒" + getString(R.string.seconds_str)
                    }
                    commonStrText()
                }
            }
        })

        binding.numCountTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only non-empty text updates repeatNum; clearing the field keeps the previous
                // count.
                if (!TextUtils.isEmpty(s.toString())) repeatNum = s.toString().toInt()
            }
        })


        binding.hourTimeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The typed hour is checked as the hour field of a full cron line, so the other
                // four fields are fixed to "*".
                val sHour = "* $s * * *"
                val r: Pattern = Pattern.compile(hourRegex)
                val matcher: Matcher = r.matcher(sHour)
                val flag = TextUtils.isEmpty(s)
                // A match restores the plain background and refreshes cronHourStr and the summary.
                // An empty or non-matching entry only switches to the stroked background and keeps
                // the old cronHourStr.
                if (!flag && matcher.matches()) {
                    binding.hourTimeEditText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_shape_eeeee_10
                    )
                    cronHourStr =
                        separateTimeStr(s.toString(), getString(R.string.hour))

                    commonStrText()
                } else {
                    binding.hourTimeEditText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_shape_eeeee_10_stroke
                    )
                }
            }
        })
        binding.minuteTimeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val r: Pattern = Pattern.compile(minuteRegex)
                val sMinute = "$s * * * *"
                val matcher: Matcher = r.matcher(sMinute)
                val flag = TextUtils.isEmpty(s)
                if (!flag && matcher.matches()) {
                    binding.minuteTimeEditText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_shape_eeeee_10
                    )

                    // The minute unit here is a literal string, while the hour unit comes from the
                    // hour resource.
                    cronMinuteStr = separateTimeStr(s.toString(), "分")
                    commonStrText()
                } else {
                    binding.minuteTimeEditText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_shape_eeeee_10_stroke
                    )
                }
            }
        })

    }

    private fun initViewParam() {
        val weekNameList = getDaysOfWeek()
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from 1 on Sunday to 7, so the list is read with Sunday at index 0; a
        // Wednesday (4) takes entry 3. Today becomes the initial week selection.
        val today = weekNameList[dayOfWeek - 1]
        binding.accountWxTextView.text = today
        week = today
        commonStrText()
    }

    private fun initViewTime() {
        // Hours are "1".."12" and minutes "00".."59", so hour position p holds p + 1 and minute
        // position m holds m.
        for (i in 1..12) {
            hoursList.add(i.toString())
        }
        for (i in 0..59) {
            minutesList.add(String.format(Locale.getDefault(), "%02d", i))
        }
        binding.wheelviewAmpm.setItems(ampList)
        binding.wheelviewHour.setItems(hoursList)
        binding.wheelviewMinute.setItems(minutesList)

        val cal: Calendar = Calendar.getInstance()
        hours = cal.get(Calendar.HOUR_OF_DAY)
        // HOUR_OF_DAY 12..23 gets ampStr 1, and hour 0 is shown as 12. For example, 15:07 gives
        // hours 3, hour wheel position 2 and minute position 7.
        if (hours >= 12) {
            ampStr = 1
            hours -= 12
        } else ampStr = 0
        if (hours == 0) hours = 12
        minutes = cal.get(Calendar.MINUTE)
        binding.wheelviewAmpm.setInitPosition(ampStr)
        binding.wheelviewAmpm.setTextSize(20f)
        binding.wheelviewAmpm.setDividerColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color_line
            )
        )
        binding.wheelviewAmpm.setCenterTextColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color4
            )
        )
        binding.wheelviewAmpm.setOuterTextColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color_line
            )
        )
        // The two-entry AM/PM wheel does not wrap around.
        binding.wheelviewAmpm.setNotLoop()
        binding.wheelviewAmpm.setListener {
            // The AM/PM wheel stores its position, which commonStrText and submit use to index
            // ampList.
            ampStr = binding.wheelviewAmpm.selectedItem
            commonStrText()
        }
        binding.wheelviewHour.setInitPosition(hours - 1)
        binding.wheelviewHour.setItemsVisibleCount(6)
        binding.wheelviewHour.setTextSize(20f)
        binding.wheelviewHour.setDividerColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color_line
            )
        )
        binding.wheelviewHour.setCenterTextColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color4
            )
        )
        binding.wheelviewHour.setOuterTextColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color_line
            )
        )
        binding.wheelviewHour.setListener {
            // Turns the selected label back into a number; for example, hour position 2 gives "3",
            // so hours is 3.
            hours = hoursList[binding.wheelviewHour.selectedItem].toInt()
            commonStrText()
        }
        binding.wheelviewMinute.setInitPosition(minutes)
        binding.wheelviewMinute.setItemsVisibleCount(6)
        binding.wheelviewMinute.setTextSize(20f)
        binding.wheelviewMinute.setDividerColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color_line
            )
        )
        binding.wheelviewMinute.setCenterTextColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color4
            )
        )
        binding.wheelviewMinute.setOuterTextColor(
            ContextCompat.getColor(
                requireContext(), com.zw.mvpbase.R.color.background_color_line
            )
        )
        binding.wheelviewMinute.setListener {
            // Minute labels are zero-padded, so position 7 gives "07", which parses to 7.
            minutes = minutesList[binding.wheelviewMinute.selectedItem].toInt()
            commonStrText()
        }
    }

    /**
     * Redraws the summary line from the shared fields. In wheel mode it makes a 24-hour time: the
     * 1..12 hour is taken mod 12, and 12 is added when the selected label equals the pm_str
     * resource. With minutes 5, hours 12 gives 00:05 in the morning and 12:05 in the afternoon,
     * and hours 3 in the afternoon gives 15:05. It indexes hoursList, so it must not run before
     * initViewTime fills it.
     */
    internal fun commonStrText() {
        if (mTabId) {
            val amPm = ampList[ampStr]
            var hour = hoursList[hours - 1].toInt() % 12
            val minute = minutesList[minutes].toInt()
            if (getString(R.string.pm_str) == amPm) hour += 12
            val timeString = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            binding.timeOpenTextView.text = "$week $amPm $timeString ${getString(R.string.execute_str)} $openStatus"
        } else {
            binding.timeOpenTextView.text =
                "$week ${cronHourStr} ${cronMinuteStr} ${getString(R.string.execute_str)} $openStatus"
        }
    }

    private fun initViewId() {
        // Each view gets its own listener instance, and each instance picks its action by
        // comparing the clicked view.
        binding.mineDialogTitle.tvSubmit.setOnClickListener(onViewClick())
        binding.forgetPwdLayout.setOnClickListener(onViewClick())
        binding.commonTextView.setOnClickListener(onViewClick())
        binding.seniorTextView.setOnClickListener(onViewClick())
        binding.mineScanLayout.setOnClickListener(onViewClick())
    }

    private fun onViewClick(): View.OnClickListener {
        return View.OnClickListener { v ->
            when {
                v == binding.mineDialogTitle.tvSubmit -> {
                    // The fast double-click guard drops a repeat tap so one press cannot send the
                    // schedule twice.
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    var name = binding.editTextView.text.toString().trim()
                    // A blank name falls back to the fixed default name.
                    if (TextUtils.isEmpty(binding.editTextView.text.toString().trim())) name = "定时"
                    if (TextUtils.isEmpty(week)) {
                        ToastUtils.showWarningTips("请至少选择一天")
                        return@OnClickListener
                    }
                    // Typed mode checks both fields again at submit, because the watchers only
                    // color the fields and never block.
                    if (!mTabId && (!Pattern.compile(minuteRegex).matcher(
                            "${binding.minuteTimeEditText.text.toString().trim { it <= ' ' }} * * * *"
                        ).matches() || !Pattern.compile(hourRegex).matcher(
                            "* ${binding.hourTimeEditText.text.toString().trim { it <= ' ' }} * * *"
                        ).matches())
                    ) {
                        ToastUtils.showWarningTips("请输入正确的时间")
                        return@OnClickListener
                    }
                    // Pulse mode needs a seconds value, so an empty field is rejected. Otherwise
                    // the typed digits replace "pulse" as the command, and a later submit in the
                    // same dialog sends those digits without checking again.
                    if (do_command == "pulse") {
                        if (TextUtils.isEmpty(binding.pulseEditView.text.toString().trim())) {
                            ToastUtils.showWarningTips("脉冲间隔秒数至少为 1 秒")
                            return@OnClickListener
                        } else {
                            do_command = binding.pulseEditView.text.toString().trim()
                        }
                    }
                    val amPm = ampList[ampStr]
                    // Same 24-hour conversion as in commonStrText; hours 12 gives 12 with the
                    // afternoon label and 0 with the morning label.
                    var hours = this.hours % 12
                    if (getString(R.string.pm_str) == amPm) hours += 12
                    // An empty repeat field sends 0.
                    val do_num = if (TextUtils.isEmpty(binding.numCountTextView.text.toString().trim())
                        ) 0 else binding.numCountTextView.text.toString().trim().toInt()

                    // Every day becomes "*". Otherwise each title is replaced by its position in
                    // getDaysOfWeek and unknown titles are dropped, so titles at positions 1 and 3
                    // give "1,3".
                    val weeks1 = if (week == getString(R.string.every_day_str)) "*" else {
                        val weekValues = week.split(",")
                        val weekIndices = weekValues.map {
                            getDaysOfWeek().indexOf(it)
                        }.filter { it != -1 }
                        weekIndices.joinToString(",")
                    }
                    // The cron order is minute, hour, day of month, month, day of week. In wheel
                    // mode the numbers are unpadded, so 3:07 in the afternoon on days 1 and 3
                    // gives "7 15 * * 1,3". In typed mode the trimmed field texts go in as typed.
                    val cron =
                        if (!mTabId) "${binding.minuteTimeEditText.text.toString().trim { it <= ' ' }} ${
                            binding.hourTimeEditText.text.toString().trim { it <= ' ' }
                        } * * $weeks1"
                        else "$minutes $hours * * $weeks1"

                    listeners?.onLoadData(
                        name,
                        do_command,
                        do_num,
                        cron
                    )
                }

                // Opens the action picker. The picker does not close itself, so this callback
                // updates the label, summary, pulse row and do_command, then dismisses it.
                v == binding.forgetPwdLayout -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    val typesDialogFragment = TypesDialogFragment()
                    typesDialogFragment.setsOnItemClickListener(object : TypesDialogFragment.OnLodeListener {
                        override fun clickData(statusFlag: String) {
                            when (statusFlag) {
                                "open" -> {
                                    binding.openOrCloseView.setText(R.string.open_str)
                                    openStatus = getString(R.string.open_str)
                                    binding.plusTopLine.visibility = View.GONE
                                    binding.plusLayout.visibility = View.GONE
                                    do_command = "open"
                                }
                                "close" -> {
                                    binding.openOrCloseView.setText(R.string.type_close_str)
                                    openStatus = getString(R.string.type_close_str)
                                    binding.plusTopLine.visibility = View.GONE
                                    binding.plusLayout.visibility = View.GONE
                                    do_command = "close"
                                }
                                "pulse" -> {
                                    binding.openOrCloseView.setText(R.string.seconds_str)
                                    // Choosing pulse puts 1 in the seconds field. That setText
                                    // also fires the pulse watcher, which sets the same summary
                                    // text.
                                    binding.pulseEditView.setText("1")
                                    openStatus = "1" + "秒" + getString(R.string.seconds_str)
                                    binding.plusTopLine.visibility = View.VISIBLE
                                    binding.plusLayout.visibility = View.VISIBLE
                                    do_command = "pulse"
                                }
                            }
                            commonStrText()
                            typesDialogFragment.dismiss()
                        }
                    })
                    val fm = requireActivity().supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.add(typesDialogFragment, "types_dialog")
                    ft.commit()
                }

                // Wheel mode shows constraint1 and typed mode shows constraint2. mTabId flips and
                // the summary is rebuilt for the new mode.
                v == binding.commonTextView -> {
                    binding.commonTextView.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_shape_5_white
                    )
                    binding.seniorTextView.background = null
                    binding.constraint1.visibility = View.VISIBLE
                    binding.constraint2.visibility = View.GONE
                    mTabId = true
                    commonStrText()
                }

                v == binding.seniorTextView -> {
                    binding.seniorTextView.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_shape_5_white
                    )
                    binding.commonTextView.background = null
                    binding.constraint1.visibility = View.GONE
                    binding.constraint2.visibility = View.VISIBLE
                    mTabId = false
                    commonStrText()
                }

                v == binding.mineScanLayout -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    // Opens the weekday picker with the current week text under "param1". When all
                    // days are selected the callback stores every_day_str; otherwise it joins the
                    // selected titles in list order. With nothing selected week becomes empty,
                    // which submit rejects.
                    val weekDialogFragment = WeekDialogFragment()
                    weekDialogFragment.setsOnItemClickListener(object :
                        WeekDialogFragment.OnLodeListener {
                        override fun clickData(statusFlag: ArrayList<RepeatWeekData>) {
                            val allTrue = statusFlag.all { it.btnStatus }
                            week = if (allTrue) {
                                getString(R.string.every_day_str)
                            } else {
                                statusFlag
                                    .filter { it.btnStatus }
                                    .joinToString(",") { it.titleStr }
                            }
                            binding.accountWxTextView.text = week
                            commonStrText()
                            weekDialogFragment.dismiss()
                        }
                    })
                    val args = Bundle()
                    args.putString("param1", week)
                    weekDialogFragment.arguments = args

                    val fm = requireActivity().supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.add(weekDialogFragment, "week_dialog")
                    ft.commit()
                }
            }
        }
    }

    /**
     * Sizes the dialog from the display on every start: two fifths of the width and three quarters
     * of the height. A 2560x1600 display gives 1024x1200.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog!!.window
        if (window != null) {
            val color = activity?.let { ContextCompat.getDrawable(it, R.drawable.bg_shape_10_color9) }
            window.setBackgroundDrawable(color)
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params: WindowManager.LayoutParams = window.attributes
            val display = requireContext().display!!
            params.width = display.width * 2 / 5
            params.height = display.height * 3 / 4
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    companion object {
        /**
         * Picks the weekday array by the current locale language: "zh" gets Chinese titles and
         * anything else gets English. Weeks are stored as these titles and turned back into
         * indices by indexOf, so both steps need the same list. ChangerDialogFragment2 and
         * RepeatWeekData also use it.
         */
        fun getDaysOfWeek(): List<String> {
            val resources = StartApp.application.resources
            val language = resources.configuration.locale.language
            val weekArray =
                if (language == "zh") R.array.days_of_week_chinese else R.array.days_of_week_english
            return resources.getStringArray(weekArray).toList()
        }
    }

    fun separateTimeStr(timeStr: String, unitStr: String): String {
        var resultStr = ""
        if (timeStr.contains("-") && timeStr.contains("/")) {
            val cronStr = timeStr.split("/")
            resultStr = String.format(
                "%s %s %s %s %s %s %s %s",
                cronStr[0].split("-")[0], unitStr, "至", cronStr[0].split("-")[1],
                unitStr, "每", cronStr[1], unitStr
            )
        } else if (timeStr.contains("-")) {
            val cronStr = timeStr.split("-")
            // Only the last list item before "-" is compared with the range end, and the larger
            // one is placed second. "5,9-3" compares 9 with 3 and gives "3 u 至 5,9 u 每 u"; "8-17"
            // gives "8 u 至 17 u 每 u".
            resultStr = if (cronStr[0].substringAfterLast(",").toInt() > cronStr[1].toInt()) {
                String.format(
                    "%s %s %s %s %s %s %s",
                    cronStr[1], unitStr, "至", cronStr[0], unitStr, "每", unitStr
                )
            } else {
                String.format(
                    "%s %s %s %s %s %s %s",
                    cronStr[0], unitStr, "至", cronStr[1], unitStr, "每", unitStr
                )
            }
        } else if (timeStr.contains(",")) {
            val cronStr = timeStr.split(",")
            val mutStr = StringBuilder()
            for (i in cronStr.indices) {
                mutStr.append(cronStr[i])
                if (i < cronStr.size - 1) mutStr.append(",")
            }
            // A plain list "1,3,5" gives ", 1,3,5 u", starting with a comma.
            resultStr = String.format(", %s %s", mutStr.toString(), unitStr)
        } else if (timeStr == "*") {
            // "*" gives "每 u ,".
            resultStr = String.format("%s %s ,", "每", unitStr)
        } else {
            if (timeStr.isNotEmpty()) {
                resultStr = String.format("%s %s", timeStr, unitStr)
            }
        }
        return resultStr
    }

    fun setOnLoadDataListener(listener: OnLoadDataListener) {
        this.listeners = listener
    }

    /**
     * Gets a non-blank name, a command ("open", "close" or seconds digits), the repeat count (0
     * when blank) and the five-field cron string.
     */
    interface OnLoadDataListener {
        fun onLoadData(name: String, do_command: String, do_num: Int, cron: String)
    }
}
