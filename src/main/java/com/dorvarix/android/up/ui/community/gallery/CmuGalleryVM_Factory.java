/*
 * Creates CmuGalleryVM for Dagger. It keeps one provider for the repository and one for
 * preferences, and combines their values in newInstance each time get is called.
 */
package com.dorvarix.android.up.ui.community.gallery;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuGalleryVM_Factory implements Factory<CmuGalleryVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuGalleryVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public CmuGalleryVM get() {
    // Each call asks both providers again and builds a new view model. Whether the dependencies
    // themselves are shared depends on their own bindings.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static CmuGalleryVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuGalleryVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  // Direct constructor path for callers that already hold both dependencies.
  public static CmuGalleryVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    return new CmuGalleryVM(appSyncRepoImpl, preferencesUtils);
  }
}
