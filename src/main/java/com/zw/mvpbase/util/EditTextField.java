/*
 * Adds no behaviour of its own. All three constructors pass straight to CleanEditText, so layouts
 * can declare the field under this class name, and XML inflation uses the (Context, AttributeSet)
 * form.
 */
package com.zw.mvpbase.util;

import android.content.Context;
import android.util.AttributeSet;

import com.zw.mvpbase.common.widget.CleanEditText;

/**
 * Input field with a clear button, as CleanEditText draws it.
 */
public class EditTextField extends CleanEditText {

    public EditTextField(Context context) {
        super(context);
    }

    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
