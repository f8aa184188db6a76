package com.hf.hf_cloud_hd.chart.history

import com.google.gson.Gson
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentHistoryFullStyleBinding
import com.hf.hf_cloud_hd.network.response.CurrentRule
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveHistoryData
import com.hf.hf_cloud_hd.util.CreateExcelUtil
import com.hf.hf_cloud_hd.util.SheetDataBean
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.ToastUtils
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryFullStyleFragment :
    MVPBaseFragment<FragmentHistoryFullStyleBinding, HistoryFullStylePresenter>(),
    HistoryFullStyleContract.View {

    private lateinit var dot_id: String
    private lateinit var slave_num: String
    private lateinit var mListBean: SlaveData

    private var gson: Gson? = null

    /**
     * History records to export
     */
    private var dataResponseLists: ArrayList<SlaveHistoryData> = ArrayList()

    /**
     * Builds the sheet header from mListBean and writes every record to an .xls file.
     * dataResponseLists must not be empty, because its first element supplies the date.
     */
    private fun exportExcel(): Boolean {

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The first record's time must match "yyyy-MM-dd HH:mm:ss", or parse throws
        // ParseException.
        val date = simpleDateFormat.parse(
            dataResponseLists[0].time
        )
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
        val month = SimpleDateFormat("MM", Locale.getDefault()).format(date)
        val day = SimpleDateFormat("dd", Locale.getDefault()).format(date)

        // Month and day are zero-padded, so month 5 appears as "05" in the name.
        val fileName =
            "$dot_id" + "_" + "$slave_num" + "_" + "$year" + "_" + "$month" + "_" + "$day" + "历史数据.xls"
        val sheetName = "$dot_id" + "-" + "$slave_num"
        val sheetDataBean = SheetDataBean().apply {
            this.dot_id = this@HistoryFullStyleFragment.dot_id
            this.slave_id = "$slave_num"
            this.dot_time = "$year" + "-" + "$month" + "-" + "$day"
            this.dot_num = "${dataResponseLists.size}" + getString(R.string.strip_str)
            this.dot_name = mListBean.name
            this.dot_ph = mListBean.attribute?.gas?:""
            // A null attribute or max is written as the text "null". The same happens for both
            // limits below.
            this.dot_lc = "${mListBean.attribute?.max}"
            this.dot_ppm = mListBean.attribute?.unit?:""
            mListBean.attribute?.current_rule?.let {
                // dot_xs is set only when current_rule is a JSONObject. Otherwise it keeps its
                // default.
                if (it is JSONObject) {
                    val gLocal = Gson()
                    val jsonLocal = gLocal.toJson(it)
                    val ruleBeanLocal: CurrentRule = gLocal.fromJson(
                        jsonLocal,
                        CurrentRule::class.java
                    )
                    // coefficient is the number of decimal places
                    when (ruleBeanLocal.coefficient.toDouble().toInt()) {
                        0 -> {
                            this.dot_xs = "1.0"
                        }
                        1 -> {
                            this.dot_xs = "0.1"
                        }
                        2 -> {
                            this.dot_xs = "0.01"
                        }
                        3 -> {
                            this.dot_xs = "0.001"
                        }
                    }
                }
            }

            // Type 2 leaves is_mode_flag at its default. A null or unknown type leaves dot_mode
            // unset as well.
            when (mListBean.attribute?.danger_type) {
                0 -> {
                    this.dot_mode = getString(R.string.one_two_alarm_mode)
                    this.is_mode_flag = true
                }
                1 -> {
                    this.dot_mode = getString(R.string.up_down_alarm_mode)
                    this.is_mode_flag = false
                }
                2 -> {
                    this.dot_mode = getString(R.string.disable)
                }
            }
            this.dot_one_mode = "${mListBean.attribute?.nether_limit}"
            this.dot_two_mode = "${mListBean.attribute?.upper_limit}"
        }
        val createExcelUtil = CreateExcelUtil()
        return createExcelUtil.initExcel(
            requireActivity(),
            fileName,
            sheetName,
            sheetDataBean,
            1,
            dataResponseLists
        )
    }

    private fun showExportResult(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtils.showSuccessTips(
                "导出成功:/storage/emulated/0/Download/huafanyunHD"
            )
        } else {
            showErrMsg(getString(R.string.excel_fail))
        }
        // Runs on both success and failure, so the loading indicator always closes.
        dismissLoading()
    }

}
