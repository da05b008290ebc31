/*
 * Supplies one shared yyyy-MM-dd date format to Dagger, both by itself and inside AppDateInUtil.
 */
package com.dorvarix.android.up.di

import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.Module
import dagger.Provides
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Singleton

@Module
class AppDateInModule {
    /**
     * Locale.ENGLISH keeps formatting the same whatever the device locale is. Both providers
     * return this same instance.
     */
    private val standardDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    @Provides
    @Singleton
    fun provideAppDateInUtil(preferencesUtils: PreferencesUtils): AppDateInUtil {
        return AppDateInUtil(preferencesUtils, standardDateFormat)
    }

    @Provides
    @Singleton
    fun provideStandardDateFormat(): SimpleDateFormat {
        return standardDateFormat
    }
}
