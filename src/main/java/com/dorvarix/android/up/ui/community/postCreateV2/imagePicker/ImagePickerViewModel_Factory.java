/*
 * Builds ImagePickerViewModel instances for Dagger. Each get call pulls a PreferencesUtils and a
 * SavedStateHandle from the stored providers and passes them to the view model constructor through
 * newInstance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePickerViewModel_Factory implements Factory<ImagePickerViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImagePickerViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImagePickerViewModel get() {
    // Both providers are read on every call, and newInstance always constructs with new, so each
    // get returns a separate view model rather than a cached one.
    return newInstance(preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static ImagePickerViewModel_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImagePickerViewModel_Factory(preferencesUtilsProvider, savedStateHandleProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies and do not need the
   * providers.
   */
  public static ImagePickerViewModel newInstance(PreferencesUtils preferencesUtils,
      SavedStateHandle savedStateHandle) {
    return new ImagePickerViewModel(preferencesUtils, savedStateHandle);
  }
}
