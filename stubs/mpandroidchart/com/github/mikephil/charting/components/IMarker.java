// Stand-in for MPAndroidChart's IMarker (the library is not served by Maven Central): what a chart
// draws over the highlighted entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    /** Called with the highlighted entry before the marker is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker with its anchor at (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
