/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory. Both get() and the static
 * provide() call it, and both fail if it returns null.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMerchantPageVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewMerchantPageVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewMerchantPageVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class yields one shared instance, created on first use and returned by every
   * create().
   */
  private static final class InstanceHolder {
    private static final NewMerchantPageVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewMerchantPageVM_HiltModules_KeyModule_ProvideFactory();
  }
}
