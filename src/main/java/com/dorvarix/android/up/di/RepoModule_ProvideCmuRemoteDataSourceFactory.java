/*
 * Assembles a CmuRemoteDataSource from four inputs through RepoModule.provideCmuRemoteDataSource:
 * the application Context, a coroutine dispatcher, an AppSyncRepoImpl and an OkHttpClient. Its
 * AppSyncRepoImpl input has the type the AppSync factory in this package returns. Its own output
 * is an input of the CmuRepository factory, so it sits in the middle of that chain. The binding is
 * unscoped: each get() fetches all four inputs again and builds a new data source unless the
 * module itself reuses one.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.data.network.CmuRemoteDataSource;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;

/**
 * Factory of RepoModule.provideCmuRemoteDataSource(); the component calls the static method below.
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
public final class RepoModule_ProvideCmuRemoteDataSourceFactory implements Factory<CmuRemoteDataSource> {
  private final RepoModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Supplies the AppSyncRepoImpl the data source is built with and is asked once per get().
  // Whether two data sources share one repository depends on what this provider returns.
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  // Only the OkHttpClient type is fixed here. Which client binding the component passes in decides
  // the HTTP setup the data source gets.
  private final Provider<OkHttpClient> awsSageMakerClientProvider;

  public RepoModule_ProvideCmuRemoteDataSourceFactory(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<OkHttpClient> awsSageMakerClientProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.awsSageMakerClientProvider = awsSageMakerClientProvider;
  }

  @Override
  public CmuRemoteDataSource get() {
    // All four providers are asked in parameter order before the module method runs. An exception
    // from any of them stops the build, and the later providers are never asked.
    return provideCmuRemoteDataSource(module, appContextProvider.get(), coroutineDispatcherProvider.get(), appSyncRepoImplProvider.get(), awsSageMakerClientProvider.get());
  }

  public static RepoModule_ProvideCmuRemoteDataSourceFactory create(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<OkHttpClient> awsSageMakerClientProvider) {
    return new RepoModule_ProvideCmuRemoteDataSourceFactory(module, appContextProvider, coroutineDispatcherProvider, appSyncRepoImplProvider, awsSageMakerClientProvider);
  }

  public static CmuRemoteDataSource provideCmuRemoteDataSource(RepoModule instance, Context appContext, CoroutineDispatcher coroutineDispatcher, AppSyncRepoImpl appSyncRepoImpl, OkHttpClient awsSageMakerClient) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCmuRemoteDataSource(appContext, coroutineDispatcher, appSyncRepoImpl, awsSageMakerClient));
  }
}
