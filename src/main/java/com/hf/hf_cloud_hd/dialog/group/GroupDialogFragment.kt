/*
 * Shows a dialog for typing a group name, used both for creating a group and for renaming one.
 * When param1 equals "edit_flag", the title texts switch to rename wording and the field is
 * prefilled with the current name from param2. Submit rejects a blank name and an unchanged name.
 * Otherwise it hands the trimmed text to the listener's setOnLoad and leaves closing the dialog to
 * the caller. Every dismissal is forwarded to the listener's onDismiss.
 */
package com.hf.hf_cloud_hd.dialog.group

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.core.content.ContextCompat
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentCreateGroupDialogBinding
import com.zw.mvpbase.util.ToastUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class GroupDialogFragment : DialogFragment() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * If no listener is set, submit and dismiss events are silently dropped.
     */
    internal var listeners: OnListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCreateGroupDialogBinding.inflate(layoutInflater)

        // Kotlin's equals on a nullable String returns false for null, so missing arguments give
        // the create layout.
        if (param1.equals("edit_flag")) {
            binding.apply {
                tvSubmit.text = getString(R.string.commit)
                titleTextView.text = getString(R.string.update_group_str)
                titleText.text = getString(R.string.update_group_name)
                arguments?.let {
                    // param2 is read only in edit mode, so in create mode it stays null and the
                    // unchanged-name check can never match.
                    param2 = it.getString(ARG_PARAM2)
                }
                editTextView.setText(param2)
            }
        }
        binding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The name is trimmed before every check, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(binding.editTextView.text.toString().trim())) {
                    ToastUtils.showTips(R.string.enter_group_name)
                    return
                }

                // The comparison uses trimmed text. If the original name is "A" and the user types
                // " A ", this shows the no-change toast.
                if (binding.editTextView.text.toString().trim() == param2) {
                    ToastUtils.showTips("当前无修改")
                    return
                }

                // The field loses focus before the name is passed to the listener.
                binding.editTextView.clearFocus()
                listeners?.setOnLoad(binding.editTextView.text.toString().trim())
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.apply {
            setBackgroundDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bg_shape_10_color9
                )
            })
            setWindowAnimations(R.style.bottomToTopAnim)
            attributes.let {
                val windows = requireContext().display
                // The width is 2/5 of the display width, for example 768 on a 1920-wide display,
                // and the height wraps the content.
                it.width = windows!!.width * 2 / 5
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
                attributes = it
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listeners?.onDismiss()
    }

    interface OnListener {
        fun onDismiss()
        fun setOnLoad(editStr: String)
    }

    fun setListener(onListeners: OnListener) {
        this.listeners = onListeners
    }

}
