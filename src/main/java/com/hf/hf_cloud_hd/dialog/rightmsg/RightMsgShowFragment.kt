/*
 * Shows a dialog pinned to the right edge with two tabs, alarm messages and alarm devices, each
 * backed by a page in a ViewPager2. Tab selection drives the pager, and page changes select the
 * matching tab, so the two stay in step. Selected and unselected tabs differ only in background
 * drawable. The window's size, position and dimming are set in onStart. A listener registered
 * through setsOnItemClickListener is told when the dialog is dismissed.
 */
package com.hf.hf_cloud_hd.dialog.rightmsg

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.alarm.AlarmMsgFragment
import com.hf.hf_cloud_hd.alarm.device.AlarmDeviceFragment
import com.hf.hf_cloud_hd.databinding.FragmentRightMsgShowBinding
import com.hf.hf_cloud_hd.home.ViewPage3Adapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Dialog shown on the right side of the screen with alarm message and alarm device tabs.
 */
class RightMsgShowFragment : DialogFragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var listeners: OnItemClickListener? = null
    private val fragments:MutableList<Fragment> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRightMsgShowBinding.inflate(layoutInflater)

        msgTabView(binding)
        return binding.root
    }

    private fun msgTabView(_binding: FragmentRightMsgShowBinding) {

        //报警信息
        _binding.tabLayoutView.addTab(_binding.tabLayoutView.newTab().setCustomView(setCustomView(getString(R.string.alarm_str),R.mipmap.alarm)))
        //报警设备
        _binding.tabLayoutView.addTab(_binding.tabLayoutView.newTab().setCustomView(setCustomView(getString(R.string.alarm_device),R.mipmap.home_device_bg)))

        // The list is cleared first so that a second onCreateView on the same instance does not
        // append duplicate pages. Its order must match the tab order, because the tab position is
        // used as the page index.
        fragments.clear()
        fragments.add(AlarmMsgFragment())
        fragments.add(AlarmDeviceFragment())

        val pagerAdapter =
            ViewPage3Adapter(this, fragments)
        _binding.eqGestureViewPager.adapter = pagerAdapter
        // Swiping is disabled, so pages change only through tab selection.
        _binding.eqGestureViewPager.isUserInputEnabled = false
        _binding.tabLayoutView.setTabRippleColorResource(com.zw.mvpbase.R.color.albumTransparent)
        // The tab listener is attached only after this initial selection, so tab 0's selected look
        // is applied by hand below rather than by onTabSelected.
        _binding.tabLayoutView.selectTab(_binding.tabLayoutView.getTabAt(0))

        _binding.tabLayoutView.getChildAt(0).isSelected = true
        _binding.tabLayoutView.getTabAt(0)?.customView?.background = ContextCompat.getDrawable(this.requireContext(),R.drawable.bg_shape_40_8557ff)
        _binding.tabLayoutView.getTabAt(1)?.customView?.background = ContextCompat.getDrawable(this.requireContext(),R.drawable.bg_shape_10_color8)

        // findViewById on the whole TabLayout returns the first matching title view, which is tab
        // 0's.
        val view = _binding.tabLayoutView.findViewById<AppCompatTextView>(R.id.title_str_text)
        view.setTextColor(Color.WHITE)
        _binding.tabLayoutView.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.setBackgroundResource(R.drawable.bg_shape_40_8557ff)
                val view = tab.view.findViewById<AppCompatTextView>(R.id.title_str_text)
                view.setTextColor(Color.WHITE)
                // The pager follows the tapped tab. Its page callback then reselects this same
                // tab, which ends in the empty onTabReselected, so the two do not loop.
                _binding.eqGestureViewPager.setCurrentItem(tab.position)
            }

            // Text stays white in both states; only the background marks which tab is selected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.setBackgroundResource(R.drawable.bg_shape_10_color8)
                val view = tab.view.findViewById<AppCompatTextView>(R.id.title_str_text)
                view.setTextColor(Color.WHITE)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        _binding.eqGestureViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // This keeps the tab in step with the page. When the page change came from a tab
                // tap, the tab is already selected, so nothing further happens.
                _binding.tabLayoutView.selectTab(_binding.tabLayoutView.getTabAt(position))
            }
        })
    }

    /**
     * 自定义tab
     */
    private fun setCustomView(tabText: String, img:Int): View {
        // A fresh title view is inflated for each tab and filled with its text and icon.
        val view = View.inflate(context, R.layout.item_title_str_view2, null)
        val tv = view.findViewById<AppCompatTextView>(R.id.title_str_text)
        val title_img = view.findViewById<AppCompatImageView>(R.id.title_img)
        tv.text = tabText
        title_img.setImageResource(img)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setBackgroundDrawable(activity?.let { ContextCompat.getDrawable(it,R.drawable.bg_shape_10_transparent) })
        // The window layout is set in onStart, once the dialog window exists. It has no dimming,
        // full height and right gravity, and its width is a quarter of the display width; for
        // example, a 1920 px display gives 480 px.
        dialog!!.window?.attributes = dialog!!.window?.attributes?.apply {
            // 设置窗口的背景暗度
            dimAmount = 0f
            //宽度
            width = requireContext().display!!.width/4
            //高度
            height=WindowManager.LayoutParams.MATCH_PARENT
            //显示在最右边
            gravity = Gravity.RIGHT
        }
    }

    /**
     * The registered listener is notified after the normal dismissal; with no listener set,
     * nothing else happens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listeners?.onDismiss()
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }


    interface OnItemClickListener{
        fun onDismiss()
    }
}
