/*
 * A click listener that forwards a click only when at least defaultInterval milliseconds of
 * elapsed realtime have passed since the last forwarded click. Quicker repeats are dropped.
 */
package com.dorvarix.android.up.widget

import android.os.SystemClock
import android.view.View

open class SafeClickListener(
    private var defaultInterval: Int = 1000, private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
