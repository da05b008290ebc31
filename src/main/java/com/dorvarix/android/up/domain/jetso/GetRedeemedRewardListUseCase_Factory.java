/*
 * Supplies GetRedeemedRewardListUseCase objects to Dagger, reading its JetsoRepository provider on
 * each get() and building the use case through newInstance.
 */
package com.dorvarix.android.up.domain.jetso;

import com.dorvarix.android.up.data.repository.JetsoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRedeemedRewardListUseCase_Factory implements Factory<GetRedeemedRewardListUseCase> {
  private final Provider<JetsoRepository> jetsoRepositoryProvider;

  public GetRedeemedRewardListUseCase_Factory(Provider<JetsoRepository> jetsoRepositoryProvider) {
    this.jetsoRepositoryProvider = jetsoRepositoryProvider;
  }

  // Every call creates a new use case, since this factory holds only the provider and no built
  // instance.
  @Override
  public GetRedeemedRewardListUseCase get() {
    return newInstance(jetsoRepositoryProvider.get());
  }

  public static GetRedeemedRewardListUseCase_Factory create(
      Provider<JetsoRepository> jetsoRepositoryProvider) {
    return new GetRedeemedRewardListUseCase_Factory(jetsoRepositoryProvider);
  }

  public static GetRedeemedRewardListUseCase newInstance(JetsoRepository jetsoRepository) {
    return new GetRedeemedRewardListUseCase(jetsoRepository);
  }
}
