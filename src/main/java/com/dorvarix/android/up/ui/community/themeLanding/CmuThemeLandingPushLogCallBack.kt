/*
 * Push-log callback for the theme landing page that returns an empty bundle and ignores every
 * logged event.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import android.os.Bundle

import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuThemeLandingPushLogCallBack: PushLogCallBack {

    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
    }
}
