/*
 * Creates JetsoRemoteDataSource objects from a coroutine dispatcher, a Retrofit helper, an
 * encryption helper and a preferences helper. Each dependency is held as a provider. get fetches
 * all four and forwards them to newInstance, which calls the constructor with the same argument
 * order. create is the static way to build the factory from those providers.
 */
package com.dorvarix.android.up.data.network;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class JetsoRemoteDataSource_Factory implements Factory<JetsoRemoteDataSource> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<ULEncryptUtil> uLEncryptUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public JetsoRemoteDataSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<ULEncryptUtil> uLEncryptUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.uLEncryptUtilProvider = uLEncryptUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public JetsoRemoteDataSource get() {
    // No instance is cached, so every get call builds a new data source and asks each provider
    // again. The dispatcher, Retrofit, encryption and preferences helpers are shared only as far
    // as the providers' own scoping shares them.
    return newInstance(ioDispatcherProvider.get(), retrofitUtilProvider.get(), uLEncryptUtilProvider.get(), preferencesUtilsProvider.get());
  }

  public static JetsoRemoteDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<ULEncryptUtil> uLEncryptUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new JetsoRemoteDataSource_Factory(ioDispatcherProvider, retrofitUtilProvider, uLEncryptUtilProvider, preferencesUtilsProvider);
  }

  public static JetsoRemoteDataSource newInstance(CoroutineDispatcher ioDispatcher,
      RetrofitUtil retrofitUtil, ULEncryptUtil uLEncryptUtil, PreferencesUtils preferencesUtils) {
    return new JetsoRemoteDataSource(ioDispatcher, retrofitUtil, uLEncryptUtil, preferencesUtils);
  }
}
