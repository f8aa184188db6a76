/*
 * Lists the customer's dots and passes a tapped dot on to a hosting listener. onSetUpView creates
 * a Mapbox SearchEngine, onSetEntry wires up the adapter and the refresh button, and every resume
 * or refresh tap asks the presenter for dots again. The success callback turns the loosely typed
 * response data into DotList objects and hands the list to the adapter. It fills in missing
 * addresses by reverse geocoding, and those answers arrive later and change the same list in
 * place.
 */
package com.hf.hf_cloud_hd.location

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentLocationServiceBinding
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.mapbox.geojson.Point
import com.mapbox.search.QueryType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.ReverseGeoOptions
import com.mapbox.search.SearchCallback
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.result.SearchResult
import com.zw.mvpbase.mvp.MVPBaseFragment

class LocationServiceFragment : MVPBaseFragment<FragmentLocationServiceBinding, LocationServicePresenter>(),
    LocationServiceContract.View {

    private lateinit var locationServiceAdapter: LocationServiceAdapter
    /**
     * This lateinit field is used in getCustomerDotGetDotsSuccess, so onSetUpView must have run
     * before any response is handled.
     */
    private lateinit var searchEngine: SearchEngine

    /**
     * While this is null, adapter taps are dropped here.
     */
    private var listeners: sOnItemClickListener? = null


    override fun getViewBinding(): FragmentLocationServiceBinding {
        return FragmentLocationServiceBinding.inflate(layoutInflater)
    }

    @SuppressLint("CheckResult")
    override fun onSetUpView(bundle: Bundle?) {
        //初始化 searchEngine
        searchEngine = SearchEngine.createSearchEngineWithBuiltInDataProviders(
            SearchEngineSettings(getString(R.string.mapbox_access_token))
        )
    }

    override fun onSetEntry() {
        initRecyclerAdapter()

        get_binding().let {
            it.onClickRefresh.setOnClickListener {
                getData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Dots are fetched on every resume, so coming back to the fragment reloads the list.
        getData()
    }

    private fun getData() {
        mPresenter?.getCustomerDotGetDots()
    }

    private fun initRecyclerAdapter() {
        get_binding().let {
            it.msgRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            locationServiceAdapter = LocationServiceAdapter(requireContext())
            it.msgRecyclerView.adapter = locationServiceAdapter

            //回调返回的位置数据监听
            locationServiceAdapter.setsOnItemClickListener(object : LocationServiceAdapter.OnItemClickListener {
                override fun onItemClick(latLng: Point, dotList: DotList) {
                    // The point goes out before the record, always in this order.
                    if (listeners != null) {
                        listeners?.onLoadClick(latLng)
                        listeners?.onClickShowView(dotList)
                    }
                }
            })
        }
    }

    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        // Data that is not a List is treated like an empty result: the failure group shows and the
        // rows are cleared.
        if (homeDotResponse.data is List<*>) {
            val data = homeDotResponse.data as ArrayList<*>

            var gson = Gson()
            // Each element must be a LinkedTreeMap, the form Gson uses for untyped JSON objects.
            // It is turned into a DotList by writing it back to JSON and parsing that with
            // DotList::class.java.
            val list = data.map {
                gson.fromJson(
                    gson.toJson(it as LinkedTreeMap<*, *>),
                    DotList::class.java
                )
            } as ArrayList<DotList>


            // An empty list shows the failure group and empties the rows.
            if (list.isNotEmpty()) {
                get_binding().groupCheckFail.visibility = View.GONE
                for (item in list.indices) {
                    // Non-empty content becomes the address directly, and no lookup is made for
                    // that dot.
                    if (!TextUtils.isEmpty(list[item].content)) {
                        list[item].address = list[item].content
                    } else {
                        val gpsArray = list[item].gps.split(",")
                        // If the gps text does not split into exactly two parts, the address stays
                        // as received and no search is sent.
                        if (gpsArray.size == 2) {
                            val mLatLng = Point.fromLngLat(gpsArray[0].toDouble(), gpsArray[1].toDouble())


                            // Up to 5 POI results are requested around the point, but only the
                            // first one is used.
                            searchEngine.search(
                                ReverseGeoOptions(
                                    center = Point.fromLngLat(mLatLng.longitude(), mLatLng.latitude()),
                                    limit = 5,
                                    types = listOf(QueryType.POI)
                                ),
                                object : SearchCallback {
                                    // Lookup errors are ignored, so the address keeps its received
                                    // value.
                                    override fun onError(e: Exception) {
                                    }

                                    override fun onResults(results: List<SearchResult>, responseInfo: ResponseInfo) {
                                        // An empty result list leaves the address unchanged.
                                        val result = results.firstOrNull() ?: return
                                        // This writes into the same list later passed to setData,
                                        // which the adapter holds by reference, so a full refresh
                                        // is enough to show the new name.
                                        list[item].address = result.name
                                        locationServiceAdapter.notifyDataSetChanged()
                                    }

                                })
                        }
                    }
                }
                // The loop only starts the searches, and their results land in this list after it
                // has been handed to the adapter.
                locationServiceAdapter.setData(list)
            } else {
                get_binding().groupCheckFail.visibility = View.VISIBLE
                locationServiceAdapter.clearData()
            }
        } else {
            get_binding().groupCheckFail.visibility = View.VISIBLE
            locationServiceAdapter.clearData()
        }
    }


    interface sOnItemClickListener {
        fun onLoadClick(mLatLng: Point)

        fun onClickShowView(mListBean: DotList)
    }

    /**
     * Only one listener is kept, and a new call replaces the old one.
     */
    fun setsOnItemClickListener(listener: sOnItemClickListener) {
        this.listeners = listener
    }
}
