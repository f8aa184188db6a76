/*
 * Small picker with open, close and pulse actions plus cancel. After the fast double-click guard,
 * an action click stores the choice in statusFlag and passes it to the listener set with
 * setsOnItemClickListener. The picker does not close on a choice, so callers dismiss it from their
 * callback; cancel only dismisses. onStart turns off closing by back press or outside touch, makes
 * the window transparent and centered, and sets it to one fifth of the display width.
 */
package com.hf.hf_cloud_hd.dialog.changer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentTypesDialogBinding
import com.zw.mvpbase.util.BtnClickUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TypesDialogFragment : DialogFragment() {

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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val typesDialogFragmentBinding = FragmentTypesDialogBinding.inflate(layoutInflater)
        // All four views get a listener of the same shape, which compares the clicked view with
        // the views of this binding.
        typesDialogFragmentBinding.openText.setOnClickListener(onClickView(typesDialogFragmentBinding) )
        typesDialogFragmentBinding.closeText.setOnClickListener(onClickView(typesDialogFragmentBinding) )
        typesDialogFragmentBinding.pulseText.setOnClickListener(onClickView(typesDialogFragmentBinding) )
        typesDialogFragmentBinding.cancelText.setOnClickListener(onClickView(typesDialogFragmentBinding) )
        return typesDialogFragmentBinding.root
    }

    /**
     * Last chosen action; it is "close" until a click and is overwritten on every action click.
     */
    private var  statusFlag="close"
    private fun onClickView(
        typesDialogFragmentBinding: FragmentTypesDialogBinding
    ): View.OnClickListener=
        View.OnClickListener {
            when (it) {
                typesDialogFragmentBinding.openText -> {
                    if (BtnClickUtils.isFastDoubleClick()){
                        return@OnClickListener
                    }
                    statusFlag="open"
                    // With no listener set, a click changes only statusFlag, and the picker stays
                    // open.
                    listeners?.clickData(statusFlag)

                }
                typesDialogFragmentBinding.closeText -> {
                    if (BtnClickUtils.isFastDoubleClick()){
                        return@OnClickListener
                    }
                    statusFlag="close"
                    listeners?.clickData(statusFlag)
                }
                typesDialogFragmentBinding.pulseText -> {
                    if (BtnClickUtils.isFastDoubleClick()){
                        return@OnClickListener
                    }
                    statusFlag="pulse"
                    listeners?.clickData(statusFlag)
                }
                typesDialogFragmentBinding.cancelText -> {
                    if (BtnClickUtils.isFastDoubleClick()){
                        return@OnClickListener
                    }
                    // Cancel closes without calling the listener, so the opener keeps its current
                    // action.
                    dismiss()
                }
                else -> {}
            }
        }


    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = dialog!!.window
        dialogWindow?.run {
            // Back press and outside touches are disabled, so only cancelText or the caller can
            // close the picker.
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.bottomToTopAnim)//添加窗口动画
            val layoutParams = attributes
            // One fifth of the display width, so 2560 px gives 512; the height follows the
            // content.
            layoutParams.width = requireContext().display!!.width / 5
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT//对话框的高度设置成自动
            layoutParams.gravity = Gravity.CENTER//全局居中
            attributes = layoutParams
        }
    }

    //点击监听
    private var listeners: OnLodeListener? = null

    fun setsOnItemClickListener(listener: OnLodeListener) {
        this.listeners = listener
    }

    interface OnLodeListener {
        fun clickData(statusFlag:String)
    }

}
