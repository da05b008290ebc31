/*
 * Builds BadgeListingPointDetailVM instances for Dagger from two providers, an AppSyncRepoImpl and
 * a SavedStateHandle. get pulls one value from each provider and passes both through newInstance,
 * the static constructor call that other generated code can invoke with ready-made arguments.
 * create only pairs the providers, so nothing is fetched until get runs.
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
public final class BadgeListingPointDetailVM_Factory implements Factory<BadgeListingPointDetailVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BadgeListingPointDetailVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BadgeListingPointDetailVM get() {
    // Argument order matches the view model constructor, repository first and then saved state.
    // Each get call constructs a new view model rather than reusing one.
    return newInstance(appSyncRepoImplProvider.get(), savedStateHandleProvider.get());
  }

  public static BadgeListingPointDetailVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BadgeListingPointDetailVM_Factory(appSyncRepoImplProvider, savedStateHandleProvider);
  }

  // Kept static so callers that already hold both dependencies can construct the view model
  // without going through the providers.
  public static BadgeListingPointDetailVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      SavedStateHandle savedStateHandle) {
    return new BadgeListingPointDetailVM(appSyncRepoImpl, savedStateHandle);
  }
}
