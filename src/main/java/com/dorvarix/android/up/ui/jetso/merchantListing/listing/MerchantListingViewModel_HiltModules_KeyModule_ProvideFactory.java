/*
 * Supplies the class-name key from KeyModule as a Factory. create returns the one shared instance
 * held in InstanceHolder, which is built on first use, and get and provide both return the key
 * after a null check.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so null never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(MerchantListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchantListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
