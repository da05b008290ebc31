/*
 * Wraps RepoModule.provideJetsoRepository, which turns a JetsoRemoteDataSource into a
 * JetsoRepository. The empty qualifier metadata means its one input is unqualified. The empty
 * scope metadata means the binding is unscoped, so every get() asks for a data source and builds a
 * new repository unless the module reuses one.
 */
package com.dorvarix.android.up.di;

import com.dorvarix.android.up.data.network.JetsoRemoteDataSource;
import com.dorvarix.android.up.data.repository.JetsoRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of RepoModule.provideJetsoRepository(); the component calls the static method below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepoModule_ProvideJetsoRepositoryFactory implements Factory<JetsoRepository> {
  private final RepoModule module;

  // Yields the type the Jetso remote data source factory returns. It is asked once per get().
  private final Provider<JetsoRemoteDataSource> jetsoRemoteDataSourceProvider;

  public RepoModule_ProvideJetsoRepositoryFactory(RepoModule module,
      Provider<JetsoRemoteDataSource> jetsoRemoteDataSourceProvider) {
    this.module = module;
    this.jetsoRemoteDataSourceProvider = jetsoRemoteDataSourceProvider;
  }

  @Override
  public JetsoRepository get() {
    return provideJetsoRepository(module, jetsoRemoteDataSourceProvider.get());
  }

  public static RepoModule_ProvideJetsoRepositoryFactory create(RepoModule module,
      Provider<JetsoRemoteDataSource> jetsoRemoteDataSourceProvider) {
    return new RepoModule_ProvideJetsoRepositoryFactory(module, jetsoRemoteDataSourceProvider);
  }

  public static JetsoRepository provideJetsoRepository(RepoModule instance, JetsoRemoteDataSource jetsoRemoteDataSource) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJetsoRepository(jetsoRemoteDataSource));
  }
}
