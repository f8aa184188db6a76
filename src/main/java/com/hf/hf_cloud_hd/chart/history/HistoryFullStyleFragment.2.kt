package com.hf.hf_cloud_hd.chart.history

import android.view.View
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentHistoryFullStyleBinding
import com.hf.hf_cloud_hd.network.response.SlaveHistoryData
import com.hf.hf_cloud_hd.util.CustomDatePicker
import com.hf.hf_cloud_hd.util.TimeUtil
import com.hjq.permissions.XXPermissions
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import com.zw.mvpbase.util.ToastUtils
import java.util.Calendar

class HistoryFullStyleFragment : MVPBaseFragment<FragmentHistoryFullStyleBinding, HistoryFullStylePresenter>(),
    HistoryFullStyleContract.View {


    private lateinit var dot_id: String
    private lateinit var slave_num: String
    private lateinit var mTimerPicker: CustomDatePicker
    /**
     * Storage write permission requested before the Excel export.
     */
    private val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
    private var historyYearWeek = ""
    private var dataResponseLists: ArrayList<SlaveHistoryData>? = null


    /**
     * Both stamps hold milliseconds. Query bounds are sent as seconds, hence the / 1000 below.
     */
    private var startTimeStamp = 0L
    private var endTimeStamp = 0L
    /**
     * Week offset from the range in historyYearWeek. Previous week adds one and next week
     * subtracts one, so it can go negative. Every shift is num * 604800 seconds (7 * 24 * 60 *
     * 60).
     */
    private var num: Long = 0L
    private var mTimeStamp:Long = 0L

    // Handles the back button, the date-range picker, week switching and the Excel export
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {
            when (it) {

                //返回
                _binding.imgHistoryFull2 -> {
                    parentFragmentManager.popBackStack()
                }

                _binding.tvHistoryRangeTime2 -> {
                    mTimerPicker.show(_binding.tvHistoryRangeTime2.text.toString())
                }

                _binding.tvPreviousWeek -> {
                    // historyYearWeek is expected as "yyyy/MM/dd-yyyy/MM/dd". It is split on "-"
                    // into start and end, then each part on "/" into year, month and day. An empty
                    // or malformed value makes the indexing below throw.
                    val historyYearWeeks = historyYearWeek.split("-").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val startHistoryTime = historyYearWeeks[0]
                    val endHistoryTime = historyYearWeeks[1]



                    val startTimes = startHistoryTime.split("/").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val startYear = startTimes[0]
                    val startMonths = startTimes[1]
                    val startDays = startTimes[2]

                    val endTimes = endHistoryTime.split("/").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val endYear = endTimes[0]
                    val endMonths = endTimes[1]
                    val endDays = endTimes[2]

                    // The parts are rebuilt as "yyyy-MM-dd", the form handed to
                    // TimeUtil.getTimestamp.
                    val startTime = "$startYear-$startMonths-$startDays"
                    val endTime = "$endYear-$endMonths-$endDays"

                    startTimeStamp = TimeUtil.getTimestamp(startTime)

                    endTimeStamp  = TimeUtil.getTimestamp(endTime)!!

                    num++

                    if (startTimeStamp /1000 - num * 7 * 24 * 60 * 60 > TimeUtil.getTimesWeekmorning()){
                        // A shifted start later than the start of the current week is refused. num
                        // is restored so it keeps matching the range on screen.
                        ToastUtils.showWarningTips(R.string.time_warn_str)
                        num --
                        return@OnClickListener
                    }

                    val calendar = Calendar.getInstance()
                    // When the shifted end lies past the start of the current week, the query ends
                    // at the current time instead of a future day.
                    if (endTimeStamp /1000 - num * 7 * 24 * 60 * 60 > TimeUtil.getTimesWeekmorning()){
                        val time = calendar.timeInMillis

                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            (startTimeStamp /1000- num * 7 * 24 * 60 * 60).toString(),
                            (time /1000).toString()
                        )

                    }else{
                        // Otherwise the end is the last second of the shifted end day: that day's
                        // midnight + 86400 - 1, i.e. + 86399, which is 23:59:59.
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            (startTimeStamp /1000- num * 7 * 24 * 60 * 60).toString(),
                            (endTimeStamp /1000- num * 7 * 24 * 60 * 60 + 86400 - 1).toString()
                        )
                    }

                    // Start of the shifted range, converted from seconds back to milliseconds.
                    mTimeStamp  = (startTimeStamp /1000- num * 7 * 24 * 60 * 60) * 1000

                    // startTimeStamp is in milliseconds here, so the week offset carries the extra
                    // * 1000. num leads the product, so the whole product is computed as Long.
                    calendar.timeInMillis = (startTimeStamp - num * 7 * 24 * 60 * 60 * 1000)
                    // Calendar.MONTH is zero-based, hence + 1.
                    val startMonth = calendar[Calendar.MONTH] + 1
                    val startDay = calendar[Calendar.DAY_OF_MONTH]

                    calendar.timeInMillis = (TimeUtil.getTimestamp(endTime)!! - num * 7 * 24 * 60 * 60 * 1000)
                    val endMonth = calendar[Calendar.MONTH] + 1
                    val endDay = calendar[Calendar.DAY_OF_MONTH]

                    // The label reads "MM/dd-MM/dd" with zero padding. For example, March 4 to
                    // March 10 gives "03/04-03/10".
                    _binding.tvHistoryRangeTime2.text = String.format(
                        "%02d",
                        startMonth
                    ) + "/" + String.format(
                        "%02d",
                        startDay
                    ) + "-" + String.format("%02d", endMonth) + "/" + String.format("%02d", endDay)

                }

                _binding.tvNextWeek -> {
                    val historyYearWeeks = historyYearWeek.split("-").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val startHistoryTimes = historyYearWeeks[0]
                    val endHistoryTimes = historyYearWeeks[1]

                    val startTimes =
                        startHistoryTimes.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val startYears = startTimes[0]
                    val startMonthss = startTimes[1]
                    val startDayss = startTimes[2]

                    val endTimes =
                        endHistoryTimes.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val endYears = endTimes[0]
                    val endMonthss = endTimes[1]
                    val endDayss = endTimes[2]

                    val startTimess = "$startYears-$startMonthss-$startDayss"
                    val endTimess = "$endYears-$endMonthss-$endDayss"

                    startTimeStamp = TimeUtil.getTimestamp(startTimess)!!
                    endTimeStamp = TimeUtil.getTimestamp(endTimess)!!

                    // This mirrors the previous-week branch with the sign reversed. The same guard
                    // keeps the start from passing the current week.
                    num--

                    if (startTimeStamp /1000 - num * 7 * 24 * 60 * 60 > TimeUtil.getTimesWeekmorning()){
                        ToastUtils.showWarningTips(R.string.time_warn_str)
                        num ++
                        return@OnClickListener
                    }

                    var calendar = Calendar.getInstance()
                    // Same clamp as the previous-week branch: the query ends at the current time
                    // when the shifted end is past the start of the current week.
                    if (endTimeStamp /1000 - num * 7 * 24 * 60 * 60 > TimeUtil.getTimesWeekmorning()){
                        calendar = Calendar.getInstance()
                        val time = calendar.timeInMillis

                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                           ( startTimeStamp /1000- num * 7 * 24 * 60 * 60).toString(),
                            (time /1000).toString()
                        )
                    }else{
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            (startTimeStamp /1000- num * 7 * 24 * 60 * 60).toString(),
                            (endTimeStamp /1000- num * 7 * 24 * 60 * 60 + 86400 - 1).toString()
                        )
                    }


                    mTimeStamp = (startTimeStamp /1000- num * 7 * 24 * 60 * 60) * 1000
                    calendar.timeInMillis = (startTimeStamp - num * 7 * 24 * 60 * 60 * 1000)
                    val startMonth = calendar[Calendar.MONTH] + 1
                    val startDay = calendar[Calendar.DAY_OF_MONTH]

                    calendar.timeInMillis = (endTimeStamp - num * 7 * 24 * 60 * 60 * 1000)

                    val endMonth = calendar[Calendar.MONTH] + 1
                    val endDay = calendar[Calendar.DAY_OF_MONTH]


                    _binding.tvHistoryRangeTime2.text = String.format(
                        "%02d",
                        startMonth
                    ) + "/" + String.format(
                        "%02d",
                        startDay
                    ) + "-" + String.format("%02d", endMonth) + "/" + String.format("%02d", endDay)

                }


                _binding.lineView1 -> {
                    // Rapid repeat taps are ignored, so only one permission request and dialog
                    // follow.
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }

                    // Export is refused until history data is present.
                    if (dataResponseLists == null || dataResponseLists!!.isEmpty() || dataResponseLists!!.size == 0) {
                        ToastUtils.showWarningTips(R.string.no_data_text)
                        return@OnClickListener
                    }
                    //1.权限检查
                    XXPermissions.with(this)
                        .permission(permissions)
                        .interceptor(PermissionInterceptor())
                        .request { permissionList, allGranted ->
                            //判断权限是否全部授予
                            if (!allGranted) {
                                // Export stops without a dialog when any permission is refused.
                                return@request
                            }
                            val dialogLogout = MyAlertDialog(requireContext()).builder()
                            dialogLogout.setCanceledOnTouchOutside(false)
                            dialogLogout.setCancelable(true)
                            // The positive button is labelled with cancel and only dismisses. The
                            // negative one, labelled with determine_string, starts the export.
                            dialogLogout.setMessage(
                                getString(R.string.history_str),
                                R.color.black
                            ).setCancelable(true)
                                .setPositiveButton(
                                    getString(R.string.cancel),
                                    com.zw.mvpbase.R.color.cl_747474
                                ) { dialogLogout.dismiss() }
                                .setNegativeButton(
                                    getString(R.string.determine_string),
                                    R.color.cl_E20707
                                ) {

                                    showLoading()
                                    //4.子线程导出，结果回到 UI 线程
                                    Thread {
                                        // exportExcel runs off the main thread. Its result is
                                        // handed back through runOnUiThread.
                                        val isSuccess = exportExcel()
                                        requireActivity().runOnUiThread { showExportResult(isSuccess,this) }
                                    }.start()
                                }.show()


                        }



                }
            }
        }
    }
}
