/*
 * Declares the one method through which a Dagger component injects the fields of a
 * CmuSearchFragment.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail;

public interface CmuSearchFragment_GeneratedInjector {
  void injectCmuSearchFragment(CmuSearchFragment cmuSearchFragment);
}
