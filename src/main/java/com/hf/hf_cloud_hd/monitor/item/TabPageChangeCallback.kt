/*
 * Keeps the tab strip in step with the pager: whenever a page is selected, the tab at the same
 * position is selected too.
 */
package com.hf.hf_cloud_hd.monitor.item

import androidx.viewpager2.widget.ViewPager2

import com.hf.hf_cloud_hd.databinding.FragmentMonitorItemViewBinding

class TabPageChangeCallback(private val binding: FragmentMonitorItemViewBinding) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        binding.tabLayoutView.selectTab(
            binding.tabLayoutView.getTabAt(
                position
            )
        )
    }
}
