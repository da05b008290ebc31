/*
 * Supplies GetUserMenuUseCase objects for Dagger from a stored ListingRepository provider; get()
 * resolves the provider on each call, and newInstance wraps the repository in a new use case.
 */
package com.dorvarix.android.up.domain.userMenu;

import com.dorvarix.android.up.data.repository.ListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserMenuUseCase_Factory implements Factory<GetUserMenuUseCase> {
  private final Provider<ListingRepository> listingRepositoryProvider;

  public GetUserMenuUseCase_Factory(Provider<ListingRepository> listingRepositoryProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public GetUserMenuUseCase get() {
    return newInstance(listingRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider stays unresolved until get() runs.
   */
  public static GetUserMenuUseCase_Factory create(
      Provider<ListingRepository> listingRepositoryProvider) {
    return new GetUserMenuUseCase_Factory(listingRepositoryProvider);
  }

  public static GetUserMenuUseCase newInstance(ListingRepository listingRepository) {
    return new GetUserMenuUseCase(listingRepository);
  }
}
