/*
 * Creates BadgeListingV2VM instances for Dagger from a single AppSyncRepoImpl provider. get
 * fetches the repository and forwards it to newInstance, which constructs the view model. create
 * only wraps the provider, so the repository is not requested until get runs.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgeListingV2VM_Factory implements Factory<BadgeListingV2VM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public BadgeListingV2VM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public BadgeListingV2VM get() {
    return newInstance(appSyncRepoImplProvider.get());
  }

  public static BadgeListingV2VM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new BadgeListingV2VM_Factory(appSyncRepoImplProvider);
  }

  // Each call constructs a fresh view model around the given repository.
  public static BadgeListingV2VM newInstance(AppSyncRepoImpl appSyncRepoImpl) {
    return new BadgeListingV2VM(appSyncRepoImpl);
  }
}
