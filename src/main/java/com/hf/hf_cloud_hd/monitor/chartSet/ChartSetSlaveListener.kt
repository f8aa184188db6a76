/*
 * Writes the result of the sub-device picker into the fragment's sub-device label. The
 * multi-select callback summarises the flagged items and turns the switch off. The single-select
 * callback re-marks the fragment's `mSlaveData` so that only the chosen sub-device is flagged,
 * then fills both the label and `setMineTextView` with its id.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import android.annotation.SuppressLint
import android.text.TextUtils
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.dialog.chart.ChartSetDialog
import com.hf.hf_cloud_hd.network.response.SlaveData

class ChartSetSlaveListener(private val fragment: ChartSetFragment) :
    ChartSetDialog.OnListeners {

    @SuppressLint("SetTextI18n")
    override fun setData(listsBean: ArrayList<SlaveData>) {
        fragment._binding.switchBtnView.isChecked = false
        //只取已选中的子设备
        val value = listsBean.filter { it.isFlag }
        // e.g. three flagged sub-devices give "多选", while one named "A" with id 7 gives "A(7)".
        fragment.defaultSlaveStr =
            if (value.isEmpty()) fragment.getString(R.string.choose_str) else if (value.size == 1) {
                if (TextUtils.isEmpty(value[0].name)) value[0].dot_slave_id else value[0].name + "(" + value[0].dot_slave_id + ")"
            } else "多选"
        fragment._binding.slaveTextView.text = fragment.defaultSlaveStr
    }

    @SuppressLint("SetTextI18n")
    override fun setData(listsBean: SlaveData) {
        //只保留当前子设备为选中
        for (i in fragment.mSlaveData) {
            if (i.dot_slave_id == listsBean.dot_slave_id) {
                i.isFlag = true
            } else {
                i.isFlag = false
            }
        }

        if (TextUtils.isEmpty(listsBean.name)) {
            fragment._binding.slaveTextView.text = listsBean.dot_slave_id

        } else {
            fragment._binding.slaveTextView.text =
                listsBean.name + "(" + listsBean.dot_slave_id + ")"
        }

        // This field receives the bare id, with no name.
        fragment._binding.setMineTextView.setText(listsBean.dot_slave_id)
    }

}
