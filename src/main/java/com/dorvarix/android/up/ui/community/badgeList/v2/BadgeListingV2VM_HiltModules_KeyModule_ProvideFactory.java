/*
 * Exposes KeyModule's BadgeListingV2VM key string as a Dagger Factory. create hands out one shared
 * instance from a lazily initialised holder class. provide runs the module's result through
 * Dagger's null check before returning it.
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
public final class BadgeListingV2VM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BadgeListingV2VM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BadgeListingV2VM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BadgeListingV2VM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BadgeListingV2VM_HiltModules_KeyModule_ProvideFactory();
  }
}
