/*
 * Produces CmuPostListingSliderVM instances for Dagger from three providers held in final fields.
 * get() asks each provider for a value in the order repository, preferences, saved state, and
 * passes them to newInstance, which calls the view model constructor in that same order. create is
 * a static alternative to the constructor, and newInstance can be called directly when the
 * dependencies are already at hand.
 */
package com.dorvarix.android.up.ui.community.postListingSlider;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuPostListingSliderVM_Factory implements Factory<CmuPostListingSliderVM> {
  // Asked for a value on every get(), so each view model receives whatever instance this provider
  // returns at that moment.
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuPostListingSliderVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuPostListingSliderVM get() {
    // A new view model is built on each call; nothing here caches the result.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuPostListingSliderVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuPostListingSliderVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static CmuPostListingSliderVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuPostListingSliderVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
