/*
 * Exposes the standard coroutine dispatchers under string names, so classes can inject them with
 * matching @Named qualifiers. It also exposes one application-wide coroutine scope.
 */
package com.dorvarix.android.up.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutinesDispatchersModule {
    // Make Dispatchers.Default injectable
    @Provides
    @Named("DefaultDispatcher")
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    // Make Dispatchers.IO injectable
    @Provides
    @Named("IoDispatcher")
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    // Make Dispatchers.Main injectable
    @Provides
    @Named("MainDispatcher")
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    // Make Dispatchers.Main.immediate injectable
    @Provides
    @Named("MainImmediateDispatcher")
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    // Make CoroutineScope injectable
    @Named("LoginStatusCoroutineScope")
    @Singleton
    @Provides
    fun providesCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
