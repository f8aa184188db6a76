/*
 * Writes the result of the device picker dialog into the fragment's device label and into
 * `defaultDeviceStr`. The multi-select callback labels the choice by the number of flagged
 * devices. The single-select callback labels it by the one device it receives.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import android.text.TextUtils
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.dialog.chart.ChartSetDialog
import com.hf.hf_cloud_hd.network.response.DotList

class ChartSetDeviceListener(private val fragment: ChartSetFragment) :
    ChartSetDialog.OnListener {

    override fun setData(listsBean: ArrayList<DotList>) {
        // Changing the device set turns the fragment's switch off first.
        fragment._binding.switchBtnView.isChecked = false
        //只取已选中的设备
        val value = listsBean.filter { it.isFlag }
        // Label rule: no flagged device gives the "choose" string, one gives its dot_id or
        // "name(dot_id)", and more than one gives "多选".
        fragment.defaultDeviceStr =
            if (value.isEmpty()) fragment.getString(R.string.choose_str) else if (value.size == 1) {
                if (TextUtils.isEmpty(value[0].name)) value[0].dot_id else value[0].name + "(" + value[0].dot_id + ")"
            } else "多选"
        fragment._binding.deviceTextView.text = fragment.defaultDeviceStr
    }

    override fun setData(listsBean: DotList) {
        // In single-select mode `defaultDeviceStr` always holds the bare dot_id, even when the
        // label shows a name.
        fragment.defaultDeviceStr = listsBean.dot_id
        if (TextUtils.isEmpty(listsBean.name)) {
            fragment._binding.deviceTextView.text = fragment.defaultDeviceStr

        } else {
            fragment._binding.deviceTextView.text =
                listsBean.name + "(" + fragment.defaultDeviceStr + ")"
        }
    }

}
