/*
 * Supplies PlaceRepository instances for injection from one provider of the remote data source.
 * Each get call resolves that provider and hands the value to newInstance, which creates a new
 * repository every time.
 */
package com.dorvarix.android.up.data.repository;

import com.dorvarix.android.up.data.network.PlaceRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceRepository_Factory implements Factory<PlaceRepository> {
  private final Provider<PlaceRemoteDataSource> placeRemoteDataSourceProvider;

  public PlaceRepository_Factory(Provider<PlaceRemoteDataSource> placeRemoteDataSourceProvider) {
    this.placeRemoteDataSourceProvider = placeRemoteDataSourceProvider;
  }

  @Override
  public PlaceRepository get() {
    // No caching here; the provider's scoping alone decides instance sharing.
    return newInstance(placeRemoteDataSourceProvider.get());
  }

  public static PlaceRepository_Factory create(
      Provider<PlaceRemoteDataSource> placeRemoteDataSourceProvider) {
    return new PlaceRepository_Factory(placeRemoteDataSourceProvider);
  }

  public static PlaceRepository newInstance(PlaceRemoteDataSource placeRemoteDataSource) {
    return new PlaceRepository(placeRemoteDataSource);
  }
}
