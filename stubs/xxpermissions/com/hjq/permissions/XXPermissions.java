// Stand-in for XXPermissions (com.hjq.permissions; the library is not served by Maven Central).
// request() hands permissions already granted straight to the callback; otherwise it lets the
// interceptor run, asks Android for the missing ones through a hidden Fragment of the activity,
// and reports the granted and denied lists to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) permission(p);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Whether every one of the permissions is granted. */
    public static boolean isGranted(Context context, List<String> permissions) {
        // Each permission is checked with checkSelfPermission in this stub, whereas XXPermissions
        // checks special permissions such as SYSTEM_ALERT_WINDOW through their own system calls.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : all) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (callback != null && !all.isEmpty()) callback.onGranted(all, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        // A plain Activity that is not a FragmentActivity throws here, unlike XXPermissions, which
        // can request from a plain Activity too.
        if (activity == null) {
            throw new IllegalArgumentException("Permissions are asked for through a FragmentActivity");
        }
        OnPermissionInterceptor chosen = interceptor != null ? interceptor : new OnPermissionInterceptor() { };
        // Every missing permission goes to Android's runtime dialog here, special ones included,
        // whereas XXPermissions opens a settings page for special permissions.
        chosen.launchPermissionRequest(activity, all, () -> PermissionFragment.launch(activity, missing, granted -> {
            List<String> grantedList = new ArrayList<>();
            List<String> deniedList = new ArrayList<>();
            for (String p : all) {
                if (!missing.contains(p) || granted.contains(p)) {
                    grantedList.add(p);
                } else {
                    deniedList.add(p);
                }
            }
            if (callback != null) {
                if (!grantedList.isEmpty()) callback.onGranted(grantedList, deniedList.isEmpty());
                if (!deniedList.isEmpty()) {
                    boolean never = false;
                    for (String p : deniedList) {
                        if (!activity.shouldShowRequestPermissionRationale(p)) never = true;
                    }
                    callback.onDenied(deniedList, never);
                }
            }
            chosen.finishPermissionRequest(activity, all);
        }));
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            if (context instanceof Activity) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
