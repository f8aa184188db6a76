/*
 * Shows and hides one full-screen loading spinner as a DialogFragment added under the tag
 * "APPLoadingDialog". The static show and dismiss methods post their work to the main thread
 * through one shared Handler, so calls made from a single thread take effect in call order. show
 * adds nothing while the tag is already present, and dismiss removes whatever fragment holds that
 * tag. onCreateDialog reads the arguments that show stored to set the back-key behaviour and the
 * spinner tint.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zw.mvpbase.R;

public class AppLoadDialog extends DialogFragment {
    /**
     * Created lazily on the main looper by whichever of show or dismiss runs first, and then
     * reused by both.
     */
    private static Handler handler;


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
                // The tag must match the one show adds under; when no fragment holds it, nothing
                // happens.
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("APPLoadingDialog");
                if (dialogFragment != null) {
                    // The state-loss variant does not throw when the host has already saved its
                    // instance state.
                    dialogFragment.dismissAllowingStateLoss();
                    // Executing at once removes the fragment before the next posted show looks it up.
                    if (!fragmentManager.isDestroyed()) {
                        fragmentManager.executePendingTransactions();
                    }
                }
            }
        });

    }

    /**
     * isPermissBack makes a back press finish the host Activity; progressBarcolor must be a string
     * Color.parseColor accepts, such as "#FF0000", or building the dialog throws.
     */
    public static void show(final FragmentManager fragmentManager, final boolean isPermissBack, final String progressBarcolor) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Keeps at most one dialog per FragmentManager: a second show while one exists
                // only logs an error.
                if (fragmentManager.findFragmentByTag("APPLoadingDialog") != null) {
                    Log.e("APPLoadingDialog", "APPLoadingDialog已存在" + fragmentManager);
                    return;
                }
                AppLoadDialog loadingDialog = new AppLoadDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("permissPressBack", isPermissBack);
                bundle.putString("progressBarcolor", progressBarcolor);
                loadingDialog.setArguments(bundle);
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(loadingDialog, "APPLoadingDialog");
                ft.commitAllowingStateLoss();
                // Running the add at once makes the tag visible to the next posted show or
                // dismiss; it is skipped on a destroyed manager, where pending transactions can no
                // longer be executed.
                if(!fragmentManager.isDestroyed()){
                    fragmentManager.executePendingTransactions();
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both arguments come from show; an instance created any other way has no arguments to
        // read.
        final boolean permissPressBack = getArguments().getBoolean("permissPressBack");
        String progressBarcolor = getArguments().getString("progressBarcolor");
        // Taken when the dialog is built, this starts the 100 ms window in which back presses are
        // swallowed.
        final long currentTime = System.currentTimeMillis();
        final Dialog loadingDialog = new Dialog(getActivity(), R.style.ProgressDialogStyle);
        // Returning true consumes the key. A back press 50 ms after creation, a repeated back
        // event, or any other key is consumed and does nothing. A first back press at 150 ms
        // finishes the Activity when permissPressBack is true; otherwise it returns false, and the
        // non-cancelable dialog stays open.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //只处理一次返回键，并忽略弹出后100毫秒内的按键
                if (dialog == loadingDialog && keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0
                        && (System.currentTimeMillis() - currentTime) > 100) {

                    if (permissPressBack) {

                        //确认是由当前Activity弹出dialog的
                        if (getActivity() instanceof Activity) {
                            Activity activity = getActivity();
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
        // Only the dialog_view child of the inflated layout becomes the content, sized to fill the
        // window.
        View loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.view_progress_dialog, null);
        LinearLayout linearLayout = (LinearLayout) loadingView.findViewById(R.id.dialog_view);
        ProgressBar mImageView = (ProgressBar) loadingView.findViewById(R.id.img);
        mImageView.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(progressBarcolor)));

        //不能点击系统返回键取消对话框，不然就去啦loadingDialog啦
        loadingDialog.setCancelable(false);
        //不能点击系统外部取消对话框，不然就去啦loadingDialog啦
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(linearLayout,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    /**
     * The cancel, destroy and dismiss overrides only delegate to DialogFragment.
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

    @Override
    public void onStart() {
        super.onStart();

        // DialogFragment copies its own cancelable flag, still true by default here, onto the
        // dialog after onCreateDialog, so the false values are applied again once the dialog has
        // started.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }




}
