/*
 * Builds RedeemedRewardListingVM instances from two use cases that arrive through providers. The
 * graph calls create once to wrap the providers. Each get call then pulls a value from both
 * providers and passes them to newInstance, which calls the view model constructor. newInstance
 * can also be called directly when both use cases are already at hand.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing;

import com.dorvarix.android.up.domain.jetso.GetRecommendECouponListUseCase;
import com.dorvarix.android.up.domain.jetso.GetRedeemedRewardListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemedRewardListingVM_Factory implements Factory<RedeemedRewardListingVM> {
  private final Provider<GetRedeemedRewardListUseCase> getRedeemedRewardListUseCaseProvider;

  private final Provider<GetRecommendECouponListUseCase> getRecommendECouponListUseCaseProvider;

  public RedeemedRewardListingVM_Factory(
      Provider<GetRedeemedRewardListUseCase> getRedeemedRewardListUseCaseProvider,
      Provider<GetRecommendECouponListUseCase> getRecommendECouponListUseCaseProvider) {
    this.getRedeemedRewardListUseCaseProvider = getRedeemedRewardListUseCaseProvider;
    this.getRecommendECouponListUseCaseProvider = getRecommendECouponListUseCaseProvider;
  }

  @Override
  public RedeemedRewardListingVM get() {
    // Providers are read on every get rather than in the constructor, so the providers' own
    // scoping decides whether use cases are shared between view models.
    return newInstance(getRedeemedRewardListUseCaseProvider.get(), getRecommendECouponListUseCaseProvider.get());
  }

  public static RedeemedRewardListingVM_Factory create(
      Provider<GetRedeemedRewardListUseCase> getRedeemedRewardListUseCaseProvider,
      Provider<GetRecommendECouponListUseCase> getRecommendECouponListUseCaseProvider) {
    return new RedeemedRewardListingVM_Factory(getRedeemedRewardListUseCaseProvider, getRecommendECouponListUseCaseProvider);
  }

  /**
   * Arguments follow the view model constructor's order, first the redeemed reward list use case
   * and then the recommended e-coupon list use case.
   */
  public static RedeemedRewardListingVM newInstance(
      GetRedeemedRewardListUseCase getRedeemedRewardListUseCase,
      GetRecommendECouponListUseCase getRecommendECouponListUseCase) {
    return new RedeemedRewardListingVM(getRedeemedRewardListUseCase, getRecommendECouponListUseCase);
  }
}
