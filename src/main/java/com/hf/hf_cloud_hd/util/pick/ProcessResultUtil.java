/*
 * Routes activity results and permission requests through a headless support fragment that is
 * found or added under a fixed tag on the activity's fragment manager. Each request takes the next
 * number from the fragment's counter as its request code and files its callback, runnable and tip
 * under that code. The matching fragment callback looks the code up, removes it and dispatches.
 * release clears those maps and drops the reference, after which every public method returns
 * without effect.
 */
package com.hf.hf_cloud_hd.util.pick;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zw.mvpbase.util.ToastUtils;

/**
 * Description:启动Activity并取回结果、申请权限。
 * A view-less fragment added to the activity receives the results, so they still arrive after the
 * dialog or fragment that asked for them is gone.
 */
public class ProcessResultUtil {
    private static final String TAG = "ProcessResultFragment";

    protected ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity fragmentActivity) {
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        // When a fragment is already registered under the tag, it is reused rather than added a
        // second time.
        ProcessFragment fragment = (ProcessFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ProcessFragment();
            // Not committed now: the util is often made while this manager runs its transactions.
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        mFragment = fragment;
    }

    /**
     * 启动Activity，结果交给callback：RESULT_OK 走 onSuccess，其余走 onFailure
     */
    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        if (mFragment != null) mFragment.startForResult(intent, callback);
    }

    /**
     * 所有权限都已授予时立即执行 runnable，否则先申请；被拒绝时提示 tip
     */
    public void requestPermissions(String tip, String[] permissions, Runnable runnable) {
        if (mFragment == null) return;
        // Nothing is asked when every permission is already granted; the runnable then runs
        // synchronously in the caller.
        if (mFragment.allGranted(permissions)) {
            if (runnable != null) runnable.run();
        } else {
            mFragment.askPermissions(tip, permissions, runnable);
        }
    }

    /**
     * Drops this util's hold on the fragment; results still pending are no longer delivered.
     */
    public void release() {
        if (mFragment != null) mFragment.clear();
        mFragment = null;
    }

    /**
     * The view-less fragment that starts the activities and asks for the permissions.
     */
    public static class ProcessFragment extends Fragment {
        private final SparseArray<ActivityResultCallback> mCallbacks = new SparseArray<>();
        private final SparseArray<Runnable> mGrantedRunnables = new SparseArray<>();
        private final SparseArray<String> mTips = new SparseArray<>();
        /**
         * Starts at 1 and is shared by results and permissions, so within one fragment the two
         * kinds of request do not share a code.
         */
        private int mNextCode = 1;

        void startForResult(Intent intent, ActivityResultCallback callback) {
            // Post-increment: the first request uses code 1 and leaves 2 for the next.
            int requestCode = mNextCode++;
            mCallbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        boolean allGranted(String[] permissions) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        void askPermissions(String tip, String[] permissions, Runnable runnable) {
            int requestCode = mNextCode++;
            mGrantedRunnables.put(requestCode, runnable);
            mTips.put(requestCode, tip);
            requestPermissions(permissions, requestCode);
        }

        void clear() {
            mCallbacks.clear();
            mGrantedRunnables.clear();
            mTips.clear();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ActivityResultCallback callback = mCallbacks.get(requestCode);
            // Codes not registered here, or already cleared by release, are ignored.
            if (callback == null) return;
            // Removed before dispatch so each callback fires at most once.
            mCallbacks.remove(requestCode);
            // Any result other than RESULT_OK, including a cancel, goes to onFailure and its data
            // is dropped.
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(data);
            } else {
                callback.onFailure();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            Runnable runnable = mGrantedRunnables.get(requestCode);
            String tip = mTips.get(requestCode);
            // Both entries are removed before the results are checked, so neither a denied nor a
            // granted request stays stored.
            mGrantedRunnables.remove(requestCode);
            mTips.remove(requestCode);
            // A single denied permission shows the tip and skips the runnable.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    if (tip != null) ToastUtils.showWarningTips(tip);
                    return;
                }
            }
            // An empty grantResults means the request was interrupted, so neither the tip nor the
            // runnable runs.
            if (grantResults.length > 0 && runnable != null) runnable.run();
        }
    }
}
