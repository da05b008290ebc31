/*
 * Supplies GetRecommendECouponListUseCase objects to Dagger: get() pulls a JetsoRepository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.dorvarix.android.up.domain.jetso;

import com.dorvarix.android.up.data.repository.JetsoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecommendECouponListUseCase_Factory implements Factory<GetRecommendECouponListUseCase> {
  private final Provider<JetsoRepository> jetsoRepositoryProvider;

  public GetRecommendECouponListUseCase_Factory(
      Provider<JetsoRepository> jetsoRepositoryProvider) {
    this.jetsoRepositoryProvider = jetsoRepositoryProvider;
  }

  // A fresh use case is returned per call because the factory keeps no instance; repository reuse,
  // if any, comes from the provider passed to create.
  @Override
  public GetRecommendECouponListUseCase get() {
    return newInstance(jetsoRepositoryProvider.get());
  }

  public static GetRecommendECouponListUseCase_Factory create(
      Provider<JetsoRepository> jetsoRepositoryProvider) {
    return new GetRecommendECouponListUseCase_Factory(jetsoRepositoryProvider);
  }

  public static GetRecommendECouponListUseCase newInstance(JetsoRepository jetsoRepository) {
    return new GetRecommendECouponListUseCase(jetsoRepository);
  }
}
