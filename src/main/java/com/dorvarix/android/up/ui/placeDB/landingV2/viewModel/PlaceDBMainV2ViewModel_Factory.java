/*
 * Supplies PlaceDBMainV2ViewModel objects to Dagger from five providers: four use cases for hot
 * districts, community banners, the discover list and the nearby list, plus a SavedStateHandle.
 * The constructor and create only store the providers. get resolves all five and forwards them to
 * newInstance, which calls the view model's constructor in the same parameter order.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.place.GetCommunityBannerUseCase;
import com.dorvarix.android.up.domain.place.GetDiscoverListUseCase;
import com.dorvarix.android.up.domain.place.GetHotDistrictUseCase;
import com.dorvarix.android.up.domain.place.GetNearByListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceDBMainV2ViewModel_Factory implements Factory<PlaceDBMainV2ViewModel> {
  private final Provider<GetHotDistrictUseCase> getHotDistrictUseCaseProvider;

  private final Provider<GetCommunityBannerUseCase> getCommunityBannerUseCaseProvider;

  private final Provider<GetDiscoverListUseCase> getDiscoverListUseCaseProvider;

  private final Provider<GetNearByListUseCase> getNearByListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceDBMainV2ViewModel_Factory(Provider<GetHotDistrictUseCase> getHotDistrictUseCaseProvider,
      Provider<GetCommunityBannerUseCase> getCommunityBannerUseCaseProvider,
      Provider<GetDiscoverListUseCase> getDiscoverListUseCaseProvider,
      Provider<GetNearByListUseCase> getNearByListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getHotDistrictUseCaseProvider = getHotDistrictUseCaseProvider;
    this.getCommunityBannerUseCaseProvider = getCommunityBannerUseCaseProvider;
    this.getDiscoverListUseCaseProvider = getDiscoverListUseCaseProvider;
    this.getNearByListUseCaseProvider = getNearByListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceDBMainV2ViewModel get() {
    // Java evaluates the arguments left to right on each call. Every get therefore builds a new
    // view model from what the providers return at that moment, and a provider that throws stops
    // construction before newInstance runs.
    return newInstance(getHotDistrictUseCaseProvider.get(), getCommunityBannerUseCaseProvider.get(), getDiscoverListUseCaseProvider.get(), getNearByListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PlaceDBMainV2ViewModel_Factory create(
      Provider<GetHotDistrictUseCase> getHotDistrictUseCaseProvider,
      Provider<GetCommunityBannerUseCase> getCommunityBannerUseCaseProvider,
      Provider<GetDiscoverListUseCase> getDiscoverListUseCaseProvider,
      Provider<GetNearByListUseCase> getNearByListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceDBMainV2ViewModel_Factory(getHotDistrictUseCaseProvider, getCommunityBannerUseCaseProvider, getDiscoverListUseCaseProvider, getNearByListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order mirrors the view model's constructor. Each of the five types is distinct,
   * so a mismatched order fails to compile rather than wiring the wrong dependency.
   */
  public static PlaceDBMainV2ViewModel newInstance(GetHotDistrictUseCase getHotDistrictUseCase,
      GetCommunityBannerUseCase getCommunityBannerUseCase,
      GetDiscoverListUseCase getDiscoverListUseCase, GetNearByListUseCase getNearByListUseCase,
      SavedStateHandle savedStateHandle) {
    return new PlaceDBMainV2ViewModel(getHotDistrictUseCase, getCommunityBannerUseCase, getDiscoverListUseCase, getNearByListUseCase, savedStateHandle);
  }
}
