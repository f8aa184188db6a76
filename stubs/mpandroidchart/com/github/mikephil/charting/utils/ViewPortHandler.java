// Stand-in for MPAndroidChart's ViewPortHandler (the library is not served by Maven Central): the
// content area of a chart and the limits of its zoom.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public RectF getContentRect() { return contentRect; }

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public float getMinScaleX() { return minScaleX; }

    public float getMaxScaleX() { return maxScaleX; }

    public void setMaximumScaleX(float xScale) {
        this.maxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
    }
}
