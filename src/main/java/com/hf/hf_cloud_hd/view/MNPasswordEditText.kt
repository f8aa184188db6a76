/*
 * Replaces the normal edit-text drawing with a row of bordered boxes, one per allowed character,
 * and reports the text on every change. The box count comes from a length filter set in the
 * layout, defaulting to 6. That filter then replaces all other filters, so input cannot exceed the
 * boxes. Input is numeric, with no cursor or background.
 */
package com.hf.hf_cloud_hd.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.hf.hf_cloud_hd.R

/**
 * 验证码输入框：每位数字一个方框（位数取 android:maxLength，默认 6），输满时回调 isComplete = true
 */
class MNPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnTextChangeListener {
        fun onTextChange(text: String, isComplete: Boolean)
    }

    private var listener: OnTextChangeListener? = null
    private val maxCount: Int
    private val borderColor: Int
    private val borderSelectedColor: Int
    private val borderRadius: Float
    private val itemMargin: Float
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText)
        borderColor = a.getColor(R.styleable.MNPasswordEditText_psw_border_color, Color.GRAY)
        borderSelectedColor = a.getColor(R.styleable.MNPasswordEditText_psw_border_selected_color, Color.BLACK)
        borderRadius = a.getDimension(R.styleable.MNPasswordEditText_psw_border_radius, dp(4f))
        itemMargin = a.getDimension(R.styleable.MNPasswordEditText_psw_item_margin, dp(8f))
        borderPaint.strokeWidth = a.getDimension(R.styleable.MNPasswordEditText_psw_border_width, dp(1f))
        // Defaults to the text colour the superclass resolved from the layout.
        textPaint.color = a.getColor(R.styleable.MNPasswordEditText_psw_text_color, currentTextColor)
        a.recycle()

        borderPaint.style = Paint.Style.STROKE
        // The digits use the size from android:textSize, read once here.
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.CENTER
        maxCount = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 6
        filters = arrayOf(InputFilter.LengthFilter(maxCount))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from the TextView constructor, before the listener can be set.
        val code = text?.toString() ?: ""
        // isComplete is true exactly when the length equals the box count, which the length filter
        // also makes the longest possible text.
        listener?.onTextChange(code, code.length == maxCount)
        invalidate()
    }

    /**
     * Draws the boxes and the digits instead of the plain text; the box for the next digit gets
     * the selected border.
     */
    override fun onDraw(canvas: Canvas) {
        val code = text?.toString() ?: ""
        // The width left for boxes after the gaps, shared equally: with width 600, 6 boxes and 8
        // px margins, each box is (600 - 40) / 6 ≈ 93.3 px.
        val itemWidth = (width - itemMargin * (maxCount - 1)) / maxCount
        // Insets by half the stroke so the borders are not clipped at the view's edges.
        val half = borderPaint.strokeWidth / 2
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until maxCount) {
            val left = i * (itemWidth + itemMargin)
            rect.set(left + half, half, left + itemWidth - half, height - half)
            // The box at index code.length is the next one to fill; once every box is full none
            // matches, so no box is highlighted.
            borderPaint.color = if (i == code.length) borderSelectedColor else borderColor
            canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint)
            if (i < code.length) canvas.drawText(code[i].toString(), rect.centerX(), baseline, textPaint)
        }
    }
}
