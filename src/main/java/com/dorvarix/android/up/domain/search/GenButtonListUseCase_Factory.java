/*
 * Supplies GenButtonListUseCase objects for Dagger: a PreferencesUtils provider is stored at
 * construction, and every get() call resolves it and passes the value to newInstance, so each call
 * constructs a new use case.
 */
package com.dorvarix.android.up.domain.search;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenButtonListUseCase_Factory implements Factory<GenButtonListUseCase> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public GenButtonListUseCase_Factory(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public GenButtonListUseCase get() {
    return newInstance(preferencesUtilsProvider.get());
  }

  public static GenButtonListUseCase_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new GenButtonListUseCase_Factory(preferencesUtilsProvider);
  }

  /**
   * Static, so a caller that already holds a PreferencesUtils can build the use case without going
   * through a factory.
   */
  public static GenButtonListUseCase newInstance(PreferencesUtils preferencesUtils) {
    return new GenButtonListUseCase(preferencesUtils);
  }
}
