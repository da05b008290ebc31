/*
 * Creates MemberRemoteDataSource objects from a coroutine dispatcher, a preferences helper and a
 * Retrofit helper. get pulls one value from each stored provider and passes them to newInstance in
 * dispatcher, preferences, Retrofit order, the same order the data source constructor takes.
 * create and the constructor only store the providers and resolve nothing.
 */
package com.dorvarix.android.up.data.network;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MemberRemoteDataSource_Factory implements Factory<MemberRemoteDataSource> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<RetrofitUtil> retrofitUtilProvider;

  public MemberRemoteDataSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<RetrofitUtil> retrofitUtilProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.retrofitUtilProvider = retrofitUtilProvider;
  }

  @Override
  public MemberRemoteDataSource get() {
    // Nothing is cached, so each call yields a separate data source and asks each of the three
    // providers again. Whether the preferences or Retrofit helpers are shared across data sources
    // depends on how those bindings are scoped.
    return newInstance(ioDispatcherProvider.get(), preferencesUtilsProvider.get(), retrofitUtilProvider.get());
  }

  public static MemberRemoteDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<RetrofitUtil> retrofitUtilProvider) {
    return new MemberRemoteDataSource_Factory(ioDispatcherProvider, preferencesUtilsProvider, retrofitUtilProvider);
  }

  public static MemberRemoteDataSource newInstance(CoroutineDispatcher ioDispatcher,
      PreferencesUtils preferencesUtils, RetrofitUtil retrofitUtil) {
    return new MemberRemoteDataSource(ioDispatcher, preferencesUtils, retrofitUtil);
  }
}
