/*
 * Supplies GetHotDistrictUseCase objects to Dagger: a PlaceRepository provider is kept, and each
 * get() passes the repository it yields to the use case constructor through newInstance.
 */
package com.dorvarix.android.up.domain.place;

import com.dorvarix.android.up.data.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHotDistrictUseCase_Factory implements Factory<GetHotDistrictUseCase> {
  private final Provider<PlaceRepository> placeRepositoryProvider;

  public GetHotDistrictUseCase_Factory(Provider<PlaceRepository> placeRepositoryProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  // No instance is stored, so each call returns a new use case tied to whatever repository the
  // provider gives.
  @Override
  public GetHotDistrictUseCase get() {
    return newInstance(placeRepositoryProvider.get());
  }

  public static GetHotDistrictUseCase_Factory create(
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetHotDistrictUseCase_Factory(placeRepositoryProvider);
  }

  public static GetHotDistrictUseCase newInstance(PlaceRepository placeRepository) {
    return new GetHotDistrictUseCase(placeRepository);
  }
}
