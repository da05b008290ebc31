/*
 * Lets the Hilt component fill MerchantListSliderFragment's injected members.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.slider;

public interface MerchantListSliderFragment_GeneratedInjector {
  void injectMerchantListSliderFragment(MerchantListSliderFragment merchantListSliderFragment);
}
