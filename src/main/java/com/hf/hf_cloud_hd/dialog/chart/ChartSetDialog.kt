/*
 * Builds four dropdown popups, each anchored below a given view and listing one kind of item
 * (DotList, SlaveData, ChartTitleData or plain strings) in a vertical RecyclerView inflated from
 * the shared pop_device_view layout. Every popup method follows the same steps: it inflates the
 * layout, creates and configures a focusable PopupWindow, shows it, then binds an adapter and
 * forwards that adapter's item clicks to one stored callback. Each popup method has its own
 * callback field, filled by its matching setter. The callback is read when a click happens, not
 * when the popup opens, so the setter may be called before or after showing; while it is null,
 * clicks are dropped. The PopupWindow is a local variable, so the instance keeps only the
 * callbacks.
 */
package com.hf.hf_cloud_hd.dialog.chart

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.monitor.chartSet.ChartDeviceListAdapter
import com.hf.hf_cloud_hd.monitor.chartSet.ChartSlaveListAdapter
import com.hf.hf_cloud_hd.monitor.chartSet.ChartTitleDataAdapter
import com.hf.hf_cloud_hd.monitor.chartSet.ChartTypeDataAdapter
import com.hf.hf_cloud_hd.network.response.ChartTitleData
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.hf.hf_cloud_hd.view.pickview.Country

class ChartSetDialog {
    private var chartTypeDataAdapter: ChartTypeDataAdapter? = null
    /**
     * Each of the four callback fields belongs to exactly one popup method and is changed only
     * through its own setter; all start as null.
     */
    private var listener: OnListener? = null
    private var listeners: OnListeners? = null
    private var listenerss: OnListenerss? = null
    private var listenersss: OnListenersss? = null
    private val selectedCountries = ArrayList<Country>()
    private val allCountries = ArrayList<Country>()


    /**
     * Shows the device popup. The width is reduced by 20 px, and a height of 0 means wrap content:
     * an anchor width of 400 with height 0 gives a popup 380 px wide, as tall as its rows. flag is
     * passed unchanged to ChartDeviceListAdapter.
     */
    fun chartDevicePopWindow(
        context: Context,
        mView: View,
        width: Int,
        height: Int,
        deviceList: ArrayList<DotList>,
        flag: Boolean
    ) {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_device_view, null)
        val deviceRecyclerView: RecyclerView = contentView.findViewById(R.id.chart_recycler_view)
        //设置contentView
        val popupWindow = PopupWindow(
            contentView, width - 20, if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height, true
        )
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.animationStyle = R.style.dialog
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // The empty BitmapDrawable gives the window a transparent background; PopupWindow depends
        // on having a background for dismissal by touch and back key on older platform versions.
        val dw = BitmapDrawable()
        popupWindow.setBackgroundDrawable(dw)
        // The x offset of 10 px together with the 20 px width reduction centres the popup under an
        // anchor whose width was passed in: 400 becomes 380, with 10 px spare on each side.
        popupWindow.showAsDropDown(mView, 10, 5)

        val deviceListAdapter = ChartDeviceListAdapter(context, flag)
        // 8 dp is converted to pixels once and used for both spacing arguments of the decoration,
        // so the gap follows screen density.
        val spaceTop: Int = dpToPx(8)
        deviceRecyclerView.layoutManager = LinearLayoutManager(context)
        deviceRecyclerView.adapter = deviceListAdapter
        val nid = NormalItemDecoration()
        nid.setBounds(spaceTop, 0, 0, spaceTop)
        nid.setLastBottom(false)
        deviceRecyclerView.addItemDecoration(nid)
        // The list is handed over after the adapter is attached, so the first layout pass already
        // shows the rows.
        deviceListAdapter.setData(deviceList)
        // The adapter reports either a whole list or a single item. Each overload forwards to the
        // matching OnListener.setData overload and does nothing while no listener is set.
        deviceListAdapter.setsOnItemClickListener(object : ChartDeviceListAdapter.OnItemClickListener {
            override fun onItemClick(listsBean: ArrayList<DotList>) {
                if (listener != null) {
                    listener?.setData(listsBean)
                }
            }

            override fun onItemClick(listsBean: DotList) {
                if (listener != null) {
                    listener?.setData(listsBean)
                }
            }
        })
    }

    /**
     * Replaces the device popup callback. Because the click handler reads the field at click time,
     * a change here also affects a popup that is already showing; null stops forwarding.
     */
    fun setListener(onListeners: OnListener?) {
        listener = onListeners
    }

     /**
      * Works the same way as the device popup, but for SlaveData with ChartSlaveListAdapter.
      * Clicks go to the OnListeners callback.
      */
     fun chartSlavePopWindow(
        context: Context,
        mView: View,
        width: Int,
        height: Int,
        deviceList: ArrayList<SlaveData>,
        flag: Boolean
    ) {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_device_view, null)
        val deviceRecyclerView: RecyclerView = contentView.findViewById(R.id.chart_recycler_view)
        //设置contentView
        val popupWindow = PopupWindow(
            contentView, width - 20, if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height, true
        )
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.animationStyle = R.style.dialog
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        val dw = BitmapDrawable()
        popupWindow.setBackgroundDrawable(dw)
        popupWindow.showAsDropDown(mView, 10, 5)

        val deviceListAdapter = ChartSlaveListAdapter(context, flag)
        val spaceTop: Int = dpToPx(8)
        deviceRecyclerView.layoutManager = LinearLayoutManager(context)
        deviceRecyclerView.adapter = deviceListAdapter
        val nid = NormalItemDecoration()
        nid.setBounds(spaceTop, 0, 0, spaceTop)
        nid.setLastBottom(false)
        deviceRecyclerView.addItemDecoration(nid)
        deviceListAdapter.setData(deviceList)
        deviceListAdapter.setsOnItemClickListener(object : ChartSlaveListAdapter.OnItemClickListener {
            override fun onItemClick(listsBean: ArrayList<SlaveData>) {
                listeners?.setData(listsBean)
            }

            override fun onItemClick(listsBean: SlaveData) {
                listeners?.setData(listsBean)
            }
        })
    }

    /**
     * Replaces the slave popup callback. It takes effect for later clicks, including those in a
     * popup that is already open.
     */
    fun setListeners(onListeners: OnListeners?) {
        listeners = onListeners
    }

    /**
     * Unlike the other popups, this one never uses height and always wraps its content. A height
     * of 300 still gives a popup as tall as its rows.
     */
    fun chartTitlePopWindow(
        context: Context,
        mView: View,
        width: Int,
        height: Int,
        deviceList: ArrayList<ChartTitleData>
    ) {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_device_view, null)
        val deviceRecyclerView: RecyclerView = contentView.findViewById(R.id.chart_recycler_view)
        //设置contentView
        val popupWindow = PopupWindow(
            contentView, width - 20, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.animationStyle = R.style.dialog
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        val dw = BitmapDrawable()
        popupWindow.setBackgroundDrawable(dw)
        popupWindow.showAsDropDown(mView, 10, 5)

        val titleDataAdapter = ChartTitleDataAdapter(context)
        val spaceTop: Int = dpToPx(8)
        deviceRecyclerView.layoutManager = LinearLayoutManager(context)
        deviceRecyclerView.adapter = titleDataAdapter
        val nid = NormalItemDecoration()
        nid.setBounds(spaceTop, 0, 0, spaceTop)
        nid.setLastBottom(false)
        deviceRecyclerView.addItemDecoration(nid)
        titleDataAdapter.setData(deviceList)
        // The receiver gets the full title list plus the clicked index, so it can look up the
        // chosen ChartTitleData itself.
        titleDataAdapter.setsOnItemClickListener(object : ChartTitleDataAdapter.OnItemClickListener {
            override fun onItemClick(titleList: ArrayList<ChartTitleData>, position: Int) {
                listenerss?.setData(titleList, position)

            }
        })
    }

    /**
     * Sets the callback for the title popup; null silences its clicks.
     */
    fun setListenerss(onListeners: OnListenerss?) {
        listenerss = onListeners
    }

    /**
     * Shows plain string options with the same sizing as the device popup: width minus 20 px, and
     * height 0 means wrap content.
     */
    fun chartTypePopWindow(
        context: Context,
        mView: View,
        width: Int,
        height: Int,
        deviceList: ArrayList<String>
    ) {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_device_view, null)
        val deviceRecyclerView: RecyclerView = contentView.findViewById(R.id.chart_recycler_view)
        //设置contentView
        val popupWindow = PopupWindow(
            contentView, width - 20, if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height, true
        )
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.animationStyle = R.style.dialog
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        val dw = BitmapDrawable()
        popupWindow.setBackgroundDrawable(dw)
        popupWindow.showAsDropDown(mView, 10, 5)

        val typeDataAdapter = ChartTypeDataAdapter(context)
        val spaceTop: Int = dpToPx(8)
        deviceRecyclerView.layoutManager = LinearLayoutManager(context)
        deviceRecyclerView.adapter = typeDataAdapter
        val nid = NormalItemDecoration()
        nid.setBounds(spaceTop, 0, 0, spaceTop)
        nid.setLastBottom(false)
        deviceRecyclerView.addItemDecoration(nid)
        typeDataAdapter.setData(deviceList)
        // Forwards the clicked string together with its position in deviceList.
        typeDataAdapter.setsOnItemClickListener(object : ChartTypeDataAdapter.OnItemClickListener {
            override fun onItemClick(titleList: String, position: Int) {
                listenersss?.setData(titleList, position)

            }
        })
    }

    /**
     * Sets the callback for the type popup; null silences its clicks.
     */
    fun setListenersss(onListeners: OnListenersss?) {
        listenersss = onListeners
    }

    /**
     * Callback for the device popup. One overload receives a single clicked item, the other a
     * whole list, matching the two adapter events.
     */
    interface OnListener {
        fun setData(listsBean: DotList)
        fun setData(listsBean: ArrayList<DotList>)
    }

    /**
     * Callback for the slave popup, with the same single-item and list pair as OnListener.
     */
    interface OnListeners {
        fun setData(listsBean: SlaveData)
        fun setData(listsBean: ArrayList<SlaveData>)
    }

    /**
     * Callback for the title popup: the whole list plus the selected index.
     */
    interface OnListenerss {
        fun setData(titleList: ArrayList<ChartTitleData>, position: Int)
    }

    /**
     * Callback for the type popup: the selected string and its index.
     */
    interface OnListenersss {
        fun setData(titleList: String, position: Int)
    }

}
