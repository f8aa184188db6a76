/*
 * Shows a centered single-field edit dialog whose title, hint, input type and length cap are
 * picked by a mode key, prefilled with a starting text, and reports the trimmed entry back. The
 * mode key and starting text come from fragment arguments read in onCreate, so they must be set
 * before the view is built. onCreateView uses them to configure the field and wires the cancel and
 * submit buttons. Submit validates the entry and passes it with the mode key to the registered
 * OnListener; onStart sizes the window, and onDismiss tells the same listener the dialog closed.
 */
package com.hf.hf_cloud_hd.dialog.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.content.DialogInterface
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentEditDialogBinding
import com.zw.mvpbase.util.ToastUtils

class EditDialogFragment : DialogFragment() {
    /**
     * Mode key that selects the field setup and the submit validation; it stays null when no
     * arguments were supplied, and then it matches no branch.
     */
    private var param1: String? = null
    /**
     * Starting text placed in the field; null leaves the field empty.
     */
    private var param2: String? = null
    /**
     * Receiver of the submit and dismiss callbacks; it is held only in this instance, so it has to
     * be set through setListener on the instance that is shown.
     */
    private var listeners: OnListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before onCreateView runs, so both values are ready when the
        // field is configured.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentEditDialogBinding.inflate(layoutInflater)
        binding.editDialogTitle.cancelTextView.visibility = View.VISIBLE
        binding.editDialogTitle.tvSubmit.visibility = View.VISIBLE
        // String?.equals is null-safe, so a null or unknown mode skips every branch and the
        // layout's default title and hint remain.
        if (param1.equals("user_name")) {
            binding.editDialogTitle.titleTextView.text = getString(R.string.set_name_string)
            binding.nameEditTextView.setHint(R.string.new_name_string)
            // Assigning filters replaces any filter set in the layout; here it caps the name at 20
            // characters.
            binding.nameEditTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        } else if (param1.equals("company_name")) {
            binding.editDialogTitle.titleTextView.text = getString(R.string.set_company_string)
            binding.nameEditTextView.setHint(R.string.company_name_string)
            binding.nameEditTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        } else if (param1.equals("real_ids")) {
            binding.editDialogTitle.titleTextView.text = getString(R.string.real_ids_str)
            binding.nameEditTextView.setHint(R.string.edit_id_str)
            // Digits-only keyboard with a cap of 25 characters.
            binding.nameEditTextView.inputType = InputType.TYPE_CLASS_NUMBER
            binding.nameEditTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
        } else if (param1.equals("real_address")) {
            binding.editDialogTitle.titleTextView.text = getString(R.string.real_address_str)
            // No length filter is set for addresses, so only the layout limits their length.
            binding.nameEditTextView.setHint(getString(R.string.real_edit_address))
        } else if (param1.equals("device_name")) {
            binding.editDialogTitle.titleTextView.text = getString(R.string.device_param_str)
            binding.nameEditTextView.setHint(R.string.device_rename)
            binding.nameEditTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        } else if (param1.equals("cycle_up")) {
            binding.editDialogTitle.titleTextView.text = getString(R.string.device_param_str)
            binding.nameEditTextView.setHint(getString(R.string.set_collection_cycle))
            // Integer keyboard with no length cap; the 20 to 900 range is enforced on submit
            // instead.
            binding.nameEditTextView.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (param1.equals("error_name")) {
            binding.editDialogTitle.titleTextView.text = getString(R.string.set_alarm_value)
            binding.nameEditTextView.setHint(getString(R.string.set_alarm_value))
            // Allows a decimal point, so a value such as 12.5 can be typed; no range check follows
            // on submit.
            binding.nameEditTextView.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else if (param1.equals("gps_address_name")) {
            binding.editDialogTitle.titleTextView.text = getString(R.string.device_param_str)
            binding.nameEditTextView.setHint(R.string.set_device_position)
        } else if (param1.equals("monitor")) {
            binding.editDialogTitle.titleTextView.text = "创建图表"
            binding.nameEditTextView.setHint("请输入图表名称")
        }
        // The prefill runs after the filters are set, so a longer starting text is cut to the cap,
        // e.g. a 30-character name shows only its first 20.
        binding.nameEditTextView.setText(param2)
        binding.editDialogTitle.cancelTextView.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.editDialogTitle.tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Message toasted when the field is empty; it repeats the mode's hint, and modes
                // not listed here leave it unset.
                var str = ""
                if (param1.equals("user_name")) {
                    str = getString(R.string.new_name_string)
                } else if (param1.equals("company_name")) {
                    str = getString(R.string.company_name_string)
                } else if (param1.equals("monitor")) {
                    str = "请输入图表名称"
                } else if (param1.equals("real_ids")) {
                    str = getString(R.string.edit_id_str)
                } else if (param1.equals("real_address")) {
                    str = getString(R.string.real_edit_address)
                } else if (param1.equals("device_name")) {
                    str = getString(R.string.device_rename)
                } else if (param1.equals("cycle_up")) {
                    str = getString(R.string.set_collection_cycle)
                    // Empty input in this mode is rejected here, before the numeric parse.
                    if (TextUtils.isEmpty(binding.nameEditTextView.text.toString().trim())){
                        ToastUtils.showTips(str)
                        return
                    }
                    // Anything that does not parse as an Int, including digit strings beyond Int
                    // range, becomes 0 and so fails the range check.
                    val times = binding.nameEditTextView.text.toString().trim().toIntOrNull() ?: 0
                    // The range is inclusive: 20 and 900 pass, while 19 or 901 are rejected with a
                    // tip and the dialog stays open.
                    if (times < 20 || times > 900) {
                        ToastUtils.showTips("该值设置范围为20(包含)~900(包含)")
                        return
                    }
                }
                // Common empty check for every mode, run after the cycle-specific one; because of
                // trim, a whitespace-only entry counts as empty.
                if (TextUtils.isEmpty(binding.nameEditTextView.text.toString().trim())) {
                    ToastUtils.showTips(str)
                    return
                }
                // The dialog is not dismissed on success; closing it after a valid submit is left
                // to the listener.
                binding.nameEditTextView.clearFocus()
                // With a null mode key the listener is not called, even when text is present.
                param1?.let {
                    listeners?.setOnLoad(
                        binding.nameEditTextView.text.toString().trim(),
                        it
                    )
                }
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Assumes the fragment is shown as a dialog; with no dialog the !! throws.
        val dialog = dialog!!
        val window: Window? = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.bg_shape_10_color9
                    )
                }
            )
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            // Width is two fifths of the display width in integer pixels, e.g. 1920 gives 2*1920/5
            // = 768.
            params.width = 2 * requireContext().display!!.width / 5
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            // Reassigning the attributes is what applies the width, height and gravity changes to
            // the window.
            window.attributes = params
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal: from the cancel button, from a listener calling dismiss, or
        // from the user closing the dialog.
        listeners?.onDismiss()
    }

    /**
     * setOnLoad receives the trimmed entry and the mode key it was entered for; onDismiss follows
     * every close.
     */
    interface OnListener {
        fun setOnLoad(editStr: String, flag: String)
        fun onDismiss()
    }


    fun setListener(onListeners: OnListener) {
        listeners = onListeners
    }

}
