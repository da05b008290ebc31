/*
 * Tracks whether any of the app's activities is visible, once init registers this object for the
 * Application's activity lifecycle callbacks. Each pause and resume is forwarded to every
 * listener. A pause posts a delayed check to the handler, and a later resume cancels it, so moving
 * from one activity to another does not report going to the background. The foreground and paused
 * flags are shared between the callbacks and the posted runnable.
 */
package com.dorvarix.android.up.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import java.util.concurrent.CopyOnWriteArraySet

@SuppressLint("StaticFieldLeak")
object Foreground : Application.ActivityLifecycleCallbacks {
    /**
     * Delay in milliseconds before a pause is reported as background; for example, a pause at 0 ms
     * followed by a resume at 200 ms removes the check, so nothing is reported.
     */
    val CHECK_DELAY = 500

    interface Listener {
        fun onBecameForeground()

        fun onBecameBackground()

        fun onActivityResumed(activity: Activity)

        fun onActivityPaused(activity: Activity)
    }

    val listeners = CopyOnWriteArraySet<Listener>()

    var foreground = false
    var paused = false

    /**
     * Built without a Looper argument, so it binds to the thread that first touches this object,
     * and that thread must have a Looper.
     */
    val handler = Handler()
    var check: Runnable? = null

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun onActivityPaused(activity: Activity?) {
        for (l in listeners) {
            activity?.let { l.onActivityPaused(it) } ?: throw NullPointerException()
        }
        paused = true

        if (check != null)
            handler.removeCallbacks(check)

        // Report going to background only if no activity resumes within the delay
        check = Runnable {
            if (foreground && paused) {
                foreground = false
                for (l in listeners) {
                    l.onBecameBackground()
                }
            }
        }
        handler.postDelayed(check, CHECK_DELAY.toLong())

    }

    override fun onActivityStarted(activity: Activity?) {

    }

    override fun onActivityDestroyed(activity: Activity?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity?, bundle: Bundle?) {

    }

    override fun onActivityStopped(activity: Activity?) {

    }

    override fun onActivityCreated(activity: Activity?, bundle: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity?) {
        for (l in listeners) {
            activity?.let { l.onActivityResumed(it) } ?: throw NullPointerException()
        }
        paused = false
        val wasBackground = !foreground
        foreground = true

        if (check != null)
            handler.removeCallbacks(check)

        if (wasBackground) {
            for (l in listeners)
                l.onBecameForeground()
        }
    }
}
