/*
 * Supplies the key string from UserGuideViewModel_HiltModules.KeyModule as a Dagger factory.
 * create always returns one shared instance, which the nested holder class builds on first use.
 * provide fails if the module returns null.
 */
package com.dorvarix.android.up.ui.userGuide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
