/*
 * Supplies the identifier and the name this device presents when it is registered as trusted.
 * getUniqueID returns the value cached in preferences and only derives one when none is stored,
 * then writes it back, so later calls return the same string. getDeviceName reads the user-set
 * name from global settings on every call and falls back to manufacturer and model.
 */
package com.hf.hf_cloud_hd.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.zw.mvpbase.util.PreferencesUtils
import java.util.UUID

/**
 * 本机标识与名称，用于信任设备
 */
object DeviceUUidUtil {
    private const val KEY_UUID = "device_uuid"

    /**
     * Made once from ANDROID_ID (a random one when it is missing) and stored, so it stays the same
     * for this installation.
     */
    fun getUniqueID(context: Context?): String {
        val ctx = context ?: StartApp.application
        var uuid = PreferencesUtils.getString(ctx, KEY_UUID)
        if (TextUtils.isEmpty(uuid)) {
            val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID gives the same id again
            // if the stored value is cleared; the random fallback does not.
            uuid = if (TextUtils.isEmpty(androidId)) UUID.randomUUID().toString()
            else UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
            PreferencesUtils.putString(ctx, KEY_UUID, uuid)
        }
        return uuid
    }

    /**
     * 设备名：用户在系统中设置的名称，没有时为厂商和型号
     */
    fun getDeviceName(context: Context?): String {
        val ctx = context ?: StartApp.application
        val name = Settings.Global.getString(ctx.contentResolver, Settings.Global.DEVICE_NAME)
        return if (TextUtils.isEmpty(name)) Build.MANUFACTURER + " " + Build.MODEL else name
    }
}
