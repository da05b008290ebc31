/*
 * Builds JetSoSearchResultTopicVM instances for the dependency graph. get pulls a SavedStateHandle
 * from the stored provider and passes it to newInstance, which calls the view model's constructor.
 * create only wraps the provider, so no handle is requested until get runs. Each get call builds a
 * new view model.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JetSoSearchResultTopicVM_Factory implements Factory<JetSoSearchResultTopicVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public JetSoSearchResultTopicVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public JetSoSearchResultTopicVM get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static JetSoSearchResultTopicVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new JetSoSearchResultTopicVM_Factory(savedStateHandleProvider);
  }

  // Static, so the view model can also be built from a handle that is already in hand, without a
  // provider.
  public static JetSoSearchResultTopicVM newInstance(SavedStateHandle savedStateHandle) {
    return new JetSoSearchResultTopicVM(savedStateHandle);
  }
}
