/*
 * Interface with one method that injects members into an ECouponListingFragment instance.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon;

public interface ECouponListingFragment_GeneratedInjector {
  void injectECouponListingFragment(ECouponListingFragment eCouponListingFragment);
}
