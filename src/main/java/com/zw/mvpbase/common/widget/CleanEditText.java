/*
 * An edit text that shows a gray close icon at its right edge while it holds text, and clears the
 * text when that edge is tapped. init tints and sizes the icon and attaches a text watcher that
 * adds or removes it. onTouchEvent uses isIncludeDrawable to decide whether a touch lands on the
 * icon area, and a release there calls onDrawableClick. currentDrawable is set once in init and is
 * only read for its width during hit testing.
 */
package com.zw.mvpbase.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zw.mvpbase.R;
import com.zw.mvpbase.util.DisplayUtil;

public class CleanEditText extends AppCompatEditText {

    private Drawable iconSee;
    /**
     * Only read by isIncludeDrawable for its intrinsic width; init points it at iconSee.
     */
    private Drawable currentDrawable;

    public CleanEditText(Context context) {
        super(context, null);
        init(context);
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CleanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        iconSee = ContextCompat.getDrawable(context, R.drawable.btn_close);
        // Keep the returned wrapper, because the tint is set on the wrapper and not necessarily on
        // the drawable passed in.
        iconSee = tintDrawable(iconSee, ColorStateList.valueOf(Color.parseColor("#686868")));
        // setCompoundDrawables draws with the bounds already on the drawable, so the icon needs
        // this 20dp square before it is ever shown.
        iconSee.setBounds(0, 0, DisplayUtil.dip2px(context, 20), DisplayUtil.dip2px(context, 20));
        currentDrawable = iconSee;

        // Show the clear icon only while there is text
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text applied before this watcher was attached, such as text set by the super
                // constructor, shows no icon until the next edit.
                if (TextUtils.isEmpty(s)) {
                    setCompoundDrawables(null, null, null, null);
                } else {
                    setCompoundDrawables(null, null, iconSee, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only the x coordinate is checked. A touch counts when it lies right of width minus icon
     * width plus appWidth minus right padding: for a 600px view, a 48px icon, an appWidth of 5 and
     * 20px padding, that is 600 - 48 + 5 - 20 = 537. The test runs even while no icon is shown.
     */
    private boolean isIncludeDrawable(float x, float y) {
        int width = currentDrawable.getIntrinsicWidth();
        int appWidth = DisplayUtil.px2dip(getContext(), 15);
        if (x > getWidth() - width + appWidth - getPaddingRight()) {
            return true;
        }
        return false;
    }

    private void onDrawableClick() {
        setText("");
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down on the icon area is consumed so that the matching up comes here. A down elsewhere
        // falls through to the up case, fails the same test and goes on to the default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isIncludeDrawable(event.getX(), event.getY())) {
                    return true;
                }
            case MotionEvent.ACTION_UP:
                if (isIncludeDrawable(event.getX(), event.getY())) {
                    onDrawableClick();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
