// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (the library is not served by Maven Central):
// a line of text shown below the content while pulling up and loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setText("Pull up to load more");
    }

    /** Shows the state the layout is in. */
    public void onStateChanged(boolean loading) {
        setText(loading ? "Loading..." : "Pull up to load more");
    }
}
