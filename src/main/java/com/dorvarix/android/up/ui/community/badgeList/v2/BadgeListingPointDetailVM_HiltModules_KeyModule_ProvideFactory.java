/*
 * Supplies the BadgeListingPointDetailVM key string from KeyModule to Dagger as a Factory. create
 * returns one shared instance held in a lazily loaded holder class. provide passes the module's
 * result through Dagger's non-null check before returning it, so a null from the module method
 * fails at that point.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgeListingPointDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BadgeListingPointDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BadgeListingPointDetailVM_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only on the first create call, which gives a single shared
  // instance without explicit locking.
  private static final class InstanceHolder {
    private static final BadgeListingPointDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BadgeListingPointDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
