/*
 * Exposes the string from RedeemedRewardDetailViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory of String. get() calls the static provide(), and create() returns a single shared
 * instance.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemedRewardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemedRewardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so the key is never null.
    return Preconditions.checkNotNullFromProvides(RedeemedRewardDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RedeemedRewardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemedRewardDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
