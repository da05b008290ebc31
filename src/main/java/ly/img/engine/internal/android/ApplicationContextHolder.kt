/*
 * Keeps one process-wide Android Context set by init. Reading applicationContext before init
 * throws a RuntimeException, so callers can check isInitialized first. A later init replaces the
 * stored context.
 */
package ly.img.engine.internal.android

import android.content.Context

object ApplicationContextHolder {
    private var applicationContextValue: Context? = null

    public val applicationContext: Context
        get() {
            return applicationContextValue
                ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")
        }

    public val isInitialized: Boolean
        get() = applicationContextValue != null

    fun init(context: Context) {
        applicationContextValue = context
    }
}
