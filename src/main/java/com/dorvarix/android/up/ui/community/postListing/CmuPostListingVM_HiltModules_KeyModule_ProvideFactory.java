/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create returns one shared instance
 * that the holder class builds on first use. Both get() and the static provide() return the
 * module's key only after a non-null check, which fails if the key is null.
 */
package com.dorvarix.android.up.ui.community.postListing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuPostListingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuPostListingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuPostListingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuPostListingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuPostListingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
