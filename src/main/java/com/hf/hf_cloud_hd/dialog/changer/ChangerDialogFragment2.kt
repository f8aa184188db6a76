/*
 * Edits an existing schedule, given as a CircuitData under the "dataList" argument, and returns
 * the changed schedule through OnLoadDataListener. onCreateView reads that argument, then runs
 * initViewId, initViewTime, initViewParam and initEdit. The two prefill steps set wheels, tab,
 * week and command from the record before any text watcher exists, so their setText calls fire no
 * watcher. After that, wheels, typed cron fields and both pickers update the shared fields and
 * call commonStrText. Submit checks the input, builds a cron string in the same
 * minute-hour-day-month-weekday form and calls the listener.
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentChangerDialogBinding
import com.hf.hf_cloud_hd.network.response.CircuitData
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.ToastUtils

import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

private const val ARG_PARAM1 = "param1"

class ChangerDialogFragment2 : DialogFragment() {
    /**
     * Set only when "dataList" holds a value. initViewTime reads it first, so showing the dialog
     * without that argument throws UninitializedPropertyAccessException.
     */
    private lateinit var circuitData: CircuitData
    lateinit var binding: FragmentChangerDialogBinding

    private var ampStr = 0
    private var hours = 0
    private var minutes = 0
    /**
     * Hour-field pattern, tested against "* h * * *": values 0 to 23, comma lists, one "-end", an
     * optional "/step", or "*". So "8-17" matches and "24" does not.
     */
    private val hourRegex =
        "^(?:(?:(?:\\*(?:/[0-9]+)?)|(?:(?:[0-9]|1[0-9]|2[0-3])(?:,(?:[0-9]|1[0-9]|2[0-3]))*(?:-(?:[0-9]|1[0-9]|2[0-3]))?(?:/[0-9]+)?))\\s){4}(?:(?:(?:\\*(?:/[0-9]+)?)|(?:(?:[0-9]|1[0-2])(?:,(?:[0-9]|1[0-2]))*(?:-(?:[0-9]|1[0-2]))?(?:/[0-9]+)?))|(?:(?:[0-6])(?:,(?:[0-6]))*(?:-(?:[0-6]))?(?:/[0-9]+)?))$"
    private val minuteRegex =
        "^(?:(?:(?:\\*(?:/[0-9]+)?)|(?:(?:[0-9]|[1-5][0-9])(?:,(?:[0-9]|[1-5][0-9]))*(?:-(?:[0-9]|[1-5][0-9]))?(?:/[0-9]+)?))\\s){4}(?:(?:(?:\\*(?:/[0-9]+)?)|(?:(?:[0-9]|1[0-2])(?:,(?:[0-9]|1[0-2]))*(?:-(?:[0-9]|1[0-2]))?(?:/[0-9]+)?))|(?:(?:[0-6])(?:,(?:[0-6]))*(?:-(?:[0-6]))?(?:/[0-9]+)?))$"
    private var repeatNum = 1
    private var cronHourStr = ""
    private var cronMinuteStr = ""
    var week = ""
    /**
     * Position 1 is the afternoon label; commonStrText and submit add 12 hours when it is
     * selected.
     */
    private val ampList: List<String> = listOf(
        "上午",
        "下午"
    )
    private val hoursList = mutableListOf<String>()
    private val minutesList = mutableListOf<String>()
    private var mTabId = true
    var do_command = "open"
    /**
     * Action part of the summary line; initViewParam replaces it from the record.
     */
    var openStatus = "打开"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangerDialogBinding.inflate(layoutInflater)

        binding.mineDialogTitle.titleTextView.setText(getString(R.string.edit_time_str))
        binding.mineDialogTitle.cancelTextView.visibility = View.VISIBLE
        binding.mineDialogTitle.cancelTextView
            .setOnClickListener {
                dismiss()
            }
        binding.mineDialogTitle.tvSubmit.visibility = View.VISIBLE
        binding.mineDialogTitle.tvSubmit.text = getString(R.string.read_str)
        // A stored value of any type other than CircuitData makes the cast throw
        // ClassCastException.
        val initData = arguments?.getSerializable("dataList")
        if (initData != null) {
            circuitData = initData as CircuitData
        }
        initViewId()
        initViewTime()
        initViewParam()
        initEdit()
        return binding.root
    }

    private fun initEdit() {
        binding.pulseEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Empty text is ignored, so clearing the field keeps the current command and
                // summary.
                if (!TextUtils.isEmpty(s.toString())) {
                    val number = s.toString().toInt()
                    // A positive number shows it as the pulse interval. Zero resets the display and
                    // do_command to open and hides the pulse row.
                    if (number != 0 && number >= 0) {
                        openStatus = "${number}秒脉冲间隔"
                    } else {
                        do_command = "open"
                        binding.openOrCloseView.setText(R.string.open_str)
                        openStatus = "打开"
                        binding.plusTopLine.visibility=View.GONE
                        binding.plusLayout.visibility=View.GONE
                    }
                    commonStrText()
                }
            }

        })
        binding.numCountTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Only non-empty text updates repeatNum.
                    repeatNum = s.toString().toInt()
                }

            }

        })
        binding.hourTimeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The typed hour is checked as the second field of a full cron line.
                val sHour = "* $s * * *"
                val pattern = Pattern.compile(hourRegex)
                val matcher = pattern.matcher(sHour)
                // An empty or non-matching entry only switches to the stroked background and keeps
                // cronHourStr. A match restores the plain background and refreshes the text.
                if (TextUtils.isEmpty(s) || !matcher.matches()) {
                    binding.hourTimeEditText.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_shape_eeeee_10_stroke
                        )
                } else {
                    binding.hourTimeEditText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_eeeee_10)

                    cronHourStr = separateTimeStr(s.toString(), getString(R.string.hour))
                    commonStrText()
                }
            }

        })
        binding.minuteTimeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val pattern = Pattern.compile(minuteRegex)
                val sMinute = "$s * * * *"
                val matcher = pattern.matcher(sMinute)
                if (TextUtils.isEmpty(s) || !matcher.matches()) {
                    binding.minuteTimeEditText.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_shape_eeeee_10_stroke
                        )
                } else {
                    binding.minuteTimeEditText.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_eeeee_10)
                    // The minute unit comes from the minute resource.
                    cronMinuteStr = separateTimeStr(s.toString(), getString(R.string.minute))

                    commonStrText()
                }

            }

        })
    }


    /**
     * A week of "*" in the record becomes the every-day text. Otherwise each comma item is parsed
     * as an Int and used as an index into getDaysOfWeek, and out-of-range items are dropped, so
     * "1,3" gives the titles at positions 1 and 3. Each item must be a plain integer, because
     * toInt throws otherwise.
     */
    private fun initViewParam() {
        var weekText =
            if (circuitData.cronDic().week == "*") {
                getString(R.string.every_day_str)
            } else {
                val indexList = circuitData.cronDic().week?.split(",")?.map { it.toInt() }
                val selectedDays = indexList?.mapNotNull { ChangerDialogFragment.getDaysOfWeek().getOrNull(it) }

                selectedDays?.joinToString(separator = ",")
            }
        binding.accountWxTextView.setText(weekText)
        week = weekText.toString()
        commonStrText()
        // These run before initEdit, so the watchers never see them, and repeatNum keeps its
        // default.
        binding.numCountTextView.setText(circuitData.do_num.toString())
        binding.editTextView.setText(circuitData.name)

        // "open" and "close" restore those choices. Any other command is read as pulse seconds:
        // the pulse row appears, and the value fills the pulse field and the summary, so "5" shows
        // "5秒脉冲间隔".
        if (circuitData.do_command == "open") {
            do_command = "open"
            binding.openOrCloseView.setText(R.string.open_str)
            binding.plusTopLine.visibility = View.GONE
            binding.plusLayout.visibility = View.GONE
            openStatus = "打开"
        } else if (circuitData.do_command == "close") {
            do_command = "close"
            binding.openOrCloseView.setText(R.string.type_close_str)
            binding.plusTopLine.visibility = View.GONE
            binding.plusLayout.visibility = View.GONE
            openStatus = "关闭"
        } else {
            do_command = circuitData.do_command
            binding.openOrCloseView.setText(R.string.seconds_str)
            binding.plusTopLine.visibility = View.VISIBLE
            binding.plusLayout.visibility = View.VISIBLE
            binding.pulseEditView.setText(circuitData.do_command)
            openStatus = "${circuitData.do_command}秒脉冲间隔"
        }

    }


    private fun initViewTime() {
        for (i in 1..12) {
            hoursList.add(i.toString())
        }
        for (i in 0..59) {
            minutesList.add(String.format(Locale.getDefault(), "%02d", i))
        }
        binding.wheelviewAmpm.setItems(ampList)
        binding.wheelviewHour.setItems(hoursList)
        binding.wheelviewMinute.setItems(minutesList)
        // Type 1 sets the wheels from the record's cron hour and minute. Hour "15" with minute "7"
        // gives afternoon, hours 3 and minutes 7, and hour "0" gives morning with hours 12. A
        // missing value counts as 0, and these fields must be plain numbers for toInt.
        if (circuitData.type == 1) {
            if ((circuitData.cronDic().hour?.toInt() ?: 0) >= 12) {
                ampStr = 1
                hours = ((circuitData.cronDic().hour?.toInt() ?: 0) - 12)
            } else {
                ampStr = 0
                hours = (circuitData.cronDic().hour?.toInt() ?: 0)
            }
            if (hours == 0) hours = 12
            minutes = (circuitData.cronDic().minute?.toInt() ?: 0)
        } else if (circuitData.type == 0) {
            // Type 0 keeps typed cron fields, so the summary texts are built here directly,
            // because the watchers are not attached yet. The wheels fall back to the current time.
            cronHourStr = separateTimeStr(circuitData.cronDic().hour, getString(R.string.hour))
            cronMinuteStr = separateTimeStr(circuitData.cronDic().minute, getString(R.string.minute))

            val cal = Calendar.getInstance()
            hours = cal[Calendar.HOUR_OF_DAY]
            if (hours >= 12) {
                ampStr = 1
                hours -= 12
            } else {
                ampStr = 0
            }
            if (hours == 0) hours = 12
            minutes = (cal[Calendar.MINUTE])

        } else {
            val cal = Calendar.getInstance()
            hours = cal[Calendar.HOUR_OF_DAY]
            if (hours >= 12) {
                ampStr = 1
                hours -= 12
            } else {
                ampStr = 0
            }
            if (hours == 0) hours = 12
            minutes = (cal[Calendar.MINUTE])
        }
        binding.wheelviewAmpm.setInitPosition(ampStr)
        binding.wheelviewAmpm.textSize = 14f
        binding.wheelviewAmpm.setNotLoop()
        binding.wheelviewAmpm.dividerColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color_line)
        binding.wheelviewAmpm.centerTextColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color4)
        binding.wheelviewAmpm.outerTextColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color_line)
        binding.wheelviewAmpm.setListener {
            ampStr = binding.wheelviewAmpm.selectedItem
            commonStrText()
        }
        binding.wheelviewHour.setInitPosition(hours - 1)
        binding.wheelviewHour.setItemsVisibleCount(6)
        binding.wheelviewHour.textSize = 14f
        binding.wheelviewHour.dividerColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color_line)
        binding.wheelviewHour.centerTextColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color4)
        binding.wheelviewHour.outerTextColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color_line)
        binding.wheelviewHour.setListener {
            hours = hoursList[binding.wheelviewHour.selectedItem].toInt()
            commonStrText()
        }
        binding.wheelviewMinute.setInitPosition(minutes)
        binding.wheelviewMinute.setItemsVisibleCount(6)
        binding.wheelviewMinute.textSize = 14f
        binding.wheelviewMinute.dividerColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color_line)
        binding.wheelviewMinute.centerTextColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color4)
        binding.wheelviewMinute.outerTextColor =
            ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color_line)
        binding.wheelviewMinute.setListener {
            minutes = minutesList[binding.wheelviewMinute.selectedItem].toInt()
            commonStrText()
        }
        // Type 0 opens on the typed tab and fills the fields with the record's cron text; other
        // types open on the wheel tab. The commonStrText calls here run before initViewParam sets
        // week, so the week part stays empty until initViewParam redraws.
        if (circuitData.type == 0) {
            binding.seniorTextView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_5_white)
            binding.commonTextView.background = null
            binding.constraint1.visibility = View.GONE
            binding.constraint2.visibility = View.VISIBLE
            mTabId = false
            commonStrText()
            binding.hourTimeEditText.setText(circuitData.cronDic().hour)
            binding.minuteTimeEditText.setText(circuitData.cronDic().minute)
        } else {
            binding.commonTextView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_5_white)
            binding.seniorTextView.background = null
            binding.constraint1.visibility = View.VISIBLE
            binding.constraint2.visibility = View.GONE

            mTabId = true
            commonStrText()
        }

    }


    /**
     * In wheel mode it builds a 24-hour time: ampStr 1 with hours 12 gives 12 % 12 + 12 = 12, and
     * ampStr 0 with hours 12 gives 00. Typed mode joins the week, cronHourStr, cronMinuteStr and
     * openStatus. It indexes hoursList, so initViewTime must fill it first.
     */
    fun commonStrText() {
        if (mTabId) {
            val amPm = ampList[ampStr]
            val hour = hoursList[hours - 1].toInt() % 12
            val minute = minutesList[minutes].toInt()
            //换算成24小时时间计时
            val hour24 = if ("下午" == amPm) {
                hour + 12
            } else {
                hour
            }
            val time = String.format(
                Locale.getDefault(), "%02d:%02d",
                hour24, minute
            )
            binding.timeOpenTextView.text = "$week $amPm $time 执行 $openStatus"
        } else {
            binding.timeOpenTextView.text =
                "$week $cronHourStr $cronMinuteStr 执行 $openStatus"
        }
    }

    private fun initViewId() {
        // Every clickable view gets its own listener instance, and each instance compares the
        // clicked view by identity.
        binding.mineDialogTitle.tvSubmit.setOnClickListener(onViewClick())
        binding.forgetPwdLayout.setOnClickListener(onViewClick())
        binding.commonTextView.setOnClickListener(onViewClick())
        binding.seniorTextView.setOnClickListener(onViewClick())
        binding.mineScanLayout.setOnClickListener(onViewClick())
    }

    private fun onViewClick(): View.OnClickListener? {

        return View.OnClickListener { v: View? ->
            if (v === binding.mineDialogTitle.tvSubmit) { //确定
                // Drops a quick second tap, so one press sends the schedule once.
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                // A blank name falls back to the fixed default name.
                val name = if (TextUtils.isEmpty(binding.editTextView.text.toString().trim())) "定时"
                else binding.editTextView.text.toString().trim()
                if (TextUtils.isEmpty(week)) {
                    ToastUtils.showWarningTips("请至少选择一天")
                    return@OnClickListener
                }
                // Typed mode checks both fields again here, because the watchers only color the
                // fields.
                if (!mTabId && (!Pattern.compile(minuteRegex).matcher(
                        "${binding.minuteTimeEditText.text.toString().trim()} * * * *"
                    ).matches() || !Pattern.compile(hourRegex).matcher(
                        "* ${binding.hourTimeEditText.text.toString().trim()} * * *"
                    ).matches())
                ) {
                    ToastUtils.showWarningTips("请输入正确的时间")
                    return@OnClickListener
                }
                // Any command other than open or close is replaced by the seconds typed in the
                // pulse field.
                if (do_command != "open" && do_command != "close") { //以为do_command有可能是一个数字
                    do_command = binding.pulseEditView.text.toString().trim()
                }
                val amPm = ampList[ampStr]
                // With hours 3 this gives 15 in the afternoon and 3 in the morning; hours 12 gives
                // 12 or 0.
                val hour = if ("下午" == amPm) {
                    hours % 12 + 12
                } else {
                    hours % 12
                }
                // An empty repeat field sends 0.
                val doNum =
                    if (TextUtils.isEmpty(binding.numCountTextView.text.toString().trim())) 0
                    else binding.numCountTextView.text.toString().trim().toInt()
                // Every day becomes "*". Otherwise each title maps to its getDaysOfWeek position
                // and unknown titles are skipped, so titles at positions 2 and 4 give "2,4".
                val weeks = if (week == getString(R.string.every_day_str)) {
                    "*"
                } else {
                    val weekValues = week.split(",")
                    val indexList = weekValues.mapNotNull {
                        val index = ChangerDialogFragment.getDaysOfWeek().indexOf(it)
                        if (index != -1) index else null
                    }
                    indexList.joinToString(",")
                }
                // In the typed branch, hour is the typed text. The wheel branch uses the converted
                // 24-hour value with the unpadded minute, as in "7 15 * * 2,4".
                val cron =
                    if (!mTabId) {
                        val minute = binding.minuteTimeEditText.text.toString().trim()
                        val hour = binding.hourTimeEditText.text.toString().trim()
                        "$minute $hour * * $weeks"
                    } else
                        "$minutes $hour * * $weeks"
                // The command is "open", "close" or the trimmed pulse field text. With a blank
                // pulse field that text is empty, since no emptiness check runs here.
                listeners?.onLoadData(name, do_command, doNum, cron)

            } else if (v === binding.forgetPwdLayout) {
                // Opens the action picker. The picker stays open after a choice, so this callback
                // dismisses it after updating the label, summary, pulse row and command.
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                val typesDialogFragment =
                    TypesDialogFragment()
                typesDialogFragment.setsOnItemClickListener(object :
                    TypesDialogFragment.OnLodeListener {
                    override fun clickData(statusFlag: String) {
                        when (statusFlag) {
                            "open" -> {
                                binding.openOrCloseView.setText(R.string.open_str)
                                openStatus = "打开"
                                binding.plusTopLine.visibility = View.GONE
                                binding.plusLayout.visibility = View.GONE
                                do_command = "open"
                            }

                            "close" -> {
                                binding.openOrCloseView.setText(R.string.type_close_str)
                                openStatus = "关闭"
                                binding.plusTopLine.visibility = View.GONE
                                binding.plusLayout.visibility = View.GONE
                                do_command = "close"
                            }

                            "pulse" -> {
                                binding.openOrCloseView.setText(R.string.seconds_str)
                                // The pulse watcher is attached by now, so this setText fires it.
                                // It sets the same "1秒脉冲间隔" text.
                                binding.pulseEditView.setText("1")
                                openStatus = "1秒脉冲间隔"
                                binding.plusTopLine.visibility = View.VISIBLE
                                binding.plusLayout.visibility = View.VISIBLE
                                // Pulse starts at one second; submit replaces "pulse" with the
                                // typed seconds.
                                do_command = "pulse"
                            }
                        }
                        commonStrText()

                        typesDialogFragment.dismiss()
                    }
                })
                val ft =
                    requireActivity().supportFragmentManager.beginTransaction()
                ft.add(typesDialogFragment, "types_dialog")
                ft.commit()
            } else if (v === binding.commonTextView) {
                // Switches to wheel mode: constraint1 is shown, constraint2 hidden and the summary
                // rebuilt.
                binding.commonTextView.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_5_white)
                binding.seniorTextView.background = null
                binding.constraint1.visibility = View.VISIBLE
                binding.constraint2.visibility = View.GONE
                mTabId = true
                commonStrText()

            } else if (v === binding.seniorTextView) {
                // Switches to typed mode, showing constraint2 and rebuilding the summary from the
                // typed cron fields.
                binding.seniorTextView.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_5_white)
                binding.commonTextView.background = null
                binding.constraint1.visibility = View.GONE
                binding.constraint2.visibility = View.VISIBLE
                mTabId = false
                commonStrText()

            } else if (v === binding.mineScanLayout) {
                // Opens the weekday picker with the current week under "param1". When all days are
                // chosen the callback stores the every-day text; otherwise it joins the chosen
                // titles, and with none chosen week becomes empty, which submit rejects.
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                val weekDialogFragment =
                    WeekDialogFragment()
                weekDialogFragment.setsOnItemClickListener(object :
                    WeekDialogFragment.OnLodeListener {
                    override fun clickData(statusFlag: ArrayList<RepeatWeekData>) {
                        val allTrue = statusFlag.all { it.btnStatus }
                        week = if (allTrue) {
                            getString(R.string.every_day_str)
                        } else {
                            statusFlag.filter { it.btnStatus }
                                .joinToString(",") { it.titleStr }
                        }
                        binding.accountWxTextView.text =week
                        commonStrText()
                        weekDialogFragment.dismiss()
                    }
                })
                val args = Bundle()
                args.putString("param1", week)
                weekDialogFragment.setArguments(args)
                val ft =
                    requireActivity().supportFragmentManager.beginTransaction()
                ft.add(weekDialogFragment, "week_dialog")
                ft.commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // getDialog()!! requires the fragment to be shown as a dialog when onStart runs.
        val dialog = getDialog()!!
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_shape_10_color9
                    )
                }
            )
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            val display = requireContext().display!!
            // Two fifths of the display width and three quarters of its height, so 2560x1600 gives
            // 1024x1200, centered.
            params.width = display.width * 2 / 5
            params.height = display.height * 3 / 4
            params.gravity = Gravity.CENTER
            window.setAttributes(params)
        }
    }


    fun separateTimeStr(timeStr: String,unitStr:String): String {
        var resultStr = ""
        if (timeStr.contains("-") && timeStr.contains("/")) {
            val cronStr = timeStr.split("/").toTypedArray()
            val minStr = cronStr[0].split("-").toTypedArray()
            resultStr =
                String.format("%s %s %s %s %s %s %s %s", minStr[0],unitStr, "至", minStr[1],unitStr ,
                    "每", cronStr[1],unitStr,
                )
        } else if (timeStr.contains("-")) {
            val cronStr = timeStr.split("-").toTypedArray()

            // Compares only the last list item before "-" with the range end and puts the larger
            // one second; "5,9-3" gives "3 u 至 5,9 u 每 u".
            if (cronStr[0].substringAfterLast(",").toInt() > cronStr[1].toInt()) {
                resultStr = String.format(
                    "%s %s %s %s %s %s %s",
                    cronStr[1],unitStr, "至",
                    cronStr[0],unitStr, "每", unitStr
                )
            } else {
                resultStr = String.format(
                    "%s %s %s %s %s %s %s", cronStr[0],
                    unitStr, "至", cronStr[1],unitStr, "每", unitStr
                )
            }

        } else if (timeStr.contains(",")) {
            val cronStr = timeStr.split(",").toTypedArray()
            val mutStr = StringBuilder()
            for (i in cronStr.indices) {
                mutStr.append(cronStr[i])
                if (i < cronStr.size - 1) {
                    mutStr.append(",")
                }
            }
            // A list such as "1,3,5" gives "1,3,5 u" without a leading comma.
            resultStr = String.format("%s %s", mutStr.toString(),unitStr)
        } else if (timeStr == "*") {
            // "*" gives "每 u ,".
            resultStr = String.format("每 %s ,", unitStr)
        } else if (!timeStr.isEmpty()) {
            resultStr = String.format("%s %s", timeStr,unitStr)
        }
        return resultStr
    }

    /**
     * 接口回调数据
     */
    private var listeners: OnLoadDataListener? = null

    /**
     * As a fun interface it can be passed as a lambda taking name, command, repeat count and cron.
     */
    fun interface OnLoadDataListener {
        fun onLoadData(
            name: String,
            do_command: String,
            do_num: Int,
            cron: String
        )
    }

    fun setOnLoadDataListener(listener: OnLoadDataListener) {
        listeners = listener
    }

}
