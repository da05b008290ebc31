/*
 * Tracks whether any activity of the app is visible or in the foreground by counting lifecycle
 * callbacks in static counters that all instances share. The app counts as foreground while
 * resumes outnumber pauses, and as visible while starts outnumber stops. An instance has to be
 * registered with the Application for the counters to move; the static queries can then read them
 * from anywhere.
 */
package com.dorvarix.android.up.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        ++resumed;
        // For example, after two resumes and one pause, 2 > 1 reports the app as in the
        // foreground.
        Log.w("lifecyclehandler", "resumed application is in foreground: " + (resumed > paused));
    }

    public void onActivityPaused(Activity activity) {
        ++paused;
        Log.w("lifecyclehandler", "paused application is in foreground: " + (resumed > paused));
    }

    public void onActivityStarted(Activity activity) {
        ++started;
        Log.w("lifecyclehandler", "started application is visible: " + (started > stopped));
    }

    public void onActivityStopped(Activity activity) {
        ++stopped;
        Log.w("lifecyclehandler", "stopped application is visible: " + (started > stopped));
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }
}
