/*
 * Builds a text listing a description for each permission. Names come from PermissionNameConvert,
 * and each name is matched against localized permission labels to pick a fixed description.
 */
package com.zw.mvpbase.util;

import android.content.Context;
import android.os.Build;

import com.zw.mvpbase.R;

import java.util.List;

public final class PermissionDescriptionConvert {

    /**
     * @return 返回权限描述信息
     */
    public static String getPermissionDescription(Context context, List<String> permissionsList) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> permissionsNames =
                PermissionNameConvert.permissionsToNames(context, permissionsList);
        // Each line is the name, a localized colon, the description and a newline; trim drops the
        // last newline, and a name with no match still gets a line with an empty description.
        for (String name : permissionsNames) {
            stringBuilder.append(name).append(context.getString(R.string.common_permission_colon))
                    .append(permissionsToDescription(context, name)).append("\n");
        }
        return stringBuilder.toString().trim();
    }

    /**
     * 权限信息转换成权限描述信息
     */
    public static String permissionsToDescription(Context context, String permissionName) {
        // Stays empty when no label matches.
        String permissionsDescription = "";

        // The checks are separate ifs rather than else-if, so every one runs and the last match
        // wins; names sharing a label get the text of the later block.
        if (permissionName.equals(context.getString(R.string.common_permission_storage))) {
            permissionsDescription = "用于在扫一扫、添加、导出、更换头像、实名、反馈等场景读取和写入相册和文件内容";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_image_and_video))) {
            permissionsDescription = "用于在扫一扫、更换头像、实名、反馈等场景读取相册";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_camera))) {
            permissionsDescription = "用于在扫一扫、更换头像、实名、反馈等拍照功能";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_location_background))) {
            permissionsDescription = "用于设备定位，获取设备位置";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_location))) {
            permissionsDescription = "用于设备定位，获取设备位置";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_phone))) {
            permissionsDescription = "用于信任添加当前设备";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_contacts))) {
            permissionsDescription = "用于添加地址信息，获取联系人";
        }

        // On API 29 and above this compares with the call-log label; below that it compares with
        // the phone label again, which sets the same text as the phone block.
        final int CALL_LOG_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? R.string.common_permission_call_logs : R.string.common_permission_phone;
        if (permissionName.equals(context.getString(CALL_LOG_PERMISSION))) {
            permissionsDescription = "用于信任添加当前设备";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_all_file_access))) {
            permissionsDescription = "用于在扫一扫、添加、导出、更换头像、实名、反馈等场景读取和写入相册和文件内容";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_allow_notifications))) {
            permissionsDescription = "用于接收站内消息、通知";
        }

        if (permissionName.equals(context.getString(R.string.common_permission_post_notifications))) {
            permissionsDescription = "用于接收站内消息、通知";
        }

        return permissionsDescription;
    }
}
