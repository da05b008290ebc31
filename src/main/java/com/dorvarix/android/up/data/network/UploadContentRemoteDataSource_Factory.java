/*
 * Creates UploadContentRemoteDataSource objects from an OkHttp client and a coroutine dispatcher.
 * get resolves both stored providers, client first, and forwards them to newInstance, which calls
 * the constructor. create is the static way to build the factory from the two providers, and
 * newInstance can be called directly when both objects already exist.
 */
package com.dorvarix.android.up.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class UploadContentRemoteDataSource_Factory implements Factory<UploadContentRemoteDataSource> {
  private final Provider<OkHttpClient> uploadContentClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UploadContentRemoteDataSource_Factory(
      Provider<OkHttpClient> uploadContentClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.uploadContentClientProvider = uploadContentClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UploadContentRemoteDataSource get() {
    // Every call returns a fresh data source; whether the client is shared across them depends on
    // how the OkHttpClient binding is scoped.
    return newInstance(uploadContentClientProvider.get(), ioDispatcherProvider.get());
  }

  public static UploadContentRemoteDataSource_Factory create(
      Provider<OkHttpClient> uploadContentClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UploadContentRemoteDataSource_Factory(uploadContentClientProvider, ioDispatcherProvider);
  }

  public static UploadContentRemoteDataSource newInstance(OkHttpClient uploadContentClient,
      CoroutineDispatcher ioDispatcher) {
    return new UploadContentRemoteDataSource(uploadContentClient, ioDispatcher);
  }
}
