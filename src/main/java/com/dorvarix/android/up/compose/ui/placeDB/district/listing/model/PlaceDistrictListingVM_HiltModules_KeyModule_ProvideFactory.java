/*
 * Supplies the view model's class-name string through a Factory. get and the static provide both
 * return KeyModule.provide(), checked to be non-null, and create hands out one shared factory
 * instance.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceDistrictListingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceDistrictListingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceDistrictListingVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first reads INSTANCE, and
   * JVM class initialization runs that setup once.
   */
  private static final class InstanceHolder {
    private static final PlaceDistrictListingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDistrictListingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
