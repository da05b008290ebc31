/*
 * Supplies GetNearByListUseCase objects to Dagger by reading a stored PlaceRepository provider on
 * each get() and handing the result to newInstance.
 */
package com.dorvarix.android.up.domain.place;

import com.dorvarix.android.up.data.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNearByListUseCase_Factory implements Factory<GetNearByListUseCase> {
  private final Provider<PlaceRepository> placeRepositoryProvider;

  public GetNearByListUseCase_Factory(Provider<PlaceRepository> placeRepositoryProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  // Each call creates a new use case; whether the repository is shared depends on the provider
  // passed to create.
  @Override
  public GetNearByListUseCase get() {
    return newInstance(placeRepositoryProvider.get());
  }

  public static GetNearByListUseCase_Factory create(
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetNearByListUseCase_Factory(placeRepositoryProvider);
  }

  public static GetNearByListUseCase newInstance(PlaceRepository placeRepository) {
    return new GetNearByListUseCase(placeRepository);
  }
}
