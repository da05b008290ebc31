/*
 * Supplies the ApolloClient named AppSyncClient via NetworkModule.provideAppSyncClient. That
 * method takes its server URL from the graphql_server_url string resource and uses an OkHttpClient
 * with 30-second connect and read timeouts. Each get() builds a new client, since the factory
 * holds no instance.
 */
package com.dorvarix.android.up.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory of NetworkModule.provideAppSyncClient(); the component calls the static method below.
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
public final class NetworkModule_ProvideAppSyncClientFactory implements Factory<ApolloClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideAppSyncClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApolloClient get() {
    return provideAppSyncClient(module);
  }

  public static NetworkModule_ProvideAppSyncClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAppSyncClientFactory(module);
  }

  public static ApolloClient provideAppSyncClient(NetworkModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSyncClient());
  }
}
