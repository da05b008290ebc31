/*
 * Supplies GetECouponListUseCase objects to Dagger by holding a JetsoRepository provider and, on
 * each get(), passing the repository it yields to the use case constructor.
 */
package com.dorvarix.android.up.domain.jetso;

import com.dorvarix.android.up.data.repository.JetsoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetECouponListUseCase_Factory implements Factory<GetECouponListUseCase> {
  private final Provider<JetsoRepository> jetsoRepositoryProvider;

  public GetECouponListUseCase_Factory(Provider<JetsoRepository> jetsoRepositoryProvider) {
    this.jetsoRepositoryProvider = jetsoRepositoryProvider;
  }

  // Nothing is cached here, so each call builds a new use case; whether the repository is shared
  // depends on the provider's scope.
  @Override
  public GetECouponListUseCase get() {
    return newInstance(jetsoRepositoryProvider.get());
  }

  public static GetECouponListUseCase_Factory create(
      Provider<JetsoRepository> jetsoRepositoryProvider) {
    return new GetECouponListUseCase_Factory(jetsoRepositoryProvider);
  }

  public static GetECouponListUseCase newInstance(JetsoRepository jetsoRepository) {
    return new GetECouponListUseCase(jetsoRepository);
  }
}
