/*
 * Builds CmuRemoteDataSource instances from four dependencies: an AppSync repository, an OkHttp
 * client, a coroutine dispatcher and a Retrofit helper. The constructor and create store one
 * provider for each dependency. get resolves every provider on each call and passes the results to
 * newInstance, which invokes the data source constructor in that fixed order. newInstance can be
 * used directly when the dependencies are already in hand.
 */
package com.dorvarix.android.up.data.network;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class CmuRemoteDataSource_Factory implements Factory<CmuRemoteDataSource> {
  private final Provider<AppSyncRepoImpl> appSyncRepoProvider;

  private final Provider<OkHttpClient> awsSageMakerClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RetrofitUtil> retrofitUtilProvider;

  public CmuRemoteDataSource_Factory(Provider<AppSyncRepoImpl> appSyncRepoProvider,
      Provider<OkHttpClient> awsSageMakerClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RetrofitUtil> retrofitUtilProvider) {
    this.appSyncRepoProvider = appSyncRepoProvider;
    this.awsSageMakerClientProvider = awsSageMakerClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.retrofitUtilProvider = retrofitUtilProvider;
  }

  @Override
  public CmuRemoteDataSource get() {
    // The providers are resolved left to right, so anything done while building the repository
    // happens before the client, dispatcher and Retrofit helper are obtained. Nothing is cached
    // here, so each call returns a new data source.
    return newInstance(appSyncRepoProvider.get(), awsSageMakerClientProvider.get(), ioDispatcherProvider.get(), retrofitUtilProvider.get());
  }

  public static CmuRemoteDataSource_Factory create(Provider<AppSyncRepoImpl> appSyncRepoProvider,
      Provider<OkHttpClient> awsSageMakerClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RetrofitUtil> retrofitUtilProvider) {
    return new CmuRemoteDataSource_Factory(appSyncRepoProvider, awsSageMakerClientProvider, ioDispatcherProvider, retrofitUtilProvider);
  }

  public static CmuRemoteDataSource newInstance(AppSyncRepoImpl appSyncRepo,
      OkHttpClient awsSageMakerClient, CoroutineDispatcher ioDispatcher, RetrofitUtil retrofitUtil) {
    return new CmuRemoteDataSource(appSyncRepo, awsSageMakerClient, ioDispatcher, retrofitUtil);
  }
}
