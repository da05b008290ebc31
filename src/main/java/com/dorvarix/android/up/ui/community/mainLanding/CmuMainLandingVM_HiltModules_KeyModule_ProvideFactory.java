/*
 * Supplies the main landing view model's key string to Dagger by delegating to KeyModule.provide,
 * with a non-null check on the result. The factory is stateless, so create returns one shared
 * instance. That instance is held in the nested holder class, which the JVM initializes on first
 * use.
 */
package com.dorvarix.android.up.ui.community.mainLanding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuMainLandingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuMainLandingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuMainLandingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuMainLandingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuMainLandingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
