/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager2. The page count is the list size, and
 * each position returns the fragment at that index; the paired title is not used here.
 */
package com.hf.hf_cloud_hd.monitor.item

import android.util.Pair

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 显示的fragment数组 第一个为fragment 第二个为对应标题
 */
class TabPagerAdapter(
    private val fragments: List<Pair<Fragment, String>>,
    fragment: Fragment
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position].first
    }

}
