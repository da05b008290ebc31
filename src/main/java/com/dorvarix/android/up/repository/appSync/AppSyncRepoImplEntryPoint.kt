/*
 * Hilt entry point that lets code outside constructor injection fetch AppSyncRepoImpl from the
 * singleton component.
 */
package com.dorvarix.android.up.repository.appSync

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppSyncRepoImplEntryPoint {
    val appSyncRepoImpl: AppSyncRepoImpl
}
