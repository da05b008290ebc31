/*
 * Hands app-wide utility objects to Dagger. Most come from their own getInstance(appContext)
 * factory called with the application context.
 */
package com.dorvarix.android.up.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class PreferencesModule {
    @Singleton
    @Provides
    fun provideRetrofitUtil(@ApplicationContext appContext: Context): RetrofitUtil {
        return RetrofitUtil.getInstance(appContext)
    }

    @Singleton
    @Provides
    fun providePreferencesUtil(@ApplicationContext appContext: Context): PreferencesUtils {
        return PreferencesUtils.getInstance(appContext)
    }

    @Singleton
    @Provides
    fun provideEncryptUtil(@ApplicationContext appContext: Context): ULEncryptUtil {
        return ULEncryptUtil.getInstance(appContext)
    }

    @Singleton
    @Provides
    fun providePushLogUtil(@ApplicationContext appContext: Context): PushLogUtil {
        return PushLogUtil.getInstance(appContext)
    }

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext appContext: Context): FirebaseAnalytics {
        return EpcApp().firebaseAnalytics
    }

    @Singleton
    @Provides
    fun providePlaceDBInfoUtil(@ApplicationContext appContext: Context): PlaceDBInfoUtil {
        return PlaceDBInfoUtil.getInstance(appContext)
    }


}
