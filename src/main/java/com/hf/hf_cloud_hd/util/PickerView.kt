/*
 * Draws a vertical wheel of strings centred on selectedIndex and moves it with drag gestures.
 * Dragging adds to moveOffset. shiftRows turns each half-row of offset into a change of
 * selectedIndex, so the offset stays within about half a row. onDraw places up to nine rows around
 * the centre, shifted by that offset. On lift, settle animates the remaining offset back to zero
 * and reports the selected string at once. indexAt maps any row position into the list and wraps
 * when looping is on.
 */
package com.hf.hf_cloud_hd.util

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 滚轮选择器：一列文字，中间一行为选中项，上下各项随距离变小变淡。手指拖动滚动，松手后停到最近的一项并
 * 通过 OnSelectListener 报告；setCanScrollLoop(true) 时首尾相接。
 */
class PickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSelectListener {
        fun onSelect(view: View, selected: String)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dataList = ArrayList<String>()
    private var selectedIndex = 0
    private var listener: OnSelectListener? = null
    private var canScroll = true
    private var canScrollLoop = true
    private var canShowAnim = true

    /**
     * 拖动中内容相对选中项的偏移（像素，向下为正）
     */
    private var moveOffset = 0f
    private var lastY = 0f
    private var animator: ValueAnimator? = null

    private val textColor = Color.parseColor("#333333")
    private val maxTextSize = 18 * resources.displayMetrics.scaledDensity
    private val minTextSize = 12 * resources.displayMetrics.scaledDensity

    init {
        paint.textAlign = Paint.Align.CENTER
        paint.color = textColor
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    fun setDataList(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        // Keeps the old selection if it still fits and otherwise clamps it to the last item. An
        // empty list gives 0, which drawing and touch handling never read because they return
        // early.
        selectedIndex = selectedIndex.coerceIn(0, (dataList.size - 1).coerceAtLeast(0))
        moveOffset = 0f
        invalidate()
    }

    fun setSelected(index: Int) {
        if (index in dataList.indices) {
            // Cancels a running settle animation first; otherwise its updates would keep writing
            // moveOffset after it is reset.
            animator?.cancel()
            selectedIndex = index
            moveOffset = 0f
            invalidate()
        }
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun setCanScrollLoop(canLoop: Boolean) {
        canScrollLoop = canLoop
        invalidate()
    }

    fun setCanShowAnim(canShowAnim: Boolean) {
        this.canShowAnim = canShowAnim
    }

    /**
     * 一行的高度：视图高度的七分之一
     */
    private fun itemHeight(): Float = (height / 7f).coerceAtLeast(1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList.isEmpty()) {
            return
        }
        val itemHeight = itemHeight()
        val centerY = height / 2f
        val rows = 4
        for (i in -rows..rows) {
            val index = indexAt(selectedIndex + i) ?: continue
            val y = centerY + i * itemHeight + moveOffset
            // With a 700 px view, itemHeight is 100. A row at i = 2 with no offset is then 200 px
            // from the centre, giving distance 0.5 and scale 0.5: text size 15 sp, halfway between
            // 12 and 18, and alpha 255 * 0.625 = 159.
            val distance = abs(y - centerY) / (rows * itemHeight)
            val scale = (1f - distance).coerceIn(0f, 1f)
            paint.textSize = minTextSize + (maxTextSize - minTextSize) * scale
            paint.alpha = (255 * (0.25f + 0.75f * scale)).toInt()
            // Moves the baseline by half of ascent plus descent so the glyphs are centred on y
            // rather than sitting on it.
            val baseline = y - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(dataList[index], width / 2f, baseline, paint)
        }
    }

    /**
     * 第 position 项在列表中的下标；不循环时越界为 null
     */
    private fun indexAt(position: Int): Int? {
        val size = dataList.size
        return when {
            position in 0 until size -> position
            // The double modulo keeps negative positions in range: with 5 items, position -1 gives
            // ((-1 % 5) + 5) % 5 = 4, the last item.
            canScrollLoop && size > 0 -> ((position % size) + size) % size
            else -> null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canScroll || dataList.isEmpty()) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // The offset grows downward with the finger; lastY is updated on each move so each
                // event adds only its own delta.
                moveOffset += event.y - lastY
                lastY = event.y
                shiftRows()
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle()
        }
        return true
    }

    /**
     * 偏移超过半行时换选中项，不循环时停在首尾
     */
    private fun shiftRows() {
        val itemHeight = itemHeight()
        // Dragging down by more than half a row brings the previous item to the centre: with
        // itemHeight 100 and offset 130, the selection moves up one and the offset becomes 30.
        while (moveOffset > itemHeight / 2) {
            if (!canScrollLoop && selectedIndex == 0) {
                // Without looping, the first item holds the drag at half a row, so the selection
                // cannot move before index 0.
                moveOffset = moveOffset.coerceAtMost(itemHeight / 2)
                return
            }
            selectedIndex = indexAt(selectedIndex - 1) ?: 0
            moveOffset -= itemHeight
        }
        while (moveOffset < -itemHeight / 2) {
            if (!canScrollLoop && selectedIndex == dataList.size - 1) {
                moveOffset = moveOffset.coerceAtLeast(-itemHeight / 2)
                return
            }
            selectedIndex = indexAt(selectedIndex + 1) ?: (dataList.size - 1)
            moveOffset += itemHeight
        }
    }

    private fun settle() {
        if (canShowAnim && moveOffset != 0f) {
            animator = ValueAnimator.ofFloat(moveOffset, 0f).apply {
                // The duration scales with the remaining distance at 200 ms per full row, with a
                // floor of 50 ms: 30 px left with 100 px rows gives 60 ms.
                duration = (abs(moveOffset) / itemHeight() * 200).roundToInt().toLong().coerceAtLeast(50)
                addUpdateListener {
                    moveOffset = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            moveOffset = 0f
            invalidate()
        }
        // The listener is told at lift time, before any animation ends; shiftRows has already
        // fixed the selection.
        listener?.onSelect(this, dataList[selectedIndex])
    }
}
