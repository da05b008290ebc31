/*
 * Builds JetSoMainVM objects for Dagger from three providers: preferences, saved state and the
 * encryption helper. get() pulls one value from each provider and passes them to newInstance,
 * which calls the constructor. create() only wraps the providers, so both paths use the same
 * argument order.
 */
package com.dorvarix.android.up.ui.jetso.main;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JetSoMainVM_Factory implements Factory<JetSoMainVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public JetSoMainVM_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  @Override
  public JetSoMainVM get() {
    // The constructor takes preferences, then saved state, then the encryption helper, which is
    // not the order used in the fragment injector. Each call gets new values from the providers
    // and returns a new view model.
    return newInstance(preferencesUtilsProvider.get(), savedStateHandleProvider.get(), ulEncryptUtilProvider.get());
  }

  public static JetSoMainVM_Factory create(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new JetSoMainVM_Factory(preferencesUtilsProvider, savedStateHandleProvider, ulEncryptUtilProvider);
  }

  /**
   * Passes its arguments through unchecked, so a null dependency reaches the view model's
   * constructor.
   */
  public static JetSoMainVM newInstance(PreferencesUtils preferencesUtils,
      SavedStateHandle savedStateHandle, ULEncryptUtil ulEncryptUtil) {
    return new JetSoMainVM(preferencesUtils, savedStateHandle, ulEncryptUtil);
  }
}
