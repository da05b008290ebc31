/*
 * Builds ChannelSliderPageViewModel for Dagger from two providers, one for PreferencesUtils and
 * one for SavedStateHandle. get fetches one value from each provider on every call and passes them
 * to newInstance in the constructor's parameter order. create wraps the given providers in a new
 * factory each time, so no single instance is shared.
 */
package com.dorvarix.android.up.ui.channelSlider;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelSliderPageViewModel_Factory implements Factory<ChannelSliderPageViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChannelSliderPageViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChannelSliderPageViewModel get() {
    // Preferences are fetched before the handle; a failure in the first provider means the second
    // is never asked.
    return newInstance(preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static ChannelSliderPageViewModel_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Unlike the no-dependency factories, there is no holder singleton, since each factory is tied
    // to its own providers.
    return new ChannelSliderPageViewModel_Factory(preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static ChannelSliderPageViewModel newInstance(PreferencesUtils preferencesUtils,
      SavedStateHandle savedStateHandle) {
    return new ChannelSliderPageViewModel(preferencesUtils, savedStateHandle);
  }
}
