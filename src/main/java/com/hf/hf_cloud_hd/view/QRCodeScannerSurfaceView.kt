package com.hf.hf_cloud_hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

/**
 * 扫码预览。这里没有可用的相机：视图一显示就通过 [Delegate.onScanQRCodeOpenCameraError] 报告相机打不开，
 * 不会报告扫码结果。
 */
class QRCodeScannerSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr) {

    interface Delegate {
        fun onScanQRCodeSuccess(result: String?)
        fun onScanQRCodeOpenCameraError()
    }

    private var delegate: Delegate? = null

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
        if (isAttachedToWindow) {
            reportNoCamera()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        reportNoCamera()
    }

    private fun reportNoCamera() {
        post { delegate?.onScanQRCodeOpenCameraError() }
    }
}
