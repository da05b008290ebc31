/*
 * Builds MerchantListSliderViewModel instances from an ApoJetSoRepo provider. get fetches a
 * repository from the provider and hands it to newInstance, which calls the constructor, while
 * create wraps a given provider in a new factory.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.slider;

import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantListSliderViewModel_Factory implements Factory<MerchantListSliderViewModel> {
  private final Provider<ApoJetSoRepo> repositoryProvider;

  public MerchantListSliderViewModel_Factory(Provider<ApoJetSoRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantListSliderViewModel get() {
    // Every get call produces a new view model; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantListSliderViewModel_Factory create(
      Provider<ApoJetSoRepo> repositoryProvider) {
    return new MerchantListSliderViewModel_Factory(repositoryProvider);
  }

  public static MerchantListSliderViewModel newInstance(ApoJetSoRepo repository) {
    return new MerchantListSliderViewModel(repository);
  }
}
