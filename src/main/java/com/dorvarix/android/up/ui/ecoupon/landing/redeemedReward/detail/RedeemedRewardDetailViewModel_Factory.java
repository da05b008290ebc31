/*
 * Builds RedeemedRewardDetailViewModel instances for Dagger from a Provider of
 * GetRedeemedRewardDetailUseCase. get() takes a use case from the provider on every call and hands
 * it to newInstance, which calls the view model's constructor. create() wraps a provider in a new
 * factory, and newInstance serves callers that already hold the use case.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail;

import com.dorvarix.android.up.domain.jetso.GetRedeemedRewardDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemedRewardDetailViewModel_Factory implements Factory<RedeemedRewardDetailViewModel> {
  private final Provider<GetRedeemedRewardDetailUseCase> getRedeemedRewardDetailUseCaseProvider;

  public RedeemedRewardDetailViewModel_Factory(
      Provider<GetRedeemedRewardDetailUseCase> getRedeemedRewardDetailUseCaseProvider) {
    this.getRedeemedRewardDetailUseCaseProvider = getRedeemedRewardDetailUseCaseProvider;
  }

  @Override
  public RedeemedRewardDetailViewModel get() {
    // No instance is cached, so each call yields a new view model.
    return newInstance(getRedeemedRewardDetailUseCaseProvider.get());
  }

  public static RedeemedRewardDetailViewModel_Factory create(
      Provider<GetRedeemedRewardDetailUseCase> getRedeemedRewardDetailUseCaseProvider) {
    return new RedeemedRewardDetailViewModel_Factory(getRedeemedRewardDetailUseCaseProvider);
  }

  public static RedeemedRewardDetailViewModel newInstance(
      GetRedeemedRewardDetailUseCase getRedeemedRewardDetailUseCase) {
    return new RedeemedRewardDetailViewModel(getRedeemedRewardDetailUseCase);
  }
}
