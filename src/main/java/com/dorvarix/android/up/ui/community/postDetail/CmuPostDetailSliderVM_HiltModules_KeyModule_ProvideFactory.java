/*
 * Supplies the String returned by CmuPostDetailSliderVM_HiltModules.KeyModule.provide() through
 * the Factory interface, with get() delegating to the static provide(). create() returns one
 * shared instance kept in a holder class, and provide() throws rather than pass on a null value.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuPostDetailSliderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuPostDetailSliderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuPostDetailSliderVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuPostDetailSliderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuPostDetailSliderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
