/*
 * Hosts the personal-center screen: a header with avatar, names, level and auth status, plus an
 * eight-page ViewPager2 that changes page only when a menu row is tapped. On entry it wires the
 * click listeners, builds the pager, then asks PersonalPresenter for the customer info, and
 * getCustomerInfoSuccess fills the header. Tapping the avatar requests image permissions, opens a
 * picture dialog and passes the chosen file to getCustomerEdit. That call's success callback
 * fetches the info again, so the new avatar is shown. Child pages write back into the header
 * through MineInfoFragment's item listener and MineAuthFragment's OnTextViewUpdateListener.
 */
package com.hf.hf_cloud_hd.personal

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.FragmentPersonalBinding
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.hf.hf_cloud_hd.personal.address.MineAddressFragment
import com.hf.hf_cloud_hd.personal.auth.MineAuthFragment
import com.hf.hf_cloud_hd.personal.contact.MineContactFragment
import com.hf.hf_cloud_hd.personal.info.MineInfoFragment
import com.hf.hf_cloud_hd.personal.notice.MineNoticeFragment
import com.hf.hf_cloud_hd.personal.security.MineSecurityFragment
import com.hf.hf_cloud_hd.personal.setting.MineSettingFragment
import com.hf.hf_cloud_hd.personal.trust.MineTrustDeviceFragment
import com.hjq.permissions.XXPermissions
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import java.io.File

class PersonalFragment : MVPBaseFragment<FragmentPersonalBinding,PersonalPresenter>(),
    PersonalContract.View,MineAuthFragment.OnTextViewUpdateListener{

    override fun getViewBinding(): FragmentPersonalBinding {
        return FragmentPersonalBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(bundle: Bundle?) {

    }

    /**
     * Listeners and pager are set up before getData starts the request whose success callback
     * writes into the header views.
     */
    override fun onSetEntry() {
        initViewId()
        initViewPage2()
        getData()
    }
    /**
     * Runs on entry and again after each successful avatar upload, so the header is refilled from
     * the server each time.
     */
    private fun getData(){
        mPresenter?.getCustomerInfo()
    }

    private fun initViewPage2() {
        val mineLoginLogFragment = MineInfoFragment()
        // The name reported by the info page replaces the header's name line.
        // getCustomerInfoSuccess also writes that view, so whichever runs later wins.
        mineLoginLogFragment.setsOnItemClickListener(object :MineInfoFragment.OnItemClickListener{
            override fun onLoadData(
                name: String
            ) {
                _binding.userIphoneText.text = name
            }
        })
        val fragments = ArrayList<Pair<Fragment?, String?>>()
                    fragments.add(
                        Pair<Fragment?, String?>(
                            mineLoginLogFragment,
                            "1"
                        )
                    )
        fragments.add(
            Pair<Fragment?, String?>(
                MineContactFragment(), "2"
            )
        )

        fragments.add(
            Pair<Fragment?, String?>(
                MineAddressFragment(), "3"
            )
        )
        fragments.add(
            Pair<Fragment?, String?>(
                MineSecurityFragment(), "4"
            )
        )
        fragments.add(
            Pair<Fragment?, String?>(
                MineAuthFragment(), "5"
            )
        )
        fragments.add(
            Pair<Fragment?, String?>(
                MineTrustDeviceFragment(), "6"
            )
        )
        //MineNoticeFragment
        fragments.add(
            Pair<Fragment?, String?>(
                MineNoticeFragment(), "7"
            )
        )
        //MineSettingFragment
        fragments.add(
            Pair<Fragment?, String?>(
                MineSettingFragment(), "8"
            )
        )
        // Page positions follow the order of `fragments`, and the click handler's setCurrentItem
        // indices 0..7 rely on it. Reordering or inserting a page here means updating those
        // indices too. The Pair strings are never read by the adapter.
        // The pages are this fragment's children, so MineAuthFragment finds it as its parent
        // (OnTextViewUpdateListener).
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instances built above rather than new ones, so the listener set on
                // the info page belongs to the fragment shown at position 0.
                return fragments[position].first as Fragment
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        _binding.userMyViewPager.adapter = pagerAdapter
        _binding.userMyViewPager.setCurrentItem(0, false)
        // With swiping disabled, the pager changes page only through the menu clicks in
        // onClickView. Page 0, the info page, is shown first with no animation.
        _binding.userMyViewPager.isUserInputEnabled = false
    }

    private fun initViewId() {
        _binding.constraint1.setOnClickListener(onClickView())
        _binding.userImageView.setOnClickListener(onClickView())
        _binding.mineContactLayout.setOnClickListener(onClickView())
        _binding.mineAddressLayout.setOnClickListener(onClickView())
        _binding.mineSecurityLayout.setOnClickListener(onClickView())

        _binding.mineAuthLayout.setOnClickListener(onClickView())
        _binding.mineTrustLayout.setOnClickListener(onClickView())
        _binding.mineMsgLayout.setOnClickListener(onClickView())
        _binding.mineSettingLayout.setOnClickListener(onClickView())


    }

    /**
     * Each call builds a new listener with the same logic. It picks an action by comparing the
     * clicked view with the binding's views, and a view that matches none of them is ignored.
     */
    private fun onClickView(): View.OnClickListener {
        val view = View.OnClickListener { v ->
            if (v == _binding.userImageView) {
                // Taps that isFastDoubleClick flags are dropped before any permission request or
                // dialog starts.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                XXPermissions.with(requireActivity())
                    .permission(MainActivity.imagePermissions)
                    .interceptor(PermissionInterceptor())
                    .request { _, allGranted ->
                        if (!allGranted) {
                            return@request
                        }
                        val instance =
                            DialogUserAuthPicFragment()
                        val bundle = Bundle()
                        bundle.putInt("param1", -1)
                        instance.arguments = bundle
                        val lodeListener = object :
                            DialogUserAuthPicFragment.OnLodeListener {
                            override fun onDismiss() {

                            }

                            // The chosen file goes to the presenter's upload, and the dialog
                            // closes at once without waiting for the result. A failed upload shows
                            // up only through showErrMsg.
                            override fun userLoadData(file: File) {
                                mPresenter?.getCustomerEdit(file)
                                instance.dismiss()
                            }

                        }
                        instance.setsOnItemClickListener(lodeListener)
                        instance.show(
                            childFragmentManager,
                            "icon"
                        )
                    }
            } else if (v == _binding.constraint1) {
                // Menu rows map to pages as follows: 0 info, 1 contact, 2 address, 3 security, 4
                // auth, 5 trusted devices, 6 notices, 7 settings.
                _binding.userMyViewPager.setCurrentItem(0, false)
            } else if (v == _binding.mineContactLayout) {
                _binding.userMyViewPager.setCurrentItem(1, false)
            } else if (v == _binding.mineAddressLayout) {
                //mineAddressLayout
                _binding.userMyViewPager.setCurrentItem(2, false)
            } else if (v == _binding.mineSecurityLayout) {
                _binding.userMyViewPager.setCurrentItem(3, false)
            } else if (v == _binding.mineAuthLayout) {
                _binding.userMyViewPager.setCurrentItem(4, false)
            } else if (v == _binding.mineTrustLayout) {
                _binding.userMyViewPager.setCurrentItem(5, false)
            } else if (v == _binding.mineMsgLayout) {
                _binding.userMyViewPager.setCurrentItem(6, false)
            } else if (v == _binding.mineSettingLayout) {
                _binding.userMyViewPager.setCurrentItem(7, false)
            }
        }
        return view
    }

    override fun getCustomerInfoSuccess(response: GetCustomerLoginResponse) {
        // skipMemoryCache stops Glide from reusing an in-memory bitmap, so a reload after an
        // upload does not take the old avatar from that cache. The MultiTransformation
        // center-crops and then circle-crops. The default picture is shown while loading and when
        // the load fails or the URL is null.
        Glide.with(requireContext())
            .load(response.pic)
            .placeholder(R.mipmap.default_user_pic)
            .error(R.mipmap.default_user_pic)
            .skipMemoryCache(true)
            .centerCrop()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    CircleCrop()
                )
            )
            .into(_binding.userImageView)
        // TextUtils.isEmpty treats null and "" the same way, so a profile with no nickname shows
        // the account in both text lines.
        if (TextUtils.isEmpty(response.nickname)){
            _binding.userIphoneText.text = response.account
        }else{
            _binding.userIphoneText.text = response.nickname
        }
        _binding.userIphoneText2.text = response.account
        // Level and auth text are read from StartApp, not from the response. The presenter stores
        // the fetched record and calls resetUser() just before it invokes this method.
        _binding.userLevelText.text = StartApp.getApplication().level
        // The layout is cleared first because this method runs again after each avatar edit, and
        // icons would otherwise pile up. For example, customer_pay_level_id 3 adds three rank
        // icons, while 0 or a negative value adds none. The 30×30 size is in pixels, not dp.
        _binding.mineVipLayout.removeAllViews()
        for (item in 0 until response.customer_pay_level_id) {
            val imageView = ImageView(context)
            imageView.layoutParams = ViewGroup.LayoutParams(30, 30)
            imageView.setImageResource(R.mipmap.rank) //imageView的图片资源
            _binding.mineVipLayout.addView(imageView)
        }
        _binding.isAuthTextView.text = StartApp.getApplication().isReal

    }

    /**
     * Fetches the profile again instead of patching the view, which reloads the avatar from the
     * server's pic URL.
     */
    override fun getCustomerEditSuccess() {
        getData()
    }

    /**
     * Called through MineAuthFragment's listener. It rereads the auth label from StartApp so the
     * header matches a change made on the auth page.
     */
    override fun updateTextView() {
        _binding.isAuthTextView.text = StartApp.getApplication().isReal
    }
}
