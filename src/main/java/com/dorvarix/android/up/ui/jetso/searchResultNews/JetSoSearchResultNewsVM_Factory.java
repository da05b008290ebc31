/*
 * Builds JetSoSearchResultNewsVM instances for Dagger from one SavedStateHandle provider. get()
 * asks the provider for a handle and passes it to newInstance, which calls the constructor.
 */
package com.dorvarix.android.up.ui.jetso.searchResultNews;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class JetSoSearchResultNewsVM_Factory implements Factory<JetSoSearchResultNewsVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public JetSoSearchResultNewsVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public JetSoSearchResultNewsVM get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Only wraps the provider; no handle is requested until get() runs.
   */
  public static JetSoSearchResultNewsVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new JetSoSearchResultNewsVM_Factory(savedStateHandleProvider);
  }

  public static JetSoSearchResultNewsVM newInstance(SavedStateHandle savedStateHandle) {
    return new JetSoSearchResultNewsVM(savedStateHandle);
  }
}
