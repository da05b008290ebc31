/*
 * Creates InterestViewModel objects from a single AppSyncRepoImpl provider. get() asks the
 * provider for a repository each time and hands it to newInstance, which calls the constructor;
 * create() only wraps the provider.
 */
package com.dorvarix.android.up.ui.interest;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestViewModel_Factory implements Factory<InterestViewModel> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public InterestViewModel_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public InterestViewModel get() {
    // Nothing is cached here, so two calls give two view models, each with whatever repository the
    // provider returns at that moment.
    return newInstance(appSyncRepoImplProvider.get());
  }

  public static InterestViewModel_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new InterestViewModel_Factory(appSyncRepoImplProvider);
  }

  public static InterestViewModel newInstance(AppSyncRepoImpl appSyncRepoImpl) {
    return new InterestViewModel(appSyncRepoImpl);
  }
}
