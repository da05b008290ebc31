/*
 * Builds an AppSyncRepoImpl from the application Context and an ApolloClient through
 * RepoModule.provideAppSyncRepoImpl. The empty scope metadata marks the binding as unscoped.
 * Because get() calls the module method each time, every call can yield a separate repository.
 * Both inputs are fetched from their providers when get() runs, and the result passes a non-null
 * check before it is returned.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.apollographql.apollo.ApolloClient;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of RepoModule.provideAppSyncRepoImpl(); the component calls the static method below.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepoModule_ProvideAppSyncRepoImplFactory implements Factory<AppSyncRepoImpl> {
  private final RepoModule module;

  private final Provider<Context> appContextProvider;

  // Source of the ApolloClient the repository is built on. This provider is asked again on each
  // get().
  private final Provider<ApolloClient> apolloClientProvider;

  public RepoModule_ProvideAppSyncRepoImplFactory(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AppSyncRepoImpl get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the
    // ApolloClient. If either provider throws, the module method is never called.
    return provideAppSyncRepoImpl(module, appContextProvider.get(), apolloClientProvider.get());
  }

  public static RepoModule_ProvideAppSyncRepoImplFactory create(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new RepoModule_ProvideAppSyncRepoImplFactory(module, appContextProvider, apolloClientProvider);
  }

  public static AppSyncRepoImpl provideAppSyncRepoImpl(RepoModule instance, Context appContext, ApolloClient apolloClient) {
    // A null from the module method becomes a NullPointerException here rather than later at a use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSyncRepoImpl(appContext, apolloClient));
  }
}
