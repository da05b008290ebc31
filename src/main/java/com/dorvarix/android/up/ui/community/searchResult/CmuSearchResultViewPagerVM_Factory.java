/*
 * Supplies CmuSearchResultViewPagerVM to Dagger through the Factory interface. The constructor or
 * the static create method stores providers for AppSyncRepoImpl and PreferencesUtils. Each get()
 * asks both providers for a value and passes them to newInstance, which calls the view model's
 * constructor directly. Callers that already hold both dependencies can call newInstance
 * themselves and skip the providers.
 */
package com.dorvarix.android.up.ui.community.searchResult;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuSearchResultViewPagerVM_Factory implements Factory<CmuSearchResultViewPagerVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuSearchResultViewPagerVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public CmuSearchResultViewPagerVM get() {
    // Both providers are queried on every call, so each get() returns a new view model.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static CmuSearchResultViewPagerVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuSearchResultViewPagerVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  public static CmuSearchResultViewPagerVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    return new CmuSearchResultViewPagerVM(appSyncRepoImpl, preferencesUtils);
  }
}
