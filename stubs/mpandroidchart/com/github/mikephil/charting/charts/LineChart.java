// Stand-in for MPAndroidChart's LineChart (the library is not served by Maven Central): each data
// set is drawn as a line through its points, optionally filled below and with circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = pixelX(e.getX()), py = pixelY(e.getY());
                if (i == 0) {
                    line.moveTo(px, py);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    line.lineTo(px, pixelY(entries.get(i - 1).getY()));
                    line.lineTo(px, py);
                } else {
                    // Any other mode, the library's cubic and horizontal Bézier among them, is
                    // drawn here as straight segments.
                    line.lineTo(px, py);
                }
            }
            paint.setPathEffect(null);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(pixelX(entries.get(entries.size() - 1).getX()), frame[3]);
                fill.lineTo(pixelX(entries.get(0).getX()), frame[3]);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                // The fill always uses alpha 85, the library's default, instead of the set's own
                // fill alpha.
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(Math.max(1f, dp(set.getLineWidth())));
            canvas.drawPath(line, paint);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = pixelX(e.getX()), py = pixelY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor(i));
                    // Circles are drawn solid, while the library by default draws each with a hole
                    // of another colour.
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getValueTextColor(i));
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTypeface(set.getValueTypeface());
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(valueText(set, e), px, py - dp(4), paint);
                }
            }
        }
        Highlight[] highs = getHighlighted();
        if (highs != null) {
            for (Highlight h : highs) {
                LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                Entry e = getEntryForHighlight(h);
                if (set == null || e == null || !set.isDrawHighlightIndicatorsEnabled()) continue;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(1f);
                float px = pixelX(e.getX()), py = pixelY(e.getY());
                canvas.drawLine(px, frame[1], px, frame[3], paint);
                canvas.drawLine(frame[0], py, frame[2], py, paint);
            }
        }
    }
}
