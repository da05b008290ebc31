/*
 * Creates UserGuideViewModel instances for Dagger, passing in an AppSyncRepoImpl taken from the
 * provider each time get is called. create wraps a provider in a factory. newInstance builds the
 * view model from a repository passed in directly, bypassing the provider.
 */
package com.dorvarix.android.up.ui.userGuide;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserGuideViewModel_Factory implements Factory<UserGuideViewModel> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public UserGuideViewModel_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public UserGuideViewModel get() {
    // Every call builds a new view model.
    return newInstance(appSyncRepoImplProvider.get());
  }

  public static UserGuideViewModel_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new UserGuideViewModel_Factory(appSyncRepoImplProvider);
  }

  public static UserGuideViewModel newInstance(AppSyncRepoImpl appSyncRepoImpl) {
    return new UserGuideViewModel(appSyncRepoImpl);
  }
}
