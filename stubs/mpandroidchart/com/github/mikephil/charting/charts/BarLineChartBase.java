// Stand-in for MPAndroidChart's BarLineChartBase (the library is not served by Maven Central): a
// chart with an x axis and left and right value axes. It works out the ranges from the data and
// the axes' settings, draws grid, axis lines and labels, and leaves the data to its subclasses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawBorders = false;
    private float viewX = Float.NaN;

    /** The drawing area and ranges of the last draw: left, top, right, bottom, xMin, xMax, yMin, yMax. */
    protected final float[] frame = new float[8];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() { return scaleXEnabled; }

    public void setScaleXEnabled(boolean enabled) { this.scaleXEnabled = enabled; }

    public boolean isScaleYEnabled() { return scaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { this.scaleYEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }

    public boolean isDrawBordersEnabled() { return drawBorders; }

    public void setDrawBorders(boolean enabled) { this.drawBorders = enabled; }

    /** The whole range is always in view, so this only records the x asked for. */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    public float getViewX() { return viewX; }

    /** Extra room on each side of the data's x range (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    /** Whether the value range must include zero (bars grow from zero). */
    protected boolean rangeIncludesZero() {
        return false;
    }

    protected float[] xRange() {
        float min = xAxis.isAxisMinimumCustom() ? xAxis.getAxisMinimum() : mData.getXMin() - xPadding();
        float max = xAxis.isAxisMaximumCustom() ? xAxis.getAxisMaximum() : mData.getXMax() + xPadding();
        if (max <= min) max = min + 1f;
        return new float[] {min, max};
    }

    protected float[] yRange(YAxis axis) {
        float dataMin = mData.getYMin(), dataMax = mData.getYMax();
        if (rangeIncludesZero()) {
            dataMin = Math.min(0f, dataMin);
            dataMax = Math.max(0f, dataMax);
        }
        float span = Math.abs(dataMax - dataMin);
        if (span == 0f) span = Math.max(1f, Math.abs(dataMax));
        float min = axis.isAxisMinimumCustom() ? axis.getAxisMinimum()
                : (rangeIncludesZero() && dataMin == 0f ? 0f : dataMin - span * axis.getSpaceBottom() / 100f);
        float max = axis.isAxisMaximumCustom() ? axis.getAxisMaximum()
                : dataMax + span * axis.getSpaceTop() / 100f;
        if (max <= min) max = min + 1f;
        return new float[] {min, max};
    }

    /**
     * The axis values labels go at along a side of this length: multiples of a round step (1, 2 or 5
     * times a power of ten) that gives about labelCount labels, or fewer where their lines would
     * crowd, widened to whole multiples of the granularity.
     */
    protected List<Float> axisValues(AxisBase axis, float min, float max, float length) {
        int count = Math.min(axis.getLabelCount(), (int) (length / (dp(axis.getTextSize()) * 1.5f)));
        double raw = (max - min) / (double) Math.max(1, count);
        if (!(raw > 0d)) return new ArrayList<>();
        double power = Math.pow(10d, Math.floor(Math.log10(raw)));
        double r = raw / power;
        double step = (r < 1.5d ? 1d : r < 3d ? 2d : r < 7d ? 5d : 10d) * power;
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0f) {
            double g = axis.getGranularity();
            step = Math.max(g, Math.ceil(step / g - 1e-6d) * g);
        }
        return stepValues(axis, min, max, step);
    }

    /** The multiples of step from min to max; the axis shows as many decimals as the step has. */
    private List<Float> stepValues(AxisBase axis, float min, float max, double step) {
        int decimals = 0;
        while (decimals < 6 && Math.abs(step * Math.pow(10d, decimals) - Math.rint(step * Math.pow(10d, decimals))) > 1e-6d) {
            decimals++;
        }
        axis.setLabelDecimals(decimals);
        List<Float> out = new ArrayList<>();
        for (long k = (long) Math.ceil(min / step - 1e-6d); k * step <= max + step * 1e-6d && out.size() < 100; k++) {
            out.add((float) (k * step));
        }
        return out;
    }

    /** The app's x formatters look labels up by index, and granularity 1 asks for whole steps: labels then go at whole x. */
    protected boolean wholeX() {
        return xAxis.getValueFormatter() != null || (xAxis.isGranularityEnabled() && xAxis.getGranularity() >= 1f);
    }

    /**
     * The x values labels go at along a side of this length: at whole x, every one, or every n-th
     * where the labels (side by side, or one above the other when sideways) would not fit; else as
     * on any axis.
     */
    protected List<Float> xAxisValues(float min, float max, float length, boolean sideways) {
        if (!wholeX()) return axisValues(xAxis, min, max, length);
        labelPaint(xAxis);
        xAxis.setLabelDecimals(0);
        float widest = 0f;
        int count = 0;
        for (long x = (long) Math.ceil(min); x <= max && count < 1000; x++, count++) {
            widest = Math.max(widest, sideways ? paint.getTextSize() : paint.measureText(xAxis.getFormattedLabel(x)));
        }
        int fit = Math.max(1, (int) (length / (widest + dp(8))));
        double step = Math.max(xAxis.isGranularityEnabled() ? Math.ceil(xAxis.getGranularity()) : 1d, Math.ceil(count / (double) fit));
        return stepValues(xAxis, min, max, step);
    }

    /** Room beside the drawing for a value axis's widest label. */
    private float valueLabelRoom(YAxis axis, float length) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        float[] yr = yRange(axis);
        labelPaint(axis);
        float widest = 0f;
        for (float v : axisValues(axis, yr[0], yr[1], length)) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(v)));
        }
        return widest + dp(axis.getXOffset());
    }

    /** Left and right of the drawing, moved in so the first and last x labels, centred on their x, stay inside the view. */
    protected float[] roomForXLabels(float left, float right, float[] xr) {
        List<Float> values = xAxisValues(xr[0], xr[1], right - left, false);
        if (values.isEmpty()) return new float[] {left, right};
        labelPaint(xAxis);
        float first = values.get(0), last = values.get(values.size() - 1);
        float f = (first - xr[0]) / (xr[1] - xr[0]);
        float over = paint.measureText(xAxis.getFormattedLabel(first)) / 2f - (left + f * (right - left));
        if (over > 0f && f < 1f) left += over / (1f - f);
        float g = (xr[1] - last) / (xr[1] - xr[0]);
        over = right - g * (right - left) + paint.measureText(xAxis.getFormattedLabel(last)) / 2f - getWidth();
        if (over > 0f && g < 1f) right -= over / (1f - g);
        return new float[] {left, right};
    }

    protected String valueText(DataSet<? extends Entry> set, Entry e) {
        ValueFormatter f = set.getValueFormatter();
        if (f != null) return f.getFormattedValue(e.getY());
        return e.getY() == Math.rint(e.getY()) ? String.valueOf((long) e.getY()) : String.valueOf(e.getY());
    }

    protected void labelPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTypeface(axis.getTypeface());
    }

    protected void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(1f);
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] {dash[0], dash[1]}, dash[2]));
    }

    protected void linePaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
    }

    /** The value axis the data sets are drawn against: the left one unless only the right is on. */
    protected YAxis valueAxis() {
        return axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        float textRoom = dp(Math.max(xAxis.getTextSize(), Math.max(axisLeft.getTextSize(), axisRight.getTextSize()))) * 1.5f;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float[] xr = xRange();
        float[] yr = yRange(valueAxis());
        if (xLabels && xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM) top += textRoom;
        if (xLabels && xAxis.getPosition() != XAxis.XAxisPosition.TOP) bottom -= textRoom;
        // value labels are centred on their line, so the top and bottom ones reach half a line beyond
        float halfLine = 0f;
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawLabelsEnabled()) halfLine = Math.max(halfLine, dp(axis.getTextSize()) * 0.7f);
        }
        top = Math.max(top, halfLine);
        if (!xLabels || xAxis.getPosition() == XAxis.XAxisPosition.TOP) bottom = Math.min(bottom, getHeight() - halfLine);
        left += valueLabelRoom(axisLeft, bottom - top);
        right -= valueLabelRoom(axisRight, bottom - top);
        if (xLabels) {
            float[] lr = roomForXLabels(left, right, xr);
            left = lr[0];
            right = lr[1];
        }
        if (right <= left || bottom <= top) return;
        frame[0] = left; frame[1] = top; frame[2] = right; frame[3] = bottom;
        frame[4] = xr[0]; frame[5] = xr[1]; frame[6] = yr[0]; frame[7] = yr[1];
        drawAxes(canvas, left, top, right, bottom, xr, yr);
        drawSeries(canvas);
        if (isDrawBordersEnabled()) {
            linePaint(xAxis);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    protected void drawAxes(Canvas canvas, float left, float top, float right, float bottom, float[] xr, float[] yr) {
        // x axis: vertical grid lines and labels along the bottom (or top)
        for (float v : xAxisValues(xr[0], xr[1], right - left, false)) {
            float px = pixelX(v);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                gridPaint(xAxis);
                canvas.drawLine(px, top, px, bottom, paint);
            }
            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                labelPaint(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                String label = xAxis.getFormattedLabel(v);
                if (xAxis.getPosition() != XAxis.XAxisPosition.TOP) {
                    canvas.drawText(label, px, bottom + dp(xAxis.getTextSize()) + dp(2), paint);
                }
                if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, px, top - dp(2), paint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint(xAxis);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top : bottom;
            canvas.drawLine(left, y, right, y, paint);
        }
        drawValueAxis(canvas, axisLeft, left, top, right, bottom, yRange(axisLeft), true);
        drawValueAxis(canvas, axisRight, left, top, right, bottom, yRange(axisRight), false);
    }

    private void drawValueAxis(Canvas canvas, YAxis axis, float left, float top, float right, float bottom,
                               float[] yr, boolean onLeft) {
        if (!axis.isEnabled()) return;
        for (float v : axisValues(axis, yr[0], yr[1], bottom - top)) {
            float py = bottom - (v - yr[0]) / (yr[1] - yr[0]) * (bottom - top);
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                canvas.drawLine(left, py, right, py, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                labelPaint(axis);
                boolean inside = axis.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
                paint.setTextAlign(onLeft != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = onLeft ? (inside ? left + dp(2) : left - dp(2)) : (inside ? right - dp(2) : right + dp(2));
                canvas.drawText(axis.getFormattedLabel(v), x, py + dp(axis.getTextSize()) / 3f, paint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && yr[0] <= 0f && yr[1] >= 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(axis.getZeroLineColor());
            paint.setStrokeWidth(dp(axis.getZeroLineWidth()));
            float py = bottom - (0f - yr[0]) / (yr[1] - yr[0]) * (bottom - top);
            canvas.drawLine(left, py, right, py, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint(axis);
            float x = onLeft ? left : right;
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }

    /** Draws the data sets inside {@link #frame}. */
    protected abstract void drawSeries(Canvas canvas);

    protected float pixelX(float x) {
        return frame[0] + (x - frame[4]) / (frame[5] - frame[4]) * (frame[2] - frame[0]);
    }

    protected float pixelY(float y) {
        return frame[3] - (y - frame[6]) / (frame[7] - frame[6]) * (frame[3] - frame[1]);
    }

    protected float valueX(float px) {
        return frame[4] + (px - frame[0]) / (frame[2] - frame[0]) * (frame[5] - frame[4]);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (frame[2] <= frame[0]) return null;
        return nearest(valueX(x));
    }

    /** The entry nearest an x value over all data sets. */
    protected Highlight nearest(float xValue) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForXValue(xValue);
            if (e != null && Math.abs(e.getX() - xValue) < bestDistance) {
                bestDistance = Math.abs(e.getX() - xValue);
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        if (frame[2] <= frame[0]) return null;
        Entry e = getEntryForHighlight(h);
        return e == null ? null : new float[] {pixelX(e.getX()), pixelY(e.getY())};
    }
}
