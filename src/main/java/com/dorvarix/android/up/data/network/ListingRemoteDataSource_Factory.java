/*
 * Creates ListingRemoteDataSource objects whose only dependency is a coroutine dispatcher. get
 * resolves the stored dispatcher provider and passes the result to newInstance, and create builds
 * the factory from that provider.
 */
package com.dorvarix.android.up.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ListingRemoteDataSource_Factory implements Factory<ListingRemoteDataSource> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ListingRemoteDataSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ListingRemoteDataSource get() {
    // A new data source is built on each call, and the dispatcher provider is asked again every
    // time.
    return newInstance(ioDispatcherProvider.get());
  }

  public static ListingRemoteDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ListingRemoteDataSource_Factory(ioDispatcherProvider);
  }

  public static ListingRemoteDataSource newInstance(CoroutineDispatcher ioDispatcher) {
    return new ListingRemoteDataSource(ioDispatcher);
  }
}
