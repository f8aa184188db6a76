/*
 * Feeds a ViewPager2 from a list of fragment classes, creating each page by reflection.
 */
package com.hf.hf_cloud_hd.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(activity: FragmentActivity, private val mFragment: List<Class<Fragment>>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = mFragment.size

    /**
     * newInstance needs a public no-arg constructor and returns a new fragment each time a page is
     * created.
     */
    override fun createFragment(position: Int) = mFragment[position].newInstance() as Fragment
}
