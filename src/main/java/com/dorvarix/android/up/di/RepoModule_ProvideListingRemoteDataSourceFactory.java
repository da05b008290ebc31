/*
 * Supplies a ListingRemoteDataSource through RepoModule.provideListingRemoteDataSource, with a
 * coroutine dispatcher as its only input. Unlike the Jetso, Member, Place and CMU sources, it
 * takes no application Context. get() fetches the dispatcher on each call, and the module result
 * must be non-null.
 */
package com.dorvarix.android.up.di;

import com.dorvarix.android.up.data.network.ListingRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory of RepoModule.provideListingRemoteDataSource(); the component calls the static method below.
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
public final class RepoModule_ProvideListingRemoteDataSourceFactory implements Factory<ListingRemoteDataSource> {
  private final RepoModule module;

  // Fetched on every get(), so each new data source receives whatever dispatcher the provider
  // returns at that moment.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RepoModule_ProvideListingRemoteDataSourceFactory(RepoModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ListingRemoteDataSource get() {
    return provideListingRemoteDataSource(module, coroutineDispatcherProvider.get());
  }

  public static RepoModule_ProvideListingRemoteDataSourceFactory create(RepoModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RepoModule_ProvideListingRemoteDataSourceFactory(module, coroutineDispatcherProvider);
  }

  public static ListingRemoteDataSource provideListingRemoteDataSource(RepoModule instance, CoroutineDispatcher coroutineDispatcher) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListingRemoteDataSource(coroutineDispatcher));
  }
}
