/*
 * Offers two ways to start adding a device, scanning or manual entry, and both end in a
 * MateDialogFragment. The scan path first asks for camera permission through XXPermissions. It
 * then shows ScanDialogFragment and wires its callbacks, so a scanned string or a switch to manual
 * entry opens the matching dialog. Every new dialog is added to the activity's fragment manager,
 * and this dialog is not dismissed on either path. onStart sizes the window to two fifths of the
 * display width.
 */
package com.hf.hf_cloud_hd.dialog.add

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentAddDialogBinding
import com.hf.hf_cloud_hd.dialog.mate.MateDialogFragment
import com.hf.hf_cloud_hd.dialog.scan.ScanDialogFragment
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AddDialogFragment : DialogFragment() {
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
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentAddDialogBinding.inflate(layoutInflater)

        binding.linkScanLayout.setOnClickListener(onClickView())
        binding.linkInputLayout.setOnClickListener(onClickView())

        return binding.root
    }

    /**
     * Branches on view id rather than view identity. Each branch first drops clicks that
     * BtnClickUtils flags as fast repeats.
     */
    private fun onClickView(): View.OnClickListener? {
        return View.OnClickListener { v ->
            when (v.id) {
                R.id.link_scan_layout -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    // PermissionInterceptor is attached to the request. When not every requested
                    // permission is granted, the callback returns before any scanner is created.
                    XXPermissions.with(requireActivity()).permission(Permission.CAMERA)
                        .interceptor(PermissionInterceptor()).request { grantedList, allGranted ->
                            if (!allGranted) {
                                return@request
                            }
                            val scanDialogFragment = ScanDialogFragment()
                            // The listener is attached before the transaction commits, so the
                            // scanner has it from the moment it is shown.
                            scanDialogFragment.setOnLoadDataListener(object :
                                ScanDialogFragment.OnLoadDataListener {
                                // Manual entry chosen inside the scanner opens MateDialogFragment
                                // with an empty param1. Unlike onLoadData, this path leaves the
                                // scanner open.
                                override fun onEditViewShow() {
                                    val mateDialogFragment = MateDialogFragment()
                                    mateDialogFragment.apply {
                                        arguments = Bundle().apply {
                                            // ARG_PARAM1 is this file's own private constant,
                                            // holding the key param1.
                                            putString(ARG_PARAM1, "")
                                        }
                                    }
                                    val ft =
                                        requireActivity().supportFragmentManager.beginTransaction()
                                    ft.add(mateDialogFragment, "mate_add")
                                    ft.commit()
                                }

                                // The scanned string reaches MateDialogFragment as param1, and the
                                // scanner is dismissed only after that transaction is committed.
                                override fun onLoadData(result: String) {
                                    val ft = requireActivity().supportFragmentManager
                                        .beginTransaction()
                                    val mateDialogFragment = MateDialogFragment()
                                    mateDialogFragment.apply {
                                        arguments = Bundle().apply {
                                            putString(ARG_PARAM1, result)
                                        }
                                    }
                                    ft.add(mateDialogFragment, "mate_add")
                                    ft.commit()
                                    scanDialogFragment.dismiss()
                                }
                            })
                            val ft = requireActivity().supportFragmentManager.beginTransaction()
                            ft.add(scanDialogFragment, "scan")
                            ft.commit()
                        }
                }

                // Opens the same empty-param1 MateDialogFragment as the scanner's manual-entry
                // callback, but with no permission request.
                R.id.link_input_layout -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    val mateDialogFragment = MateDialogFragment()
                    mateDialogFragment.apply {
                        arguments = Bundle().apply {
                            putString(ARG_PARAM1, "")
                        }
                    }
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(mateDialogFragment, "mate_add")
                    ft.commit()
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
            it.setWindowAnimations(R.style.bottomToTopAnim)
            val params = it.attributes
            val display = requireContext().display
            // Multiplication comes before division in integer math: a 1920-pixel display gives
            // 1920 * 2 / 5 = 768 pixels.
            params.width = display!!.width * 2 / 5
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AddDialogFragment()
    }
}
