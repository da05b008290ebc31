/*
 * Builds the CmuRepository from a coroutine dispatcher and two remote data sources through
 * RepoModule.provideCmuRepository. Both data source inputs are the types returned by the CMU and
 * upload-content factories in this package. Through those bindings, building one repository can
 * also build an AppSyncRepoImpl and two data sources that each take an OkHttpClient. The binding
 * is unscoped and get() calls the module each time, so this class keeps no shared repository.
 */
package com.dorvarix.android.up.di;

import com.dorvarix.android.up.data.network.CmuRemoteDataSource;
import com.dorvarix.android.up.data.network.UploadContentRemoteDataSource;
import com.dorvarix.android.up.data.repository.CmuRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory of RepoModule.provideCmuRepository(); the component calls the static method below.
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
public final class RepoModule_ProvideCmuRepositoryFactory implements Factory<CmuRepository> {
  private final RepoModule module;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Provider of the type the CMU remote data source factory returns. It is asked once per get().
  private final Provider<CmuRemoteDataSource> cmuRemoteDataSourceProvider;

  private final Provider<UploadContentRemoteDataSource> uploadContentRemoteDataSourceProvider;

  public RepoModule_ProvideCmuRepositoryFactory(RepoModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CmuRemoteDataSource> cmuRemoteDataSourceProvider,
      Provider<UploadContentRemoteDataSource> uploadContentRemoteDataSourceProvider) {
    this.module = module;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.cmuRemoteDataSourceProvider = cmuRemoteDataSourceProvider;
    this.uploadContentRemoteDataSourceProvider = uploadContentRemoteDataSourceProvider;
  }

  @Override
  public CmuRepository get() {
    // Providers are asked in the order dispatcher, CMU source, upload source. If an earlier one
    // fails, the later ones are never asked.
    return provideCmuRepository(module, coroutineDispatcherProvider.get(), cmuRemoteDataSourceProvider.get(), uploadContentRemoteDataSourceProvider.get());
  }

  public static RepoModule_ProvideCmuRepositoryFactory create(RepoModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CmuRemoteDataSource> cmuRemoteDataSourceProvider,
      Provider<UploadContentRemoteDataSource> uploadContentRemoteDataSourceProvider) {
    return new RepoModule_ProvideCmuRepositoryFactory(module, coroutineDispatcherProvider, cmuRemoteDataSourceProvider, uploadContentRemoteDataSourceProvider);
  }

  public static CmuRepository provideCmuRepository(RepoModule instance, CoroutineDispatcher coroutineDispatcher, CmuRemoteDataSource cmuRemoteDataSource, UploadContentRemoteDataSource uploadContentRemoteDataSource) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCmuRepository(coroutineDispatcher, cmuRemoteDataSource, uploadContentRemoteDataSource));
  }
}
