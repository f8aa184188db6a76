/*
 * The on/off state lives in checked and changes only in setChecked. Clicks, toggle and the
 * Checkable interface all go through setChecked, which redraws and calls the listener only on a
 * real change. Colours come from the sb_* XML attributes or their defaults, and the view does no
 * measuring of its own.
 */
package com.zw.mvpbase.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.zw.mvpbase.R;

/**
 * An on/off switch: a rounded track, filled with the checked colour when on, and a round knob
 * that sits right when on and left when off. A click toggles it.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * This colour and the two below are read once in the constructor and not changed afterwards.
     */
    private int checkedColor;
    private int uncheckColor;
    private int buttonColor;
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        // The XML start state is written straight to the field, so no listener call is made for
        // it.
        checked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false);
        checkedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color, Color.parseColor("#51D367"));
        uncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#DDDDDD"));
        buttonColor = a.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE);
        a.recycle();
        // A click toggles the state; calling setOnClickListener elsewhere replaces this listener,
        // and clicks then no longer toggle.
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again neither redraws nor calls the listener, so a listener
        // that sets the same value back ends there.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height as the corner radius gives the track fully round ends.
        float radius = h / 2f;
        paint.setColor(checked ? checkedColor : uncheckColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(buttonColor);
        // The knob centre sits one radius in from the chosen end: for a 100x40 view the radius is
        // 20, so the centre x is 80 when on and 20 when off, with y at 20.
        float cx = checked ? w - radius : radius;
        // The knob is 2 px smaller than the track's radius, leaving a 2 px rim of track around it
        // (a radius of 18 in that example).
        canvas.drawCircle(cx, radius, radius - 2, paint);
    }
}
