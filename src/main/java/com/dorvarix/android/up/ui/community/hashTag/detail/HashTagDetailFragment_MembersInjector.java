/*
 * Fills a HashTagDetailFragment's preferencesUtils and appSyncRepoImpl fields from two providers
 * stored at construction. injectMembers takes one value from each provider, preferences first, and
 * writes them through the static helpers. Callers that already hold the values can call those
 * helpers directly. create is a static alternative to the constructor.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HashTagDetailFragment_MembersInjector implements MembersInjector<HashTagDetailFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public HashTagDetailFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  public static MembersInjector<HashTagDetailFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new HashTagDetailFragment_MembersInjector(preferencesUtilsProvider, appSyncRepoImplProvider);
  }

  @Override
  public void injectMembers(HashTagDetailFragment instance) {
    // Each call asks the providers again, so whether fragments share one object depends on how the
    // providers are scoped.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectAppSyncRepoImpl(instance, appSyncRepoImplProvider.get());
  }

  public static void injectPreferencesUtils(HashTagDetailFragment instance,
      PreferencesUtils preferencesUtils) {
    // Writes the field directly, so that field must not be private.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectAppSyncRepoImpl(HashTagDetailFragment instance,
      AppSyncRepoImpl appSyncRepoImpl) {
    instance.appSyncRepoImpl = appSyncRepoImpl;
  }
}
