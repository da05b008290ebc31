/*
 * Builds ScheduledPostViewModel for Dagger. The factory keeps one provider per constructor
 * dependency. On each get call it pulls a value from both providers and hands them to the
 * constructor through newInstance.
 */
package com.dorvarix.android.up.ui.community.draftList.scheduled;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledPostViewModel_Factory implements Factory<ScheduledPostViewModel> {
  // This provider is queried on every get, so whether the repository is shared or fresh is decided
  // by the binding behind it.
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ScheduledPostViewModel_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public ScheduledPostViewModel get() {
    // Providers are read in constructor order, and a new view model is returned on every call,
    // with no caching here.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static ScheduledPostViewModel_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ScheduledPostViewModel_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  // Static path that skips the providers, for callers that already hold both dependencies.
  public static ScheduledPostViewModel newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    return new ScheduledPostViewModel(appSyncRepoImpl, preferencesUtils);
  }
}
