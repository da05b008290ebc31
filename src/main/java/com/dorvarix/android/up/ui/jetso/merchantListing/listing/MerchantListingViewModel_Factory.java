/*
 * Builds MerchantListingViewModel instances from an ApoJetSoRepo provider. get asks the provider
 * for a repository each time and passes it to newInstance, which calls the constructor. create is
 * the static entry point that wraps a given provider in a new factory.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing;

import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantListingViewModel_Factory implements Factory<MerchantListingViewModel> {
  private final Provider<ApoJetSoRepo> repositoryProvider;

  public MerchantListingViewModel_Factory(Provider<ApoJetSoRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantListingViewModel get() {
    // Each get call yields a new view model; the provider's scope decides whether the repository
    // is shared.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantListingViewModel_Factory create(
      Provider<ApoJetSoRepo> repositoryProvider) {
    return new MerchantListingViewModel_Factory(repositoryProvider);
  }

  public static MerchantListingViewModel newInstance(ApoJetSoRepo repository) {
    return new MerchantListingViewModel(repository);
  }
}
