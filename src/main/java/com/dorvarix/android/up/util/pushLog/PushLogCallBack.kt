/*
 * Declares how a caller logs a named event with a Bundle and supplies its page Bundle.
 */
package com.dorvarix.android.up.util.pushLog

import android.os.Bundle

interface PushLogCallBack {

    fun loggingEvent(eventName: String, passedValue: Bundle)

    fun pageFBBundle(): Bundle
}
