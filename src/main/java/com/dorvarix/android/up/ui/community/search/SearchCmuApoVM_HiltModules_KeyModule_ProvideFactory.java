/*
 * Exposes the string from SearchCmuApoVM_HiltModules.KeyModule as a Dagger Factory. One shared
 * instance lives in InstanceHolder, which the JVM initializes on the first create call. provide
 * delegates to KeyModule.provide, and checkNotNullFromProvides throws if that method returns null.
 */
package com.dorvarix.android.up.ui.community.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchCmuApoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCmuApoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchCmuApoVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchCmuApoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCmuApoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
