package ly.img.engine.internal.android

import android.util.Log
import ly.img.engine.EngineBuildConfig

/**
 * The engine's log: errors always go to logcat, debug lines only when the build enables logging.
 */
internal object LoggerService {
    fun d(tag: String, message: String) {
        if (EngineBuildConfig.ENABLE_LOGGING) Log.d(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
