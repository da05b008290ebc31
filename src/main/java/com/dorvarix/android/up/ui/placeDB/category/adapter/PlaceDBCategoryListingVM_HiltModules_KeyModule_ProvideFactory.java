/*
 * Supplies the view model's key string as a Dagger Factory. get() and the static provide() both
 * delegate to KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 * create() returns one shared instance, which the nested holder class builds on first access.
 */
package com.dorvarix.android.up.ui.placeDB.category.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceDBCategoryListingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceDBCategoryListingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceDBCategoryListingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceDBCategoryListingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDBCategoryListingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
