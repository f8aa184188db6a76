/*
 * Lets the user pick one of four chart themes from a two-column grid. Setup converts the board's
 * param from the arguments into MonitorParamData. Entry builds the adapter and outlines the card
 * matching themeCode, then asks the presenter for the theme list. That list arrives in
 * getCustomerChartsGetChartsThemesSuccess and fills the grid. A tap stores the code at the tapped
 * index in themeCodes' order into themeCode.
 */
package com.hf.hf_cloud_hd.monitor.theme

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.databinding.FragmentThemeBinding
import com.hf.hf_cloud_hd.network.response.ChartThemeData
import com.hf.hf_cloud_hd.network.response.ChartThemeDataResponse
import com.hf.hf_cloud_hd.network.response.MonitorData
import com.hf.hf_cloud_hd.network.response.MonitorParamData
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.mvp.MVPBaseFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class ThemeFragment : MVPBaseFragment<FragmentThemeBinding, ThemePresenter>(), ThemeContract.View {
    private var monitorParamData: MonitorParamData? = null

    override fun getViewBinding(): FragmentThemeBinding {
        return FragmentThemeBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // Arguments must hold a MonitorData under "monitorData", because the non-null cast throws
        // otherwise.
        val monitorData = arguments?.getSerializable("monitorData") as MonitorData
        val gson = Gson()
        // Gson reads an untyped param as a LinkedTreeMap, so it is written back to JSON and reread
        // as MonitorParamData; any other param type leaves monitorParamData null.
        if (monitorData.param is LinkedTreeMap<*, *>) {
            monitorParamData = gson.fromJson(
                gson.toJson(monitorData.param),
                MonitorParamData::class.java
            )
        }
    }

    override fun onSetEntry() {
        // The adapter is built before the request, so the lateinit themeAdapter exists when the
        // success callback fills it.
        initRecyclerAdapter()
        getData()
    }

    private fun getData() {
        getMPresenter()?.getCustomerChartsGetChartsThemes()
    }


    private lateinit var themeAdapter: ThemeAdapter
    private val themeCodes = listOf("kjl", "tkh", "wll", "xyh")

    /**
     * Until a theme is picked, the board's saved code when it is one of the four, else "kjl"
     * (index 0). It is read from the arguments, so it holds even when this page was never opened.
     */
    var themeCode = ""
        get() {
            if (field.isEmpty()) {
                val saved = ((arguments?.getSerializable("monitorData") as? MonitorData)?.param as? Map<*, *>)?.get("themeCode")
                field = if (saved in themeCodes) saved as String else "kjl"
            }
            return field
        }

    private fun initRecyclerAdapter() {
        themeAdapter = ThemeAdapter(requireActivity())
        val space5 = dpToPx(5)
        val space8 = dpToPx(8)

        get_binding().themeRecyclerView.run {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            if (itemDecorationCount > 0) {
                for (i in 0 until itemDecorationCount) removeItemDecorationAt(i)
            }
            adapter = themeAdapter
            addItemDecoration(
                NormalItemDecoration().apply { setBounds(space5, space8, space5, space8) }
            )
        }

        // Reading themeCode here fills it from the arguments if no tap has set it yet; the getter
        // only yields one of themeCodes, so indexOf gives 0 to 3.
        themeAdapter.position = themeCodes.indexOf(themeCode)
        themeAdapter.notifyDataSetChanged()
        //监听
        themeAdapter.setsOnItemClickListener(object : ThemeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Positions beyond 3 leave themeCode unchanged.
                when (position) {
                    0 -> {
                        themeCode = "kjl"
                    }

                    1 -> {
                        themeCode = "tkh"

                    }

                    2 -> {
                        themeCode = "wll"

                    }

                    3 -> {
                        themeCode = "xyh"

                    }
                }
            }
        })
    }

    override fun getCustomerChartsGetChartsThemesSuccess(chartThemeDataResponse: ChartThemeDataResponse) {
        // A null or empty list is ignored, which keeps whatever the grid already shows.
        if (chartThemeDataResponse.data != null && chartThemeDataResponse.data!!.isNotEmpty()) {
            themeAdapter.setData(chartThemeDataResponse.data as ArrayList<ChartThemeData>)
        }


    }
}
