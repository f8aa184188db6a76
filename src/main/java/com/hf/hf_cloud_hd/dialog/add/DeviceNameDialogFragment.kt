/*
 * Shows one text-entry dialog in two modes chosen by param1. In name_up it collects a device name
 * and then opens DeviceGpsDialogFragment. In cycle_up it presets and checks a numeric collection
 * cycle and then opens DeviceSlaveDialogFragment. Each step writes its value into the
 * AddDeviceModeResponse received under param2 and passes that object on to the next dialog as an
 * argument. topTextView just closes the dialog, and onStart sizes it to two fifths of the display
 * width.
 */
package com.hf.hf_cloud_hd.dialog.add

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentDeviceNameDialogBinding
import com.hf.hf_cloud_hd.dialog.slave.DeviceSlaveDialogFragment
import com.hf.hf_cloud_hd.network.response.AddDeviceModeResponse
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.ToastUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DeviceNameDialogFragment : DialogFragment() {
    private var param1: String? = null
    private var addDeviceModeResponse: AddDeviceModeResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            // Both submit branches need this response, since they dereference it with !!.
            addDeviceModeResponse = arguments?.getSerializable(ARG_PARAM2) as AddDeviceModeResponse?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentDeviceNameDialogBinding.inflate(layoutInflater)

        // Only cycle_up changes the layout here; name_up keeps the layout's own title and input
        // type. A null param1 matches neither mode, so submit then does nothing past the
        // double-click check.
        if (param1.equals("cycle_up")) {
            binding.titleText.text = getString(R.string.set_collection_cycle)
            binding.editTextView.setText("20")
            binding.editTextView.inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.topTextView.setOnClickListener(onClickView(binding))
        binding.tvSubmit.setOnClickListener(onClickView(binding))

        return binding.root
    }

    private fun onClickView(binding: FragmentDeviceNameDialogBinding): View.OnClickListener? {
        return View.OnClickListener { v ->
            when (v) {
                binding.topTextView -> {
                    dismiss()
                }

                binding.tvSubmit -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }

                    // A blank or whitespace-only name is rejected with a tip before anything is
                    // stored.
                    if (param1.equals("name_up")) {
                        if (TextUtils.isEmpty(binding.editTextView.text.toString().trim())) {
                            ToastUtils.showTips(R.string.device_rename)
                            return@OnClickListener
                        }
                        addDeviceModeResponse!!.name = binding.editTextView.text.toString().trim()
                        // Only param2 is passed, so the GPS dialog gets no start point and falls
                        // back to the device location.
                        val dialogFragment = DeviceGpsDialogFragment()
                        dialogFragment.apply {
                            arguments = Bundle().apply {
                                putSerializable(ARG_PARAM2, addDeviceModeResponse)
                            }

                        }
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(dialogFragment, "device_gps")
                        ft.commit()
                    } else if (param1.equals("cycle_up")) {
                        if (TextUtils.isEmpty(binding.editTextView.text.toString().trim())) {
                            ToastUtils.showTips(getString(R.string.set_collection_cycle))
                            return@OnClickListener
                        }
                        val secondNum = binding.editTextView.text.toString().trim().toIntOrNull()
                        // Accepts whole numbers from 20 to 900 inclusive. 20 and 900 pass, while
                        // 19, 901 and non-integer text such as 1.5 are rejected before the
                        // response is touched.
                        if (secondNum == null || secondNum < 20 || secondNum > 900) {
                            ToastUtils.showTips("该值设置范围为20(包含)~900(包含)")
                            return@OnClickListener
                        }
                        // The text has already been shown to parse, so toInt here gives the same
                        // value as secondNum.
                        addDeviceModeResponse!!.cycle = binding.editTextView.text.toString().trim().toInt()
                        val deviceSlaveDialogFragment = DeviceSlaveDialogFragment()
                        deviceSlaveDialogFragment.apply {
                            arguments = Bundle().apply {
                                // The response and the device_slave mode string go to
                                // DeviceSlaveDialogFragment under this file's param2 and param1
                                // keys.
                                putSerializable(ARG_PARAM2, addDeviceModeResponse)
                                putString(ARG_PARAM1, "device_slave")
                            }

                        }
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(deviceSlaveDialogFragment, "device_slave")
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
            it.setWindowAnimations(R.style.bottomToTopAnim)
            val params = it.attributes
            val display = requireContext().display
            // Integer math: a 1920-pixel display gives 1920 * 2 / 5 = 768 pixels.
            params.width = display!!.width * 2 / 5
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }
}
