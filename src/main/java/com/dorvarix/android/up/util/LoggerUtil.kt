package com.dorvarix.android.up.util

import android.util.Log

/**
 * Log helpers: dev* for development traces, uat* for test-build traces, errLogger for errors.
 * All write through android.util.Log under the caller's tag.
 */
class LoggerUtil {
    companion object {
        @JvmStatic
        fun devInfoLogger(tag: String?, msg: Any?) {
            Log.i(tag, msg.toString())
        }

        @JvmStatic
        fun devDebugLogger(tag: String?, msg: Any?) {
            Log.d(tag, msg.toString())
        }

        @JvmStatic
        fun devErrLogger(tag: String?, msg: Any?) {
            Log.e(tag, msg.toString())
        }

        @JvmStatic
        fun uatDebugLogger(tag: String?, msg: Any?) {
            Log.d(tag, msg.toString())
        }

        @JvmStatic
        fun uatErrLogger(tag: String?, msg: Any?) {
            Log.e(tag, msg.toString())
        }

        @JvmStatic
        fun errLogger(tag: String?, msg: Any?) {
            Log.e(tag, msg.toString())
        }
    }
}
