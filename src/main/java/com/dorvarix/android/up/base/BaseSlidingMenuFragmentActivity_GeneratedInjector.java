/*
 * Declares the single method that writes injected members into the sliding-menu activity.
 */
package com.dorvarix.android.up.base;

public interface BaseSlidingMenuFragmentActivity_GeneratedInjector {
  void injectBaseSlidingMenuFragmentActivity(BaseSlidingMenuFragmentActivity baseSlidingMenuFragmentActivity);
}
