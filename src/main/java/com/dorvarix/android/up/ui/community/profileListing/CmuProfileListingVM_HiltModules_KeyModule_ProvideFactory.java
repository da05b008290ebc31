/*
 * Exposes KeyModule's class-name string as a Dagger factory. create returns one shared instance
 * held in a nested holder class, which the JVM initializes on first use. provide turns a null
 * result from KeyModule into an exception.
 */
package com.dorvarix.android.up.ui.community.profileListing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuProfileListingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuProfileListingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuProfileListingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuProfileListingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuProfileListingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
