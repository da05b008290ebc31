package com.dorvarix.android.up.utilities

import android.content.Context
import com.dorvarix.android.up.util.ScreenInfoUtil

/**
 * Sizes of the system bars.
 */
object EnvironmentManager {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = ScreenInfoUtil.getStatusBarHeight(context)
}
