/*
 * Supplies a MemberRemoteDataSource by passing the application Context and a coroutine dispatcher
 * to RepoModule.provideMemberRemoteDataSource. Its inputs are the same as those of the Jetso and
 * Place data source factories. The binding is unscoped: get() fetches both inputs and calls the
 * module anew each time. The static method lets the component skip the providers when it already
 * holds the values, and both paths apply the same non-null check.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.data.network.MemberRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory of RepoModule.provideMemberRemoteDataSource(); the component calls the static method below.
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
public final class RepoModule_ProvideMemberRemoteDataSourceFactory implements Factory<MemberRemoteDataSource> {
  private final RepoModule module;

  private final Provider<Context> appContextProvider;

  // Only the CoroutineDispatcher type is fixed here. The component decides which dispatcher
  // binding fills this.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RepoModule_ProvideMemberRemoteDataSourceFactory(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MemberRemoteDataSource get() {
    // The Context provider is asked before the dispatcher provider. If either throws, no data
    // source is built.
    return provideMemberRemoteDataSource(module, appContextProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RepoModule_ProvideMemberRemoteDataSourceFactory create(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RepoModule_ProvideMemberRemoteDataSourceFactory(module, appContextProvider, coroutineDispatcherProvider);
  }

  public static MemberRemoteDataSource provideMemberRemoteDataSource(RepoModule instance, Context appContext, CoroutineDispatcher coroutineDispatcher) {
    // A null returned by the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberRemoteDataSource(appContext, coroutineDispatcher));
  }
}
