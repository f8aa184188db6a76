/*
 * All six public methods lead to show. The warning, success and plain variants display the same
 * view; the resource-id forms look up their text through the stored Application.
 */
package com.zw.mvpbase.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.zw.mvpbase.databinding.WidgetTipsToastBinding;

/**
 * Short tips shown in the widget_tips_toast view. init must run first (StartApp does it).
 */
public class ToastUtils {

    /**
     * The application context is used to inflate the view and to build each Toast, so no activity
     * is held.
     */
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void showWarningTips(String message) {
        show(message);
    }

    public static void showWarningTips(@StringRes int resId) {
        // These resource-id forms use application directly, so before init they throw
        // NullPointerException; the String forms just show nothing.
        show(application.getString(resId));
    }

    public static void showSuccessTips(String message) {
        show(message);
    }

    public static void showSuccessTips(@StringRes int resId) {
        show(application.getString(resId));
    }

    public static void showTips(String message) {
        show(message);
    }

    public static void showTips(@StringRes int resId) {
        show(application.getString(resId));
    }

    /**
     * Empty messages show nothing. Tips asked for off the main thread (network callbacks) are shown
     * on it.
     */
    private static void show(String message) {
        // Before init, or for null or empty text, the call is dropped without a message.
        if (application == null || message == null || message.isEmpty()) {
            return;
        }
        // Off the main thread, the same call is posted to the main looper, where show runs again
        // and passes this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message));
            return;
        }
        WidgetTipsToastBinding binding = WidgetTipsToastBinding.inflate(LayoutInflater.from(application));
        binding.tipToastTxt.setText(message);
        Toast toast = new Toast(application);
        toast.setView(binding.getRoot());
        // Each tip is centred on screen and uses the short duration.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
