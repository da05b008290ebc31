/*
 * Builds PlaceDistrictListingVM objects for the dependency graph. get pulls a district-listing use
 * case and a push-log helper from the two stored providers and hands them to newInstance, which
 * calls the view model's constructor. create wraps the providers in a new factory, and newInstance
 * can also be called directly when both objects already exist.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model;

import com.dorvarix.android.up.domain.place.GetPlaceDistrictListingUseCase;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceDistrictListingVM_Factory implements Factory<PlaceDistrictListingVM> {
  private final Provider<GetPlaceDistrictListingUseCase> getPlaceDistrictListingUseCaseProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public PlaceDistrictListingVM_Factory(
      Provider<GetPlaceDistrictListingUseCase> getPlaceDistrictListingUseCaseProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.getPlaceDistrictListingUseCaseProvider = getPlaceDistrictListingUseCaseProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  @Override
  public PlaceDistrictListingVM get() {
    // Both providers are asked again on every call, so the view model shares its use case or
    // logger only if those bindings are scoped. The arguments are fetched use case first, then
    // logger, which matches the constructor's order.
    return newInstance(getPlaceDistrictListingUseCaseProvider.get(), pushLogUtilProvider.get());
  }

  public static PlaceDistrictListingVM_Factory create(
      Provider<GetPlaceDistrictListingUseCase> getPlaceDistrictListingUseCaseProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new PlaceDistrictListingVM_Factory(getPlaceDistrictListingUseCaseProvider, pushLogUtilProvider);
  }

  public static PlaceDistrictListingVM newInstance(
      GetPlaceDistrictListingUseCase getPlaceDistrictListingUseCase, PushLogUtil pushLogUtil) {
    return new PlaceDistrictListingVM(getPlaceDistrictListingUseCase, pushLogUtil);
  }
}
