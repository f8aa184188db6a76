/*
 * Drives a home screen built around a Mapbox map, two bottom ScrollLayout panels and a four-page
 * ViewPager2 switched by a grid of tabs. onSetUpView binds the views, then onSetEntry creates
 * ChartGetData2 over the map, asks the presenter for all dots and sizes the panels. Tapping a dot
 * on the map or in the location page swaps the summary panel for the detail panel and requests
 * that dot. The presenter answers through the *Success callbacks. The single-dot callback stores
 * mOnline and customerContactsIds, then requests slaves and contacts, and the callbacks for those
 * two requests read the stored fields.
 */
package com.hf.hf_cloud_hd.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.call.PoliceCallViewFragment
import com.hf.hf_cloud_hd.databinding.FragmentHomeBinding
import com.hf.hf_cloud_hd.dialog.rightmsg.RightMsgShowFragment
import com.hf.hf_cloud_hd.gas.GasTypeViewFragment
import com.hf.hf_cloud_hd.location.LocationServiceFragment
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData2
import com.hf.hf_cloud_hd.network.response.ContactData
import com.hf.hf_cloud_hd.network.response.DotAttr
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.hf.hf_cloud_hd.quality.QualityNumViewFragment
import com.hf.hf_cloud_hd.view.scrollview.ScrollLayout
import com.hjq.permissions.XXPermissions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.easeTo
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import java.util.ArrayList

class HomeFragment : MVPBaseFragment<FragmentHomeBinding, HomePresenter>(), HomeContract.View {

    /**
     * Tab icons in the same index order as the titles and ViewPager pages built in initTab;
     * titleSelectImg is the matching highlighted set.
     */
    private val titleImg = intArrayOf(
        R.mipmap.kongqizhiliang,
        R.mipmap.baojing,
        R.mipmap.server,
        R.mipmap.piechart
    )
    private val titleSelectImg = intArrayOf(
        R.mipmap.kongqizhiliang_select,
        R.mipmap.baojing_select,
        R.mipmap.server_select,
        R.mipmap.piechart_select
    )
    private lateinit var mMapView: MapView
    private lateinit var mHomeViewPagerView: ViewPager2
    private var mHomeMineRecyclerView: RecyclerView? = null
    private lateinit var mLayout2: ConstraintLayout
    private var mTextTitleFootView: AppCompatTextView? = null
    /**
     * Placeholder value, overwritten with the default night mode in onSetEntry before
     * ChartGetData2 is built with it.
     */
    private var mode = -2
    private var mChartGetData2: ChartGetData2? = null
    /**
     * Reused across dot loads: cleared before each rebuild and then used to fit the camera.
     */
    private val latLngList = mutableListOf<Point>()
    /**
     * Comma-joined contact IDs of the selected dot, reset by each single-dot response and matched
     * by getCustomerContactsGetContactsSuccess.
     */
    private var customerContactsIds = "无"
    // 顶部可滑动的线性布局
    private var mScrollLayout: ScrollLayout? = null
    private var mScrollLayout2: ScrollLayout? = null
    /**
     * Online flag of the selected dot; set by getCustomerDotGetDotSuccess before the slave
     * request, so slave counts follow the current dot.
     */
    private var mOnline = false

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        initViewId()
    }

    override fun onSetEntry() {
        // Read once here so the map helper can style itself for the current night mode.
        mode = AppCompatDelegate.getDefaultNightMode()
        val tfBold = Typeface.createFromAsset(requireContext().assets, "MontserratAlternates-Bold-12.ttf")
        get_binding()?.layout1?.tvDeviceNum?.typeface = tfBold
        get_binding()?.layout1?.tvOnlineNum?.typeface = tfBold
        get_binding()?.layout1?.tvAlarmNum?.typeface = tfBold
        get_binding()?.layout3?.tvDeviceNum?.typeface = tfBold
        get_binding()?.layout3?.tvOnlineNum?.typeface = tfBold
        get_binding()?.layout3?.tvAlarmNum?.typeface = tfBold
        get_binding()?.layout3?.topView?.setBackgroundResource(R.drawable.bg_shape_color27)
        // The map helper's delegate fires when a marker is chosen, moving the selection into the
        // detail panel.
        mChartGetData2 = ChartGetData2(requireContext(), get_binding()!!.mapView, mode).apply {
            setsOnItemClickListener(object : ChartGetData2.BasicMapDelegate {
                override fun selectDev(dotId: String, myCoordinate: Point) {
                    // Copies the summary panel's state (exit, opened or closed) onto the detail
                    // panel so the swap keeps the same height.
                    if (mScrollLayout?.getCurrentInnerStatus() == ScrollLayout.InnerStatus.EXIT) {
                        mScrollLayout2?.scrollToExit()
                    }
                    if (mScrollLayout?.getCurrentInnerStatus() == ScrollLayout.InnerStatus.OPENED) {
                        mScrollLayout2?.scrollToOpen()
                    }
                    if (mScrollLayout?.getCurrentInnerStatus() == ScrollLayout.InnerStatus.CLOSED) {
                        mScrollLayout2?.scrollToClose()
                    }
                    mMapView.getMapboxMap().setCamera(
                        CameraOptions.Builder()
                            .center(myCoordinate)
                            .zoom(16.0)
                            .build()
                    )
                    // INVISIBLE rather than GONE keeps the summary panel's layout, so its state
                    // can later be mirrored back.
                    mScrollLayout?.visibility = View.INVISIBLE
                    mScrollLayout2?.visibility = View.VISIBLE
                    // The reply arrives in getCustomerDotGetDotSuccess.
                    mPresenter?.getCustomerDotGetDot(dotId)
                }
            })
        }
        // getData runs before initView, so the dot request is already sent while panel sizes are
        // still being measured.
        getData()
        initView()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        mPresenter?.getCustomerDotGetDots()
    }

    /**
     * 初始化控件id
     */
    private fun initViewId() {
        // Must run before onSetEntry, which uses mMapView and both scroll layouts; the lateinit
        // fields throw if read earlier.
        mMapView = get_binding()!!.mapView
        mScrollLayout = get_binding()!!.scrollDownLayout
        mScrollLayout2 = get_binding()!!.scrollDownLayout2
        mHomeViewPagerView = get_binding()!!.homeViewPager
        mLayout2 = get_binding()!!.layout2
        mTextTitleFootView = get_binding()?.textFoot
        mHomeMineRecyclerView = get_binding()?.homeMineRecyclerView
        // Both views share one listener, which branches on the clicked view.
        get_binding()!!.closeShowView.setOnClickListener(onClickView())
        get_binding()!!.msgTabView.setOnClickListener(onClickView())
    }

    /**
     * 事件监听
     */
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            when (v) {
                get_binding()!!.closeShowView -> {
                    // Reverse of the map selection path: the summary panel takes the detail
                    // panel's current state before becoming visible again.
                    if (mScrollLayout2?.getCurrentInnerStatus() == ScrollLayout.InnerStatus.OPENED) {
                        mScrollLayout?.scrollToOpen()
                    }
                    if (mScrollLayout2?.getCurrentInnerStatus() == ScrollLayout.InnerStatus.CLOSED) {
                        mScrollLayout?.scrollToClose()
                    }
                    if (mScrollLayout2?.getCurrentInnerStatus() == ScrollLayout.InnerStatus.EXIT) {
                        mScrollLayout?.scrollToExit()
                    }
                    mScrollLayout2?.visibility = View.GONE
                    mScrollLayout?.visibility = View.VISIBLE
                    // Reloads every dot, which also refreshes markers and header counts.
                    mPresenter?.getCustomerDotGetDots()
                }

                get_binding()!!.msgTabView -> {
                    // 防止二次点击
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    val ft: FragmentTransaction = childFragmentManager.beginTransaction()
                    val fragment = RightMsgShowFragment()
                    fragment.setsOnItemClickListener(object : RightMsgShowFragment.OnItemClickListener{
                        // The message frame is hidden while the fragment is shown and restored
                        // only when it reports dismissal.
                        override fun onDismiss() {
                            get_binding()!!.frameMsgLayout.visibility = View.VISIBLE
                        }
                    })
                    // Added with the tag "right_msg" and no container, so the fragment supplies
                    // its own window.
                    ft.add(fragment, "right_msg")
                    ft.commit()
                    get_binding()!!.frameMsgLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 页面初始化
     */
    private fun initView() {
        // Starts the summary panel in the exit state before its offsets are known.
        mScrollLayout?.currentInnerStatus = ScrollLayout.InnerStatus.EXIT
        mScrollLayout?.setMinOffset(0)
        mScrollLayout?.setIsSupportExit(true)
        mScrollLayout?.setAllowHorizontalScroll(false)
        mScrollLayout?.currentInnerStatus = mScrollLayout?.currentInnerStatus

        mScrollLayout2?.setMinOffset(0)
        mScrollLayout2?.setIsSupportExit(true)
        mScrollLayout2?.setAllowHorizontalScroll(false)
        // Heights are only known after layout, so the sizing is posted to the ViewPager and then
        // to layout2. Example: pager 600 and layout2 200 give a specific height of 800, a max
        // offset of 300, and exit offsets of 180 for the summary panel and 130 for the detail
        // panel.
        mHomeViewPagerView.post {
            val mHomeViewPageHeight = mHomeViewPagerView.height
            mLayout2.post {
                val mLayout2height = mLayout2.height
                mScrollLayout?.setSpecificHeight(mHomeViewPageHeight + mLayout2height)
                mScrollLayout?.setMaxOffset(mHomeViewPageHeight / 2)
                mScrollLayout?.setExitOffset(mLayout2height - 20)
                // The summary panel opens once sized, while the detail panel is parked in exit
                // until a dot is selected.
                mScrollLayout?.setToOpen()
                mScrollLayout2?.setSpecificHeight(mHomeViewPageHeight + mLayout2height)
                mScrollLayout2?.setMaxOffset(mHomeViewPageHeight / 2)
                mScrollLayout2?.setExitOffset(mLayout2height - 70)
                mScrollLayout2?.setToExit(false)
            }
        }
        initTab()
    }

    /**
     * 初始化tab菜单
     */
    private fun initTab() {
        // The location page reports list taps back here, mirroring the map marker path.
        val fragment0 = LocationServiceFragment().apply {
            setsOnItemClickListener(object : LocationServiceFragment.sOnItemClickListener {
                // Centres the map on a point from the location page at zoom 16 without changing
                // the selection.
                override fun onLoadClick(mLatLng: Point) {
                    mMapView.getMapboxMap().setCamera(
                        CameraOptions.Builder()
                            .center(mLatLng)
                            .zoom(16.0)
                            .build()
                    )
                }

                override fun onClickShowView(mListBean: DotList) {
                    // Only opened and closed are mirrored here, so an exit-state summary panel
                    // leaves the detail panel wherever it was.
                    if (mScrollLayout?.getCurrentInnerStatus() == ScrollLayout.InnerStatus.OPENED) {
                        mScrollLayout2?.scrollToOpen()
                    }
                    if (mScrollLayout?.getCurrentInnerStatus() == ScrollLayout.InnerStatus.CLOSED) {
                        mScrollLayout2?.scrollToClose()
                    }
                    mScrollLayout?.visibility = View.INVISIBLE
                    mScrollLayout2?.visibility = View.VISIBLE
                    this@HomeFragment.get_binding()!!.homeAddressTextView.text = mListBean.address
                    this@HomeFragment.get_binding()!!.addressAllText.text = mListBean.address
                    // Highlights the same dot on the map before its details are fetched.
                    mChartGetData2?.refreshSelectDev(mListBean.dot_id)
                    this@HomeFragment.mPresenter?.getCustomerDotGetDot(mListBean.dot_id)
                }
            })
        }

        // Page order must match titleStr, titleImg and the when branches below; index 2 is the
        // location page.
        mHomeViewPagerView.adapter = activity?.let {
            ViewPage3Adapter(
                this@HomeFragment, listOf(
                    QualityNumViewFragment(),
                    PoliceCallViewFragment(),
                    fragment0,
                    GasTypeViewFragment()
                )
            )
        }
        mHomeViewPagerView.setCurrentItem(0, false)
        // Swiping is turned off, so pages change only through the tab grid.
        mHomeViewPagerView.isUserInputEnabled = false
        mTextTitleFootView?.setText(R.string.quality_str)
        // Four columns, so the four tabs fit in one row.
        mHomeMineRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        val titleStr = arrayOf(
            getString(R.string.quality_str),
            getString(R.string.today_alarm),
            getString(R.string.equipment_gps_str),
            getString(R.string.gas_type_str)
        )
        val titleViewAdapter = context?.let { TitleViewAdapter(it, titleStr, titleImg, titleSelectImg) }
        // Switches the page without animation and sets the footer title for that index; an index
        // outside 0–3 changes the page but not the title.
        titleViewAdapter?.setOnItemViewClickListener { _, position ->
            mHomeViewPagerView.setCurrentItem(position, false)
            when (position) {
                0 -> mTextTitleFootView?.setText(R.string.quality_str)
                1 -> mTextTitleFootView?.setText(R.string.today_alarm)
                2 -> mTextTitleFootView?.setText(R.string.equipment_gps_str)
                3 -> mTextTitleFootView?.setText(R.string.gas_type_str)
            }
        }
        mHomeMineRecyclerView?.adapter = titleViewAdapter
    }

    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        homeDotResponse.data.let {
            // Nothing is updated for an empty list or a non-list payload, so the previous markers
            // and counts stay.
            if (it is ArrayList<*> && it.isNotEmpty()) {
                val list1: List<DotList> = it.map { item ->
                    val gson = Gson()
                    // Each raw item is re-serialized with Gson and parsed into DotList, since the
                    // payload holds generic maps.
                    gson.fromJson(gson.toJson(item), DotList::class.java)
                }
                val dataList = mutableListOf<Map<String, Any>>()
                // The marker and counter work below runs only after every GPS permission is
                // granted; if any is refused, the map and counters keep their old values.
                XXPermissions.with(requireActivity())
                    .permission(MainActivity.gpsPermissions)
                    .interceptor(PermissionInterceptor())
                    .request { _: List<String>, allGranted: Boolean ->
                        if (allGranted) {
                            var num = 0
                            var onLineNum = 0
                            var badNum = 0
                            var defaultNum = 0
                            val dangList = arrayListOf<Int>()
                            latLngList.clear()
                            for (item in list1) {
                                // A portable dot counts as one device; any other dot counts its
                                // slaves. Example: an online portable dot plus an online fixed dot
                                // with 3 slaves gives num 4 and onLineNum 4.
                                if (item.classify == "portable") {
                                    num++
                                    if (1 == item.online) {
                                        onLineNum++
                                    }
                                } else {
                                    num += item.dot_slaves.size
                                    if (1 == item.online) {
                                        if (JSONObject().containsKey(item.bad)) {
                                            val jsonObject = item.bad as JSONObject
                                            jsonObject.entries.iterator().forEach { entry ->
                                                if (entry.value.toString().toInt() > 3) {
                                                    badNum++
                                                }
                                            }
                                        }
                                        onLineNum += item.dot_slaves.size
                                    }
                                }
                                // Only a danger value that Gson produced as an object map counts:
                                // a portable dot adds 1 and any other dot adds its entry count, so
                                // a fixed dot with 2 danger entries adds 2.
                                val danger = item.danger
                                if (danger is LinkedTreeMap<*, *>) {
                                    if (item.classify == "portable") {
                                        dangList.add(1)
                                    } else {
                                        dangList.add(danger.size)
                                    }
                                }
                                // Expects "longitude,latitude"; "120.1,30.2" becomes a point at
                                // longitude 120.1 and latitude 30.2. Any other number of parts
                                // skips the marker, and a non-numeric part throws
                                // NumberFormatException.
                                val gp = item.gps.split(",")
                                if (gp.size == 2) {
                                    val llA = Point.fromLngLat(gp[0].toDouble(), gp[1].toDouble())
                                    latLngList.add(llA)
                                    val addDataMap = mutableMapOf<String, Any>()
                                    addDataMap["icon"] = item.icon
                                    addDataMap["dotId"] = item.dot_id
                                    addDataMap["isSelect"] = false
                                    addDataMap["gpsStr"] = item.gps
                                    dataList.add(addDataMap)
                                }
                            }
                            // Only dots with a two-part gps string get a marker entry, keyed by
                            // icon, dotId, isSelect and gpsStr.
                            mChartGetData2?.addAnnotationView(dataList)
                            // 把列表中的点显示到地图上并且自动调整地图缩放比
                            if (latLngList.size > 1) {
                                val cameraForCoordinates = mMapView.getMapboxMap().cameraForCoordinates(
                                    latLngList,
                                    EdgeInsets(500.0, 500.0, 500.0, 500.0),
                                    null,
                                    null
                                )
                                mMapView.getMapboxMap().easeTo(cameraForCoordinates)
                            } else if (latLngList.size == 1) {
                                mMapView.getMapboxMap().setCamera(
                                    CameraOptions.Builder()
                                        .center(Point.fromLngLat(latLngList[0].longitude(), latLngList[0].latitude()))
                                        .zoom(14.0)
                                        .build()
                                )
                            }
                            // Sums the per-dot danger counts into the alarm total shown in the
                            // header.
                            if (dangList.size > 0) {
                                for (i in 0 until dangList.size) {
                                    defaultNum += dangList[i]
                                }
                            }
                            get_binding()!!.layout1.tvDeviceNum.text = num.toString()
                            get_binding()!!.layout1.tvOnlineNum.text = onLineNum.toString()
                            get_binding()!!.layout1.tvAlarmNum.text = defaultNum.toString()
                        }
                    }
            }
        }
    }

    override fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse) {
        itemDotListResponse.data.let {
            // Only an object payload is handled; anything else leaves the detail panel unchanged.
            if (it is LinkedTreeMap<*, *>) {
                val gson = Gson()
                val temp = gson.toJson(itemDotListResponse.data)
                gson.fromJson(temp, DotList::class.java).let { mListBean ->
                    mOnline = mListBean.online == 1
                    customerContactsIds = "无"
                    // 获取当前站点下的联系人ID
                    (mListBean.customer_contacts_ids as? String)?.let { ids ->
                        val sb2 = StringBuilder()
                        val longArray: Array<String> = gson.fromJson(ids.toString(), Array<String>::class.java)
                        for (i in longArray.indices) {
                            sb2.append(longArray[i] + ",")
                        }
                        customerContactsIds = if (sb2.isEmpty()) "无" else sb2.toString().substring(0, sb2.length - 1)
                    }
                    // Shows "name(dot_id)" when the two differ, e.g. "Pump(D1)", otherwise the ID
                    // alone.
                    if (mListBean.name != mListBean.dot_id) {
                        get_binding()!!.homeNameTextView.text = mListBean.name + "(" + mListBean.dot_id + ")"
                    } else {
                        get_binding()!!.homeNameTextView.text = mListBean.dot_id
                    }
                    get_binding()!!.setGpsTextView.text = mListBean.gps
                    get_binding()!!.homeAddressTextView.text = mListBean.address
                    get_binding()!!.addressAllText.text = mListBean.address
                    get_binding()!!.addTimeTextView.text = mListBean.add_time
                    // The device count in the detail header is the slave count, even for a
                    // portable dot.
                    get_binding()!!.layout3.tvDeviceNum.text = mListBean.dot_slaves.size.toString()
                    // Portable dots hide the slave, header and mode sections and clear the mode
                    // text; other dots show them and fill cycle and storage mode from dot_attr.
                    if (mListBean.classify == "portable") {
                        get_binding()!!.layout8.visibility = View.GONE
                        get_binding()!!.layout3.topView.visibility = View.GONE
                        get_binding()!!.layout4.visibility = View.GONE
                        get_binding()!!.typeNameText.setText(R.string.gas_type_str)
                        get_binding()!!.setModeTextView.text = ""
                    } else {
                        get_binding()!!.layout8.visibility = View.VISIBLE
                        get_binding()!!.layout3.topView.visibility=View.VISIBLE
                        get_binding()!!.layout4.visibility = View.VISIBLE
                        get_binding()!!.typeNameText.text = getString(R.string.save_mode)
                        mListBean.dot_attr.let { dot ->
                            if (dot is LinkedTreeMap<*, *>) {
                                // dot_attr is used only when Gson parsed it as an object;
                                // otherwise the cycle and mode texts keep their previous values.
                                val dotAttr = gson.fromJson(gson.toJson(dot), DotAttr::class.java)
                                get_binding()!!.setCycleTextView.text = dotAttr.collect_cycle
                                if (dotAttr.storage_type=="0") {
                                    // 存储器
                                    get_binding()!!.setModeTextView.text = getString(R.string.slave_change)
                                } else {
                                    // 寄存器
                                    get_binding()!!.setModeTextView.text = getString(R.string.register_change)
                                }
                            }
                        }
                    }

                    // 查询槽位
                    mPresenter?.getCustomerDotGetSlaves(mListBean.dot_id, mListBean.getDotSlaveStr())
                    // 查询联系人
                    mPresenter?.getCustomerContactsGetContacts()
                }
            }
        }
    }

    /**
     * Counts slaves with at most 3 consecutive control failures as online; is_danger codes
     * "02"/"12" and "01"/"11" are counted separately and then summed. Example: failures of 0, 2
     * and 5 with codes "02", "00" and "11" give 2 online and 2 alarms.
     */
    override fun getCustomerDotGetSlaveSuccess(slaveDataResponse: SlaveDataResponse) {
        var onLine = 0
        var errorDevice = 0
        var errorsDev = 0
        // When the dot is offline, its slaves are not counted and the online and alarm fields show 0.
        if (mOnline) {
            // Assumes the payload is a list of SlaveData; any other type makes this cast throw.
            for (item in slaveDataResponse.data as MutableList<SlaveData>) {
                if (item.dynamic_pool.control_continue_fail <= 3) {
                    onLine += 1
                }
                if (item.is_danger == "02" || item.is_danger == "12") {
                    errorsDev++
                }
                if (item.is_danger == "01" || item.is_danger == "11") {
                    errorDevice++
                }
            }
        }
        get_binding()!!.layout3.tvOnlineNum.text = onLine.toString()
        get_binding()!!.layout3.tvAlarmNum.text = (errorsDev + errorDevice).toString()
    }

    override fun getCustomerContactsGetContactsSuccess(homeDotResponse: HomeDotResponse) {
        homeDotResponse.data.let {
            // A non-list payload leaves the contact text unchanged.
            if (it is ArrayList<*>) {
                val list1:List<ContactData> = it.map { item ->
                    val gson = Gson()
                    gson.fromJson(gson.toJson(item), ContactData::class.java)
                }
                val sb2 = StringBuilder()
                for (item in list1) {
                    // 按逗号分隔逐个比较联系人ID
                    if (customerContactsIds.split(",").contains("${item.customer_contacts_id}")) {
                        sb2.append(item.name).append(",")
                    }
                }
                // Drops the trailing comma, or shows the "nothing" string when no contact matched.
                if (sb2.isNotEmpty()) {
                    get_binding()!!.setMineTextView.text = sb2.substring(0, sb2.length - 1)
                } else {
                    get_binding()!!.setMineTextView.text = getString(R.string.nothing)
                }
            }
        }
    }
}
