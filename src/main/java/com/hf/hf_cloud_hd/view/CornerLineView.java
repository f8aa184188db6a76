/*
 * Draws an L-shaped bracket in each of the four corners of the view, each made of a horizontal and
 * a vertical stroke. The two-argument constructor reads color, stroke thickness and arm length
 * from XML attributes and then calls init, which derives the half-thickness offset that onDraw
 * uses to place every arm; the one-argument constructor leaves all three at zero.
 */
package com.hf.hf_cloud_hd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.hf.hf_cloud_hd.R;

public class CornerLineView extends View {
    private int mHalfCornerSize;
    private Paint mPaint;

    private int mCornerColor;
    private int mCornerSize;
    private int mCornerLength;

    public CornerLineView(Context context) {
        super(context);
        init();
    }
    private int mCrossColor;

    public CornerLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerLineViews);
        mCornerColor = typedArray.getColor(R.styleable.CornerLineViews_cornerColor, Color.WHITE);
        mCornerSize = typedArray.getDimensionPixelSize(R.styleable.CornerLineViews_coSize, 10);
        mCornerLength = typedArray.getDimensionPixelSize(R.styleable.CornerLineViews_cornerLength, 50);
        mCrossColor = typedArray.getColor(R.styleable.CornerLineViews_crossColor, Color.WHITE);
        typedArray.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        // Must run after the attributes are read; integer division, so a coSize of 10 gives 5 and
        // 7 gives 3.
        mHalfCornerSize = mCornerSize / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        mPaint.setColor(mCornerColor);
        mPaint.setStrokeWidth(mCornerSize);

        // Each stroke is centred on the view edge, so only half its thickness lands inside the
        // bounds; arms start mHalfCornerSize in from the corner, e.g. size 10 and length 50 draw
        // the top arm from x=5 to x=55.
        canvas.drawLine(mHalfCornerSize, 0, mHalfCornerSize + mCornerLength, 0, mPaint);
        canvas.drawLine(0, mHalfCornerSize, 0, mHalfCornerSize + mCornerLength, mPaint);

        canvas.drawLine(width - mHalfCornerSize, 0, width - mHalfCornerSize - mCornerLength, 0, mPaint);
        canvas.drawLine(width, mHalfCornerSize, width, mHalfCornerSize + mCornerLength, mPaint);

        canvas.drawLine(mHalfCornerSize, height, mHalfCornerSize + mCornerLength, height, mPaint);
        canvas.drawLine(0, height - mHalfCornerSize, 0, height - mHalfCornerSize - mCornerLength, mPaint);

        canvas.drawLine(width - mHalfCornerSize, height, width - mHalfCornerSize - mCornerLength, height, mPaint);
        canvas.drawLine(width, height - mHalfCornerSize, width, height - mHalfCornerSize - mCornerLength, mPaint);
    }
}
