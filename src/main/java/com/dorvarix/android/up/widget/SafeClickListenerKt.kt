/*
 * Extension functions that wrap either a lambda or an existing OnClickListener in a
 * SafeClickListener with its default 1000 ms interval, then install it on the view.
 */
@file:JvmName("SafeClickListenerKt")

package com.dorvarix.android.up.widget

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) =
    setOnClickListener(SafeClickListener { onSafeClick(it) })


fun View.setSafeOnClickListener(onSafeClick: View.OnClickListener) {
    val safeClickListener = SafeClickListener {
        onSafeClick.onClick(it)
    }
    setOnClickListener(safeClickListener)
}
