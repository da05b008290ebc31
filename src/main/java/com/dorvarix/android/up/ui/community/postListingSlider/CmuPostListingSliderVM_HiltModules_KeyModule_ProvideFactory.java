/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. create always returns the single
 * instance that the holder class builds on first use. get() and the static provide() both return
 * the module's key after a non-null check that fails on null.
 */
package com.dorvarix.android.up.ui.community.postListingSlider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuPostListingSliderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuPostListingSliderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuPostListingSliderVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuPostListingSliderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuPostListingSliderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
