/*
 * Supplies the OkHttpClient named UploadContentClient by calling
 * NetworkModule.provideUploadContentClient. That method builds a client with 120-second connect,
 * read and write timeouts, double those of the AWSSageMakerClient. The factory keeps no instance,
 * so each get() yields a newly built client.
 */
package com.dorvarix.android.up.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

/**
 * Factory of NetworkModule.provideUploadContentClient(); the component calls the static method below.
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
public final class NetworkModule_ProvideUploadContentClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideUploadContentClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideUploadContentClient(module);
  }

  public static NetworkModule_ProvideUploadContentClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUploadContentClientFactory(module);
  }

  public static OkHttpClient provideUploadContentClient(NetworkModule instance) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadContentClient());
  }
}
