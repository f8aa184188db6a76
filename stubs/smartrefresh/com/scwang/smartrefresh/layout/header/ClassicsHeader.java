// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (the library is not served by Maven Central):
// a line of text shown above the content while pulling down and refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setText("Pull down to refresh");
    }

    /** Shows the state the layout is in. */
    public void onStateChanged(boolean refreshing) {
        setText(refreshing ? "Refreshing..." : "Pull down to refresh");
    }
}
