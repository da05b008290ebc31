/*
 * Builds VideoDetailVM objects from a PreferencesUtils and a SavedStateHandle. The factory holds
 * both providers; each get reads them once and passes the values to newInstance, which calls the
 * view model constructor, so every call yields a new view model.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDetailVM_Factory implements Factory<VideoDetailVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VideoDetailVM_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VideoDetailVM get() {
    // The SavedStateHandle is fetched per call, so each view model receives whatever handle the
    // provider returns at that moment.
    return newInstance(preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static VideoDetailVM_Factory create(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoDetailVM_Factory(preferencesUtilsProvider, savedStateHandleProvider);
  }

  // Parameter order follows the VideoDetailVM constructor: preferences, then the saved state
  // handle.
  public static VideoDetailVM newInstance(PreferencesUtils preferencesUtils,
      SavedStateHandle savedStateHandle) {
    return new VideoDetailVM(preferencesUtils, savedStateHandle);
  }
}
