/*
 * Creates SearchPlaceDBVM instances for Dagger. Each get call pulls an AppSyncRepoImpl from the
 * stored provider, so whether view models share a repository depends on that provider's scope.
 */
package com.dorvarix.android.up.ui.placeDB.search.landing.model;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchPlaceDBVM_Factory implements Factory<SearchPlaceDBVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public SearchPlaceDBVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public SearchPlaceDBVM get() {
    return newInstance(appSyncRepoImplProvider.get());
  }

  public static SearchPlaceDBVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new SearchPlaceDBVM_Factory(appSyncRepoImplProvider);
  }

  // Builds the view model straight from a repository, with no provider involved. get delegates
  // here.
  public static SearchPlaceDBVM newInstance(AppSyncRepoImpl appSyncRepoImpl) {
    return new SearchPlaceDBVM(appSyncRepoImpl);
  }
}
