/*
 * Constructs MemberActivitiesVM from a preferences utility and a saved-state handle, drawn from
 * two providers on each get call and handed to newInstance.
 */
package com.dorvarix.android.up.ui.memberActivities;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberActivitiesVM_Factory implements Factory<MemberActivitiesVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MemberActivitiesVM_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MemberActivitiesVM get() {
    // No caching: each call resolves both providers again, preferences first, and returns a new
    // view model.
    return newInstance(preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static MemberActivitiesVM_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MemberActivitiesVM_Factory(preferencesUtilsProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold both values skip the providers; the values pass to the
  // constructor in the same order.
  public static MemberActivitiesVM newInstance(PreferencesUtils preferencesUtils,
      SavedStateHandle savedStateHandle) {
    return new MemberActivitiesVM(preferencesUtils, savedStateHandle);
  }
}
