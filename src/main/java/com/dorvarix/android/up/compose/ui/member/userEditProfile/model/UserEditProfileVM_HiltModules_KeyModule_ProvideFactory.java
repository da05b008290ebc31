/*
 * Exposes KeyModule's UserEditProfileVM key string as a Factory. create always returns one shared
 * instance, and every value passes a null check before it is handed out.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class UserEditProfileVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserEditProfileVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, rather than letting null
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(UserEditProfileVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder, and so the single instance, only when create first reads
     * it.
     */
    private static final UserEditProfileVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserEditProfileVM_HiltModules_KeyModule_ProvideFactory();
  }
}
