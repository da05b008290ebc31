/*
 * Supplies ListingRepository instances for injection by holding one provider of the remote data
 * source. Each get resolves it once and passes the value to newInstance, which constructs a new
 * repository on every call.
 */
package com.dorvarix.android.up.data.repository;

import com.dorvarix.android.up.data.network.ListingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingRepository_Factory implements Factory<ListingRepository> {
  private final Provider<ListingRemoteDataSource> listingRemoteDataSourceProvider;

  public ListingRepository_Factory(
      Provider<ListingRemoteDataSource> listingRemoteDataSourceProvider) {
    this.listingRemoteDataSourceProvider = listingRemoteDataSourceProvider;
  }

  @Override
  public ListingRepository get() {
    // Whether two repositories share one data source depends on the provider's scoping, not on
    // this factory.
    return newInstance(listingRemoteDataSourceProvider.get());
  }

  public static ListingRepository_Factory create(
      Provider<ListingRemoteDataSource> listingRemoteDataSourceProvider) {
    return new ListingRepository_Factory(listingRemoteDataSourceProvider);
  }

  public static ListingRepository newInstance(ListingRemoteDataSource listingRemoteDataSource) {
    return new ListingRepository(listingRemoteDataSource);
  }
}
