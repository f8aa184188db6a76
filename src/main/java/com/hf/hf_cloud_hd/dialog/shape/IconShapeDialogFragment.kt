package com.hf.hf_cloud_hd.dialog.shape

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentIconShapeDialogBinding
import java.util.Calendar
import kotlin.jvm.JvmStatic

class IconShapeDialogFragment : DialogFragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentIconShapeDialogBinding.inflate(layoutInflater)
        binding.view6.setOnClickListener (onClickView())
        // The end year is read from the device clock when the view is inflated, so it is not
        // refreshed while the view lives.
        val calendar = Calendar.getInstance()
        binding.textView1.text = "Copyright @ 2011-${calendar[Calendar.YEAR]} Acme.All Rights Reserved"
        return binding.root
    }
    private fun onClickView(): View.OnClickListener {
        return  View.OnClickListener{
            val uri = Uri.parse("https://www.acme.example/") //此处的 URL 可以修改为你想要调用的地址
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
                dismiss()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        if (window != null) {
            //设置背景
            window.setBackgroundDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_shape_10_color9
                    )
                }
            )
            //设置进出动画
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            val m = window.windowManager
            // Width uses integer math: a 1920-pixel-wide display gives 1920 * 2 / 5 = 768.
            val d = m.defaultDisplay // 获取屏幕宽、高用
            //设置宽度
            params.width = d.width * 2 / 5
            //设置高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            //设置窗口对齐方式
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }
    companion object {

        /**
         * Factory taking no arguments; the result is the same as calling the constructor.
         */
        @JvmStatic
        fun newInstance() =
            IconShapeDialogFragment()
    }
}
