/*
 * Shows a row of tabs, one per group in the dot-type response plus a trailing group tab, each
 * paired with a ViewPager2 page. On view setup it widens the pager's swipe threshold, asks
 * DevicePresenter for the data and resets the saved tab index. The presenter then calls
 * getCustomerDotGroupGetDotTypesSuccess: a map payload builds the tabs and pager, and anything
 * else shows an EmptyDeviceFragment dialog. The selected index is kept in MMKV under "flag"; both
 * the tab and page listeners write it, and it is read back when the tabs are rebuilt.
 */
package com.hf.hf_cloud_hd.device

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.children.ChildrenDeviceFragment
import com.hf.hf_cloud_hd.databinding.FragmentDeviceBinding
import com.hf.hf_cloud_hd.dialog.EmptyDeviceFragment
import com.hf.hf_cloud_hd.group.GroupDeviceFragment
import com.hf.hf_cloud_hd.network.response.DeviceDataResponse
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.tencent.mmkv.MMKV
import com.zw.mvpbase.mvp.MVPBaseFragment
import java.lang.reflect.Field

class DeviceFragment : MVPBaseFragment<FragmentDeviceBinding, DevicePresenter>(), DeviceContract.View {

    /**
     * Key-value store holding the selected tab index under "flag" and the dialog preference under
     * "noShow".
     */
    private val mMkv: MMKV = MMKV.mmkvWithID("DEVICE_FLAG")

    /**
     * Held, like mTabListener, so each rebuild removes the callback it registered earlier instead
     * of stacking another one.
     */
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null

    private var mTabListener: TabLayout.OnTabSelectedListener? = null

    override fun getViewBinding(): FragmentDeviceBinding {
        return FragmentDeviceBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // viewPager2 优化
        try {
            //获取mRecyclerView
            val field: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            // Reflection reaches the RecyclerView inside ViewPager2 and its touch slop; if either
            // private field is not found, the exception is caught and the pager keeps its default
            // slop.
            val mRecyclerView: RecyclerView = field.get(get_binding().eqGestureViewPager) as RecyclerView
            val mTouchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlop.isAccessible = true
            val slop = mTouchSlop.get(mRecyclerView) as Int
            // Multiplying by 7 means a drag must travel seven times farther before the pager
            // treats it as a swipe, e.g. a slop of 8 px becomes 56 px.
            mTouchSlop.set(mRecyclerView, slop * 7)
        } catch (e: Exception) {

        }
        // Starts the asynchronous request; the result arrives later through
        // getCustomerDotGroupGetDotTypesSuccess.
        mPresenter?.getCustomerDotGroupGetDotTypes()
        // Resets the saved tab to index 0, so tabs built from this response start on the first tab
        // unless a selection changes the value first.
        mMkv.encode("flag", 0)
    }

    override fun onSetEntry() {

    }

    override fun getCustomerDotGroupGetDotTypesSuccess(homeDotResponse: HomeDotResponse) {
        // Gson gives an object payload as LinkedTreeMap; any other shape, including null, is
        // treated as having no devices.
        if (homeDotResponse.data is LinkedTreeMap<*, *>) {
            // Closes an empty dialog left over from an earlier response before the tabs are shown.
            val deviceEmptyFragment = childFragmentManager.findFragmentByTag("device_empty")
            if (null != deviceEmptyFragment) {
                (deviceEmptyFragment as EmptyDeviceFragment).dismiss()
            }
            get_binding().groupCheckFail.visibility = View.GONE
            get_binding().tabLayoutView.visibility = View.VISIBLE
            (homeDotResponse.data as LinkedTreeMap<*, *>).forEach {
                val gson = Gson()
                // Each map value is written back to JSON and parsed as DeviceDataResponse; because
                // mSelectTabLayout clears the tabs first, only the last entry's tabs remain when
                // the map has several.
                val data = gson.fromJson(gson.toJson(it.value as LinkedTreeMap<*, *>), DeviceDataResponse::class.java)
                //选中tabLayout设置
                mSelectTabLayout(data)
            }
        } else {
            get_binding().tabLayoutView.visibility = View.GONE
            // Shown under the "device_empty" tag so that a later map response can find and dismiss
            // it.
            val instant = EmptyDeviceFragment()
            instant.show(childFragmentManager, "device_empty")
            // If the stored noShow string matches exactly, the dialog is closed right after
            // showing; a missing value decodes to null and does not match.
            if (mMkv.decodeString("noShow").equals("隐藏", false)) {
                instant.dismiss()
            }
            get_binding().groupCheckFail.visibility = View.VISIBLE
        }
    }

    /**
     * set TabLayout custom View
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setCustomView(icon: String, tabText: String): View {
        val tabIndicator = View.inflate(context, R.layout.tab_icon_item_view2, null)
        val iv = tabIndicator.findViewById<AppCompatImageView>(R.id.item_image_view)
        val tv = tabIndicator.findViewById<AppCompatTextView>(R.id.item_text_view)
        // "ap" marks the trailing group tab and loads a bundled image; any other value is handed
        // to Glide as a URL or path.
        if (icon == "ap") {
            Glide.with(requireContext()).asDrawable().load(R.mipmap.icon_group_bg).skipMemoryCache(false).into(iv)
        } else {
            Glide.with(requireContext()).asDrawable().load(icon).skipMemoryCache(false).into(iv)
        }
        tv.text = tabText
        return tabIndicator
    }

    /**
     * 创建选中 tabLayout
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun mSelectTabLayout(deviceDataResponse: DeviceDataResponse) {
        // Removing existing tabs first keeps repeated calls from appending duplicates.
        get_binding().tabLayoutView.removeAllTabs()
        deviceDataResponse.group_struct.forEach {
            get_binding().tabLayoutView.addTab(get_binding().tabLayoutView.newTab().setCustomView(setCustomView(it.icon, it.name)))
        }
        // The trailing group tab makes tabCount equal to group_struct size plus one; with 3 groups
        // there are 4 tabs, and position 3 is the group page.
        get_binding().tabLayoutView.addTab(get_binding().tabLayoutView.newTab().setCustomView(setCustomView("ap", "分组")))

        // A new adapter is set on each call; itemCount reads tabCount live, so pages match tabs
        // and positions below the last index group_struct directly.
        get_binding().eqGestureViewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return if (position == get_binding().tabLayoutView.tabCount - 1) {
                    GroupDeviceFragment()
                } else {
                    ChildrenDeviceFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("children", deviceDataResponse.group_struct[position])
                        }
                    }
                }
            }

            override fun getItemCount(): Int {
                return get_binding().tabLayoutView.tabCount
            }
        }
        // Up to 3 tabs share the width evenly; 4 or more scroll.
        if (get_binding().tabLayoutView.tabCount > 3) {
            get_binding().tabLayoutView.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            get_binding().tabLayoutView.tabMode = TabLayout.MODE_FIXED
        }
        get_binding().tabLayoutView.setTabRippleColorResource(com.zw.mvpbase.R.color.albumTransparent)
        get_binding().tabLayoutView.selectTab(get_binding().tabLayoutView.getTabAt(mMkv.decodeInt("flag")))
        get_binding().tabLayoutView.getChildAt(mMkv.decodeInt("flag")).isSelected = true
        // The highlight is applied by hand because the tab listener that paints it is registered
        // further down, so this selectTab does not trigger it.
        get_binding().tabLayoutView.getTabAt(mMkv.decodeInt("flag"))?.customView?.background =
                ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_shape_46_8557ff
                )
        //视图与tabLayout联动
        mPageCallback?.let { get_binding().eqGestureViewPager.unregisterOnPageChangeCallback(it) }
        // Swiping a page selects the matching tab and saves its index to "flag".
        mPageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                get_binding().tabLayoutView.selectTab(get_binding().tabLayoutView.getTabAt(position))
                mMkv.encode("flag", position)
            }
        }
        mPageCallback?.let { get_binding().eqGestureViewPager.registerOnPageChangeCallback(it) }
        //设备tabLayout与viewPager联动
        mTabListener?.let { get_binding().tabLayoutView.removeOnTabSelectedListener(it) }
        // Tapping a tab paints its highlight, jumps to its page without animation and saves the
        // index; onTabUnselected restores the plain background on the tab being left.
        mTabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.setBackgroundResource(R.drawable.bg_shape_46_8557ff)
                get_binding().eqGestureViewPager.setCurrentItem(tab.position, false)
                mMkv.encode("flag", tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.setBackgroundResource(R.drawable.bg_shape_10_color8)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        mTabListener?.let { get_binding().tabLayoutView.addOnTabSelectedListener(it) }
    }

}
