package com.dorvarix.android.ul.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.dorvarix.android.up.util.PreferencesUtils;

import java.util.List;
import java.util.UUID;

/**
 * Device and process helpers. The device id is a random UUID made on first use and kept in
 * PreferencesUtils (device_id), so it stays the same until the app's data is cleared.
 */
public class SystemUtils {

    public static synchronized String getUUID(Context context) {
        if (context == null) {
            return null;
        }
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context);
        String uuid = preferencesUtils.getDeviceId();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            preferencesUtils.setDeviceId(uuid);
        }
        return uuid;
    }

    /**
     * True when an activity of the given class name is in one of this app's tasks.
     */
    public static Boolean isMainActivityAlive(Context context, String activityName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || activityName == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if ((info.baseActivity != null && activityName.equals(info.baseActivity.getClassName()))
                    || (info.topActivity != null && activityName.equals(info.topActivity.getClassName()))) {
                return true;
            }
        }
        return false;
    }
}
