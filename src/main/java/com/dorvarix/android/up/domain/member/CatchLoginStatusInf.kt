/*
 * Hilt entry point that lets code outside injection, including Java callers, get the singleton
 * CatchLoginStatusUseCase through the application context.
 */
package com.dorvarix.android.up.domain.member

import com.dorvarix.android.up.EpcApp
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CatchLoginStatusInf {
    val catchLoginStatusUseCase: CatchLoginStatusUseCase

    companion object {
        @JvmStatic
        fun getCatchLoginStatusObjFromJava(): CatchLoginStatusUseCase {
            val appContext = EpcApp.getContext()
            // Resolved from the application's singleton component, so every call returns the same
            // use case instance.
            val hiltEntryPoint =
                EntryPointAccessors.fromApplication(appContext, CatchLoginStatusInf::class.java)

            return hiltEntryPoint.catchLoginStatusUseCase
        }
    }
}
