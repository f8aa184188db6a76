// Stand-in for MPAndroidChart's BarChart (the library is not served by Maven Central): one upright
// bar per entry, the data set's colour for it, the highlight colour for the selected one.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws each entry as a rectangle inside its base class's frame; the x range always gains half a
 * bar at each end, which the library adds only after setFitBars(true), so that flag changes
 * nothing here.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars = false;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isFitBarsEnabled() { return fitBars; }

    public void setFitBars(boolean enabled) { this.fitBars = enabled; }

    public boolean isDrawValueAboveBarEnabled() { return drawValueAboveBar; }

    public void setDrawValueAboveBar(boolean enabled) { this.drawValueAboveBar = enabled; }

    @Override
    protected float xPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean rangeIncludesZero() {
        return true;
    }

    protected boolean isHighlighted(int dataSetIndex, BarEntry e) {
        Highlight[] highs = getHighlighted();
        if (highs == null) return false;
        for (Highlight h : highs) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX()) return true;
        }
        return false;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        List<BarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                // A selected bar is filled with the highlight colour outright; the library lays
                // that colour over the bar at the set's highlight alpha.
                paint.setColor(isHighlighted(s, e) ? set.getHighLightColor() : set.getColor(i));
                if (e.isStacked()) {
                    // each segment from the top of the one below, in the next colour of the set
                    float base = 0f;
                    float[] vals = e.getYVals();
                    for (int k = 0; k < vals.length; k++) {
                        if (!isHighlighted(s, e)) paint.setColor(set.getColor(k));
                        drawSegment(canvas, e.getX() - half, e.getX() + half, base, base + vals[k]);
                        base += vals[k];
                    }
                } else {
                    drawBar(canvas, e.getX() - half, e.getX() + half, e.getY());
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor(i));
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTypeface(set.getValueTypeface());
                    drawValue(canvas, valueText(set, e), e.getX(), e.getY());
                }
            }
        }
    }

    protected void drawBar(Canvas canvas, float fromX, float toX, float y) {
        drawSegment(canvas, fromX, toX, Math.max(frame[6], Math.min(0f, frame[7])), y);
    }

    protected void drawSegment(Canvas canvas, float fromX, float toX, float fromY, float toY) {
        float a = pixelY(fromY), b = pixelY(toY);
        canvas.drawRect(pixelX(fromX), Math.min(a, b), pixelX(toX), Math.max(a, b), paint);
    }

    protected void drawValue(Canvas canvas, String text, float x, float y) {
        paint.setTextAlign(Paint.Align.CENTER);
        float py = drawValueAboveBar ? pixelY(y) - dp(3) : pixelY(y) + paint.getTextSize() + dp(3);
        canvas.drawText(text, pixelX(x), py, paint);
    }
}
