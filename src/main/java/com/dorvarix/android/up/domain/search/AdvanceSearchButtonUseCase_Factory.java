/*
 * Builds AdvanceSearchButtonUseCase objects for Dagger: the constructor and create() only store a
 * PreferencesUtils provider, and each get() call resolves that provider and passes the result to
 * newInstance, which constructs a fresh use case.
 */
package com.dorvarix.android.up.domain.search;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvanceSearchButtonUseCase_Factory implements Factory<AdvanceSearchButtonUseCase> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public AdvanceSearchButtonUseCase_Factory(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public AdvanceSearchButtonUseCase get() {
    // Resolving here rather than in the constructor delays the lookup until an instance is
    // actually requested.
    return newInstance(preferencesUtilsProvider.get());
  }

  public static AdvanceSearchButtonUseCase_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new AdvanceSearchButtonUseCase_Factory(preferencesUtilsProvider);
  }

  public static AdvanceSearchButtonUseCase newInstance(PreferencesUtils preferencesUtils) {
    return new AdvanceSearchButtonUseCase(preferencesUtils);
  }
}
