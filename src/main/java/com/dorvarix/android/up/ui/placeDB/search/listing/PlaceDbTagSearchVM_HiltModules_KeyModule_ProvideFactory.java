/*
 * Supplies the KeyModule class-name string to Dagger through one shared factory object.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PlaceDbTagSearchVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // InstanceHolder is initialized by the JVM on first access, so the singleton is created lazily
  // and every call returns that one object.
  public static PlaceDbTagSearchVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module method returns null, so a null key never reaches
  // the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceDbTagSearchVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceDbTagSearchVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDbTagSearchVM_HiltModules_KeyModule_ProvideFactory();
  }
}
