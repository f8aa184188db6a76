/*
 * Lets an activity drop the soft keyboard when the user taps away from an input field; the caller
 * passes each touch event and the view that has focus.
 */
package com.zw.mvpbase.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoard {

    private KeyBoard() {
    }

    /**
     * Hides the keyboard when a touch lands outside the focused EditText.
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        // Views other than EditText, and a null view, are ignored.
        if (view instanceof EditText && !isInside(view, event)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private static boolean isInside(View view, MotionEvent event) {
        int[] location = new int[2];
        // The event's x and y are compared with the view's position in the window, so they must be
        // window coordinates, as they are for events at the activity's top-level dispatch.
        view.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // The test includes all four edges: a view at (20,100) of size 200x50 counts x from 20 to
        // 220 and y from 100 to 150 as inside.
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
