/*
 * Declares one method through which a Dagger component injects a CmuMainLandingFragment.
 */
package com.dorvarix.android.up.ui.community.mainLanding;

public interface CmuMainLandingFragment_GeneratedInjector {
  void injectCmuMainLandingFragment(CmuMainLandingFragment cmuMainLandingFragment);
}
