/*
 * Builds MerchantProfileLandingVM instances for Dagger from providers of an Android Context, a
 * SavedStateHandle and a GetMerchantUserUseCase. get resolves all three when it is called and
 * hands them, in that order, to newInstance, which calls the view model constructor. The static
 * create wraps the same providers in a new factory.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.viewModel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.community.GetMerchantUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantProfileLandingVM_Factory implements Factory<MerchantProfileLandingVM> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetMerchantUserUseCase> getMerchantUserUseCaseProvider;

  public MerchantProfileLandingVM_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMerchantUserUseCase> getMerchantUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMerchantUserUseCaseProvider = getMerchantUserUseCaseProvider;
  }

  @Override
  public MerchantProfileLandingVM get() {
    // Asks each provider anew for every view model, so the providers' scoping decides whether the
    // Context or the use case is shared.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), getMerchantUserUseCaseProvider.get());
  }

  public static MerchantProfileLandingVM_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMerchantUserUseCase> getMerchantUserUseCaseProvider) {
    return new MerchantProfileLandingVM_Factory(contextProvider, savedStateHandleProvider, getMerchantUserUseCaseProvider);
  }

  // Builds the view model straight from ready instances, with no providers involved. The argument
  // order matches the constructor.
  public static MerchantProfileLandingVM newInstance(Context context,
      SavedStateHandle savedStateHandle, GetMerchantUserUseCase getMerchantUserUseCase) {
    return new MerchantProfileLandingVM(context, savedStateHandle, getMerchantUserUseCase);
  }
}
