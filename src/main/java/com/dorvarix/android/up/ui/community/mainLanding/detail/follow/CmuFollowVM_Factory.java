/*
 * Builds CmuFollowVM instances for Dagger from a repository provider and a preferences provider.
 * get pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor with the repository first and the preferences second. create only wraps the
 * two providers and looks nothing up, so no dependency is resolved until get runs.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuFollowVM_Factory implements Factory<CmuFollowVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuFollowVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public CmuFollowVM get() {
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static CmuFollowVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuFollowVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  public static CmuFollowVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    // Each call makes a new view model, so reuse across screens has to come from the caller
    // keeping the instance.
    return new CmuFollowVM(appSyncRepoImpl, preferencesUtils);
  }
}
