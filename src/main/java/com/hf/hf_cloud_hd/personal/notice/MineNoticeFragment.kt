/*
 * Shows two push-notification switches. It fills them from the presenter's config load when the
 * screen is entered, and sends a one-key update whenever the user taps a switch. Touches are
 * intercepted, so this code, not the switch widget, decides the new state.
 */
package com.hf.hf_cloud_hd.personal.notice

import android.os.Bundle
import android.view.MotionEvent
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMineNoticeBinding
import com.hf.hf_cloud_hd.network.response.NoticeResponse
import com.zw.mvpbase.mvp.MVPBaseFragment

class MineNoticeFragment : MVPBaseFragment<FragmentMineNoticeBinding, MineNoticePresenter>(), MineNoticeContract.View {
    override fun onSetEntry() {
        getData()

    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        _binding.noticeTitle.titleTextView.text = getString(R.string.notice_str)
        initViewId()

    }

    private fun initViewId() {
        // Returning true consumes every touch event, so the switch never toggles itself. On
        // ACTION_UP the state is flipped by hand and the flipped value is sent; for example, an
        // unchecked switch becomes checked and sends allow_danger_push with YES.
        _binding.toggleDeviceAlarm.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val b = !_binding.toggleDeviceAlarm.isChecked
                _binding.toggleDeviceAlarm.isChecked = b
                mPresenter?.getCustomerUpConfig("allow_danger_push",if (b) "YES" else"NO")
            }
            true
        }
        _binding.toggleSystemMessage.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val b = !_binding.toggleSystemMessage.isChecked
                _binding.toggleSystemMessage.isChecked = b
                mPresenter?.getCustomerUpConfig("allow_message_push",if(b) "YES" else"NO")
            }
            true
        }

    }

    private fun getData() {
        mPresenter?.getCustomerConfigList()
    }


    override fun getViewBinding(): FragmentMineNoticeBinding = FragmentMineNoticeBinding.inflate(layoutInflater)

    override fun getCustomerConfigListSuccess(noticeResponse: NoticeResponse) {
        // Only the exact string YES turns a switch on; any other value leaves it off.
        _binding.toggleDeviceAlarm.isChecked = noticeResponse.data.allow_danger_push == "YES"
        _binding.toggleSystemMessage.isChecked = noticeResponse.data.allow_message_push=="YES"
    }

    /**
     * Nothing to do here, because the switch was already flipped before the request was sent.
     */
    override fun getCustomerUpConfigSuccess() {

    }

}
