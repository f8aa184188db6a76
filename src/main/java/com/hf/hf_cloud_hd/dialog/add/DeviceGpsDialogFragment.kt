/*
 * Lets the user pick a spot on a Mapbox map and turns it into an address by reverse geocoding.
 * Submit then either stores both in an AddDeviceModeResponse and opens the collection-cycle step,
 * or hands them back through OnItemClickListener. A fixed pin marks the map center. Each address
 * update goes through findAddress, which records the point in mPoint and starts a search whose
 * callback fills result and the POI list. Order matters: initViewMap creates the search engine
 * before the permission callback can reach initMapView and, through it, findAddress. The move
 * listener is added in initMapView and removed in onDestroy.
 */
package com.hf.hf_cloud_hd.dialog.add

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentDeviceGpsDialog2Binding
import com.hf.hf_cloud_hd.network.response.AddDeviceModeResponse
import com.hf.hf_cloud_hd.network.response.PoiInfoEntity
import com.hjq.permissions.XXPermissions
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.search.QueryType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.ReverseGeoOptions
import com.mapbox.search.SearchCallback
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.result.SearchResult
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import java.io.Serializable
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DeviceGpsDialogFragment : DialogFragment() {
    /**
     * Raw serialized argument read from param2; whether it is present decides which branch the
     * submit button takes.
     */
    private var mModeResponse: Serializable? = null
    private var addDeviceModeResponse: AddDeviceModeResponse? = null
    private var param1: String? = null
    private var mListener: OnItemClickListener? = null

    /**
     * 地图组件
     */
    lateinit var mMapView: MapView

    /**
     * 搜索组件
     */
    private lateinit var searchEngine: SearchEngine
    private lateinit var searchRequestTask: AsyncOperationTask
    private var mEmptyPoiListAdapter: DevicePoiListAdapter? = null
    /**
     * Last point sent to findAddress or picked from the list. It is set before the lookup
     * finishes, so for a moment it can be ahead of result.
     */
    private var mPoint: Point? = null
    /**
     * Start point parsed from a lng,lat string in param1; when it is null, initMapView falls back
     * to a one-off device location fix.
     */
    private var oldLatlng: Point? = null
    /**
     * Address text for mPoint. A search error resets it to empty, and each non-empty search result
     * overwrites it.
     */
    private var result: String = ""
    /**
     * Built at construction, so the same instance can be added in initMapView and removed in
     * onDestroy.
     */
    private val mMoveListener = moveListener()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mModeResponse = it.getSerializable("param2")
            param1 = it.getString("param1")
        }
        mModeResponse?.apply {
            addDeviceModeResponse = mModeResponse as AddDeviceModeResponse
        }
        // param1 is split on commas and must give exactly two parts, longitude first: "113.9,22.5"
        // becomes lng 113.9, lat 22.5. Any other part count leaves oldLatlng null.
        if (!TextUtils.isEmpty(param1)){
            val strings = param1!!.split(",");
            if (strings.size ==2)
                oldLatlng = Point.fromLngLat(strings[0].toDouble(), strings[1].toDouble())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentDeviceGpsDialog2Binding.inflate(layoutInflater)
        mMapView = binding.deviceMapView
        // With a response object, the point and address are copied into it and the cycle step
        // opens on top. Without one, they go to mListener and the dialog closes. The elvis branch
        // runs only when addDeviceModeResponse is null, because apply returns its non-null
        // receiver.
        binding.tvSubmit.setOnClickListener {
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            addDeviceModeResponse?.apply {
                if (null != addDeviceModeResponse) {
                    addDeviceModeResponse?.gps = mPoint
                }
                if (null != addDeviceModeResponse) {
                    addDeviceModeResponse?.gpsAddress = result
                }
                val instantiate = DeviceNameDialogFragment()
                val bundle = Bundle()
                // cycle_up makes DeviceNameDialogFragment show its numeric collection-cycle form.
                bundle.putString("param1", "cycle_up")
                bundle.putSerializable("param2", addDeviceModeResponse as Serializable)
                instantiate.arguments = bundle
                val ft = requireActivity().supportFragmentManager.beginTransaction()
                ft.add(instantiate, "device_cycle")
                ft.commit()
            } ?: kotlin.run {
                // If no point was ever set, the listener is skipped, but the dialog still
                // dismisses.
                mPoint?.apply {
                    mListener?.onLoadListener(result, this)
                }
                dismiss()
            }
        }
        binding.btnLocation.setOnClickListener {
            // Turns on the location puck just long enough for one position update. The listener
            // then centers the camera at zoom 14, starts an address lookup, removes itself and
            // hides the puck again.
            mMapView.location.updateSettings { enabled = true }
            mMapView.location.addOnIndicatorPositionChangedListener(object :
                OnIndicatorPositionChangedListener {
                override fun onIndicatorPositionChanged(point: Point) {
                    //移动到指定的位置
                    val mapboxMap = mMapView.getMapboxMap()
                    val cameraOptions = CameraOptions.Builder()
                        .center(point)
                        .zoom(14.0)
                        .build()
                    mapboxMap.setCamera(cameraOptions)
                    findAddress(point)
                    //移除监听
                    mMapView.location.removeOnIndicatorPositionChangedListener(this)
                    //定位小红点隐藏
                    mMapView.location.updateSettings { enabled = false }
                }
            })
            // List selection goes back to the first row and scrolls to the top at once, before
            // results for the new location arrive.
            mEmptyPoiListAdapter?.setPosition(0)
            mEmptyPoiListAdapter?.notifyDataSetChanged()
            binding.deviceRecyclerView.scrollToPosition(0)
        }
        initViewMap()
        initRecyclerAdapter(binding)
        checkPermission()
        return binding.root
    }

    private fun initRecyclerAdapter(binding: FragmentDeviceGpsDialog2Binding) {
        binding.deviceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mEmptyPoiListAdapter = DevicePoiListAdapter(requireContext())
        mEmptyPoiListAdapter?.setsOnItemClickListener(object :
            DevicePoiListAdapter.OnItemClickListener {
            // Picking a row centers the camera on it and takes result and mPoint straight from the
            // entry, with no new search. The camera jump is not a drag gesture, so onMoveEnd does
            // not fire for it.
            override fun onItemClick(listsBean: PoiInfoEntity) {
                //移动到指定的位置
                val mapboxMap = mMapView.getMapboxMap()
                val cameraOptions = CameraOptions.Builder()
                    .center(
                        Point.fromLngLat(
                            listsBean.location.longitude(),
                            listsBean.location.latitude(),
                        )
                    )
                    .zoom(14.0)
                    .build()
                mapboxMap.setCamera(cameraOptions)
                // The address text and mPoint both follow the chosen place.
                result = listsBean.address
                mPoint = listsBean.location
            }
        })
        binding.deviceRecyclerView.adapter = mEmptyPoiListAdapter
    }


    private fun initViewMap() {
        // The search engine is built here, before checkPermission, because findAddress uses the
        // lateinit searchEngine as soon as the map is set up. The logo, attribution, scale bar and
        // compass overlays are then switched off.
        val accessToken = getString(R.string.mapbox_access_token)
        searchEngine = SearchEngine.createSearchEngineWithBuiltInDataProviders(
            SearchEngineSettings(accessToken)
        )
        mMapView.logo.enabled = false
        mMapView.attribution.enabled = false
        mMapView.scalebar.enabled = false
        mMapView.compass.enabled = false
    }

    /**
     * 权限处理
     */
    private fun checkPermission() {
        // initMapView runs only when every permission in MainActivity.gpsPermissions is granted.
        // Otherwise the map gets no style, no center pin and no move listener.
        XXPermissions.with(requireActivity())
            .permission(MainActivity.gpsPermissions)
            .interceptor(PermissionInterceptor())
            .request { _, all ->
                if (!all) return@request
                initMapView()
            }
    }

    private fun initMapView() {
        val style: String
        // Style depends on language and night mode. Only MODE_NIGHT_YES selects the night variant,
        // so follow-system mode gets the day style. Any language other than en or zh uses the same
        // URI as the zh day style.
        val mode = AppCompatDelegate.getDefaultNightMode()
        val cla = Locale.getDefault().language
        if (cla == "en") {
            style = if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
                "mapbox://styles/example-maps/clqon7tpt00ie01pde1imcxmz"
            } else {
                "mapbox://styles/example-maps/clqon34km00j301nt4gmj3qpd"
            }
        } else if (cla == "zh") {
            style = if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
                "mapbox://styles/example-maps/clqojvbbh00j701qucm8i5hdi"
            } else {
                "mapbox://styles/example-maps/clqokbx2i00ip01p5gwp428tn"
            }
        } else {
            style = "mapbox://styles/example-maps/clqokbx2i00ip01p5gwp428tn"
        }
        mMapView.getMapboxMap().loadStyleUri(style)
        // 地图中心的选点标记
        val imageView = ImageView(requireContext())
        // The pin is a plain view centered in the MapView, so it sits over the camera center that
        // onMoveEnd reads.
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        imageView.setImageResource(R.mipmap.icon_binding_point)
        mMapView.addView(imageView)
        // A known start point is centered at zoom 15 and looked up at once. Otherwise the same
        // one-shot location fix as btnLocation is used, at zoom 14.
        if (null != oldLatlng) { //定位到指定的位置
            val mapboxMap = mMapView.getMapboxMap()
            val cameraOptions = CameraOptions.Builder()
                .center(oldLatlng)
                .zoom(15.0)
                .build()
            mapboxMap.setCamera(cameraOptions)
            val point = Point.fromLngLat(oldLatlng!!.longitude(), oldLatlng!!.latitude())
            findAddress(point)
        } else { //定位
            mMapView.location.updateSettings { enabled = true }
            mMapView.location.addOnIndicatorPositionChangedListener(object :
                OnIndicatorPositionChangedListener {
                override fun onIndicatorPositionChanged(point: Point) {
                    //移动到指定的位置
                    val mapboxMap = mMapView.getMapboxMap()
                    val cameraOptions = CameraOptions.Builder()
                        .center(point)
                        .zoom(14.0)
                        .build()
                    mapboxMap.setCamera(cameraOptions)
                    findAddress(point)
                    //移除监听
                    mMapView.location.removeOnIndicatorPositionChangedListener(this)
                    //定位小红点隐藏
                    mMapView.location.updateSettings { enabled = false }
                }
            })
        }
        mMapView.getMapboxMap().addOnMoveListener(mMoveListener)
    }

    private fun moveListener() = object : OnMoveListener {
        // Returning false leaves the pan itself to the map's own gesture handling.
        override fun onMove(detector: MoveGestureDetector): Boolean {
            return false
        }

        override fun onMoveBegin(detector: MoveGestureDetector) {
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            // 拖动结束后按地图中心点反查地址
            val pointCenter = mMapView.getMapboxMap().cameraState.center
            findAddress(pointCenter)
        }

    }


    fun findAddress(point: Point) {
        // mPoint is updated before the search starts, so submit uses this point even if the search
        // fails or finds nothing.
        mPoint = point
        val options =
            ReverseGeoOptions(center = Point.fromLngLat(point.longitude(), point.latitude()), limit = 5, types = listOf(QueryType.POI))
        searchRequestTask = searchEngine.search(options, searchCallback)
    }

    private val mutableEmptyPoiList = arrayListOf<PoiInfoEntity>()
    private val searchCallback =
        object : SearchCallback {
            override fun onError(e: Exception) {
                Log.i("SearchApiExample", "Reverse geocoding error", e)
                // On error only the address text is cleared; mPoint and the last POI list stay as
                // they were.
                result = ""
            }

            override fun onResults(results: List<SearchResult>, responseInfo: ResponseInfo) {
                // An empty result list changes nothing, so result and the list still describe the
                // previous point.
                if (results.isNotEmpty()) {
                    mutableEmptyPoiList.clear()
                    // The address joins region, place, locality and street with no separators,
                    // then adds the name. For example, region A, place B, no locality, street C
                    // and name D give ABCD. The empty-string pieces add nothing.
                    result =
                        results[0].address?.region.orEmpty() + "" + results[0].address?.place.orEmpty() + "" + results[0].address?.locality.orEmpty() + "" + results[0].address?.street.orEmpty() + results[0].name
                    results.forEach {
                        val poiInfoEntity = PoiInfoEntity(
                            name = it.name,
                            address = it.address?.region.orEmpty() + "" + it.address?.place.orEmpty() + "" + it.address?.locality.orEmpty() + "" + it.address?.street.orEmpty() + it.name,
                            location = it.coordinate
                        )
                        mutableEmptyPoiList.add(poiInfoEntity)
                    }
                    if (mutableEmptyPoiList.size > 0) {
                        if (null != mEmptyPoiListAdapter) {
                            // The same list instance is cleared, refilled and passed on every
                            // search. The first row is marked selected to match result, which came
                            // from results[0].
                            mEmptyPoiListAdapter?.setData(mutableEmptyPoiList)
                        }
                        mEmptyPoiListAdapter?.setPosition(0)
                    }
                }
            }
        }


    /**
     *  对话框弹出时 设置尺寸
     *
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_shape_10_color9
                    )
                }
            )
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            params.apply {
                // Same two-fifths width as the other add dialogs: a 2400-pixel display gives 2400
                // * 2 / 5 = 960 pixels.
                width = requireContext().display!!.width * 2 / 5
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            window.attributes = params
        }
    }

    override fun onDestroy() {
        // The task exists only once findAddress has run, hence the isInitialized check before
        // cancelling the last search.
        if (::searchRequestTask.isInitialized) {
            searchRequestTask.cancel()
        }
        super.onDestroy()
        mMapView.getMapboxMap().removeOnMoveListener(mMoveListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener hears of every dismissal, whether it comes from submit or from any other
        // path.
        mListener?.onDismiss()
    }


    /**
     * Registers the single receiver for onLoadListener and onDismiss; a later call replaces the
     * earlier one.
     */
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        /**
         * Receives the chosen address text and its point when submit is pressed without a response
         * object.
         */
        fun onLoadListener(addressStr: String, gps: Point)
        fun onDismiss()
    }

}
