/*
 * Shows a centered QR-scan dialog whose scanner view reports decoded text, which must be a
 * four-character head and a ten-character body split by a hyphen before it is passed on. A valid
 * code goes to the registered OnLoadDataListener through onLoadData and closes the dialog, while
 * an invalid one raises a tip and leaves the dialog open for another scan. text2 calls the
 * listener's onEditViewShow and closes; text1 only closes. setOnLoadDataListener must be called
 * first, because with no listener the callbacks do nothing while dismiss still runs.
 */
package com.hf.hf_cloud_hd.dialog.scan

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentScanDialogBinding
import com.hf.hf_cloud_hd.view.QRCodeScannerSurfaceView
import com.zw.mvpbase.util.ToastUtils
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt

class ScanDialogFragment : DialogFragment() {
    /**
     * Single receiver for scan and text2 events; stays null until setOnLoadDataListener is called.
     */
    private var listeners: OnLoadDataListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        val binding =FragmentScanDialogBinding.inflate(layoutInflater)
        binding.qrCodeView.setDelegate(object :QRCodeScannerSurfaceView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                //结果回调
                if(result?.isEmpty() == true)
                {//没有数据
                    ToastUtils.showTips(R.string.no_device)
                    return
                }
                // A null or hyphen-free result is dropped without a tip, and the dialog stays
                // open.
                if(result == null || !result.contains("-")){
                    return
                }
                // Trailing empty parts are removed, so "1234-" yields ["1234"] and fails the size
                // check below, while "1234-0123456789" yields two parts that pass both checks;
                // parts after the second are not inspected.
                val dataArray =result.split("-".toRegex()).dropLastWhile { it.isEmpty() }

                if(dataArray.size < 2 || dataArray[0].length!=4)
                {//头部四位
                    ToastUtils.showTips(R.string.no_device)
                    return
                }
                if(dataArray[1].length!=10)
                {//有效数据内容长度
                    ToastUtils.showTips(R.string.no_device)
                    return
                }

                // The whole unsplit string is passed on, not the parts.
                listeners?.onLoadData(result)
                dismiss()
            }

            override fun onScanQRCodeOpenCameraError() {
                //打开相机出错回调
            }

        })
        binding.text2.setOnClickListener {
            listeners?.onEditViewShow()//点击输入事件
            dismiss()
        }
        binding.text1.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            //设置进出动画
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            // The display comes from the context; width is display width times 2/4.5, rounded, so
            // a 1920-pixel display gives 853.
            val size = requireContext().display!!
            //设置宽度
            params.width = (size.width * 2 / 4.5).roundToInt()
            //设置高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            //设置窗口对齐方式
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }
    fun setOnLoadDataListener(listener: ScanDialogFragment.OnLoadDataListener){
        listeners = listener
    }
    interface  OnLoadDataListener {
        fun onEditViewShow()
        fun onLoadData(result:String)
    }
}
