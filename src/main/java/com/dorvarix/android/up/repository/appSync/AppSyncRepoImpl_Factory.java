/*
 * Supplies AppSyncRepoImpl objects for Dagger from two stored providers, one for an ApolloClient
 * and one for PreferencesUtils. Each get() resolves both and passes them to newInstance, which
 * constructs a new repository; create() and the constructor only keep the providers.
 */
package com.dorvarix.android.up.repository.appSync;

import com.apollographql.apollo.ApolloClient;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSyncRepoImpl_Factory implements Factory<AppSyncRepoImpl> {
  private final Provider<ApolloClient> appSyncClientProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public AppSyncRepoImpl_Factory(Provider<ApolloClient> appSyncClientProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncClientProvider = appSyncClientProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public AppSyncRepoImpl get() {
    // Both providers are resolved on every call, client first, since Java evaluates arguments left
    // to right; this matches the order of AppSyncRepoImpl's constructor parameters.
    return newInstance(appSyncClientProvider.get(), preferencesUtilsProvider.get());
  }

  public static AppSyncRepoImpl_Factory create(Provider<ApolloClient> appSyncClientProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new AppSyncRepoImpl_Factory(appSyncClientProvider, preferencesUtilsProvider);
  }

  public static AppSyncRepoImpl newInstance(ApolloClient appSyncClient,
      PreferencesUtils preferencesUtils) {
    return new AppSyncRepoImpl(appSyncClient, preferencesUtils);
  }
}
