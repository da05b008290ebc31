/*
 * Exposes KeyModule.provide as a Factory of String so the graph can request ThemeListingVM's key.
 * create always returns one shared instance from a lazily loaded holder class, and provide fails
 * fast if the module returns null.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeListingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThemeListingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThemeListingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThemeListingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeListingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
