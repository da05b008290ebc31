/*
 * Builds GenMainListViewModel from a date helper, an AppSync repository implementation and a
 * preferences helper. create wraps three providers. Each get call resolves all three and forwards
 * them to newInstance in constructor order.
 */
package com.dorvarix.android.up.ui.general.mainList;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenMainListViewModel_Factory implements Factory<GenMainListViewModel> {
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public GenMainListViewModel_Factory(Provider<AppDateInUtil> appDateInUtilProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appDateInUtilProvider = appDateInUtilProvider;
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public GenMainListViewModel get() {
    // The order here must match newInstance and the view model constructor: date helper, then
    // repository, then preferences.
    return newInstance(appDateInUtilProvider.get(), appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static GenMainListViewModel_Factory create(Provider<AppDateInUtil> appDateInUtilProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new GenMainListViewModel_Factory(appDateInUtilProvider, appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static GenMainListViewModel newInstance(AppDateInUtil appDateInUtil,
      AppSyncRepoImpl appSyncRepoImpl, PreferencesUtils preferencesUtils) {
    return new GenMainListViewModel(appDateInUtil, appSyncRepoImpl, preferencesUtils);
  }
}
