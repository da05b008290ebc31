/*
 * Supplies GetPlaceDistrictListingUseCase objects to Dagger: each get() reads the stored
 * PlaceRepository provider and passes the repository to newInstance, which calls the constructor.
 */
package com.dorvarix.android.up.domain.place;

import com.dorvarix.android.up.data.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPlaceDistrictListingUseCase_Factory implements Factory<GetPlaceDistrictListingUseCase> {
  private final Provider<PlaceRepository> placeRepositoryProvider;

  public GetPlaceDistrictListingUseCase_Factory(
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  // Nothing is cached, so every call yields a new use case; repository sharing comes from the
  // provider's own scope.
  @Override
  public GetPlaceDistrictListingUseCase get() {
    return newInstance(placeRepositoryProvider.get());
  }

  public static GetPlaceDistrictListingUseCase_Factory create(
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetPlaceDistrictListingUseCase_Factory(placeRepositoryProvider);
  }

  public static GetPlaceDistrictListingUseCase newInstance(PlaceRepository placeRepository) {
    return new GetPlaceDistrictListingUseCase(placeRepository);
  }
}
