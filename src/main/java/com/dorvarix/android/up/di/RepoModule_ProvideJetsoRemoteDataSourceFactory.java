/*
 * Supplies a JetsoRemoteDataSource built by RepoModule from the application Context and a
 * coroutine dispatcher. The component calls get() on a factory made by create(), or calls the
 * static method with values it already has; both reach the module method and a non-null check.
 * With no scope recorded, each get() produces a fresh data source unless the module reuses one.
 * Its output is the only input of the Jetso repository factory.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.data.network.JetsoRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory of RepoModule.provideJetsoRemoteDataSource(); the component calls the static method below.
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
public final class RepoModule_ProvideJetsoRemoteDataSourceFactory implements Factory<JetsoRemoteDataSource> {
  private final RepoModule module;

  private final Provider<Context> appContextProvider;

  // Only the CoroutineDispatcher type is fixed here. The component decides which dispatcher
  // binding is passed in.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RepoModule_ProvideJetsoRemoteDataSourceFactory(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public JetsoRemoteDataSource get() {
    // The Context is fetched before the dispatcher, and both are fetched again on every call.
    return provideJetsoRemoteDataSource(module, appContextProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RepoModule_ProvideJetsoRemoteDataSourceFactory create(RepoModule module,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RepoModule_ProvideJetsoRemoteDataSourceFactory(module, appContextProvider, coroutineDispatcherProvider);
  }

  public static JetsoRemoteDataSource provideJetsoRemoteDataSource(RepoModule instance, Context appContext, CoroutineDispatcher coroutineDispatcher) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideJetsoRemoteDataSource(appContext, coroutineDispatcher));
  }
}
