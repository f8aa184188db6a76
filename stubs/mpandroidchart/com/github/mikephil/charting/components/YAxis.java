// Stand-in for MPAndroidChart's YAxis (the library is not served by Maven Central): a left or right
// value axis with its label position, spacing and zero line.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private boolean drawZeroLine = false;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = 1f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() { return dependency; }

    public YAxisLabelPosition getPosition() { return position; }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public float getSpaceTop() { return spaceTop; }

    public void setSpaceTop(float percent) { this.spaceTop = percent; }

    public float getSpaceBottom() { return spaceBottom; }

    public void setSpaceBottom(float percent) { this.spaceBottom = percent; }

    /** false lets the range start at the data's own minimum; true pins it to 0. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            setAxisMinimum(Float.NaN);
        }
    }

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public void setDrawZeroLine(boolean enabled) { this.drawZeroLine = enabled; }

    public int getZeroLineColor() { return zeroLineColor; }

    public void setZeroLineColor(int color) { this.zeroLineColor = color; }

    public float getZeroLineWidth() { return zeroLineWidth; }

    public void setZeroLineWidth(float width) { this.zeroLineWidth = width; }
}
