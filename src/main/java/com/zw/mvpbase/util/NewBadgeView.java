/*
 * A badge view that sizes itself around optional text drawn in one colour; its own code draws no
 * background. onMeasure sets the paint's text size and shrinks it while the text is too wide for
 * the maximum width. It then takes width from the text bounds and height from a cached digit
 * height plus padding. onDraw centres the text with that same paint, so it relies on measurement
 * having run first, and null text measures as zero and draws nothing.
 */
package com.zw.mvpbase.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zw.mvpbase.R;

/**
 * <b>ClassName:</b> NewBadgeView <br>
 * <b>Description:</b> 可以根据内容自适应大小的红点View <br>
 */

public class NewBadgeView extends View {

    private String text;
    private Paint mPaint;

    //最大宽度
    private float maxWidth;
    //最小宽度
    private float minWidth;

    //默认尺寸
    private float defaultTextSize;
    private float defaultTextHeight;

    public NewBadgeView(Context context) {
        this(context, null);
    }

    public NewBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Fits the wanted size to the parent spec: EXACTLY uses the spec size, AT_MOST takes the
     * smaller one (wanted 40, spec 30 gives 30), and UNSPECIFIED keeps the wanted size.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            //表示的是精确的尺寸,当我们将控件的layout_width或layout_height指定为具体数值时 如android:layout_width=”50dp”，或者为FILL_PARENT是，都是控件大小已经确定的情况，都是精确尺寸
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
                //最大可以为specSize的值
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, size);
                break;
            //父容器没有对当前View有任何限制，当前View可以任意取尺寸
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
        }
        return result;
    }

    private void init(AttributeSet attrs) {
        // maxWidth and minWidth stay 0 unless set, and 0 turns their rules off in onMeasure.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NewBadgeView);
        //默认为12dp
        defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // Text colour defaults to opaque white.
        int textColor = 0xFFFFFFFF;
        //把自定义属性的值取出来
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.NewBadgeView_maxWidth) {
                maxWidth = typedArray.getDimension(index, maxWidth);
            } else if (index == R.styleable.NewBadgeView_minWidth) {
                minWidth = typedArray.getDimension(index, minWidth);
            } else if (index == R.styleable.NewBadgeView_textSize) {
                defaultTextSize = typedArray.getDimension(index, defaultTextSize);
            } else if (index == R.styleable.NewBadgeView_textColor) {
                textColor = typedArray.getColor(index, textColor);
            } else if (index == R.styleable.NewBadgeView_text) {
                text = typedArray.getString(index);
            }
        }
        typedArray.recycle();
        //创建画笔
        mPaint = new Paint();
        //设置画笔颜色
        mPaint.setColor(textColor);
        //设置抗锯齿
        mPaint.setAntiAlias(true);
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null != getText()) {
            //字体的上下左右顶点
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            //上下居中
            Rect rect = new Rect();
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.getTextBounds(text, 0, text.length(), rect);
            // ascent is negative, so subtracting it adds the font's height above the baseline;
            // half of this sum, halved again below, moves the baseline down from the view's
            // centre.
            float reduceH = (rect.height() - fontMetrics.ascent - fontMetrics.descent) / 2;
            int baseline = (int) (getHeight() / 2 + reduceH / 2);
            //左右居中
            int centerX = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
            canvas.drawText(getText(), centerX, baseline, mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String desiredWidth = getText();
        if (desiredWidth == null) {
            //没有文本，宽高为0
            setMeasuredDimension(
                    getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));
        } else {
            //文本宽度
            mPaint.setTextSize(defaultTextSize);
            // Each pass starts from the configured size, so a shrink from an earlier pass is
            // undone before measuring again.
            float tempWidth = mPaint.measureText(desiredWidth);
            // Measured once from the glyph "1" and kept, so height never follows later text or
            // size changes.
            if (defaultTextHeight == 0) {
                Rect rect = new Rect();
                mPaint.getTextBounds("1", 0, 1, rect);
                defaultTextHeight = rect.height();
            }
            //文本宽度最大时，文本大小要缩小
            if (maxWidth != 0) {
                // Shrinks by one pixel per step until the text fits inside maxWidth less
                // horizontal padding, stopping after the step that takes the size below 10 even if
                // it still does not fit.
                while (true) {
                    if (maxWidth - getPaddingLeft() - getPaddingRight() >= tempWidth)
                        break;
                    mPaint.setTextSize(mPaint.getTextSize() - 1);
                    tempWidth = mPaint.measureText(desiredWidth);
                    if (mPaint.getTextSize() < 10) {
                        break;
                    }
                }
            }
            float textHeight = defaultTextHeight;
            Rect boundsRect = new Rect();
            mPaint.getTextBounds(desiredWidth, 0, desiredWidth.length(), boundsRect);

            // Width comes from the glyph bounds, not from the measureText advance used for
            // fitting.
            int viewW = (int) boundsRect.width() + getPaddingLeft() + getPaddingRight();
            int viewH = (int) (textHeight + getPaddingTop() + getPaddingBottom());
            //文本宽度最小时，背景要缩放
            if (minWidth != 0) {
                int tempMinWidth = (int) minWidth;
                // Short text grows to minWidth and height is raised to minWidth too, giving a
                // square; height is left alone when width already reaches minWidth.
                if (viewW < minWidth) {
                    viewW = tempMinWidth;
                    if (viewH < minWidth) {
                        viewH = tempMinWidth;
                    }
                }
            }
            // Parent constraints are applied last, so an exact size from layout wins over the text
            // size.
            viewW = getDefaultSize(viewW, widthMeasureSpec);
            viewH = getDefaultSize(viewH, heightMeasureSpec);
            setMeasuredDimension(viewW, viewH);

        }
    }

    /**
     * Size depends on the text, so layout is requested before redrawing; null text collapses the
     * view under non-exact specs.
     */
    public void setText(String desiredWidth) {
        this.text = desiredWidth;
        requestLayout();
        invalidate();
    }
}
