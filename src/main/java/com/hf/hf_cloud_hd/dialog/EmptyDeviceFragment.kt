/*
 * Shows a prompt that cannot be cancelled by back press or outside touch, and records a checkbox
 * choice in MMKV storage under the key noShow. The prompt either closes or hands off to
 * AddDialogFragment. Both click targets share one listener built by onClickView, which tells them
 * apart by view identity. onStart sizes the window to a third of the display width, centers it and
 * turns off dimming.
 */
package com.hf.hf_cloud_hd.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentEmptyDeviceBinding
import com.hf.hf_cloud_hd.dialog.add.AddDialogFragment
import com.tencent.mmkv.MMKV
import com.zw.mvpbase.util.BtnClickUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EmptyDeviceFragment : DialogFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Storage instance with ID DEVICE_FLAG, written on every checkbox toggle, so the stored value
     * follows the last check state.
     */
    private val mMkv: MMKV = MMKV.mmkvWithID("DEVICE_FLAG")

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
        val binding = FragmentEmptyDeviceBinding.inflate(layoutInflater)

        binding.delImageView.setOnClickListener(onClickView(binding))
        binding.submitTextView.setOnClickListener(onClickView(binding))

        // Writes one of two string values under noShow, chosen only by isChecked; nothing in this
        // class reads it back.
        binding.selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mMkv.encode("noShow", "隐藏")
            } else {
                mMkv.encode("noShow", "显示")
            }
        }

        return binding.root
    }

    private fun onClickView(binding: FragmentEmptyDeviceBinding): View.OnClickListener? {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v) {
                    binding.delImageView -> {
                        dismiss()
                    }

                    binding.submitTextView -> {
                        // Drops the click when BtnClickUtils flags it as a fast repeat, so a quick
                        // second tap does not add the next dialog again.
                        if (BtnClickUtils.isFastDoubleClick()) {
                            return
                        }
                        // Dismisses first, then adds AddDialogFragment to the activity's fragment
                        // manager rather than this fragment's child manager, so the new dialog
                        // outlives this one.
                        dismiss()
                        val addDialogFragment = AddDialogFragment()
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(addDialogFragment, "add")
                        ft.commit()
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window?.let {
            it.setBackgroundDrawable(
                activity?.let { it1 ->
                    ContextCompat.getDrawable(
                        it1, R.drawable.bg_shape_10_color9
                    )
                })
            // With cancel turned off, only delImageView and submitTextView close the dialog.
            dialog!!.setCancelable(false)
            it.setWindowAnimations(R.style.bottomToTopAnim)
            val params = it.attributes
            val display = requireContext().display
            params.dimAmount = 0f //取消灰色背景的使用
            // Integer division: a 1920-pixel-wide display gives a 640-pixel dialog.
            params.width = display!!.width / 3
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EmptyDeviceFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
