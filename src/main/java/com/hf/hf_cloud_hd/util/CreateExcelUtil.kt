/*
 * Builds an .xls report with the jxl library from a device summary and a list of readings or alarm
 * records, saves it under the public Downloads folder, and offers it through the system share
 * sheet. initExcel first calls excelFormat to fill the style fields, then writes a title row, a
 * three-row device summary, a header row and one row per list item. It colors each status mark by
 * comparing the item's value with the two alarm levels from the summary. The flag argument picks
 * both the title and the record type that list items are cast to. A failure before the file is
 * finished closes the workbook and deletes the partial file.
 */
package com.hf.hf_cloud_hd.util

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.network.response.DangersData
import com.hf.hf_cloud_hd.network.response.SlaveHistoryData
import java.io.File
import jxl.Workbook
import jxl.format.Alignment
import jxl.format.Border
import jxl.format.BorderLineStyle
import jxl.format.Colour
import jxl.format.VerticalAlignment
import jxl.write.Label
import jxl.write.WritableCellFormat
import jxl.write.WritableFont
import jxl.write.WritableWorkbook

/**
 * Holds only the cell styles, which initExcel rebuilds on every call so that each lateinit field
 * is set before any cell uses it.
 */
class CreateExcelUtil {

    /**
     * The number in each field name does not give the font size: arial14font is 22-point Tahoma
     * and arial10font is 14-point Tahoma, as set in excelFormat.
     */
    private lateinit var arial10font: WritableFont
    private lateinit var arial10format: WritableCellFormat
    private lateinit var arial12font: WritableFont
    private lateinit var arial12format: WritableCellFormat
    private lateinit var arial13font: WritableFont
    private lateinit var arial13format: WritableCellFormat
    private lateinit var arial14font: WritableFont
    private lateinit var arial14format: WritableCellFormat
    private lateinit var arial15font: WritableFont
    private lateinit var arial15format: WritableCellFormat
    private lateinit var arial16font: WritableFont
    private lateinit var arial16format: WritableCellFormat
    private lateinit var arial17font: WritableFont
    private lateinit var arial17format: WritableCellFormat

    /**
     * Creates all seven font and format pairs, each centered both ways with thin borders. In
     * initExcel, arial14 is used for the title, arial10 for the summary block, arial12 (white on
     * gray) for the header row, arial13 for data cells, and arial15, arial16 and arial17 for
     * green, orange and red status marks.
     */
    private fun excelFormat() {
        // 几号字体，颜色
        arial14font = WritableFont(WritableFont.TAHOMA, 22, WritableFont.NO_BOLD) // 标题字体设置
        arial14font.colour = Colour.BLACK     // 标题字体颜色

        //表格样式
        arial14format = WritableCellFormat(arial14font)
        arial14format.setAlignment(Alignment.CENTRE)           // 对齐格式
        arial14format.setVerticalAlignment(VerticalAlignment.CENTRE) // 纵向对齐格式
        arial14format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.DEFAULT_BACKGROUND) // 边框
        arial14format.setBackground(Colour.WHITE)              // 背景颜色

        // 几号字体，颜色
        arial10font = WritableFont(WritableFont.TAHOMA, 14, WritableFont.NO_BOLD) // 字体设置
        arial10font.colour = Colour.BLACK     // 字体颜色

        //表格样式
        arial10format = WritableCellFormat(arial10font)
        arial10format.setAlignment(Alignment.CENTRE)           // 对齐格式
        arial10format.setVerticalAlignment(VerticalAlignment.CENTRE) // 纵向对齐格式
        arial10format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.DEFAULT_BACKGROUND) // 边框
        arial10format.setBackground(Colour.WHITE)              // 背景颜色

        // 几号字体，颜色
        arial12font = WritableFont(WritableFont.ARIAL, 14, WritableFont.NO_BOLD) // 字体设置
        arial12font.colour = Colour.WHITE     // 字体颜色

        //表格样式
        arial12format = WritableCellFormat(arial12font)
        arial12format.setAlignment(Alignment.CENTRE)           // 对齐格式
        arial12format.setVerticalAlignment(VerticalAlignment.CENTRE) // 纵向对齐格式
        arial12format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.DEFAULT_BACKGROUND) // 边框
        arial12format.setBackground(Colour.GRAY_50)              // 背景颜色

        arial13font = WritableFont(WritableFont.ARIAL, 13, WritableFont.NO_BOLD) // 字体设置
        arial13font.colour = Colour.BLACK     // 字体颜色

        //表格样式
        arial13format = WritableCellFormat(arial13font)
        arial13format.setAlignment(Alignment.CENTRE)           // 对齐格式
        arial13format.setVerticalAlignment(VerticalAlignment.CENTRE) // 纵向对齐格式
        arial13format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.DEFAULT_BACKGROUND) // 边框
        arial13format.setBackground(Colour.WHITE)              // 背景颜色

        arial15font = WritableFont(WritableFont.ARIAL, 13, WritableFont.NO_BOLD) // 字体设置
        arial15font.colour = Colour.GREEN     // 字体颜色

        //表格样式
        arial15format = WritableCellFormat(arial15font)
        arial15format.setAlignment(Alignment.CENTRE)           // 对齐格式
        arial15format.setVerticalAlignment(VerticalAlignment.CENTRE) // 纵向对齐格式
        // The three status formats draw black borders, while the other formats pass
        // Colour.DEFAULT_BACKGROUND as the border colour.
        arial15format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK) // 边框
        arial15format.setBackground(Colour.WHITE)              // 背景颜色

        arial16font = WritableFont(WritableFont.ARIAL, 13, WritableFont.NO_BOLD) // 字体设置
        arial16font.colour = Colour.ORANGE     // 字体颜色

        //表格样式
        arial16format = WritableCellFormat(arial16font)
        arial16format.setAlignment(Alignment.CENTRE)           // 对齐格式
        arial16format.setVerticalAlignment(VerticalAlignment.CENTRE) // 纵向对齐格式
        arial16format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK) // 边框
        arial16format.setBackground(Colour.WHITE)              // 背景颜色

        arial17font = WritableFont(WritableFont.ARIAL, 13, WritableFont.NO_BOLD) // 字体设置
        arial17font.colour = Colour.RED     // 字体颜色

        //表格样式
        arial17format = WritableCellFormat(arial17font)
        arial17format.setAlignment(Alignment.CENTRE)           // 对齐格式
        arial17format.setVerticalAlignment(VerticalAlignment.CENTRE) // 纵向对齐格式
        arial17format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK) // 边框
        arial17format.setBackground(Colour.WHITE)              // 背景颜色
    }

    /**
     * Returns true only after the file has been written, closed and handed to the share chooser.
     * Every Exception is caught and gives false, for example a list item whose type does not match
     * flag (1 means SlaveHistoryData, anything else DangersData), or an alarm_number that toFloat
     * cannot parse.
     */
    fun <T> initExcel (mActivity: Activity, excelFileName: String, sheetName: String, dataBean: SheetDataBean, flag: Int, objList: List<T>): Boolean {
        //创建字体格式
        excelFormat()
        // Kept outside the try so the catch block can close the workbook and delete the file; both
        // are set to null once the file is finished.
        var openWorkbook: WritableWorkbook? = null
        var partialFile: File? = null
        try {
            //创建文件路径
            val mSDCardFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                    "/" + "huafanyunHD"
            val dir = File(mSDCardFolderPath)
            if (!dir.exists()) {
                // mkdir creates only the last folder and its result is not checked; if the folder
                // is still missing, the later file write throws and ends in the catch block.
                dir.mkdir()
            }

            // 删除已存在的同名文件
            val file = File(dir, excelFileName)
            // A report with the same name is removed so the new workbook starts from an empty
            // file.
            if (file.exists()) {
                file.delete()
            }
            // 创建新的Excel 工作簿
            val workbook = Workbook.createWorkbook(file)
            openWorkbook = workbook
            partialFile = file
            //2.创建Sheet工作表
            // 参数0表示这是第一页
            val sheet = workbook.createSheet(sheetName, 0)
            //4.1.创建合并单元格
            val title = if (flag == 1) "历史数据统计表" else "报警记录统计表"
            sheet.addCell(Label(0, 0, title, arial14format))
            // The title spans columns 0 through 7 of row 0, the full width of the eight columns
            // used below.
            sheet.mergeCells(0, 0, 7, 0)

            //设置表格间距
            for (i in 0 until 8) {
                // In jxl the column width is given in characters and the row height in twentieths
                // of a point, so row 0 is 780 / 20 = 39 points high and rows set to 600 are 30
                // points.
                sheet.setColumnView(i, 35)
            }
            sheet.setRowView(0, 780)
            //5.创建要显示的内容,创建一个单元格，第一个参数为列坐标，第二个参数为行坐标，第三个参数为内容
            sheet.addCell(Label(0, 1, mActivity.resources.getString(R.string.authorization_ID), arial10format))//设备标识码
            sheet.addCell(Label(0, 2, mActivity.resources.getString(R.string.device_name), arial10format))//设备名称
            sheet.addCell(Label(0, 3, mActivity.resources.getString(R.string.coefficient), arial10format))//测量系数
            // Rows 1 to 3 form a summary grid of four label/value column pairs: labels in columns
            // 0, 2, 4 and 6, and the matching SheetDataBean values in columns 1, 3, 5 and 7.
            sheet.addCell(Label(1, 1, dataBean.dot_id, arial10format))//设备标识码
            sheet.addCell(Label(1, 2, dataBean.dot_name, arial10format))//设备名称
            sheet.addCell(Label(1, 3, dataBean.dot_xs, arial10format))//测量系数
            sheet.addCell(Label(2, 1, mActivity.resources.getString(R.string.code), arial10format))//代码
            sheet.addCell(Label(2, 2, mActivity.resources.getString(R.string.detection_gas), arial10format))//检测气体
            sheet.addCell(Label(2, 3, mActivity.resources.getString(R.string.alarm_mode), arial10format))//报警模式
            sheet.addCell(Label(3, 1, dataBean.slave_id, arial10format))//代码
            sheet.addCell(Label(3, 2, dataBean.dot_ph, arial10format))//检测气体
            sheet.addCell(Label(3, 3, dataBean.dot_mode, arial10format))//报警模式
            sheet.addCell(Label(4, 1, mActivity.resources.getString(R.string.data_time_str), arial10format))//数据时间
            sheet.addCell(Label(4, 2, mActivity.resources.getString(R.string.range), arial10format))//量程
            // is_mode_flag picks the wording of the level labels in row 3; the same flag later
            // decides how status marks are colored.
            if (dataBean.is_mode_flag) {//数值报警
                sheet.addCell(Label(4, 3, mActivity.resources.getString(R.string.level1_alarm_value), arial10format))//1级报警值
            } else {//mode报警
                sheet.addCell(Label(4, 3, mActivity.resources.getString(R.string.level1_alarm_str), arial10format))
            }
            sheet.addCell(Label(5, 1, dataBean.dot_time, arial10format))//数据时间
            sheet.addCell(Label(5, 2, dataBean.dot_lc, arial10format))//量程
            sheet.addCell(Label(5, 3, dataBean.dot_one_mode, arial10format))//1级值
            sheet.addCell(Label(6, 1, mActivity.resources.getString(R.string.data_item_str), arial10format))//数据项
            sheet.addCell(Label(6, 2, mActivity.resources.getString(R.string.unit), arial10format))//单位
            if (dataBean.is_mode_flag) {//数值报警
                sheet.addCell(Label(6, 3, mActivity.resources.getString(R.string.level2_alarm_value), arial10format))//2级报警值
            } else {//mode报警
                sheet.addCell(Label(6, 3, mActivity.resources.getString(R.string.level2_alarm_str), arial10format))
            }
            sheet.addCell(Label(7, 1, dataBean.dot_num, arial10format))//数据项
            sheet.addCell(Label(7, 2, dataBean.dot_ppm, arial10format))//单位
            sheet.addCell(Label(7, 3, dataBean.dot_two_mode, arial10format))//2级值
            sheet.setRowView(1, 600)
            sheet.setRowView(2, 600)
            sheet.setRowView(3, 600)
            sheet.setRowView(4, 600)
            // Each header spans two columns, matching the two-column cells of every data row.
            sheet.mergeCells(0, 4, 1, 4)
            sheet.mergeCells(2, 4, 3, 4)
            sheet.mergeCells(4, 4, 5, 4)
            sheet.mergeCells(6, 4, 7, 4)
            sheet.addCell(Label(0, 4, mActivity.resources.getString(R.string.data_number_str), arial12format))
            sheet.addCell(Label(2, 4, mActivity.resources.getString(R.string.time_str), arial12format))
            sheet.addCell(Label(4, 4, mActivity.resources.getString(R.string.concentration_str), arial12format))
            sheet.addCell(Label(6, 4, mActivity.resources.getString(R.string.police_str), arial12format))
            if (flag == 1) {
                // Item i goes to row i + 5 with a 1-based number, so the first item lands on row 5
                // numbered 1.
                for (i in 0 until objList.size) {
                    var x = 0
                    // The cast throws ClassCastException if the list does not hold
                    // SlaveHistoryData, and the catch block then removes the file.
                    val demoBean = objList[i] as SlaveHistoryData
                    val list = ArrayList<String>()
                    list.add("${i + 1}")
                    list.add(demoBean.time)
                    list.add("${demoBean.value}")
                    list.add("●")
                    // Writes the four values into merged column pairs starting at columns 0, 2, 4
                    // and 6 as x steps by 2.
                    for (j in 0 until list.size) {
                        sheet.mergeCells(x, i + 5, x + 1, i + 5)
                        sheet.addCell(Label(x, i + 5, list[j], arial13format))
                        // The status cell at column 6 is rewritten on each pass. On the last pass,
                        // the plain mark written just above is replaced here, so the row ends with
                        // the colored mark.
                        if (dataBean.is_mode_flag) {//数值报警
                            // With level one at 10 and level two at 20, a value of 15 is orange,
                            // 20 or more is red, and anything below 10 is green.
                            if (demoBean.value >= dataBean.dot_one_mode_value() && demoBean.value < dataBean.dot_two_mode_value()) {
                                sheet.addCell(Label(6, i + 5, list.last(), arial16format))
                            } else if (demoBean.value >= dataBean.dot_two_mode_value()) {
                                sheet.addCell(Label(6, i + 5, list.last(), arial17format))
                            } else {
                                sheet.addCell(Label(6, i + 5, list.last(), arial15format))
                            }
                        } else {
                            // The low check comes first. With levels 1 and 2, a value of 0 or 1 is
                            // orange, 2 or more is red, and 1.5 is green; a value that passes both
                            // tests gets orange.
                            if (demoBean.value <= dataBean.dot_one_mode_value()) {
                                sheet.addCell(Label(6, i + 5, list.last(), arial16format))
                            } else if (demoBean.value >= dataBean.dot_two_mode_value()) {
                                sheet.addCell(Label(6, i + 5, list.last(), arial17format))
                            } else {
                                sheet.addCell(Label(6, i + 5, list.last(), arial15format))
                            }
                        }
                        x += 2
                    }
                    // Data rows are 30 points high, like the summary rows.
                    sheet.setRowView(i + 5, 600)
                }
            } else {
                for (i in 0 until objList.size) {
                    var x = 0
                    // Same layout as the history branch, but the value is the alarm_number string,
                    // parsed with toFloat at each comparison. Text that is not a number throws
                    // NumberFormatException, so the method returns false.
                    val demoBean = objList[i] as DangersData
                    val list = ArrayList<String>()
                    list.add("${i + 1}")
                    list.add(demoBean.add_time)
                    list.add(demoBean.alarm_number)
                    list.add("●")
                    for (j in 0 until list.size) {
                        sheet.mergeCells(x, i + 5, x + 1, i + 5)
                        sheet.addCell(Label(x, i + 5, list[j], arial13format))
                        if (dataBean.is_mode_flag) {//数值报警
                            if (demoBean.alarm_number.toFloat() >= dataBean.dot_one_mode_value() && demoBean.alarm_number.toFloat() < dataBean.dot_two_mode_value()) {
                                sheet.addCell(Label(6, i + 5, list.last(), arial16format))
                            } else if (demoBean.alarm_number.toFloat() >= dataBean.dot_two_mode_value()) {
                                sheet.addCell(Label(6, i + 5, list.last(), arial17format))
                            } else {
                                sheet.addCell(Label(6, i + 5, list.last(), arial15format))
                            }
                        } else {
                            if (demoBean.alarm_number.toFloat() <= dataBean.dot_one_mode_value()) {
                                // In this mode the low and high cases write the text low alarm or
                                // high alarm instead of the dot, while the middle case keeps the
                                // dot.
                                sheet.addCell(Label(6, i + 5, "低报警", arial16format))
                            } else if (demoBean.alarm_number.toFloat() >= dataBean.dot_two_mode_value()) {
                                sheet.addCell(Label(6, i + 5, "高报警", arial17format))
                            } else {
                                sheet.addCell(Label(6, i + 5, list.last(), arial15format))
                            }
                        }
                        x += 2
                    }
                    sheet.setRowView(i + 5, 600)
                }
            }
            // write puts the sheet into the file and close finishes it; only after both is the
            // report complete.
            workbook.write()
            // 6.关闭
            workbook.close()
            // Cleared so that a failure while sharing neither closes the workbook again nor
            // deletes the finished report; such a failure still returns false.
            openWorkbook = null
            partialFile = null
            // The authority must match a FileProvider the app declares, and the file must lie in a
            // path that provider exposes; otherwise getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(mActivity, "com.hf.hf_cloud_hd.fileprovider", file)
            val it = Intent(Intent.ACTION_SEND)
            it.type = "application/vnd.ms-excel"
            it.putExtra(Intent.EXTRA_STREAM, uri)
            // Without these grants the receiving app could not open the content URI.
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The chooser title reads share to.
            mActivity.startActivity(Intent.createChooser(it, "分享到"))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // close gets its own try so that a failure there cannot skip deleting the partial
            // file.
            try {
                openWorkbook?.close()
            } catch (ignored: Exception) {
            }
            partialFile?.delete()
        }
        return false
    }


}
