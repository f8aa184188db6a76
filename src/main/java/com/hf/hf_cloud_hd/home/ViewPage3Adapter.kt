/*
 * Feeds a ViewPager2 nested in a fragment from a list of fragment instances that are already
 * built.
 */
package com.hf.hf_cloud_hd.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage3Adapter(fragment: Fragment, mFragment: List<Fragment>) : FragmentStateAdapter(fragment) {

    private val mFragment: List<Fragment>

    init {
        this.mFragment = mFragment
    }

    override fun getItemCount() = mFragment.size

    /**
     * Returns the stored instance at that index instead of constructing a new one.
     */
    override fun createFragment(position: Int) = mFragment[position]
}
