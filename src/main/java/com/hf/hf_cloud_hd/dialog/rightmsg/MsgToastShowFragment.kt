/*
 * Shows one alarm message in a centered dialog. onCreate reads four serialized objects from the
 * arguments. onCreateView inflates the binding and fills it through initViewData, and onStart
 * styles and sizes the dialog window. The reading, limits and units come from mList2, today's
 * alarm counts from mList3, the title, send time, alarm number and danger code from mListsBean,
 * and the address from mList1.
 */
package com.hf.hf_cloud_hd.dialog.rightmsg

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMsgToastShowBinding
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.MessageListData
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.TodayDangerData
import com.mapbox.geojson.Point
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MsgToastShowFragment : DialogFragment() {
    /**
     * These four are set only in onCreate; with null arguments none is initialized, and
     * initViewData throws on its first read.
     */
    private lateinit var mList1: DotList
    private lateinit var mList2: SlaveData
    private lateinit var mList3: TodayDangerData
    private lateinit var mListsBean: MessageListData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each cast throws if its key is missing or holds another type; param4 is cast as
            // nullable and then forced, so a missing value throws there as well.
            mList1 = it.getSerializable("param1") as DotList
            mList2 = it.getSerializable("param2") as SlaveData
            mList3 = it.getSerializable("param3") as TodayDangerData
            mListsBean= (it.getSerializable("param4") as MessageListData?)!!
        }

    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding is filled before it is returned, so every field must already be set when the
        // view is created.
        val inflate = FragmentMsgToastShowBinding.inflate(layoutInflater)
        initViewData(inflate)
        return inflate.root
    }

    private fun initViewData(inflate: FragmentMsgToastShowBinding?) {
        // The font is loaded from assets on every call and applied only to tvPpm and tvMax.
        val tfBold =
                Typeface.createFromAsset(requireActivity().assets, "MontserratAlternates-Bold-12.ttf")
        inflate?.apply {
            // For example, remark "Gas" and slave_name "S1" give the title "Gas(S1)".
            titleView.titleTextView.text = mListsBean.remark+"(${mList2.slave_name})"
            // getAttribute() is called again for each field; a null result leaves that text empty.
            tvUnit1.text = mList2.getAttribute()?.unit ?: ""
            tvUnit2.text = mList2.getAttribute()?.unit ?: ""
            tvUnit3.text = mList2.getAttribute()?.unit ?: ""
            tvLevel2Value.text= mList2.getAttribute()?.upper_limit ?: ""
            tvGasType.text= mList2.getAttribute()?.gas ?: ""
            tvAlarmRangeValue.text= mList2.getAttribute()?.max ?: ""
            tvLevel1Value.text= mList2.getAttribute()?.nether_limit ?: ""
            tvPpm.typeface = tfBold
            tvMax.typeface = tfBold
            // TextUtils.isEmpty also treats null as empty, so a missing reading or alarm number
            // shows "0".
            tvPpm.text = if (TextUtils.isEmpty(mList2.current)) "0" else mList2.current
            tvMax.text = if (TextUtils.isEmpty(mListsBean.param.alarm_number))"0" else mListsBean.param.alarm_number
            time1.text = mListsBean.send_time
            //获取当前时间
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val today = Date()
            val dateString = dateFormat.format(today)
            time2.text=dateString
            unit1Str.text = mList2.getAttribute()?.unit ?: ""
            unit1Str1.text = mList2.getAttribute()?.unit ?: ""
            unit2.text = mList2.getAttribute()?.unit ?: ""
            unit1.text = mList2.getAttribute()?.unit ?: ""
            unit3.text = mList2.getAttribute()?.unit ?: ""
            tvTodayAlarmValue.text = mList3.total.toString()
            tvTodayLevel1AlarmValue.text = mList3.onelevelorlow_total.toString()
            tvTodayLevel2AlarmValue.text = mList3.twolevelorupp_total.toString()

            // Only "up" and "down" change the icon and color; any other symbol keeps the layout
            // defaults. The percent text is the raw value plus "%", e.g. "12.5%".
            if (mList3.today_yesterday_percent.symbol == "up") {
                upView.setImageResource(R.mipmap.up)
                tvTodayYesterdayPercent.setTextColor(ContextCompat.getColor(requireContext(), R.color.cl_E20707))
            } else if (mList3.today_yesterday_percent.symbol == "down") {
                upView.setImageResource(R.mipmap.downsp)
                tvTodayYesterdayPercent.setTextColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_62D586))
            }
            tvTodayYesterdayPercent.text = mList3.today_yesterday_percent.value + "%"
            // A missing first, latest or max alarm shows "0" and the nothing string.
            tvTodayFirstlyAlarmValue.text = mList3.firstly?.alarm_number ?: "0"
            tvTodayFirstlyStatus.text = mList3.firstly?.add_time ?: getString(R.string.nothing)
            tvTodayLatelyAlarmValue.text = mList3.lately?.alarm_number ?: "0"
            tvTodayLatelyAlarmStatus.text = mList3.lately?.add_time ?: getString(R.string.nothing)
            tvTodayMaxAlarmValue.text = mList3.max?.alarm_number ?: "0"
            tvTodayMaxAlarmStatus.text = mList3.max?.add_time ?: getString(R.string.nothing)
            // The second character picks one of three backgrounds: "00", "10", "20" and any
            // unlisted code share one, "01" and "11" share another, "02" and "12" the third. An
            // empty code keeps the layout background.
            if (!TextUtils.isEmpty(mList2.`is_danger`)) {
                when (mList2.`is_danger`) {
                    "00" -> layout2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_13b5b1)
                    "01" -> layout2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_ed8907)
                    "02" -> layout2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_e20707)
                    "10" -> layout2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_13b5b1)
                    "11" -> layout2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_ed8907)
                    "12" -> layout2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_e20707)
                    "20" -> layout2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_13b5b1)
                    else -> layout2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_13b5b1)
                }
            }
            // Codes starting with "0" get the level 1/level 2 labels, and codes starting with "1"
            // get the low/high labels. "20", unlisted codes and an empty code keep the layout
            // text.
            if (!TextUtils.isEmpty(mList2.`is_danger`)) {
                when (mList2.`is_danger`) {
                    "00", "01", "02" -> {
                        tvLevel1Alarm.text = getString(R.string.level1_alarm)
                        tvLevel2Alarm.text = getString(R.string.level2_alarm)
                        alarmOneText.text = getString(R.string.level1_alarm)
                        alarmTwoText.text = getString(R.string.level2_alarm)
                    }
                    "10", "11", "12" -> {
                        tvLevel1Alarm.text = getString(R.string.low_alarm)
                        tvLevel2Alarm.text = getString(R.string.high_alarm)
                        alarmOneText.text=getString(R.string.low_alarm)
                        alarmTwoText.text = getString(R.string.high_alarm)
                    }
                    else -> {
                    }
                }
            }

            // This background follows the message's danger code, not the reading's. "01" and "11"
            // share one, "02" and "12" share the other, and any other code keeps the layout
            // background.
            when (mListsBean.param.danger_code) {
                "01" -> layout1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_ed8907)
                "02" -> layout1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_e20707)
                "11" -> layout1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_ed8907)
                "12" -> layout1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_10_e20707)
            }

            val gpsArray = mList1.gps.split(",")
            if (gpsArray.size == 2) {
                val point = Point.fromLngLat(gpsArray[0].toDouble(), gpsArray[1].toDouble())
                addressTextView.text = mList1.content
            }
        }

    }


    /**
     * The window is changed here, where the dialog already exists; this runs again on every start.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog!!.window?.let {
            it.setBackgroundDrawable(activity?.let { it1 ->
                ContextCompat.getDrawable(
                        it1, R.drawable.bg_shape_10_color9
                )
            })
            //设置出入动画
            it.setWindowAnimations(R.style.bottomToTopAnim);
            val params = it.attributes
            // The width is half the display width, e.g. 960 px on a 1920 px display; the height
            // follows the content.
            params.width =requireContext().display!!.width * 2 / 4
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params

        }
    }


}
