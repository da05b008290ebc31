/*
 * Interface with one method that injects members into an ECouponTabFragment instance.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment;

public interface ECouponTabFragment_GeneratedInjector {
  void injectECouponTabFragment(ECouponTabFragment eCouponTabFragment);
}
