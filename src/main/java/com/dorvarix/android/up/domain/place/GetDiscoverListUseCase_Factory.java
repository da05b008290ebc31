/*
 * Supplies GetDiscoverListUseCase objects to Dagger, reading the stored PlaceRepository provider
 * on each get() and building the use case through newInstance.
 */
package com.dorvarix.android.up.domain.place;

import com.dorvarix.android.up.data.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDiscoverListUseCase_Factory implements Factory<GetDiscoverListUseCase> {
  private final Provider<PlaceRepository> placeRepositoryProvider;

  public GetDiscoverListUseCase_Factory(Provider<PlaceRepository> placeRepositoryProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  // Every call makes a new use case; the provider is resolved here on demand rather than when the
  // factory is built.
  @Override
  public GetDiscoverListUseCase get() {
    return newInstance(placeRepositoryProvider.get());
  }

  public static GetDiscoverListUseCase_Factory create(
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetDiscoverListUseCase_Factory(placeRepositoryProvider);
  }

  public static GetDiscoverListUseCase newInstance(PlaceRepository placeRepository) {
    return new GetDiscoverListUseCase(placeRepository);
  }
}
