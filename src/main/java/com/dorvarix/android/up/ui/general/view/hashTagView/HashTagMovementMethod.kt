/*
 * A LinkMovementMethod base class that logs each touch along with the buffer text and then defers
 * to the standard link handling. It declares no abstract members.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import com.dorvarix.android.up.util.LoggerUtil

abstract class HashTagMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        LoggerUtil.devInfoLogger("TAG", "HashTagMovementMethod onTouchEvent '$buffer'")
        // A null event throws NullPointerException here, before the super call is reached.
        event!!.action
        return super.onTouchEvent(widget, buffer, event)
    }
}
