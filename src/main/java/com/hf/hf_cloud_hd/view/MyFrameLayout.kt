/*
 * Paints a 12 × 12 grid of thick dashed lines across the layout's full size and splits each cell
 * into 5 × 5 thin dashed rectangles. Every constructor calls init to set up the two paints, and
 * setPaintColor swaps their colors and redraws.
 */
package com.hf.hf_cloud_hd.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zw.mvpbase.R

class MyFrameLayout : FrameLayout {
    constructor(context: Context) : super(context){
        init(context)
    }
    /**
     * paint strokes the grid lines (4 px, 14 on, 14 off); paints strokes the small cells (1 px, 10
     * on, 10 off).
     */
    private val paint = Paint()
    private val paints = Paint()
    /**
     * Property initializers run before any secondary constructor body, so both paints exist when
     * init is called.
     */
    private fun init(ctx:Context){
        // 初始化画笔
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(ctx, R.color.cl_999999)
        paint.strokeWidth = 4f
        // 设置样式为虚线
        paint.pathEffect = DashPathEffect(floatArrayOf(14f, 14f), 0f)
        paints.style = Paint.Style.STROKE
        paints.color = ContextCompat.getColor(ctx, R.color.cl_cccccc)
        paints.strokeWidth = 1f
        paints.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        // A 600 × 480 view gives 50 × 40 cells and 10 × 8 small cells.
        val cellWidth = w / 12
        val cellHeight = h / 12

        // The range 0..12 is inclusive, so 13 lines run each way and the last ones lie on the
        // right and bottom edges.
        for (i in 0..12) {
            // 水平线
            canvas.drawLine(0f, i * cellHeight, w, i * cellHeight, paint)
            // 垂直线
            canvas.drawLine(i * cellWidth, 0f, i * cellWidth, h, paint)
        }

        // The 3600 rectangles are drawn after the lines, so the thin dashes lie over the thick
        // ones.
        for (i in 0 until 12) {
            for (j in 0 until 12) {
                val smallCellWidth = cellWidth / 5
                val smallCellHeight = cellHeight / 5
                val startX = i * cellWidth
                val startY = j * cellHeight

                for (k in 0 until 5) {
                    for (l in 0 until 5) {
                        val left = startX + k * smallCellWidth
                        val top = startY + l * smallCellHeight
                        val right = left + smallCellWidth
                        val bottom = top + smallCellHeight
                        canvas.drawRect(left, top, right, bottom, paints)
                    }
                }
            }
        }
    }

    /**
     * Both arguments are color resource IDs resolved through ContextCompat, not ARGB values.
     */
    public fun setPaintColor(gridColor:Int, fillColor: Int) {
        this.paint.color = ContextCompat.getColor(context, gridColor)
        this.paints.color = ContextCompat.getColor(context, fillColor)
        invalidate()
    }

}
