/*
 * Plugs into the permission flow of the hjq permissions library. launchPermissionRequest shows the
 * popup and then starts the system request, and finishPermissionRequest dismisses the popup.
 * mPopupWindow holds at most one popup; the text comes from PermissionDescriptionConvert.
 */
package com.zw.mvpbase.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hjq.permissions.OnPermissionInterceptor;
import com.zw.mvpbase.databinding.PermissionDescriptionPopupBinding;

import java.util.List;

/**
 * Shows what the permissions are for at the top of the screen while Android asks for them, and
 * takes the note away once the answer is in.
 */
public final class PermissionInterceptor implements OnPermissionInterceptor {

    /**
     * Null when no popup is pending or shown; showPopupWindow sets it and dismissPopupWindow
     * clears it.
     */
    private PopupWindow mPopupWindow;

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        showPopupWindow(activity, permissions);
        // The request starts straight away, before the popup appears, because the popup is only
        // shown later by the task posted in showPopupWindow.
        request.run();
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> permissions) {
        dismissPopupWindow();
    }

    private void showPopupWindow(Activity activity, List<String> permissions) {
        // A finishing or destroyed activity gets no popup, but the request still runs.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        PermissionDescriptionPopupBinding binding =
                PermissionDescriptionPopupBinding.inflate(LayoutInflater.from(activity));
        binding.tvPermissionDescriptionMessage.setText(
                PermissionDescriptionConvert.getPermissionDescription(activity, permissions));
        // Dismissing any earlier popup first keeps only one on screen when requests follow each
        // other.
        dismissPopupWindow();
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Posting waits until the decor view is laid out; a popup can't be shown before the window
        // has a token.
        decorView.post(() -> {
            // All conditions are checked again because the activity may have finished, or
            // finishPermissionRequest may have cleared mPopupWindow, before the posted task runs.
            if (mPopupWindow != null && !activity.isFinishing() && !activity.isDestroyed()
                    && decorView.getWindowToken() != null) {
                mPopupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
            }
        });
    }

    private void dismissPopupWindow() {
        if (mPopupWindow != null) {
            // If the posted task never showed the popup, isShowing is false and dismiss is
            // skipped, but the field is still cleared.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            mPopupWindow = null;
        }
    }
}
