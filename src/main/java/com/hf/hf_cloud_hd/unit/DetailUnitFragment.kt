/*
 * Shows one point's slaves in a ViewPager2 with one page per titleList entry, and
 * TabLayoutMediator labels each tab with that entry. onSetUpView reads the arguments and settles
 * the starting position. onSetEntry then attaches the pager adapter and the mediator and jumps to
 * that tab. Each page is created lazily by UnitPagerAdapter from the fields shared with this
 * fragment.
 */
package com.hf.hf_cloud_hd.unit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.hf.hf_cloud_hd.chart.DetailUnitItemFragment
import com.hf.hf_cloud_hd.databinding.FragmentDetailUnitBinding
import com.zw.mvpbase.mvp.MVPBaseFragment

/**
 * 一个点位的从机页：每个从机一个页签（titleList 为从机编号），每页是该从机的 DetailUnitItemFragment。
 * 参数：titleList、name、slaveNum、dot_id、unit、gps、bonline、add_time、position（slaveNum 不在 titleList 中时先显示的页签）、page（交给每一页）。
 * unit 只属于打开的那个从机，其余各页从自己的从机数据里取单位。
 */
class DetailUnitFragment : MVPBaseFragment<FragmentDetailUnitBinding, DetailUnitPresenter>(),
    DetailUnitContract.View {

    private val titleList = ArrayList<String>()
    private var slaveNum = ""
    private var dotId = ""
    private var unit = ""
    private var gps = ""
    private var addTime = ""
    private var online = false
    private var position = 0
    /**
     * This default is used when the arguments carry no "page" value, and it is passed on unchanged
     * to every page.
     */
    private var page = 2

    override fun getViewBinding(): FragmentDetailUnitBinding {
        return FragmentDetailUnitBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        arguments?.let {
            (it.getSerializable("titleList") as? List<*>)?.forEach { title -> titleList.add(title.toString()) }
            slaveNum = it.getString("slaveNum") ?: ""
            dotId = it.getString("dot_id") ?: ""
            unit = it.getString("unit") ?: ""
            gps = it.getString("gps") ?: ""
            addTime = it.getString("add_time") ?: ""
            online = it.getBoolean("bonline", false)
            position = it.getInt("position", 0)
            page = it.getInt("page", 2)
        }
        // Without a titleList argument there is still one tab, labelled with slaveNum, so the
        // pager never starts empty.
        if (titleList.isEmpty()) {
            titleList.add(slaveNum)
        }
        // The opened slave's tab is found by its number (the card's position follows the list's
        // sort, not titleList); a name that is no number in the list keeps position, and a position
        // past the list falls back to the first tab.
        if (slaveNum in titleList) {
            // For example, with titleList ["1", "2", "3"] and slaveNum "2", position becomes 1
            // whatever position was passed.
            position = titleList.indexOf(slaveNum)
        } else if (position !in titleList.indices) {
            position = 0
        }
        _binding.leftLayout.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // One slave needs no tabs.
        _binding.tabLayoutView.visibility = if (titleList.size > 1) View.VISIBLE else View.GONE
    }

    override fun onSetEntry() {
        // If onSetEntry runs again on the same view, this return avoids setting a second adapter
        // and attaching another mediator to the same tabs.
        if (_binding.eqGestureViewPager.adapter != null) {
            return
        }
        _binding.eqGestureViewPager.adapter = UnitPagerAdapter()
        TabLayoutMediator(_binding.tabLayoutView, _binding.eqGestureViewPager) { tab, index ->
            tab.text = titleList[index]
        }.attach()
        // The jump to the starting tab is made without smooth scrolling.
        _binding.eqGestureViewPager.setCurrentItem(position, false)
    }

    private inner class UnitPagerAdapter : FragmentStateAdapter(this@DetailUnitFragment) {
        override fun getItemCount() = titleList.size

        /**
         * The parameter position shadows the fragment's field, so the field is reached through
         * this@DetailUnitFragment.
         */
        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putString("slaveNum", titleList[position])
            bundle.putString("dot_id", dotId)
            // Only the page at the starting position gets the passed unit. Every other page gets
            // an empty string.
            bundle.putString("unit", if (position == this@DetailUnitFragment.position) unit else "")
            bundle.putString("gps", gps)
            bundle.putString("add_time", addTime)
            bundle.putBoolean("bonline", online)
            bundle.putInt("page", page)
            return DetailUnitItemFragment().apply { arguments = bundle }
        }
    }
}
