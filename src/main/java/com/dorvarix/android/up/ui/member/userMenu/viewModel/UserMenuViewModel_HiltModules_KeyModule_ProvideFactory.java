/*
 * Exposes KeyModule's class-name string as a Factory through one shared instance held in a lazily
 * loaded holder class.
 */
package com.dorvarix.android.up.ui.member.userMenu.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the set never receives a null key.
    return Preconditions.checkNotNullFromProvides(UserMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
