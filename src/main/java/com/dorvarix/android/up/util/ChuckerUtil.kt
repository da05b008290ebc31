/*
 * Keeps the Chucker flag in PreferencesUtils, with a local copy in isEnableChucker that changes
 * only when setLocalChuckerStatus runs.
 */
package com.dorvarix.android.up.util

import android.content.Context

class ChuckerUtil(var context: Context) {

    lateinit var preferencesUtils: PreferencesUtils
    var isEnableChucker = false
    /**
     * Fetches PreferencesUtils on first use and caches it, so these methods never read the
     * lateinit field uninitialized.
     */
    private fun getPreferencesUtils(context: Context): PreferencesUtils {
        if (!::preferencesUtils.isInitialized) {
            preferencesUtils = PreferencesUtils.getInstance(context)
        }
        return preferencesUtils
    }

    /**
     *  function : get chucker status from preference
     */
    fun setLocalChuckerStatus() {
        isEnableChucker = getPreferencesUtils(context).enableChucker
    }

    /**
     * function : used to store chucker status in preference
     */
    fun setIsChuckerEnableInPreference(isChuckerEnable: Boolean) {
        // This does not update isEnableChucker; call setLocalChuckerStatus afterwards to refresh
        // it.
        getPreferencesUtils(context).enableChucker = isChuckerEnable
    }
}
