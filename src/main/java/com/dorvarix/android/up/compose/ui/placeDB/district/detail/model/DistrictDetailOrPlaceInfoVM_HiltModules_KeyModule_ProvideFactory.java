/*
 * Exposes KeyModule's DistrictDetailOrPlaceInfoVM key string as a Factory. create always returns
 * one shared instance, and each value is null-checked before it is returned.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DistrictDetailOrPlaceInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DistrictDetailOrPlaceInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide yields null, so null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(DistrictDetailOrPlaceInfoVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM only when create first touches this holder class, and then reused for
     * every later call.
     */
    private static final DistrictDetailOrPlaceInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistrictDetailOrPlaceInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
