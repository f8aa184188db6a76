// Stand-in for MPAndroidChart's Chart (the library is not served by Maven Central): a view that keeps
// the data, description, legend, marker and selection the app hands it, draws them plainly, and
// reports a tapped entry to its OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap is the only gesture handled here; dragging, pinch zoom and flings, which the library's
 * touch listener handles, do nothing, so the friction coefficient is only stored and is used
 * nowhere in this class.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private int animationDurationMillis;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    private OnChartValueSelectedListener listener;
    private Highlight[] highlighted;
    private IMarker marker;
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() { return mData; }

    /** Shows new data; any selection of the old data is dropped. */
    public void setData(T data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    /** Removes the data; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public String getNoDataText() { return noDataText; }

    public void setNoDataText(String text) { this.noDataText = text; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { this.highlightPerTapEnabled = enabled; }

    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    /** Padding in dp added around the drawing, in the order left, top, right, bottom; below 0 counts as 0. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    /** The values are drawn at once; the duration is only kept. */
    public void animateY(int durationMillis) {
        animationDurationMillis = durationMillis;
        invalidate();
    }

    public int getAnimationDurationMillis() { return animationDurationMillis; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return listener; }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public Highlight[] getHighlighted() { return highlighted; }

    /** Marks the given entries as selected (null clears); the listener is not told. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Marks the entry nearest x in the given data set as selected; the listener is not told. */
    public void highlightValue(float x, int dataSetIndex) {
        Highlight probe = new Highlight(x, dataSetIndex);
        Entry e = getEntryForHighlight(probe);
        highlightValues(e == null ? null : new Highlight[] {new Highlight(highlightX(probe, e), e.getY(), dataSetIndex)});
    }

    /** The x a highlight of entry e keeps: the entry's own x. */
    protected float highlightX(Highlight probe, Entry e) {
        return e.getX();
    }

    public void highlightValue(Highlight high) {
        highlightValues(high == null ? null : new Highlight[] {high});
    }

    /** The entry a highlight points at (the one nearest its x), or null. */
    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h == null) return null;
        DataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        return set.getEntryForXValue(h.getX());
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (highlightPerTapEnabled && Math.abs(event.getX() - downX) <= slop
                        && Math.abs(event.getY() - downY) <= slop) {
                    tapAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap selects the entry under it; tapping the selected one again, or nothing, clears. */
    protected void tapAt(float x, float y) {
        Highlight h = isEmpty() ? null : getHighlightByTouchPoint(x, y);
        Highlight current = highlighted != null ? highlighted[0] : null;
        if (h == null || (current != null && current.getX() == h.getX()
                && current.getDataSetIndex() == h.getDataSetIndex())) {
            highlightValues(null);
            if (listener != null) listener.onNothingSelected();
        } else {
            highlightValues(new Highlight[] {h});
            if (listener != null) listener.onValueSelected(getEntryForHighlight(h), h);
        }
    }

    /** The entry under a point of the view, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where on the view an entry is drawn, as {x, y}. */
    protected abstract float[] getMarkerPosition(Highlight h);

    /** Draws the data inside the area the legend and description leave. */
    protected abstract void drawData(Canvas canvas, float left, float top, float right, float bottom);

    /** Colours and labels for the legend. */
    protected List<Object[]> legendEntries() {
        List<Object[]> out = new ArrayList<>();
        if (mData == null) return out;
        // Each data set gives one legend entry in its single colour, whereas the library lists
        // every colour of a set that has several.
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                out.add(new Object[] {set.getColor(), set.getLabel()});
            }
        }
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // the drawing stays inside the view
        float left = Math.max(0f, dp(extraLeft)), top = Math.max(0f, dp(extraTop));
        float right = getWidth() - Math.max(0f, dp(extraRight)), bottom = getHeight() - Math.max(0f, dp(extraBottom));
        viewPortHandler.setContentRect(left, top, right, bottom);
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(dp(12));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        float legendHeight = 0f;
        if (legend.isEnabled()) {
            List<Object[]> entries = legendEntries();
            if (!entries.isEmpty()) {
                legendHeight = dp(legend.getTextSize()) + dp(legend.getYOffset()) * 2;
                float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                        ? top + dp(legend.getYOffset()) + dp(legend.getTextSize())
                        : bottom - dp(legend.getYOffset());
                drawLegend(canvas, entries, left + dp(legend.getXOffset()), y);
                if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                    top += legendHeight;
                } else {
                    bottom -= legendHeight;
                }
            }
        }
        if (description != null && description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                    getHeight() - dp(description.getYOffset()), paint);
        }
        drawData(canvas, left, top, right, bottom);
        if (marker != null && highlighted != null) {
            for (Highlight h : highlighted) {
                Entry e = getEntryForHighlight(h);
                if (e == null) continue;
                float[] pos = getMarkerPosition(h);
                if (pos == null) continue;
                marker.refreshContent(e, h);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    private void drawLegend(Canvas canvas, List<Object[]> entries, float x, float baseline) {
        float size = dp(legend.getTextSize());
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (Object[] item : entries) {
            paint.setColor((Integer) item[0]);
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size + dp(4);
            paint.setColor(legend.getTextColor());
            String label = String.valueOf(item[1]);
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + dp(legend.getXEntrySpace());
        }
    }
}
