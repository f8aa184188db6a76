/*
 * Base popup built from an inflated layout: each inflating constructor sets the size, focus,
 * outside-touch dismissal and a dismiss listener, then calls the subclass hook setUpView to bind
 * views. Each show overload that takes an alpha first applies that alpha to the host Activity
 * window, and dismissing the popup restores the alpha to 1. Dimming only happens when the Context
 * passed in is an Activity. Subclasses can report results through the PopCallback stored by
 * setPopCallback.
 */
package com.zw.mvpbase.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 功  能：  PopupWindow公共类
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Context context;
    protected PopCallback myCallback;
    protected Activity activity;
    protected View contentView;

    public interface PopCallback {
        void onSuccess(Object obj);

        void onCancel(Object obj);
    }

    public BasePopupWindow(Context context, int layoutResID) {
        super();
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        this.contentView = LayoutInflater.from(context).inflate(layoutResID, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measuring with unspecified specs (0, 0) gives the content view a size before it is
        // shown, so getMeasureWidth and getMeasureHeight return real values right after
        // construction.
        contentView.measure(0, 0);
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                changeWindowAlpha(1F);
            }
        });
        // A non-null background drawable together with setOutsideTouchable lets a touch outside
        // the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        // Called last, when contentView is already set, so subclasses can use getView here. The
        // superclass constructor runs before subclass field initializers, so subclass fields still
        // hold their defaults at this point.
        setUpView();
    }

    /**
     * The same setup as above, except the given width and height (pixels or LayoutParams
     * constants) size both the popup and the content view instead of WRAP_CONTENT.
     */
    public BasePopupWindow(Context context, int layoutResID, int width, int height) {
        super();
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        this.contentView = LayoutInflater.from(context).inflate(layoutResID, null);
        setContentView(contentView);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        contentView.measure(0, 0);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                changeWindowAlpha(1F);
            }
        });
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setUpView();
    }

    protected abstract void setUpView();

    /**
     * Sets the alpha of the whole Activity window, from 0 (transparent) to 1 (opaque). For
     * example, 0.5F dims everything behind the popup. Nothing happens when the constructor's
     * Context was not an Activity.
     */
    public void changeWindowAlpha(float alpha) {
        if (activity != null) {
            WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
            lp1.alpha = alpha;
            activity.getWindow().setAttributes(lp1);
        }
    }

    public void setPopCallback(PopCallback popCallback) {
        this.myCallback = popCallback;
    }

    /**
     * contentView, context and activity stay null here and setUpView is not called, so
     * changeWindowAlpha has no effect on popups made this way.
     */
    public BasePopupWindow(View view, int width, int height) {
        super(view, width, height);
    }

    /**
     * Z is inferred from the assignment target, so callers need no cast. A target type that does
     * not match the found view fails with ClassCastException at the call site.
     */
    protected <Z extends View> Z getView(int id) {
        Z view = getContentView().findViewById(id);
        return view;
    }

    public int getMeasureHeight() {
        return contentView.getMeasuredHeight();
    }

    public int getMeasureWidth() {
        return contentView.getMeasuredWidth();
    }

    /**
     * The window is dimmed before the popup shows, and the dismiss listener set in the constructor
     * restores the alpha to 1.
     */
    public void showAsDropDown(View anchor, float alpha) {
        changeWindowAlpha(alpha);
        showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, float alpha) {
        changeWindowAlpha(alpha);
        showAsDropDown(anchor, xoff, yoff);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity, float alpha) {
        changeWindowAlpha(alpha);
        showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public void showAtLocation(View parent, int gravity, int x, int y, float alpha) {
        changeWindowAlpha(alpha);
        showAtLocation(parent, gravity, x, y);
    }

}
