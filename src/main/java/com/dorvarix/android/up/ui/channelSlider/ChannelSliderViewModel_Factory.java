/*
 * Creates ChannelSliderViewModel for Dagger from a PreferencesUtils provider and a
 * SavedStateHandle provider. Each get call asks both providers for a value and forwards them
 * through newInstance in constructor order. create builds a separate factory for each pair of
 * providers, and newInstance can be used directly when both values are already at hand.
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
public final class ChannelSliderViewModel_Factory implements Factory<ChannelSliderViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChannelSliderViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChannelSliderViewModel get() {
    // Order of the calls follows the parameter order; the handle is not requested if the
    // preferences provider throws.
    return newInstance(preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static ChannelSliderViewModel_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChannelSliderViewModel_Factory(preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static ChannelSliderViewModel newInstance(PreferencesUtils preferencesUtils,
      SavedStateHandle savedStateHandle) {
    return new ChannelSliderViewModel(preferencesUtils, savedStateHandle);
  }
}
