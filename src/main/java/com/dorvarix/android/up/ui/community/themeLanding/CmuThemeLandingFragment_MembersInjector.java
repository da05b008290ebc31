/*
 * Injects CmuThemeLandingFragment's preferencesUtils and appSyncRepoImpl fields from two Dagger
 * providers. create only wraps the providers. injectMembers pulls one value from each provider,
 * preferencesUtils first, and hands it to the matching static method, which assigns the fragment's
 * field directly. Either static method can also be called alone to set just that field.
 */
package com.dorvarix.android.up.ui.community.themeLanding;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuThemeLandingFragment_MembersInjector implements
    MembersInjector<CmuThemeLandingFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public CmuThemeLandingFragment_MembersInjector(
      @SuppressWarnings("unused") Provider<PreferencesUtils> preferencesUtilsProvider,
      @SuppressWarnings("unused") Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @SuppressWarnings("unused")
  public static MembersInjector<CmuThemeLandingFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new CmuThemeLandingFragment_MembersInjector(preferencesUtilsProvider,
                appSyncRepoImplProvider);
  }

  @Override
  public void injectMembers(CmuThemeLandingFragment instance) {
    // get is called on each provider for every injection, so whether fragments share an instance
    // depends on the provider.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectAppSyncRepoImpl(instance, appSyncRepoImplProvider.get());
  }

  public static void injectPreferencesUtils(CmuThemeLandingFragment instance,
      PreferencesUtils preferencesUtils) {
    // The field is assigned directly, so it must stay visible to this package; making it private
    // breaks this line.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectAppSyncRepoImpl(CmuThemeLandingFragment instance,
      AppSyncRepoImpl appSyncRepoImpl) {
    instance.appSyncRepoImpl = appSyncRepoImpl;
  }
}
