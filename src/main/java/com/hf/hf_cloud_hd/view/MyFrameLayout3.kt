/*
 * Draws the same dashed 12 × 12 grid with 5 × 5 subcells as MyFrameLayout. Both paints take the
 * albumTransparent color, and there is no setter, so the colors are fixed once a constructor has
 * run.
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

class MyFrameLayout3 : FrameLayout {
    constructor(context: Context) : super(context){
        init(context)
    }
    /**
     * paint draws the grid lines at 4 px with 14/14 dashes; paints draws the subcell outlines at 1
     * px with 10/10 dashes.
     */
    private val paint = Paint()
    private val paints = Paint()
    /**
     * Each constructor calls this after super; the property initializers have already created both
     * paints.
     */
    private fun init(ctx:Context){
        // 初始化画笔
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(ctx, R.color.albumTransparent)
        paint.strokeWidth = 4f
        // 设置样式为虚线
        paint.pathEffect = DashPathEffect(floatArrayOf(14f, 14f), 0f)
        paints.style = Paint.Style.STROKE
        paints.color = ContextCompat.getColor(ctx, R.color.albumTransparent)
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

        // 画 12×12 网格
        val w = width.toFloat()
        val h = height.toFloat()
        // Cell size scales with the view: 360 × 240 gives 30 × 20 cells, and each subcell is then
        // 6 × 4.
        val cellWidth = w / 12
        val cellHeight = h / 12

        // 画26条线
        for (i in 0..12) {
            // 水平线
            canvas.drawLine(0f, i * cellHeight, w, i * cellHeight, paint)
            // 垂直线
            canvas.drawLine(i * cellWidth, 0f, i * cellWidth, h, paint)
        }

        // 画144个格子
        for (i in 0 until 12) {
            for (j in 0 until 12) {
                // 每个格子内的小格子 5×5
                val smallCellWidth = cellWidth / 5
                val smallCellHeight = cellHeight / 5
                // This is the origin of cell (i, j); the subcells' outer edges coincide with the
                // grid lines drawn earlier, so the thin dashes are painted over the thick ones.
                val startX = i * cellWidth
                val startY = j * cellHeight

                for (k in 0 until 5) {
                    for (l in 0 until 5) {
                        val left = startX + k * smallCellWidth
                        val top = startY + l * smallCellHeight
                        val right = left + smallCellWidth
                        val bottom = top + smallCellHeight
                        // 画虚线框
                        canvas.drawRect(left, top, right, bottom, paints)
                    }
                }
            }
        }
    }
}
