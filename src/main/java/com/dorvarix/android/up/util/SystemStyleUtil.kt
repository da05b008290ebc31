/*
 * Switches an activity between immersive full-screen and normal layout: hiding lets content draw
 * behind the system bars and hides them, while showing restores inset fitting and brings the bars
 * back.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class SystemStyleUtil {
    fun hideSystemUI(activity: Activity){
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        WindowInsetsControllerCompat(activity.window,activity.window.decorView).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            // A swipe from the screen edge reveals the bars only temporarily, and they hide again
            // on their own.
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    fun showSystemUI(activity: Activity){
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).let {
            it.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
