/*
 * Exposes KeyModule.provide as a Factory of String. create always returns one shared instance held
 * in a nested holder class, and both get and provide return the key after checkNotNullFromProvides
 * rejects a null.
 */
package com.dorvarix.android.up.ui.placeDB.info.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceDBInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceDBInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceDBInfoVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceDBInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDBInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
