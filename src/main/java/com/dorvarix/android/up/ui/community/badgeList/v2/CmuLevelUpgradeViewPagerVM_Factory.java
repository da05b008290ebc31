/*
 * Constructs CmuLevelUpgradeViewPagerVM for Dagger from a SavedStateHandle provider and an
 * AppSyncRepoImpl provider. get takes one value from each and passes them to newInstance, which
 * calls the constructor. create only pairs the providers. Unlike the point detail factory, saved
 * state comes before the repository here.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuLevelUpgradeViewPagerVM_Factory implements Factory<CmuLevelUpgradeViewPagerVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public CmuLevelUpgradeViewPagerVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public CmuLevelUpgradeViewPagerVM get() {
    // Argument order follows the view model constructor, saved state and then repository. The two
    // providers have different types, so swapping them would not compile.
    return newInstance(savedStateHandleProvider.get(), appSyncRepoImplProvider.get());
  }

  public static CmuLevelUpgradeViewPagerVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new CmuLevelUpgradeViewPagerVM_Factory(savedStateHandleProvider, appSyncRepoImplProvider);
  }

  // Kept static so generated code holding both dependencies can build the view model without
  // providers.
  public static CmuLevelUpgradeViewPagerVM newInstance(SavedStateHandle savedStateHandle,
      AppSyncRepoImpl appSyncRepoImpl) {
    return new CmuLevelUpgradeViewPagerVM(savedStateHandle, appSyncRepoImpl);
  }
}
