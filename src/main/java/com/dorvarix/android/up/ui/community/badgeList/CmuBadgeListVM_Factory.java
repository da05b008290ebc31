/*
 * Builds CmuBadgeListVM objects from an AppSyncRepoImpl provider. get() fetches the repository and
 * passes it to newInstance, which calls the constructor, so every get() yields a separate view
 * model. create only wraps the provider without querying it.
 */
package com.dorvarix.android.up.ui.community.badgeList;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuBadgeListVM_Factory implements Factory<CmuBadgeListVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public CmuBadgeListVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public CmuBadgeListVM get() {
    return newInstance(appSyncRepoImplProvider.get());
  }

  public static CmuBadgeListVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new CmuBadgeListVM_Factory(appSyncRepoImplProvider);
  }

  // Static, so a caller that already holds a repository can build the view model without a
  // provider.
  public static CmuBadgeListVM newInstance(AppSyncRepoImpl appSyncRepoImpl) {
    return new CmuBadgeListVM(appSyncRepoImpl);
  }
}
