/*
 * Static entry point that hands show and dismiss to AppLoadDialog, and shows and dismisss to
 * v4LoadingDialog. The two classes use different tags, so one dialog of each kind can be open at
 * the same time.
 */
package com.zw.mvpbase.common.loadingDialog;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;

public class LoadingDialog {
    static Drawable loadDrawable;
    /**
     * Stores the drawable in the package-visible loadDrawable field.
     */
    public static void init(Drawable resId){
        loadDrawable = resId;
    }

    public static void show(FragmentManager fragmentManager, boolean isPermissBack, String progressBarcolor) {
        AppLoadDialog.show(fragmentManager, isPermissBack, progressBarcolor);
    }

    public static void dismiss(FragmentManager fragmentManager) {
        AppLoadDialog.dismiss(fragmentManager);
    }

    public static void shows(FragmentManager fragmentManager, boolean isPermissBack, String progressBarcolor) {
        v4LoadingDialog.show(fragmentManager, isPermissBack, progressBarcolor);
    }

    public static void dismisss(FragmentManager fragmentManager) {
        v4LoadingDialog.dismiss(fragmentManager);
    }

}
