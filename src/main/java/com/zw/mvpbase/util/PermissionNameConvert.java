/*
 * Turns Android permission strings into readable group names from string resources. nameRes puts
 * related permissions under one resource, and permissionsToNames builds a list of distinct names
 * from it.
 */
package com.zw.mvpbase.util;

import android.Manifest;
import android.content.Context;

import com.zw.mvpbase.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNameConvert {

    private PermissionNameConvert() {
    }

    /**
     * Each permission's readable group name, once per group, in the order first met; permissions
     * of no known group are left out.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // A null context or null list gives an empty list instead of throwing.
        if (context == null || permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            int resId = nameRes(permission);
            // 0 is nameRes's value for no match; a real resource id is never 0.
            if (resId == 0) {
                continue;
            }
            String name = context.getString(resId);
            // Names are kept only once, so [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE]
            // gives two entries: the camera name, then the storage name.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static int nameRes(String permission) {
        // Switching on a null string throws NullPointerException, so a null element in the list is
        // not skipped.
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return R.string.common_permission_storage;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
                return R.string.common_permission_image_and_video;
            case Manifest.permission.CAMERA:
                return R.string.common_permission_camera;
            // Background location has its own name, apart from coarse and fine location, so
            // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives two names.
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return R.string.common_permission_location_background;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return R.string.common_permission_location;
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return R.string.common_permission_phone;
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
                return R.string.common_permission_contacts;
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.WRITE_CALL_LOG:
                return R.string.common_permission_call_logs;
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return R.string.common_permission_all_file_access;
            case Manifest.permission.POST_NOTIFICATIONS:
                return R.string.common_permission_post_notifications;
            // Any other permission, such as RECORD_AUDIO, maps to 0 and the caller skips it.
            default:
                return 0;
        }
    }
}
