/*
 * Shows the message screen as one tab and one page per message type. Loading starts in onSetEntry,
 * which asks the presenter for the type list. The success callback then sorts the types, builds
 * the tabs and attaches a ViewPager2 adapter that creates a MsgFragment per type. Two listeners
 * keep tab and page in step: selecting a tab moves the pager and restyles the tab, and selecting a
 * page reselects the tab.
 */
package com.hf.hf_cloud_hd.message

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.hf.hf_cloud_hd.databinding.FragmentMessageBinding
import com.hf.hf_cloud_hd.msg.MsgFragment
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.MsgData
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.zw.mvpbase.R
import com.zw.mvpbase.mvp.MVPBaseFragment

import java.util.Collections

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MessageFragment : MVPBaseFragment<FragmentMessageBinding, MessagePresenter>(),
    MessageContract.View {
    private var param1: String? = null
    private var param2: String? = null

    override fun getViewBinding(): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(layoutInflater)
    }


    override fun onSetUpView(bundle: Bundle?) {
    }

    override fun onSetEntry() {
        getData()
    }

    private fun getData(){
        getMPresenter()?.getCustomerMessageGetMessageTypes()
    }


    override fun getCustomerMessageGetMessageTypesSuccess(msgListResponse: MsgListResponse) {
        // With an empty list the tabs are neither rebuilt nor made visible.
        if (msgListResponse.data.isNotEmpty()) {
            mSelectTabLayout(msgListResponse.data)
            get_binding().tabLayoutView.visibility = View.VISIBLE
        }
    }

    override fun getCustomerMessageGetMessagesSuccess(homeDotResponse: HomeDotResponse) {
    }

    override fun getCustomerMessageDelMessagesSuccess() {
    }

    override fun getCustomerMessageReadSuccess() {
    }

    override fun getCustomerMessageReadOneSuccess() {
    }

    override fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse) {
    }

    private fun mSelectTabLayout(msgDataList: List<MsgData>) {
        // Clears earlier tabs so a repeated load does not append duplicates.
        get_binding().tabLayoutView.removeAllTabs()
        // 固定顺序：报警消息、系统信息、个人通知、最新活动
        Collections.sort(msgDataList) { o1, o2 ->
            when {
                // Names are checked in both Chinese and English, and at each rank o1 is tested
                // before o2. Example: o1 "最新活动" against o2 "报警消息" fails the first test, matches
                // the second and returns 1, which puts the alarm type first. Names outside the
                // four return 0 against each other and end up after them.
                o1.name == "报警消息" || o1.name == "Alarm message" -> {
                    -1
                }
                o2.name == "报警消息" || o2.name == "Alarm message" -> {
                    1
                }
                o1.name == "系统信息" || o1.name == "System information" -> {
                    -1
                }
                o2.name == "系统信息" || o2.name == "System information" -> {
                    1
                }
                o1.name == "个人通知" || o1.name == "Personal notice" -> {
                    -1
                }
                o2.name == "个人通知" || o2.name == "Personal notice" -> {
                    1
                }
                o1.name == "最新活动" || o1.name == "Latest activity" -> {
                    -1
                }
                o2.name == "最新活动" || o2.name == "Latest activity" -> {
                    1
                }
                else -> {
                    0
                }
            }
        }
        // Tabs are added in sorted order, so tab i and pager page i both refer to msgDataList[i].
        for (item in msgDataList) {
            get_binding().tabLayoutView.addTab(
                get_binding().tabLayoutView.newTab().setCustomView(setCustomView(item.name))
            )
        }
        // requireActivity throws IllegalStateException if the fragment is not attached.
        requireActivity().let {
            val pagerAdapter: FragmentStateAdapter =
                object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                    // Each page gets a new MsgFragment whose arguments carry the type id and name
                    // under the keys message_type_ids and title_name.
                    override fun createFragment(position: Int): Fragment {
                        val msgFragment = MsgFragment()
                        val bundle = Bundle()
                        bundle.putInt("message_type_ids", msgDataList[position].message_type_id)
                        bundle.putString("title_name", msgDataList[position].name)
                        msgFragment.arguments = bundle
                        return msgFragment
                    }

                    override fun getItemCount(): Int {
                        return msgDataList.size
                    }
                }
            get_binding().tabLayoutView.clipToOutline = true
            get_binding().eqGestureViewPager.adapter = pagerAdapter
            get_binding().tabLayoutView.tabMode = TabLayout.MODE_SCROLLABLE
            get_binding().tabLayoutView.setTabRippleColorResource(R.color.albumTransparent)
            get_binding().tabLayoutView.selectTab(get_binding().tabLayoutView.getTabAt(0))
            get_binding().tabLayoutView.getChildAt(0).isSelected = true
            // The first tab was already selected when it was added, before the listener below
            // existed, so its highlighted background is set by hand here.
            get_binding().tabLayoutView.getTabAt(0)?.customView?.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    com.hf.hf_cloud_hd.R.drawable.bg_shape_46_8557ff
                )
            // Swiping is off, so pages change only through tab selection, which jumps without
            // smooth scrolling.
            get_binding().eqGestureViewPager.isUserInputEnabled = false
            // Keeps the tab in step with the page. When the page change came from a tab, that tab
            // is already selected, so selectTab reaches only the empty onTabReselected and the two
            // listeners do not loop.
            get_binding().eqGestureViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    get_binding().tabLayoutView.selectTab(get_binding().tabLayoutView.getTabAt(position))
                }
            })
            get_binding().tabLayoutView.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.setBackgroundResource(com.hf.hf_cloud_hd.R.drawable.bg_shape_46_8557ff)
                    get_binding().eqGestureViewPager.setCurrentItem(tab.position, false)
                }

                // Resets the previous tab's background, so only the selected tab shows the
                // highlight.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.setBackgroundResource(com.hf.hf_cloud_hd.R.drawable.bg_shape_10_color8)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /**
     * Inflates a separate view for each tab, with no parent, and fills its text view; the tab
     * listeners swap this view's background.
     */
    private fun setCustomView(tabText: String): View {
        val view =
            View.inflate(context, com.hf.hf_cloud_hd.R.layout.tab_icon_item_view3, null) as View
        val tv: AppCompatTextView = view.findViewById(com.hf.hf_cloud_hd.R.id.item_text_view)
        tv.text = tabText
        return view
    }

}
