/*
 * Supplies ApoJetSoRepoImpl objects for Dagger: the factory stores an ApolloClient provider, and
 * get() resolves it on every call and passes the client to newInstance, which constructs a new
 * repository.
 */
package com.dorvarix.android.up.repository.apollo;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApoJetSoRepoImpl_Factory implements Factory<ApoJetSoRepoImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ApoJetSoRepoImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApoJetSoRepoImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static ApoJetSoRepoImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new ApoJetSoRepoImpl_Factory(apolloClientProvider);
  }

  /**
   * Usable directly when an ApolloClient is already at hand.
   */
  public static ApoJetSoRepoImpl newInstance(ApolloClient apolloClient) {
    return new ApoJetSoRepoImpl(apolloClient);
  }
}
