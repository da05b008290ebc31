/*
 * Builds CmuPostCommentDetailListingVM instances for Dagger: the constructor keeps a Provider of
 * AppSyncRepoImpl, and each get() pulls a repository from it and hands it through newInstance to
 * the view model's constructor.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuPostCommentDetailListingVM_Factory implements Factory<CmuPostCommentDetailListingVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  public CmuPostCommentDetailListingVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
  }

  @Override
  public CmuPostCommentDetailListingVM get() {
    // The repository is fetched from the provider on every call, so whether view models share one
    // depends on how that provider is bound.
    return newInstance(appSyncRepoImplProvider.get());
  }

  public static CmuPostCommentDetailListingVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider) {
    return new CmuPostCommentDetailListingVM_Factory(appSyncRepoImplProvider);
  }

  public static CmuPostCommentDetailListingVM newInstance(AppSyncRepoImpl appSyncRepoImpl) {
    return new CmuPostCommentDetailListingVM(appSyncRepoImpl);
  }
}
