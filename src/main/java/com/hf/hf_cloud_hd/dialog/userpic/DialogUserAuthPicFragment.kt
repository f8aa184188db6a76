/*
 * Shows a bottom sheet offering album or camera as an image source, hands the choice to
 * ProcessImageUtil, and passes the picked image, compressed by Luban, to an OnLodeListener. The
 * option rows and their dividers are built in code from a string-resource array, and each row's
 * tag holds its resource id so one click handler can tell them apart. The fragment reads an int
 * "param1" from its arguments in onCreate, and any value other than -1 makes initImageUtil set
 * fixed size values on the image utility. The listener is set through setsOnItemClickListener or
 * the listeners field, and it is also told when the dialog is dismissed.
 */
package com.hf.hf_cloud_hd.dialog.userpic

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.DialogStringArrayBinding
import com.hf.hf_cloud_hd.util.pick.ImageResultCallback
import com.hf.hf_cloud_hd.util.pick.ProcessImageUtil
import com.zw.mvpbase.util.DisplayUtil

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class DialogUserAuthPicFragment : DialogFragment() {
    /**
     * Receives the picked file and the dismiss event; while null, both are dropped.
     */
    var listeners: OnLodeListener? = null
    /**
     * Stays -1 when "param1" is absent, which leaves the image utility unconfigured.
     */
    private var mTag = -1
    private val stringArray = intArrayOf(R.string.alumb, R.string.camera)
    private var mImageUtil: ProcessImageUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be set: getInt falls back to -1 for a missing key, but a null bundle
        // makes the !! throw.
        mTag = arguments?.getInt("param1", -1)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogStringBinding = DialogStringArrayBinding.inflate(layoutInflater)
        val itemListener = View.OnClickListener {
            // Any row whose tag is not the camera string id, here the album row, opens the album.
            // Dismissing right after fires onDismiss, while the image arrives later through the
            // callback set in initImageUtil.
            if (it.tag == R.string.camera) {
                mImageUtil?.getImageByCamera()
            } else {
                mImageUtil?.getImageByAlumb(true)
            }
            dialog?.dismiss()
        }

        // Builds album row, one divider, camera row; the divider check skips the last index so no
        // line trails the final row.
        repeat(stringArray.size) {
            val textView = TextView(context)
            textView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(requireContext(), 50f)
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.zw.mvpbase.R.color.background_color4
                )
            )
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER
            textView.setText(stringArray[it])
            textView.tag = stringArray[it]
            textView.setOnClickListener(itemListener)
            dialogStringBinding.container.addView(textView)

            if (it != stringArray.size - 1) {
                val view = View(context)
                view.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dip2px(requireContext(), 1f)
                )
                view.setBackgroundColor(-0xa0a0b)
                dialogStringBinding.container.addView(view)
            }
        }

        dialogStringBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Runs on every view creation, so a recreated view gets a fresh ProcessImageUtil and
        // callback.
        initImageUtil()
        return dialogStringBinding.root
    }

    private fun initImageUtil() {
        // 初始化ImageUtil
        mImageUtil = ProcessImageUtil(activity)
        // Only when the caller passed a tag are the values 5, 3, 600 and 300 handed to the
        // utility; with -1 none of these setters run.
        if (mTag != -1) {
            mImageUtil?.setX(5)
            mImageUtil?.setY(3)
            mImageUtil?.setWidth(600)
            mImageUtil?.setHeight(300)
        }
        mImageUtil?.setImageResultCallback(object : ImageResultCallback {

            override fun beforeCamera() {}

            override fun onSuccess(imgFile: File?) {
                // A null file is ignored, so the listener hears nothing in that case.
                imgFile?.let {
                    Luban.with(StartApp.application.applicationContext).load(it)
                        // < 100k
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File) {
                                listeners?.userLoadData(file)
                            }

                            // On a compression error the original, uncompressed file goes to the
                            // listener instead.
                            override fun onError(e: Throwable) {
                                listeners?.userLoadData(it)
                            }
                        })
                        .launch()
                }
            }

            // Failures are dropped; the listener gets no call.
            override fun onFailure() {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // Back press and outside touch cannot close the sheet, leaving the cancel button or an
            // item tap as the ways out.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.bottomToTopAnim)
            // Full width, content height and pinned to the bottom edge, so the sheet sits along
            // the bottom of the screen.
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listeners?.onDismiss()
    }

    interface OnLodeListener {
        fun userLoadData(file: File)
        fun onDismiss()
    }

    /**
     * Same effect as assigning listeners directly; passing null stops all callbacks.
     */
    fun setsOnItemClickListener(listener: OnLodeListener?) {
        listeners = listener
    }

}
