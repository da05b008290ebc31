/*
 * Lets the Hilt component fill MerchantListingFragment's injected members.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing;

public interface MerchantListingFragment_GeneratedInjector {
  void injectMerchantListingFragment(MerchantListingFragment merchantListingFragment);
}
