package com.hf.hf_cloud_hd.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.hf.hf_cloud_hd.R

/**
 * 按宽度定高的 FrameLayout：高度 = 宽度 × mfl_ratio + mfl_offestY（默认为正方形）
 */
class MyFrameLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ratio = 1f
    private var offsetY = 0

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout2)
            ratio = a.getFloat(R.styleable.MyFrameLayout2_mfl_ratio, ratio)
            offsetY = a.getDimensionPixelOffset(R.styleable.MyFrameLayout2_mfl_offestY, offsetY)
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width * ratio).toInt() + offsetY
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
