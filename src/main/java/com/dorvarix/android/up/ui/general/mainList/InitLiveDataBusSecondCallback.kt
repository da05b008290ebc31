package com.dorvarix.android.up.ui.general.mainList

/**
 * Callback that ignores its Boolean argument and does nothing.
 */
object InitLiveDataBusSecondCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
