/*
 * Supplies the ApolloClient named ApolloClient via NetworkModule.provideApolloClient. That method
 * reads deals_graphql_server_url from the app context's string resources and pairs it with an
 * OkHttpClient using 30-second connect and read timeouts. Every get() builds a fresh client;
 * nothing is cached in this factory.
 */
package com.dorvarix.android.up.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory of NetworkModule.provideApolloClient(); the component calls the static method below.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideApolloClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(module);
  }

  public static NetworkModule_ProvideApolloClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApolloClientFactory(module);
  }

  public static ApolloClient provideApolloClient(NetworkModule instance) {
    // Non-null check on the module result; a null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient());
  }
}
