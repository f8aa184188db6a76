/*
 * Shows each gas-usage type's share as a ring pie chart. Each onResume asks the presenter for
 * fresh percentages. The presenter calls back into getCustomerDotGasPercentPercentsSuccess, which
 * turns the response map into chart entries with one random color each. When the payload is not a
 * map, the chart shows the no-data text instead.
 */
package com.hf.hf_cloud_hd.gas

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentGasTypeViewBinding
import com.hf.hf_cloud_hd.network.response.GasResponse
import com.hf.hf_cloud_hd.util.ChatsManager
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.CodeUtil

class GasTypeViewFragment :
    MVPBaseFragment<FragmentGasTypeViewBinding, GasTypeViewPresenter>(),
    GasTypeViewContract.View {

    override fun getViewBinding(): FragmentGasTypeViewBinding =
        FragmentGasTypeViewBinding.inflate(layoutInflater)

    override fun onSetUpView(mSavedInstanceState: Bundle?) {

    }

    override fun onSetEntry() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so the chart is rebuilt on each return to the
        // screen.
        getData()
    }

    private fun getData() {
        mPresenter?.getCustomerDotGasPercentPercents()
    }


    override fun getCustomerDotGasPercentPercentsSuccess(gasResponse: GasResponse) {
        val colors = arrayListOf<Int>()
        // The data must arrive as a Gson LinkedTreeMap of type name to number; any other shape,
        // including null, goes to the no-data branch.
        if (gasResponse.data is LinkedTreeMap<*, *>) {
            val gasMap = gasResponse.data
            val yValues = arrayListOf<PieEntry>()
            for (gasKey in (gasMap as LinkedTreeMap<*, *>).entries) {
                val key = gasKey.key as String
                // Each value must be a Double, which is how Gson parses JSON numbers into an
                // untyped map; another type throws ClassCastException.
                val value = gasKey.value as Double
                yValues.add(PieEntry(value.toFloat(), key))
                // Adding one color per entry keeps colors aligned by index with yValues.
                colors.add(CodeUtil().randomColor())
            }
            // The second argument is true only when the app's default night mode is
            // MODE_NIGHT_YES.
            val pieChartManagger = ChatsManager(
                _binding.pieChat2,
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            )
            pieChartManagger.showRingPieChart(
                yValues, colors
            )
            _binding.pieChat2.legend.yOffset = 50f
            _binding.pieChat2.setExtraOffsets(30f, -10f, 30f, 10f)
        } else {
            _binding.pieChat2.setNoDataText(getString(R.string.no_data_text))
            _binding.pieChat2.invalidate()
        }
    }
}
