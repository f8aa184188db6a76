/*
 * Reads a title and an HTML-encoded body from the fragment arguments in onCreate. In onCreateView
 * the title goes into a text view and the decoded body is loaded into a web view as a full page.
 * The back button pops the host activity's fragment back stack. The root layout swallows all
 * touches.
 */
package com.hf.hf_cloud_hd.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.hf.hf_cloud_hd.databinding.FragmentWebAgent1Binding
import com.zw.mvpbase.util.HtmlUtil

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Like WebAgentFragment, but the content (HTML) is shown in a WebView.
 */
class WebAgentFragment1 : Fragment(), View.OnTouchListener {
    private var param1: String? = null
    private var param2: String? = null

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
    ): View {

        // The binding is inflated from the fragment's own layoutInflater, and the inflater
        // parameter is not used.
        val inflate = FragmentWebAgent1Binding.inflate(layoutInflater)

        inflate.webLayoutView.setOnTouchListener(this)

        inflate.titleView.text = param1
        // The decoded markup is loaded as text/html in utf-8 with a null base URL and a null
        // history URL, so relative references in it have nothing to resolve against.
        inflate.webview.loadDataWithBaseURL(null, HtmlUtil.htmlDecode(param2), "text/html", "utf-8", null)

        inflate.btnBackImage.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        return inflate.root
    }

    /**
     * Consuming every touch here keeps taps from falling through to views under this fragment.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
