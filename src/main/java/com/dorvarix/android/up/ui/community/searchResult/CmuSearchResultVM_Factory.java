/*
 * Supplies CmuSearchResultVM to Dagger through the Factory interface. The constructor or the
 * static create method stores two providers, one for AppSyncRepoImpl and one for PreferencesUtils.
 * Each get() asks both providers for a value and passes them to newInstance, which calls the view
 * model's constructor. Whether repeated calls share dependency objects depends on how each
 * provider is scoped.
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
public final class CmuSearchResultVM_Factory implements Factory<CmuSearchResultVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuSearchResultVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public CmuSearchResultVM get() {
    // The providers are resolved on every get() call, not when the factory is built, so each call
    // produces a new view model.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static CmuSearchResultVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuSearchResultVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  public static CmuSearchResultVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    return new CmuSearchResultVM(appSyncRepoImpl, preferencesUtils);
  }
}
