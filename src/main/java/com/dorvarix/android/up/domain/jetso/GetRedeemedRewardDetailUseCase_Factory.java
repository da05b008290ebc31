/*
 * Supplies GetRedeemedRewardDetailUseCase objects to Dagger: a stored JetsoRepository provider is
 * read on each get() and its value handed to the use case constructor through newInstance.
 */
package com.dorvarix.android.up.domain.jetso;

import com.dorvarix.android.up.data.repository.JetsoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRedeemedRewardDetailUseCase_Factory implements Factory<GetRedeemedRewardDetailUseCase> {
  private final Provider<JetsoRepository> jetsoRepositoryProvider;

  public GetRedeemedRewardDetailUseCase_Factory(
      Provider<JetsoRepository> jetsoRepositoryProvider) {
    this.jetsoRepositoryProvider = jetsoRepositoryProvider;
  }

  // The provider is read lazily here, not in the constructor, so the repository is only resolved
  // when a use case is actually requested.
  @Override
  public GetRedeemedRewardDetailUseCase get() {
    return newInstance(jetsoRepositoryProvider.get());
  }

  public static GetRedeemedRewardDetailUseCase_Factory create(
      Provider<JetsoRepository> jetsoRepositoryProvider) {
    return new GetRedeemedRewardDetailUseCase_Factory(jetsoRepositoryProvider);
  }

  public static GetRedeemedRewardDetailUseCase newInstance(JetsoRepository jetsoRepository) {
    return new GetRedeemedRewardDetailUseCase(jetsoRepository);
  }
}
