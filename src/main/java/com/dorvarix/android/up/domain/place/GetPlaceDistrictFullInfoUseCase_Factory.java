/*
 * Supplies GetPlaceDistrictFullInfoUseCase objects to Dagger: the PlaceRepository provider given
 * at construction is read on each get(), and the repository goes through newInstance into the use
 * case constructor.
 */
package com.dorvarix.android.up.domain.place;

import com.dorvarix.android.up.data.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPlaceDistrictFullInfoUseCase_Factory implements Factory<GetPlaceDistrictFullInfoUseCase> {
  private final Provider<PlaceRepository> placeRepositoryProvider;

  public GetPlaceDistrictFullInfoUseCase_Factory(
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  // Returns a new use case per call, since this factory keeps no instance; the repository is
  // resolved lazily here.
  @Override
  public GetPlaceDistrictFullInfoUseCase get() {
    return newInstance(placeRepositoryProvider.get());
  }

  public static GetPlaceDistrictFullInfoUseCase_Factory create(
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetPlaceDistrictFullInfoUseCase_Factory(placeRepositoryProvider);
  }

  public static GetPlaceDistrictFullInfoUseCase newInstance(PlaceRepository placeRepository) {
    return new GetPlaceDistrictFullInfoUseCase(placeRepository);
  }
}
