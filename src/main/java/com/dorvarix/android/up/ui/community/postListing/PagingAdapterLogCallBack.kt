/*
 * Push log callback that returns a new empty Bundle for each page bundle request and ignores every
 * logging event.
 */
package com.dorvarix.android.up.ui.community.postListing

import android.os.Bundle
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class PagingAdapterLogCallBack : PushLogCallBack {
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    // Logging is intentionally a no-op here
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
    }
}
