/*
 * Supplies JetsoRepository instances for injection from one provider of the remote data source.
 * Each get call resolves that provider and hands the result to newInstance, which builds a new
 * repository every time.
 */
package com.dorvarix.android.up.data.repository;

import com.dorvarix.android.up.data.network.JetsoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JetsoRepository_Factory implements Factory<JetsoRepository> {
  private final Provider<JetsoRemoteDataSource> jetsoRemoteDataSourceProvider;

  public JetsoRepository_Factory(Provider<JetsoRemoteDataSource> jetsoRemoteDataSourceProvider) {
    this.jetsoRemoteDataSourceProvider = jetsoRemoteDataSourceProvider;
  }

  @Override
  public JetsoRepository get() {
    // The provider is resolved on every call, so its own scoping decides whether repositories
    // share a data source.
    return newInstance(jetsoRemoteDataSourceProvider.get());
  }

  public static JetsoRepository_Factory create(
      Provider<JetsoRemoteDataSource> jetsoRemoteDataSourceProvider) {
    return new JetsoRepository_Factory(jetsoRemoteDataSourceProvider);
  }

  public static JetsoRepository newInstance(JetsoRemoteDataSource jetsoRemoteDataSource) {
    return new JetsoRepository(jetsoRemoteDataSource);
  }
}
