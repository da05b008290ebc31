/*
 * Binds two repository interfaces to their implementations inside ViewModelComponent, so
 * ViewModels can inject the interface types.
 */
package com.dorvarix.android.up.di

import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepoImpl
import com.dorvarix.android.up.repository.appSync.AppSyncRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class ViewModelModule {

    @Binds
    abstract fun bindRepository(repo: ApoJetSoRepoImpl): ApoJetSoRepo

    @Binds
    abstract fun bindAppSyncRepository(repo: AppSyncRepoImpl): AppSyncRepo

}
