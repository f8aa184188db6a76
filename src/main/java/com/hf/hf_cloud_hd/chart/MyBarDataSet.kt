/*
 * Bar data set that colours each bar by a parallel list of alarm flags.
 */
package com.hf.hf_cloud_hd.chart

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class MyBarDataSet(
    private val yVal: List<BarEntry>,
    private val alarms: List<Boolean>,
    private val label: String
) : BarDataSet(yVal, label) {

    /**
     * Searches the constructor's yVal list; a null entry gives -1, as does an entry that is not
     * found.
     */
    override fun getEntryIndex(e: BarEntry?): Int {
        if (e == null) {
            return -1
        }
        return yVal.indexOf(e)
    }

    // 告警的柱子用第二种颜色,其余用第一种颜色
    override fun getColor(index: Int): Int {
        // An index past the end of alarms, or an alarm bar with only one colour set, is caught and
        // falls back to mColors[0].
        try {
            return if (alarms[index]) {
                mColors[1]
            } else {
                mColors[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mColors[0];
    }
}
