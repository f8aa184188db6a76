// Stand-in for MPAndroidChart's PieChart (the library is not served by Maven Central): a slice per
// entry, sized by its share of the sum, with an optional hole, centre text, entry labels and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private float holeRadius = 50f;
    /**
     * drawData draws no translucent ring at this radius, unlike MPAndroidChart, which draws one
     * around the hole; here the value is only stored and returned.
     */
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private float rotationAngle = 270f;
    /**
     * Nothing in this class reads this flag, so it switches no touch rotation on or off, unlike
     * MPAndroidChart, where it lets a drag spin the pie.
     */
    private boolean rotationEnabled = true;
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { this.drawHole = enabled; }

    public float getHoleRadius() { return holeRadius; }

    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) { this.holeRadius = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { this.transparentCircleRadius = percent; }

    public int getHoleColor() { return holeColor; }

    public void setHoleColor(int color) { this.holeColor = color; }

    public boolean isDrawCenterTextEnabled() { return drawCenterText; }

    public void setDrawCenterText(boolean enabled) { this.drawCenterText = enabled; }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public int getCenterTextColor() { return centerTextColor; }

    public void setCenterTextColor(int color) { this.centerTextColor = color; }

    public float getCenterTextSize() { return centerTextSize; }

    public void setCenterTextSize(float size) { this.centerTextSize = size; }

    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float angle) { this.rotationAngle = angle; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { this.rotationEnabled = enabled; }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    /** Values are drawn as their percent of the sum instead of as they are. */
    public void setUsePercentValues(boolean enabled) { this.usePercentValues = enabled; }

    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }

    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }

    public int getEntryLabelColor() { return entryLabelColor; }

    public void setEntryLabelColor(int color) { this.entryLabelColor = color; }

    public float getEntryLabelTextSize() { return entryLabelTextSize; }

    public void setEntryLabelTextSize(float size) { this.entryLabelTextSize = size; }

    public Typeface getEntryLabelTypeface() { return entryLabelTypeface; }

    public void setEntryLabelTypeface(Typeface typeface) { this.entryLabelTypeface = typeface; }

    /** Start and sweep angle of each slice, in degrees clockwise from the positive x axis. */
    private float[][] sliceAngles() {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float[][] out = new float[set.getEntryCount()][2];
        float start = rotationAngle;
        for (int i = 0; i < out.length; i++) {
            float sweep = sum == 0f ? 0f : set.getEntryForIndex(i).getValue() / sum * 360f;
            out[i][0] = start;
            out[i][1] = sweep;
            start += sweep;
        }
        return out;
    }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> out = new ArrayList<>();
        PieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) return out;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null) out.add(new Object[] {set.getColor(i), label});
        }
        return out;
    }

    private String valueLabel(PieDataSet set, PieEntry e) {
        float sum = mData.getYValueSum();
        float value = usePercentValues ? (sum == 0f ? 0f : e.getValue() / sum * 100f) : e.getValue();
        ValueFormatter f = set.getValueFormatter();
        return f != null ? f.getPieLabel(value, e) : String.format(Locale.US, "%.1f", value);
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        PieDataSet set = mData.getDataSet();
        if (set == null) return;
        float radius = Math.min(right - left, bottom - top) / 2f;
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float[][] angles = sliceAngles();
        if (set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            // the pie shrinks until each value drawn beyond its slice stays inside the area
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setTypeface(set.getValueTypeface());
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float reach = 1f + set.getValueLinePart2Length();
            for (int i = 0; i < angles.length; i++) {
                double mid = Math.toRadians(angles[i][0] + angles[i][1] / 2f);
                float c = (float) Math.cos(mid) * reach, sin = (float) Math.sin(mid) * reach;
                float half = paint.measureText(valueLabel(set, set.getEntryForIndex(i))) / 2f;
                if (c > 0f) radius = Math.min(radius, (right - cx - half) / c);
                if (c < 0f) radius = Math.min(radius, (left - cx + half) / c);
                if (sin > 0f) radius = Math.min(radius, (bottom - cy - metrics.descent) / sin);
                if (sin < 0f) radius = Math.min(radius, (top - cy - metrics.ascent) / sin);
            }
        }
        if (radius <= 0f) return;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        Highlight[] highs = getHighlighted();
        paint.setPathEffect(null);
        for (int i = 0; i < angles.length; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            RectF oval = circle;
            // Only the first highlight is checked, unlike MPAndroidChart, which enlarges every
            // highlighted slice. The radius is also not reduced by the selection shift beforehand,
            // so the enlarged slice can reach past the drawing area, whereas MPAndroidChart
            // shrinks the pie by that shift.
            if (highs != null && highs[0].getX() == i) {
                float shift = dp(set.getSelectionShift());
                oval = new RectF(circle.left - shift, circle.top - shift, circle.right + shift, circle.bottom + shift);
            }
            canvas.drawArc(oval, angles[i][0], angles[i][1], true, paint);
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(angles[i][0] + angles[i][1] / 2f);
            float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
            float lx = cx + (float) Math.cos(mid) * labelRadius, ly = cy + (float) Math.sin(mid) * labelRadius;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.FILL);
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                paint.setTypeface(entryLabelTypeface);
                canvas.drawText(e.getLabel(), lx, ly, paint);
                ly += paint.getTextSize();
            }
            if (set.isDrawValuesEnabled()) {
                float vx = lx, vy = ly;
                if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    float outer = radius * (1f + set.getValueLinePart2Length());
                    vx = cx + (float) Math.cos(mid) * outer;
                    vy = cy + (float) Math.sin(mid) * outer;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1f);
                    paint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                    float inner = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    canvas.drawLine(cx + (float) Math.cos(mid) * inner, cy + (float) Math.sin(mid) * inner, vx, vy, paint);
                    paint.setStyle(Paint.Style.FILL);
                }
                paint.setColor(set.getValueTextColor(i));
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTypeface(set.getValueTypeface());
                canvas.drawText(valueLabel(set, e), vx, vy, paint);
            }
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(centerTextSize));
            paint.setTypeface(null);
            paint.setTextAlign(Paint.Align.CENTER);
            // The centre text is split only at line breaks and never wrapped or fitted into the
            // hole, unlike MPAndroidChart, which lays it out with wrapping inside the hole.
            String[] lines = centerText.toString().split("\n");
            float y = cy - (lines.length - 1) * paint.getTextSize() / 2f + paint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, paint);
                y += paint.getTextSize();
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (circle.isEmpty()) return null;
        float cx = circle.centerX(), cy = circle.centerY();
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > circle.width() / 2f) return null;
        if (drawHole && distance < circle.width() / 2f * holeRadius / 100f) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float[][] angles = sliceAngles();
        for (int i = 0; i < angles.length; i++) {
            float from = ((angle - angles[i][0]) % 360f + 360f) % 360f;
            if (from < angles[i][1]) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        if (circle.isEmpty()) return null;
        float[][] angles = sliceAngles();
        int i = (int) h.getX();
        if (i < 0 || i >= angles.length) return null;
        double mid = Math.toRadians(angles[i][0] + angles[i][1] / 2f);
        // The anchor sits at 0.7 of the radius whether or not a hole is drawn, unlike
        // MPAndroidChart, which puts it midway across the ring when there is a hole.
        float r = circle.width() / 2f * 0.7f;
        return new float[] {circle.centerX() + (float) Math.cos(mid) * r, circle.centerY() + (float) Math.sin(mid) * r};
    }

    @Override
    protected float highlightX(Highlight probe, Entry e) {
        return (int) probe.getX();
    }

    /** Pie entries are found by index: the highlight's x is the slice's index. */
    @Override
    public PieEntry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData == null || h == null ? null : mData.getDataSet();
        int i = h == null ? -1 : (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }
}
