/*
 * An edit text for passwords with an eye icon at its right edge that switches between masked and
 * plain text. init installs both icons and starts masked with the no-see icon. onTouchEvent
 * hit-tests the right edge through isIncludeDrawable, and a release there calls onDrawableClick,
 * which flips isSee together with the transformation and the icon. isSee must stay in step with
 * what is shown, and only onDrawableClick changes it after init.
 */
package com.zw.mvpbase.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zw.mvpbase.R;
import com.zw.mvpbase.util.DisplayUtil;

public class PasswordEditText extends AppCompatEditText {

    /**
     * False at start, which matches the masked state and the icon that init sets.
     */
    private boolean isSee;
    private Drawable iconSee;
    private Drawable iconNoSee;
    private Drawable currentDrawable;

    public PasswordEditText(Context context) {
        super(context, null);
        init(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        iconSee = ContextCompat.getDrawable(context, R.drawable.icon_see);
        // Bounds are set to the intrinsic size because setCompoundDrawables uses the drawable's
        // current bounds.
        iconSee.setBounds(0, 0, iconSee.getIntrinsicWidth(), iconSee.getIntrinsicHeight());

        iconNoSee = ContextCompat.getDrawable(context, R.drawable.icon_no_see);
        iconNoSee.setBounds(0, 0, iconNoSee.getIntrinsicWidth(), iconNoSee.getIntrinsicHeight());

        setCompoundDrawables(null, null, iconNoSee, null);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Only used for its width in the hit test, and never changed when the shown icon switches.
        currentDrawable = iconSee;
    }

    private boolean isIncludeDrawable(float x, float y) {
        int width = currentDrawable.getIntrinsicWidth();
        int appWidth = DisplayUtil.px2dip(getContext(), 15);
        // y is ignored. With a 500px view, a 40px icon, an appWidth of 5 and 16px right padding,
        // any x above 500 - 40 + 5 - 16 = 449 counts.
        if (x > getWidth() - width + appWidth - getPaddingRight()) {
            return true;
        }
        return false;
    }

    // Toggles between masked and plain text, keeping the cursor position
    private void onDrawableClick() {
        int selIndexEnd = this.getSelectionEnd();
        if (isSee) {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            setCompoundDrawables(null, null, iconNoSee, null);
            isSee = false;
        } else {
            // HideReturnsTransformationMethod leaves the characters readable, so this branch
            // reveals the password.
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            setCompoundDrawables(null, null, iconSee, null);
            isSee = true;
        }
        setSelection(selIndexEnd);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down on the icon area is consumed so the up arrives here. Other downs fall through to
        // the up check and then to the default handling.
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
