/*
 * Builds CmuMentionVM instances for Dagger from three providers: an AppSyncRepoImpl, a
 * PreferencesUtils and a SavedStateHandle. get asks each provider for a value, in that order, and
 * passes the three values to newInstance, which calls the view model constructor with the same
 * argument order. create is the static way to obtain a factory from the providers. newInstance can
 * also be called directly by code that already holds the three dependencies.
 */
package com.dorvarix.android.up.ui.community.mention;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuMentionVM_Factory implements Factory<CmuMentionVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuMentionVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuMentionVM get() {
    // The provider order here must match the constructor's parameter order in newInstance, since
    // all three are positional.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuMentionVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuMentionVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static CmuMentionVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuMentionVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
