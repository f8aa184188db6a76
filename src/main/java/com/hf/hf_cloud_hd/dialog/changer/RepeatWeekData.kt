/*
 * Weekday row for the picker: a title and a selection flag, ordered by the title's position in
 * getDaysOfWeek, with unknown titles first.
 */
package com.hf.hf_cloud_hd.dialog.changer

import java.io.Serializable

data class RepeatWeekData(
    var titleStr:String,
    var btnStatus:Boolean=false
):Serializable,Comparable<RepeatWeekData> {
    override fun compareTo(other: RepeatWeekData): Int {
        val index1 = ChangerDialogFragment.getDaysOfWeek().indexOf(titleStr)
        val index2 = ChangerDialogFragment.getDaysOfWeek().indexOf(other.titleStr)
        return index1.compareTo(index2)
    }
}
