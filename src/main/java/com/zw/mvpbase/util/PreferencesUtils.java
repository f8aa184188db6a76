package com.zw.mvpbase.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in the app's default SharedPreferences file.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "mvpbase_preferences";

    private PreferencesUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        return preferences(context).edit().putString(key, value).commit();
    }

    /**
     * @return the stored value, or "" when nothing is stored
     */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static boolean putInt(Context context, String key, int value) {
        return preferences(context).edit().putInt(key, value).commit();
    }

    /**
     * @return the stored value, or -1 when nothing is stored
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return preferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * @return the stored value, or false when nothing is stored
     */
    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }
}
