/*
 * Supplies the class-name string from CmuPostDetailVM_HiltModules.KeyModule.provide() through the
 * Factory interface. create() returns one shared instance kept in a holder class, and provide()
 * passes the value through checkNotNullFromProvides, which throws if the value is null.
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
public final class CmuPostDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuPostDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuPostDetailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuPostDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuPostDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
