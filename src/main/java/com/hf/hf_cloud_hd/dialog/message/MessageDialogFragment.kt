/*
 * Shows the name and content of a MessageListData passed in the arguments under "message", in a
 * centred window whose size is taken from the display. onCreateView fills the text, and onStart
 * styles the window once the dialog exists. On dismissal the listener set through setListener is
 * notified, if one was set.
 */
package com.hf.hf_cloud_hd.dialog.message

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMessageDialogBinding
import com.hf.hf_cloud_hd.network.response.MessageListData

class MessageDialogFragment : DialogFragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var listeners: OnListener? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMessageDialogBinding.inflate(layoutInflater)
        // The submit button is hidden, so the dialog only displays text.
        binding.editDialogTitle.tvSubmit.visibility = View.GONE
        // If no "message" argument is present, the title and content keep the layout's defaults;
        // if it is present, it is cast to MessageListData.
        val mMessage = arguments?.getSerializable("message")
        if (mMessage != null) {
            binding.editDialogTitle.titleTextView.text = (mMessage as MessageListData).name
            binding.contentTextView.text = (mMessage as MessageListData).content

        }

        return binding.root
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(
                activity?.let { ContextCompat.getDrawable(it,
                    R.drawable.bg_shape_10_color9) }?: null)
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            // Integer arithmetic: on a 1920x1200 display, width is 1920*2/5 = 768 and height is
            // 1200*3/4 = 900.
            params.width = requireContext().display!!.width * 2 / 5
            params.height = requireContext().display!!.height * 3 / 4;
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified only if setListener was called before the dialog was dismissed.
        listeners?.onDismiss()
    }

    fun setListener(_onLL:OnListener){
        listeners = _onLL
    }
    /**
     * Only onDismiss is called from this class.
     */
    interface  OnListener{
        fun setOnLoad(editStr:String,flag:String)
        fun onDismiss()
    }
}
