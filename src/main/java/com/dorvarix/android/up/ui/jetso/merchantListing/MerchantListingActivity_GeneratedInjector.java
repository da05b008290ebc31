/*
 * Lets the Hilt component fill MerchantListingActivity's injected members.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing;

public interface MerchantListingActivity_GeneratedInjector {
  void injectMerchantListingActivity(MerchantListingActivity merchantListingActivity);
}
