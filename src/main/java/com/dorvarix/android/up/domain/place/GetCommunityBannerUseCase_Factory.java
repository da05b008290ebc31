/*
 * Supplies GetCommunityBannerUseCase objects to Dagger: get() reads the stored PlaceRepository
 * provider and passes the result to newInstance, which calls the use case constructor.
 */
package com.dorvarix.android.up.domain.place;

import com.dorvarix.android.up.data.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCommunityBannerUseCase_Factory implements Factory<GetCommunityBannerUseCase> {
  private final Provider<PlaceRepository> placeRepositoryProvider;

  public GetCommunityBannerUseCase_Factory(Provider<PlaceRepository> placeRepositoryProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  // Returns a new use case on each call, because nothing is cached here; repository reuse comes
  // only from the provider.
  @Override
  public GetCommunityBannerUseCase get() {
    return newInstance(placeRepositoryProvider.get());
  }

  public static GetCommunityBannerUseCase_Factory create(
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new GetCommunityBannerUseCase_Factory(placeRepositoryProvider);
  }

  public static GetCommunityBannerUseCase newInstance(PlaceRepository placeRepository) {
    return new GetCommunityBannerUseCase(placeRepository);
  }
}
