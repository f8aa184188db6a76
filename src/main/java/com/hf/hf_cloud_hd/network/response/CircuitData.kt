/*
 * Holds one timer record from a server response and derives schedule facts from its five-field
 * cron string (minute hour day month week). cronDic splits the cron into a CronDataBean, which the
 * type property and findTimeInfo read. findTimeInfo passes the hour and minute fields through
 * seperateStr, which sorts values with intArraySort and expands ranges and steps with mixArrays,
 * then picks the next matching time later today. way and slave_num read parts of the
 * comma-separated do_target. Nothing is cached, so each getter or call parses its source string
 * again.
 */
package com.hf.hf_cloud_hd.network.response

import com.hf.hf_cloud_hd.changer.CronDataBean
import com.hf.hf_cloud_hd.util.TimeUtil
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

data class CircuitData(
    val cron: String,
    val customer_id: Int,
    val do_command: String,
    val do_num: Int,
    val do_target: String,
    val dot_id: String,
    val dot_slave_timer_id: Int,
    val name: String
) : JavaCommonResponse() {

    val type: Int
        get() = if (cronDic().hour.contains("/") || cronDic().hour.contains("*") || cronDic().hour.contains("-") || cronDic().hour.contains(",") || cronDic().minute.contains("*") || cronDic().minute.contains("/") || cronDic().minute.contains("-") || cronDic().minute.contains(",")){
            0 //循环
        }else{
            1 //单次
        }

    val way: Int
        get(){
            // With no comma, lastIndexOf gives -1 and the whole string is parsed; a non-numeric
            // tail throws NumberFormatException, e.g. "A-3,2" gives 2.
            val one = do_target.lastIndexOf(",")
            val s = do_target.substring(one+1)
            return s.toInt()
        }

    val slave_num:  String
        get() {
            // An empty do_target splits to one empty element that dropLastWhile removes, so str[0]
            // then throws; "A-3,2" gives "3", and a segment with no hyphen is returned whole.
            val str = do_target.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            val s = str[0]
            val num = s.substring(s.lastIndexOf("-")+1)
            return num
        }

    fun cronDic(): CronDataBean {
        // Splits on single spaces, so fewer than five fields throws an index exception, extra
        // fields are ignored, and doubled spaces shift fields.
        val tmpCorns = cron.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        val cronDataBean = CronDataBean()
        cronDataBean.minute = tmpCorns[0]
        cronDataBean.hour = tmpCorns[1]
        cronDataBean.day = tmpCorns[2]
        cronDataBean.month = tmpCorns[3]
        cronDataBean.week = tmpCorns[4]

        return cronDataBean //返回
    }

    /**
     * Returns the next run time later today as "H:mm" (hour unpadded, minute two digits), or ""
     * when the cron is empty, the weekday does not match, or no slot remains today.
     */
    fun findTimeInfo(): String{
        var selectStr = ""
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val mCrontab: String = cron
        if (mCrontab.isNotEmpty()) {
            //在 Cron 数据不为空的情况下处理
            val mixWeek = TimeUtil.getWeekOfDate(Date()).toString()
            val week = cronDic().week
            var weekArrays: Array<String> = arrayOf()

            // Week values are compared as literal text, so a range like "1-5" is never expanded
            // and only matches a weekday string equal to it.
            if (!week.contains(",")){
                weekArrays = arrayOf(cronDic().week)
            }else{
                weekArrays = week.split(",").toTypedArray()
            }
            if (weekArrays.contains("*") || weekArrays.contains(mixWeek)){
                val hour = cronDic().hour
                val hourArrays = seperateStr(hour, "KHour")
                val minute = cronDic().minute
                val minArrays = seperateStr(minute, "KMinute")
                val cal3 = Calendar.getInstance()
                val date = Date()
                simpleDateFormat.isLenient = false

                cal3.time = date

                // Candidates are built on today's date only; a schedule whose last slot has passed
                // yields "" rather than tomorrow's time.
                val ymdStr = cal3[Calendar.YEAR]
                val month = cal3[Calendar.MONTH] + 1
                val day = cal3[Calendar.DAY_OF_MONTH]
                var isFind = false
                // Both arrays come back in ascending order, so the first future candidate found is
                // the earliest and both loops stop there.
                for (hourStr in hourArrays) {
                    for (i in minArrays.indices) {
                        val minStr = minArrays[i].toInt()
                        if (minStr < 10) {
                            minArrays[i] = "0$minStr"
                        }
                        val cronStr = "$ymdStr-$month-$day $hourStr:$minStr"
                        try {
                            val dates = simpleDateFormat.parse(cronStr)
                            val now = date.toInstant()
                            val atTimeZone = dates.toInstant()
                            // Seconds between now and the candidate; because now includes elapsed
                            // seconds, the current minute is always negative and skipped.
                            val aps = ChronoUnit.SECONDS.between(now, atTimeZone)

                            if (aps > 0) {
                                if (selectStr.isEmpty()) {
                                    selectStr = cronStr
                                } else {
                                    val mDate = simpleDateFormat.parse(selectStr)
                                    val nowMin = date.toInstant()
                                    val atTimeZoneMin = mDate.toInstant()
                                    val mAps = ChronoUnit.SECONDS.between(nowMin, atTimeZoneMin)
                                    if (aps < mAps) {
                                        selectStr = cronStr
                                    }
                                }
                                isFind = true
                                break
                            }
                        } catch (e: ParseException) {
                            throw RuntimeException(e)
                        }
                    }
                    if (isFind) {
                        break
                    }
                }
            }

            if (!selectStr.isNullOrEmpty()) {
                try {
                    val mDate = simpleDateFormat.parse(selectStr)
                    // Pads the minute so 9:05 is not shown as 9:5.
                    var minute = "" + mDate.minutes
                    if (mDate.minutes < 10) {
                        minute = "0" + mDate.minutes
                    }
                    return mDate.hours.toString() + ":" + minute
                } catch (e: ParseException) {
                    throw RuntimeException(e)
                }
            }
        }
        return ""
    }


    /**
     * Turns one cron field into a sorted list of concrete values: "*" becomes the full hour or
     * minute range, and ranges or steps are then expanded.
     */
    private fun seperateStr(time: String, typeStr: String): Array<String> {
        var time = time
        var timeArray = arrayOf<String>()
        var seperStr = ""
        if (time.contains("*")) {
            if (typeStr == "KHour"){
                time = time.replace("*", "0-23")
            }
            else {
                if (typeStr == "KMinute"){
                    time = time.replace("*", "0-59")
                }
            }
        }

        if (time.contains("/")) {
            val array = time.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
            seperStr = array[1]
            timeArray = array[0].split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
        } else if (time.contains("-")) {
            timeArray = time.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
        }else if (time.contains(",")){
            timeArray = time.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        } else {
            timeArray = arrayOf(time)
        }
        // Sorting runs before expansion, so a range written high-low such as "20-8" is expanded as
        // 8 through 20.
        var mutTimeArrays = intArraySort(timeArray)
        if (time.contains("-") || time.contains("/")) {
            mutTimeArrays = mixArrays(mutTimeArrays, seperStr)
        }

        return mutTimeArrays
    }

    /**
     * Uses only the first two elements as inclusive bounds; with a step, 0 to 59 by 15 gives 0,
     * 15, 30, 45.
     */
    private fun mixArrays(mutTimeArrays: Array<String>, seperInt: String): Array<String> {
        val firstMixArrays = ArrayList<String>()

        if (!seperInt.isEmpty()){
            var i = mutTimeArrays[0].toInt()
            while(i <= mutTimeArrays[1].toInt()){
                firstMixArrays.add(i.toString())
                i+= seperInt.toInt()
            }
        }else{
            for (i in mutTimeArrays[0].toInt().. mutTimeArrays[1].toInt() ) {
                firstMixArrays.add("" + i)
            }
        }
        return firstMixArrays.toTypedArray()
    }

    /**
     * Bubble sort by numeric value that reorders the given array in place and returns it; a pass
     * with no swap ends the sort early.
     */
    private fun intArraySort(array: Array<String>): Array<String> {
        //经典的冒泡排序算法
        var isEnd: Boolean
        for (i in array.indices) {
            isEnd = false
            for (j in 0 until array.size - 1 - i) {
                val a = array[j].toInt()
                val b: Int = array[j + 1].toInt()
                if (a > b) {
                    isEnd = true
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }

            if (!isEnd) {
                break
            }
        }

        return array
    }

}
