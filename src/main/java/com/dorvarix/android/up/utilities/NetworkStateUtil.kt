package com.dorvarix.android.up.utilities

import android.content.Context
import com.dorvarix.android.up.util.ConnectivityUtil

/**
 * Whether the device is online.
 */
object NetworkStateUtil {
    @JvmStatic
    fun isInternetConnected(context: Context?): Boolean = ConnectivityUtil.isConnected(context)
}
