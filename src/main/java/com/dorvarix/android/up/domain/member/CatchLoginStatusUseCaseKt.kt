/*
 * Kotlin property twin of the Java helper: each read resolves the singleton use case through the
 * Hilt entry point.
 */
package com.dorvarix.android.up.domain.member

import com.dorvarix.android.up.EpcApp
import dagger.hilt.android.EntryPointAccessors

val getCatchLoginStatusObj: CatchLoginStatusUseCase
    get() {
        val appContext = EpcApp.getContext()
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(appContext, CatchLoginStatusInf::class.java)

        return hiltEntryPoint.catchLoginStatusUseCase
    }
