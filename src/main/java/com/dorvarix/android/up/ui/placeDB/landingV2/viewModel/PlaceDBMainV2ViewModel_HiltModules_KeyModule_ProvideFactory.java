/*
 * Exposes KeyModule.provide as a Factory of String. create always hands back one shared instance
 * from a nested holder class, and get and provide return the key after checkNotNullFromProvides
 * rejects a null.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceDBMainV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceDBMainV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created lazily and
    // needs no locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceDBMainV2ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceDBMainV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDBMainV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
