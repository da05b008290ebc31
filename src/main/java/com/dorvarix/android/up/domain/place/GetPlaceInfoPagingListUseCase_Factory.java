/*
 * Supplies GetPlaceInfoPagingListUseCase objects to Dagger: a PlaceRepository provider is held,
 * and each get() passes its result through newInstance to the use case constructor.
 */
package com.dorvarix.android.up.domain.place;

import com.dorvarix.android.up.data.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPlaceInfoPagingListUseCase_Factory implements Factory<GetPlaceInfoPagingListUseCase> {
  private final Provider<PlaceRepository> placeRepositoryProvider;

  public GetPlaceInfoPagingListUseCase_Factory(
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  // A new use case is built on every call, and the repository is only resolved at that moment, not
  // when the factory is created.
  @Override
  public GetPlaceInfoPagingListUseCase get() {
    return newInstance(placeRepositoryProvider.get());
  }

  public static GetPlaceInfoPagingListUseCase_Factory create(
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetPlaceInfoPagingListUseCase_Factory(placeRepositoryProvider);
  }

  public static GetPlaceInfoPagingListUseCase newInstance(PlaceRepository placeRepository) {
    return new GetPlaceInfoPagingListUseCase(placeRepository);
  }
}
