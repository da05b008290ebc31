/*
 * Supplies the OkHttpClient named AWSSageMakerClient by calling
 * NetworkModule.provideAWSSageMakerClient. That method builds a new client with 60-second connect,
 * read and write timeouts on each call. The factory stores nothing, so sharing one client depends
 * on whoever calls get() keeping the result.
 */
package com.dorvarix.android.up.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

/**
 * Factory of NetworkModule.provideAWSSageMakerClient(); the component calls the static method below.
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
public final class NetworkModule_ProvideAWSSageMakerClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideAWSSageMakerClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideAWSSageMakerClient(module);
  }

  public static NetworkModule_ProvideAWSSageMakerClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAWSSageMakerClientFactory(module);
  }

  public static OkHttpClient provideAWSSageMakerClient(NetworkModule instance) {
    // A null result would throw NullPointerException here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAWSSageMakerClient());
  }
}
