/*
 * Supplies the KeyModule class-name string to Dagger through one shared factory object.
 */
package com.dorvarix.android.up.ui.placeDB.search.landing.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchPlaceDBVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // InstanceHolder is initialized by the JVM on first access, so the singleton is created lazily
  // and every call returns that one object.
  public static SearchPlaceDBVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module method returns null, so a null key never reaches
  // the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchPlaceDBVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchPlaceDBVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPlaceDBVM_HiltModules_KeyModule_ProvideFactory();
  }
}
