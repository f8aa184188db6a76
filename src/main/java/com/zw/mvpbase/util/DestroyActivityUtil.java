package com.zw.mvpbase.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers activities by name so that a later screen can finish them.
 */
public class DestroyActivityUtil {

    private static final Map<String, Activity> destroyMap = new HashMap<>();

    private DestroyActivityUtil() {
    }

    public static void addDestoryActivityToMap(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }

    /**
     * Finishes and forgets the activity stored under that name, if any.
     */
    public static void destoryActivity(String activityName) {
        Activity activity = destroyMap.remove(activityName);
        if (activity != null) {
            activity.finish();
        }
    }
}
