/*
 * Dagger factory for the string that KeyModule provides. Both get and provide return that string,
 * and create hands out one shared instance that InstanceHolder creates lazily.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemedRewardListingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemedRewardListingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws as soon as the module method returns null, because a @Provides result may not be
    // null.
    return Preconditions.checkNotNullFromProvides(RedeemedRewardListingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RedeemedRewardListingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemedRewardListingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
