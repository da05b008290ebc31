/*
 * A 300 ms timer, ticking every 100 ms, that sets the scroll listener's shouldCheckVideoPlay flag
 * when it finishes.
 */
package com.dorvarix.android.up.ui.general.mainList

import android.os.CountDownTimer

class ListingVideoCountDownTimer(private val host: GenMainListScrollListener) : CountDownTimer(300, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        host.shouldCheckVideoPlay = true
    }
}
