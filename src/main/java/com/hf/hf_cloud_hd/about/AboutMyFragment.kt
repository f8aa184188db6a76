/*
 * Shows the about screen with the app version and opens the service agreement or privacy policy
 * page when one is tapped. A tap records the chosen page in flagBol and asks AboutMyPresenter for
 * the configuration entry named by a key. The presenter later calls getSundryInformationSuccess,
 * which reads flagBol to pick the web fragment and passes it the entry's title and content.
 * Because flagBol is a single shared field, the most recent tap decides which page opens when a
 * reply arrives.
 */
package com.hf.hf_cloud_hd.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentAboutMyBinding
import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.hf.hf_cloud_hd.web.WebAgentFragment
import com.hf.hf_cloud_hd.web.WebAgentFragment1
import com.zw.mvpbase.util.AppUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AboutMyFragment : Fragment(), AboutMyContract.View, View.OnTouchListener {
    private var mPresenter: AboutMyPresenter? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Stays -1 until a link is tapped; while it is -1, a configuration reply opens no page.
     */
    var flagBol: Int = -1 //1:判断是服务协议，2：隐私政策

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_about_my, container, false)

        val binding = FragmentAboutMyBinding.bind(view)

        binding.versionText.text = AppUtils.getVersionName(context)

        // Handled by onTouch below, which consumes the touches.
        binding.containerLayoutView.setOnTouchListener(this@AboutMyFragment)

        // Each call to onClickView builds its own listener, and the listener branches on which
        // view fired it.
        binding.backBtn.setOnClickListener(onClickView(binding))

        binding.tvServiceProtocol.setOnClickListener(onClickView(binding))//服务协议

        binding.tvPrivacyGuidelines.setOnClickListener(onClickView(binding))//隐私政策
        // A new presenter is attached each time the view is created; replies reach this screen
        // only through the attached view.
        mPresenter = AboutMyPresenter().apply {
            attachView(this@AboutMyFragment)
        }
        return view
    }


    private fun onClickView(binding: FragmentAboutMyBinding): View.OnClickListener {
        return View.OnClickListener {
            when (it) {
                binding.backBtn -> {
                    // Pops the top entry off the activity's back stack, which undoes the
                    // transaction that showed this screen.
                    requireActivity().supportFragmentManager.popBackStack()
                }
                binding.tvServiceProtocol -> {
                    flagBol = 1
                    // flagBol is set before the request is sent so that the reply can be routed to
                    // the right page.
                    mPresenter?.getSundryConfig("config_customer_information_id")//获取公共配置信息
                }
                binding.tvPrivacyGuidelines -> {
                    flagBol = 2
                    mPresenter?.getSundryConfig("config_customer_hd_privacy_id")//公共配置
                }

            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        // Returning true consumes every touch on the container, so touches never reach views lying
        // behind this fragment.
        return true
    }

    override fun getSundryInformationSuccess(configResponse: ConfigResponse) {
        val mBundle = Bundle()
        mBundle.putString("param2", configResponse.data.description)//内容
        mBundle.putString("param1", configResponse.data.title)//标题
        if (flagBol == 2) {//隐私政策
            val cardFragment = WebAgentFragment1()
            cardFragment.arguments = mBundle
            // The four animations are enter, exit, pop-enter and pop-exit, in that order. Adding
            // the transaction to the back stack lets popBackStack return to this screen.
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations( R.anim.slide_right_in, R.anim.slide_left_out,R.anim.slide_left_in, R.anim.slide_right_out)
                .addToBackStack(null)
                .replace(R.id.container_layout_view, cardFragment)
                .commit()
        } else if (flagBol == 1) {//服务协议
            val cardFragment = WebAgentFragment()
            cardFragment.arguments = mBundle
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,R.anim.slide_left_in, R.anim.slide_right_out)
                .addToBackStack(null)
                .replace(R.id.container_layout_view, cardFragment)
                .commit()
        }

    }

    /**
     * The loading and error callbacks are empty, so a failed request shows nothing on this screen.
     */
    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun showErrMsg(errMsg: String?) {

    }

}
