/*
 * Supplies CmuRepository instances for dependency injection. It holds three providers, and each
 * get call pulls one value from each and passes them to newInstance, which always constructs a new
 * repository. The static create method only wraps providers, and newInstance builds directly from
 * ready values.
 */
package com.dorvarix.android.up.data.repository;

import com.dorvarix.android.up.data.network.CmuRemoteDataSource;
import com.dorvarix.android.up.data.network.UploadContentRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CmuRepository_Factory implements Factory<CmuRepository> {
  /**
   * Providers are stored unresolved, so no dependency is requested until get runs.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CmuRemoteDataSource> cmuRemoteDataSourceProvider;

  private final Provider<UploadContentRemoteDataSource> uploadContentRemoteDataSourceProvider;

  public CmuRepository_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CmuRemoteDataSource> cmuRemoteDataSourceProvider,
      Provider<UploadContentRemoteDataSource> uploadContentRemoteDataSourceProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.cmuRemoteDataSourceProvider = cmuRemoteDataSourceProvider;
    this.uploadContentRemoteDataSourceProvider = uploadContentRemoteDataSourceProvider;
  }

  @Override
  public CmuRepository get() {
    // Java evaluates arguments left to right, so the dispatcher provider is asked first, then the
    // CMU source, then the upload source.
    return newInstance(defaultDispatcherProvider.get(), cmuRemoteDataSourceProvider.get(), uploadContentRemoteDataSourceProvider.get());
  }

  /**
   * Does no resolving of its own; a caller gets a factory whose get does the work later.
   */
  public static CmuRepository_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CmuRemoteDataSource> cmuRemoteDataSourceProvider,
      Provider<UploadContentRemoteDataSource> uploadContentRemoteDataSourceProvider) {
    return new CmuRepository_Factory(defaultDispatcherProvider, cmuRemoteDataSourceProvider, uploadContentRemoteDataSourceProvider);
  }

  public static CmuRepository newInstance(CoroutineDispatcher defaultDispatcher,
      CmuRemoteDataSource cmuRemoteDataSource,
      UploadContentRemoteDataSource uploadContentRemoteDataSource) {
    return new CmuRepository(defaultDispatcher, cmuRemoteDataSource, uploadContentRemoteDataSource);
  }
}
