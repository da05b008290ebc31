/*
 * Builds an UploadContentRemoteDataSource from a coroutine dispatcher and an OkHttpClient through
 * RepoModule.provideUploadContentRemoteDataSource. It takes no application Context. Its output is
 * one of the inputs of the CmuRepository factory. The binding is unscoped, so get() asks both
 * providers and calls the module every time, and the result must be non-null.
 */
package com.dorvarix.android.up.di;

import com.dorvarix.android.up.data.network.UploadContentRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;

/**
 * Factory of RepoModule.provideUploadContentRemoteDataSource(); the component calls the static method below.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepoModule_ProvideUploadContentRemoteDataSourceFactory implements Factory<UploadContentRemoteDataSource> {
  private final RepoModule module;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // The OkHttpClient the data source uses. The CMU data source factory also takes an OkHttpClient,
  // so the bindings the component passes in decide whether the two share a client.
  private final Provider<OkHttpClient> uploadContentClientProvider;

  public RepoModule_ProvideUploadContentRemoteDataSourceFactory(RepoModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<OkHttpClient> uploadContentClientProvider) {
    this.module = module;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.uploadContentClientProvider = uploadContentClientProvider;
  }

  @Override
  public UploadContentRemoteDataSource get() {
    // The dispatcher is fetched first, then the client, and both providers are asked on each call.
    return provideUploadContentRemoteDataSource(module, coroutineDispatcherProvider.get(), uploadContentClientProvider.get());
  }

  public static RepoModule_ProvideUploadContentRemoteDataSourceFactory create(RepoModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<OkHttpClient> uploadContentClientProvider) {
    return new RepoModule_ProvideUploadContentRemoteDataSourceFactory(module, coroutineDispatcherProvider, uploadContentClientProvider);
  }

  public static UploadContentRemoteDataSource provideUploadContentRemoteDataSource(RepoModule instance, CoroutineDispatcher coroutineDispatcher, OkHttpClient uploadContentClient) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadContentRemoteDataSource(coroutineDispatcher, uploadContentClient));
  }
}
