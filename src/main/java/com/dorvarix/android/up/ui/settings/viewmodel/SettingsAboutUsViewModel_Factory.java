/*
 * Builds SettingsAboutUsViewModel instances for Dagger, taking a SavedStateHandle from the stored
 * provider each time get is called.
 */
package com.dorvarix.android.up.ui.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAboutUsViewModel_Factory implements Factory<SettingsAboutUsViewModel> {
  /**
   * A provider is held rather than a handle, so nothing is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingsAboutUsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsAboutUsViewModel get() {
    // The provider is read at call time rather than at construction, so each get receives whatever
    // handle the provider returns then.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SettingsAboutUsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsAboutUsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a handle.
   */
  public static SettingsAboutUsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SettingsAboutUsViewModel(savedStateHandle);
  }
}
