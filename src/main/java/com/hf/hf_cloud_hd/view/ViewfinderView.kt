package com.hf.hf_cloud_hd.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.hf.hf_cloud_hd.R
import kotlin.math.min

/**
 * 扫码取景框：框外遮罩，框线和四角，框内一条上下往复的扫描线，框下方一行提示文字
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val frame = Rect()

    private var maskColor = Color.parseColor("#60000000")
    private var frameColor = Color.parseColor("#7F1FB3E2")
    private var cornerColor = Color.parseColor("#1FB3E2")
    private var laserColor = Color.parseColor("#1FB3E2")
    private var frameRatio = 0.625f
    private var labelText: String? = null
    private var animationDelay = 20L

    /**
     * 扫描线在框内的位置（距框顶的像素）
     */
    private var laserOffset = 0

    init {
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.WHITE
        textPaint.textSize = 14 * resources.displayMetrics.scaledDensity
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView)
            maskColor = a.getColor(R.styleable.ViewfinderView_maskColor, maskColor)
            frameColor = a.getColor(R.styleable.ViewfinderView_frameColor, frameColor)
            laserColor = a.getColor(R.styleable.ViewfinderView_laserColor, laserColor)
            frameRatio = a.getFloat(R.styleable.ViewfinderView_frameRatio, frameRatio)
            labelText = a.getString(R.styleable.ViewfinderView_labelText)
            textPaint.color = a.getColor(R.styleable.ViewfinderView_labelTextColor, textPaint.color)
            textPaint.textSize = a.getDimension(R.styleable.ViewfinderView_labelTextSize, textPaint.textSize)
            animationDelay = a.getInt(R.styleable.ViewfinderView_scannerAnimationDelay, animationDelay.toInt()).toLong()
            a.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = (min(w, h) * frameRatio).toInt()
        val left = (w - size) / 2
        val top = (h - size) / 2
        frame.set(left, top, left + size, top + size)
        laserOffset = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frame.isEmpty) {
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        paint.style = Paint.Style.FILL
        paint.color = maskColor
        canvas.drawRect(0f, 0f, w, frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), w, frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), w, h, paint)

        val density = resources.displayMetrics.density
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density
        paint.color = frameColor
        canvas.drawRect(frame, paint)

        // 四角：每角两条短粗线
        paint.style = Paint.Style.FILL
        paint.color = cornerColor
        val length = frame.width() / 10f
        val thick = 4 * density
        val l = frame.left.toFloat()
        val t = frame.top.toFloat()
        val r = frame.right.toFloat()
        val b = frame.bottom.toFloat()
        canvas.drawRect(l, t, l + length, t + thick, paint)
        canvas.drawRect(l, t, l + thick, t + length, paint)
        canvas.drawRect(r - length, t, r, t + thick, paint)
        canvas.drawRect(r - thick, t, r, t + length, paint)
        canvas.drawRect(l, b - thick, l + length, b, paint)
        canvas.drawRect(l, b - length, l + thick, b, paint)
        canvas.drawRect(r - length, b - thick, r, b, paint)
        canvas.drawRect(r - thick, b - length, r, b, paint)

        paint.color = laserColor
        val laserY = t + laserOffset
        canvas.drawRect(l + thick, laserY, r - thick, laserY + 2 * density, paint)

        labelText?.let {
            canvas.drawText(it, w / 2f, b + 2 * textPaint.textSize, textPaint)
        }

        laserOffset += (2 * density).toInt().coerceAtLeast(1)
        if (laserOffset >= frame.height() - thick) {
            laserOffset = 0
        }
        postInvalidateDelayed(animationDelay, frame.left, frame.top, frame.right, frame.bottom)
    }
}
