/*
 * Supplies SocialLinksViewModel to Dagger from a single AppSyncRepoImpl provider. Each get()
 * fetches a repository from the provider and passes it to newInstance, which calls the view
 * model's constructor. create is a static alternative to the constructor for wrapping the
 * provider.
 */
package com.dorvarix.android.up.ui.community.socialLinks.viewmodel;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialLinksViewModel_Factory implements Factory<SocialLinksViewModel> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public SocialLinksViewModel_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public SocialLinksViewModel get() {
    // The provider is resolved on every call, so each get() returns a new view model.
    return newInstance(appSyncRepoImplProvider.get());
  }

  public static SocialLinksViewModel_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new SocialLinksViewModel_Factory(appSyncRepoImplProvider);
  }

  public static SocialLinksViewModel newInstance(AppSyncRepoImpl appSyncRepoImpl) {
    return new SocialLinksViewModel(appSyncRepoImpl);
  }
}
