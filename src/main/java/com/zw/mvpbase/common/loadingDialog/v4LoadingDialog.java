/*
 * Shows and hides one full-screen loading spinner as a DialogFragment tagged "LoadingDialog". Its
 * static show and dismiss methods post their work to the main thread through one lazily created
 * Handler, so calls made from a single thread are applied in order. show adds nothing while a
 * fragment with the tag exists, and dismiss logs and returns when none does. onCreateDialog builds
 * a non-cancelable dialog whose back-key handling and spinner tint come from the arguments that
 * show stored.
 */
package com.zw.mvpbase.common.loadingDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zw.mvpbase.R;

public class v4LoadingDialog extends DialogFragment {
    /**
     * Shared by show and dismiss and bound to the main looper, so fragment transactions always run
     * on the UI thread.
     */
    private static Handler handler;

    /**
     * progressBarcolor must be a string that Color.parseColor accepts, such as "#00FF00", or
     * building the dialog throws; isPermissBack lets a back press finish the host Activity.
     */
    public static void show(final FragmentManager fragmentManager, final boolean isPermissBack, final String progressBarcolor) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A repeated show while one dialog is already attached only logs and adds nothing.
                if (fragmentManager.findFragmentByTag("LoadingDialog") != null) {
                    Log.e("LoadingDialog", "loadingDialog已存在" + fragmentManager);
                    return;
                }
                v4LoadingDialog loadingDialog = new v4LoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("permissPressBack", isPermissBack);
                bundle.putString("progressBarcolor", progressBarcolor);
                loadingDialog.setArguments(bundle);
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(loadingDialog, "LoadingDialog");
                // Committing with state loss avoids an exception when the host has already saved
                // its state; executing right away makes the new tag visible to the next posted
                // call unless the manager is destroyed.
                ft.commitAllowingStateLoss();
                if (!fragmentManager.isDestroyed()) {
                    fragmentManager.executePendingTransactions();
                }
            }
        });

    }

    /**
     * 关闭loadingDialog
     *
     * @param fragmentManager 页面对应的manager
     */
    public static void dismiss(final FragmentManager fragmentManager) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Same tag as in show; this tag differs from the one AppLoadDialog uses.
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
                if (dialogFragment == null) {
                    Log.e("LoadingDialog", "loadingDialog不存在" + fragmentManager);
                    return;
                }
                dialogFragment.dismissAllowingStateLoss();
                // Executing now removes the fragment before the next posted show looks it up.
                if (!fragmentManager.isDestroyed()) {
                    fragmentManager.executePendingTransactions();
                }
            }
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments exist only when the fragment was created through show.
        final boolean permissPressBack = getArguments().getBoolean("permissPressBack");
        String progressBarcolor = getArguments().getString("progressBarcolor");
        // Taken when the dialog is built; back presses within 100 ms of this moment are consumed.
        final long currentTime = System.currentTimeMillis();
        final Dialog loadingDialog = new Dialog(getContext(), R.style.ProgressDialogStyle);
        // Unlike AppLoadDialog, this listener does not check which dialog sent the key. A back
        // press at 60 ms, a repeat event or any other key returns true and is swallowed. A first
        // back press after 100 ms finishes the Activity when permissPressBack is true, and
        // otherwise returns false, which leaves the non-cancelable dialog open.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //只处理一次返回键，并忽略弹出后100毫秒内的按键
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0
                        && (System.currentTimeMillis() - currentTime) > 100) {
                    if (permissPressBack) {
                        //确认是由当前Activity弹出dialog的
                        if (getContext() instanceof Activity) {
                            FragmentActivity activity = getActivity();
                            //判断当前Activity是否已经finish
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }
        });
        View loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.view_progress_dialog, null);
        LinearLayout linearLayout = (LinearLayout) loadingView.findViewById(R.id.dialog_view);
        ProgressBar mImageView = (ProgressBar) loadingView.findViewById(R.id.img);
        mImageView.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(progressBarcolor)));
        TextView textView = loadingView.findViewById(R.id.tipTextView);
        //不能点击系统返回键取消对话框，不然就去啦loadingDialog啦
        loadingDialog.setCancelable(false);
        // Setting the fragment's own flag to false stops DialogFragment from switching the dialog
        // back to cancelable after onCreateDialog returns.
        setCancelable(false);
        //不能点击系统外部取消对话框，不然就去啦loadingDialog啦
        loadingDialog.setCanceledOnTouchOutside(false);
        // The dialog_view child fills the dialog window.
        loadingDialog.setContentView(linearLayout,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    /**
     * These overrides only delegate to DialogFragment.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //销毁 dialog的时候会回调这个函数
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
