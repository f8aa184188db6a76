/*
 * Shows chart images in a two-column grid. Setup reads customer_charts_id from the fragment
 * arguments. The entry step then builds the adapter with that id before asking the presenter for
 * data, so the adapter already exists when the success callback fills it. An empty result leaves
 * the grid as it was.
 */
package com.hf.hf_cloud_hd.monitor.chart

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hf.hf_cloud_hd.databinding.FragmentChartBinding
import com.hf.hf_cloud_hd.network.response.ChartImageData
import com.hf.hf_cloud_hd.network.response.ChartImageDataResponse
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.mvp.MVPBaseFragment

class ChartFragment : MVPBaseFragment<FragmentChartBinding, ChartPresenter>(), ChartContract.View {
    override fun getViewBinding(): FragmentChartBinding =
        FragmentChartBinding.inflate(layoutInflater)

    /**
     * Stays -1 when there are no arguments or the key is absent.
     */
    private var customer_charts_id: Int = -1
    private lateinit var chartListViewAdapter: ChartListViewAdapter

    override fun onSetUpView(savedInstanceState: Bundle?) {
        var arguments = arguments
        customer_charts_id = arguments?.getInt("customer_charts_id", -1) ?: -1
    }

    /**
     * The adapter must be created first, because the success callback writes to the lateinit
     * adapter and would throw if it were not initialised yet.
     */
    override fun onSetEntry() {
        initRecyclerAdapter()
        getData()
    }

    private fun getData() {
        getMPresenter()?.getCustomerChartsGetChartsModuleses()
    }

    private fun initRecyclerAdapter() {
        val context: Context = requireContext()
        chartListViewAdapter = ChartListViewAdapter(context, customer_charts_id)
        // Grid spacing converted from dp to pixels and passed to the item decoration below.
        val p5 = 5.dpToPx()
        val p8 = 8.dpToPx()

        _binding.iconRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        for (i in 0 until _binding.iconRecyclerView.itemDecorationCount) {
            _binding.iconRecyclerView.removeItemDecorationAt(i)
        }
        _binding.iconRecyclerView.adapter = chartListViewAdapter

        val itemDecoration = NormalItemDecoration()
        itemDecoration.setBounds(p5, p8, p5, p8)
        _binding.iconRecyclerView.addItemDecoration(itemDecoration)
    }

    override fun getCustomerChartsGetChartsModulesesSuccess(chartImageDataResponse: ChartImageDataResponse) {
        // An empty list is ignored, so items already shown stay in place.
        if (chartImageDataResponse.data.isNotEmpty()) {
            // The cast requires the list to be an ArrayList at runtime; any other list type throws
            // ClassCastException.
            chartListViewAdapter.setData(chartImageDataResponse.data as ArrayList<ChartImageData>)
        }
    }
}
