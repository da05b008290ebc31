/*
 * Exposes MerchantProfileLandingVM's key string as a Dagger Factory. create always returns one
 * shared instance from InstanceHolder. Both get and provide pass the module's result through
 * checkNotNullFromProvides, which fails on null.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantProfileLandingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantProfileLandingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MerchantProfileLandingVM_HiltModules.KeyModule.provide());
  }

  // The JVM builds INSTANCE only when create first loads this holder class, and class
  // initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final MerchantProfileLandingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantProfileLandingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
