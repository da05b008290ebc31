/*
 * Supplies a PlaceRemoteDataSource from the application Context and a coroutine dispatcher via
 * RepoModule.providePlaceRemoteDataSource. get() and the static method both end in the same module
 * call, followed by a non-null check. Nothing is cached: with no scope recorded, each get()
 * fetches both inputs and builds a new data source unless the module reuses one.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.data.network.PlaceRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory of RepoModule.providePlaceRemoteDataSource(); the component calls the static method below.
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
public final class RepoModule_ProvidePlaceRemoteDataSourceFactory implements Factory<PlaceRemoteDataSource> {
  private final RepoModule module;

  // The application Context provider. It is asked on every get(), so the factory can be created
  // before a Context is available.
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RepoModule_ProvidePlaceRemoteDataSourceFactory(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PlaceRemoteDataSource get() {
    // Arguments are evaluated left to right: first the Context, then the dispatcher, then the
    // module call.
    return providePlaceRemoteDataSource(module, appContextProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RepoModule_ProvidePlaceRemoteDataSourceFactory create(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RepoModule_ProvidePlaceRemoteDataSourceFactory(module, appContextProvider, coroutineDispatcherProvider);
  }

  public static PlaceRemoteDataSource providePlaceRemoteDataSource(RepoModule instance, Context appContext, CoroutineDispatcher coroutineDispatcher) {
    // The module must not return null. If it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceRemoteDataSource(appContext, coroutineDispatcher));
  }
}
