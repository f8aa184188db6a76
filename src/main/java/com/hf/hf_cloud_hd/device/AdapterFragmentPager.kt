/*
 * Supplies ViewPager2 with one page per tab. Every position except the last gets a
 * ChildrenDeviceFragment carrying the matching groupStruct entry under the "children" key. The
 * last position gets a GroupDeviceFragment.
 */
package com.hf.hf_cloud_hd.device

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.hf.hf_cloud_hd.children.ChildrenDeviceFragment
import com.hf.hf_cloud_hd.group.GroupDeviceFragment
import com.hf.hf_cloud_hd.network.response.GroupStruct

class AdapterFragmentPager(fragmentActivity: FragmentActivity, private val tabCount: Int, private val groupStruct: MutableList<GroupStruct>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = tabCount

    override fun createFragment(position: Int): Fragment {
        // With tabCount 4, positions 0 to 2 read groupStruct[0..2] and position 3 is the group
        // page, so groupStruct needs at least tabCount - 1 entries.
        return if (position == tabCount - 1) {
            GroupDeviceFragment()
        } else {
            ChildrenDeviceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("children", groupStruct[position])
                }
            }
        }
    }
}
