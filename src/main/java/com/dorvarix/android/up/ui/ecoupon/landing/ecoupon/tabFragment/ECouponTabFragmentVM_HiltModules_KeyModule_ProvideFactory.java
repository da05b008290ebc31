/*
 * Exposes the string from ECouponTabFragmentVM_HiltModules.KeyModule.provide() as a Dagger Factory
 * of String. get() delegates to the static provide(), and create() returns one shared instance.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECouponTabFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ECouponTabFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no caller receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(ECouponTabFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ECouponTabFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ECouponTabFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
