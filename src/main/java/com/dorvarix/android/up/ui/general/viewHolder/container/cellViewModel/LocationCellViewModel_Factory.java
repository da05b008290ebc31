/*
 * Builds LocationCellViewModel from an AppSync repository implementation and a preferences helper.
 * The graph keeps the two providers passed to create. Each get resolves both and passes them to
 * newInstance in constructor order, so the factory itself holds no view model state.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationCellViewModel_Factory implements Factory<LocationCellViewModel> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public LocationCellViewModel_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public LocationCellViewModel get() {
    // A new view model is made on every call, and only the providers' own scoping can make its
    // dependencies shared.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static LocationCellViewModel_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LocationCellViewModel_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  public static LocationCellViewModel newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    return new LocationCellViewModel(appSyncRepoImpl, preferencesUtils);
  }
}
