/*
 * Builds ECouponTabFragmentVM instances for Dagger from two providers, one for
 * GetECouponListUseCase and one for GetRecommendECouponListUseCase. The factory keeps only the
 * providers. Each get() asks both providers for a value and passes the values, in that order, to
 * newInstance, which calls the view model's constructor. create() is the static way to wrap the
 * providers, and newInstance lets callers that already hold both use cases skip the providers.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment;

import com.dorvarix.android.up.domain.jetso.GetECouponListUseCase;
import com.dorvarix.android.up.domain.jetso.GetRecommendECouponListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECouponTabFragmentVM_Factory implements Factory<ECouponTabFragmentVM> {
  private final Provider<GetECouponListUseCase> getECouponListUseCaseProvider;

  private final Provider<GetRecommendECouponListUseCase> getRecommendECouponListUseCaseProvider;

  public ECouponTabFragmentVM_Factory(
      Provider<GetECouponListUseCase> getECouponListUseCaseProvider,
      Provider<GetRecommendECouponListUseCase> getRecommendECouponListUseCaseProvider) {
    this.getECouponListUseCaseProvider = getECouponListUseCaseProvider;
    this.getRecommendECouponListUseCaseProvider = getRecommendECouponListUseCaseProvider;
  }

  @Override
  public ECouponTabFragmentVM get() {
    // Nothing is cached here: every get() call constructs a fresh view model.
    return newInstance(getECouponListUseCaseProvider.get(), getRecommendECouponListUseCaseProvider.get());
  }

  public static ECouponTabFragmentVM_Factory create(
      Provider<GetECouponListUseCase> getECouponListUseCaseProvider,
      Provider<GetRecommendECouponListUseCase> getRecommendECouponListUseCaseProvider) {
    return new ECouponTabFragmentVM_Factory(getECouponListUseCaseProvider, getRecommendECouponListUseCaseProvider);
  }

  public static ECouponTabFragmentVM newInstance(GetECouponListUseCase getECouponListUseCase,
      GetRecommendECouponListUseCase getRecommendECouponListUseCase) {
    return new ECouponTabFragmentVM(getECouponListUseCase, getRecommendECouponListUseCase);
  }
}
