/*
 * Dagger factory for SearchJetsoApoVM. It keeps an ApoJetSoRepo provider and passes the repository
 * to the view model constructor. create wraps a provider, and newInstance builds directly from a
 * repository.
 */
package com.dorvarix.android.up.ui.search.main;

import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchJetsoApoVM_Factory implements Factory<SearchJetsoApoVM> {
  private final Provider<ApoJetSoRepo> repositoryProvider;

  public SearchJetsoApoVM_Factory(Provider<ApoJetSoRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchJetsoApoVM get() {
    // The provider is consulted on each get call, not in the constructor, so the repository is
    // resolved only when a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static SearchJetsoApoVM_Factory create(Provider<ApoJetSoRepo> repositoryProvider) {
    return new SearchJetsoApoVM_Factory(repositoryProvider);
  }

  public static SearchJetsoApoVM newInstance(ApoJetSoRepo repository) {
    return new SearchJetsoApoVM(repository);
  }
}
