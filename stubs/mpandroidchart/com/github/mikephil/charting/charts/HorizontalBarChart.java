// Stand-in for MPAndroidChart's HorizontalBarChart (the library is not served by Maven Central): the
// bar chart turned sideways, x running down the left side and the bars growing to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // x values map to the vertical, from the bottom up; y values to the horizontal.
    @Override
    protected float pixelX(float x) {
        return frame[3] - (x - frame[4]) / (frame[5] - frame[4]) * (frame[3] - frame[1]);
    }

    @Override
    protected float pixelY(float y) {
        return frame[0] + (y - frame[6]) / (frame[7] - frame[6]) * (frame[2] - frame[0]);
    }

    @Override
    protected float valueX(float py) {
        return frame[4] + (frame[3] - py) / (frame[3] - frame[1]) * (frame[5] - frame[4]);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (frame[2] <= frame[0]) return null;
        return nearest(valueX(y));
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        if (frame[2] <= frame[0]) return null;
        Entry e = getEntryForHighlight(h);
        return e == null ? null : new float[] {pixelY(e.getY()), pixelX(e.getX())};
    }

    /** The x labels stand inside the drawing, above their bars. */
    @Override
    protected float[] roomForXLabels(float left, float right, float[] xr) {
        return new float[] {left, right};
    }

    @Override
    protected void drawAxes(Canvas canvas, float left, float top, float right, float bottom, float[] xr, float[] yr) {
        XAxis xAxis = getXAxis();
        if (xAxis.isEnabled()) {
            for (float v : xAxisValues(xr[0], xr[1], bottom - top, true)) {
                float py = pixelX(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    gridPaint(xAxis);
                    canvas.drawLine(left, py, right, py, paint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    labelPaint(xAxis);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(xAxis.getFormattedLabel(v), left + dp(2), py - dp(2), paint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                linePaint(xAxis);
                canvas.drawLine(left, top, left, bottom, paint);
            }
        }
        YAxis axis = valueAxis();
        if (axis.isEnabled()) {
            for (float v : axisValues(axis, yr[0], yr[1], right - left)) {
                float px = pixelY(v);
                if (axis.isDrawGridLinesEnabled()) {
                    gridPaint(axis);
                    canvas.drawLine(px, top, px, bottom, paint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    labelPaint(axis);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Value labels sit inside the drawing along its bottom edge, while the library
                    // draws the left axis's labels above the content area and the right axis's
                    // below it.
                    canvas.drawText(axis.getFormattedLabel(v), px, bottom - dp(2), paint);
                }
            }
        }
    }

    @Override
    protected void drawSegment(Canvas canvas, float fromX, float toX, float fromY, float toY) {
        float a = pixelY(fromY), b = pixelY(toY);
        canvas.drawRect(Math.min(a, b), pixelX(toX), Math.max(a, b), pixelX(fromX), paint);
    }

    @Override
    protected void drawValue(Canvas canvas, String text, float x, float y) {
        paint.setTextAlign(isDrawValueAboveBarEnabled() ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float px = isDrawValueAboveBarEnabled() ? pixelY(y) + dp(3) : pixelY(y) - dp(3);
        canvas.drawText(text, px, pixelX(x) + paint.getTextSize() / 3f, paint);
    }
}
