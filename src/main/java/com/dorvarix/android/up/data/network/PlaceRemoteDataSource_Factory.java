/*
 * Creates PlaceRemoteDataSource objects from a coroutine dispatcher, a preferences helper and a
 * Retrofit helper. The three providers are kept unresolved until get runs. get then obtains each
 * dependency and passes them, dispatcher first, to newInstance, which calls the data source
 * constructor. create is a static shortcut that builds the factory from the same three providers.
 */
package com.dorvarix.android.up.data.network;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaceRemoteDataSource_Factory implements Factory<PlaceRemoteDataSource> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<RetrofitUtil> retrofitUtilProvider;

  public PlaceRemoteDataSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<RetrofitUtil> retrofitUtilProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.retrofitUtilProvider = retrofitUtilProvider;
  }

  @Override
  public PlaceRemoteDataSource get() {
    // Each get call produces a new data source rather than a shared one, and each provider is
    // resolved afresh. Any sharing of the dispatcher, preferences or Retrofit helper comes only
    // from the providers' scoping.
    return newInstance(ioDispatcherProvider.get(), preferencesUtilsProvider.get(), retrofitUtilProvider.get());
  }

  public static PlaceRemoteDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<RetrofitUtil> retrofitUtilProvider) {
    return new PlaceRemoteDataSource_Factory(ioDispatcherProvider, preferencesUtilsProvider, retrofitUtilProvider);
  }

  public static PlaceRemoteDataSource newInstance(CoroutineDispatcher ioDispatcher,
      PreferencesUtils preferencesUtils, RetrofitUtil retrofitUtil) {
    return new PlaceRemoteDataSource(ioDispatcher, preferencesUtils, retrofitUtil);
  }
}
