/*
 * Supplies the view model's key string from KeyModule after a non-null check. create returns one
 * shared factory held in a nested class, and get delegates to the static provide.
 */
package com.dorvarix.android.up.base.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationBaseVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationBaseVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationBaseVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates the instance on the first create call, during class
     * initialization, once only.
     */
    private static final LocationBaseVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationBaseVM_HiltModules_KeyModule_ProvideFactory();
  }
}
