/*
 * Builds a new SearchCmuApoVM for dependency injection from a provider of AppSyncRepoImpl. get
 * asks the provider for a repository on every call and passes it to newInstance, so nothing is
 * cached here. create is the static way to wrap a provider.
 */
package com.dorvarix.android.up.ui.community.search;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchCmuApoVM_Factory implements Factory<SearchCmuApoVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public SearchCmuApoVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public SearchCmuApoVM get() {
    return newInstance(appSyncRepoImplProvider.get());
  }

  public static SearchCmuApoVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new SearchCmuApoVM_Factory(appSyncRepoImplProvider);
  }

  public static SearchCmuApoVM newInstance(AppSyncRepoImpl appSyncRepo) {
    return new SearchCmuApoVM(appSyncRepo);
  }
}
