/*
 * Exposes KeyModule.provide's class-name key as a Factory backed by one shared instance.
 */
package com.dorvarix.android.up.ui.placeDB.bookmark.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceDBBookmarkListingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is first loaded on the first create call, so the shared instance is made
   * lazily and once.
   */
  public static PlaceDBBookmarkListingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, and otherwise returns the value.
    return Preconditions.checkNotNullFromProvides(PlaceDBBookmarkListingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceDBBookmarkListingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDBBookmarkListingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
