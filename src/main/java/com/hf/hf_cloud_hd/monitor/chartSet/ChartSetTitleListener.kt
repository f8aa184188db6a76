/*
 * Applies one toggle from the chart column picker. It shows or hides the matching header text
 * view, marks the matching table column for removal or clears that mark, and then rebuilds the
 * summary of selected titles. The list index maps to header item and column index plus one:
 * toggling position 3 affects itemText4 and column 4. Positions 0 and above 7 have no branch, so
 * for those only the summary text changes.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import android.view.View
import com.hf.hf_cloud_hd.dialog.chart.ChartSetDialog
import com.hf.hf_cloud_hd.network.response.ChartTitleData

class ChartSetTitleListener(private val fragment: ChartSetFragment) : ChartSetDialog.OnListenerss {
    override fun setData(titleList: ArrayList<ChartTitleData>, position: Int) {
        // `isFlag` already holds the new state of the toggled entry when this is called; true
        // means the column is shown.
        if (titleList[position].isFlag) {
            when (position) {
                1 -> {
                    fragment._binding.titleView.itemText2.visibility = View.VISIBLE
                    fragment.tableAdapter?.clearColumnToDelete(2)
                }
                2 -> {
                    fragment._binding.titleView.itemText3.visibility = View.VISIBLE
                    fragment.tableAdapter?.clearColumnToDelete(3)
                }
                3 -> {
                    fragment._binding.titleView.itemText4.visibility = View.VISIBLE
                    fragment.tableAdapter?.clearColumnToDelete(4)
                }
                4 -> {
                    fragment._binding.titleView.itemText5.visibility = View.VISIBLE
                    fragment.tableAdapter?.clearColumnToDelete(5)
                }
                5 -> {
                    fragment._binding.titleView.itemText6.visibility = View.VISIBLE
                    fragment.tableAdapter?.clearColumnToDelete(6)
                }
                6 -> {
                    fragment._binding.titleView.itemText7.visibility = View.VISIBLE
                    fragment.tableAdapter?.clearColumnToDelete(7)
                }
                7 -> {
                    fragment._binding.titleView.itemText8.visibility = View.VISIBLE
                    fragment.tableAdapter?.clearColumnToDelete(8)
                }
            }
        } else {
            // Hiding a column uses GONE rather than INVISIBLE so that the other header cells close
            // up the space.
            when (position) {
                1 -> {
                    fragment._binding.titleView.itemText2.visibility = View.GONE
                    fragment.tableAdapter?.setColumnToDelete(2)
                }
                2 -> {
                    fragment._binding.titleView.itemText3.visibility = View.GONE
                    fragment.tableAdapter?.setColumnToDelete(3)
                }
                3 -> {
                    fragment._binding.titleView.itemText4.visibility = View.GONE
                    fragment.tableAdapter?.setColumnToDelete(4)
                }
                4 -> {
                    fragment._binding.titleView.itemText5.visibility = View.GONE
                    fragment.tableAdapter?.setColumnToDelete(5)
                }
                5 -> {
                    fragment._binding.titleView.itemText6.visibility = View.GONE
                    fragment.tableAdapter?.setColumnToDelete(6)
                }
                6 -> {
                    fragment._binding.titleView.itemText7.visibility = View.GONE
                    fragment.tableAdapter?.setColumnToDelete(7)
                }
                7 -> {
                    fragment._binding.titleView.itemText8.visibility = View.GONE
                    fragment.tableAdapter?.setColumnToDelete(8)
                }
            }
        }

        // Joins the names of all flagged titles with commas, keeping list order.
        val titleStr = StringBuffer()
        for (i in titleList) {
            if (i.isFlag) {
                titleStr.append(i.name)
                titleStr.append(",")
            }
        }
        // Removes the trailing comma, e.g. "Time,Temp," has length 10, so substring(0, 9) gives
        // "Time,Temp".
        fragment._binding.titleValue.text = titleStr.toString().substring(0, titleStr.length - 1)
    }

}
