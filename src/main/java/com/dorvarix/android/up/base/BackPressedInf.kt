/*
 * Registers a back-press callback on a ComponentActivity that logs the press and calls outThisPage
 * on the given BackPressedInf.
 */
package com.dorvarix.android.up.base

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

interface BackPressedInf {
    fun outThisPage()

    companion object {
        fun registerBackPress(activity: ComponentActivity, backPressedInf: BackPressedInf) {
            val callback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        Log.i("BackPressedInf", "handleOnBackPressed run")
                        backPressedInf.outThisPage()
                    }
                }

            // Passing the activity as owner ties the callback to its lifecycle. The callback is
            // created enabled, so it takes every back press while active.
            activity.onBackPressedDispatcher.addCallback(activity, callback)
        }
    }
}
