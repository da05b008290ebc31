/*
 * Builds NewMerchantPageVM instances for Dagger. The factory holds one Provider per constructor
 * argument, and each get() asks both providers for a value and passes the two values to
 * newInstance. create only wraps the two providers, while newInstance is the plain constructor
 * call and can be used without providers.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class NewMerchantPageVM_Factory implements Factory<NewMerchantPageVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NewMerchantPageVM_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewMerchantPageVM get() {
    // The argument order must match the NewMerchantPageVM constructor: preferences first, then
    // saved state.
    return newInstance(preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static NewMerchantPageVM_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewMerchantPageVM_Factory(preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static NewMerchantPageVM newInstance(PreferencesUtils preferencesUtils,
      SavedStateHandle savedStateHandle) {
    return new NewMerchantPageVM(preferencesUtils, savedStateHandle);
  }
}
