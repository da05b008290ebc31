/*
 * Declares the one hook through which Hilt injects a CmuProfileLandingFragment's members.
 */
package com.dorvarix.android.up.ui.community.profileLanding;

public interface CmuProfileLandingFragment_GeneratedInjector {
  void injectCmuProfileLandingFragment(CmuProfileLandingFragment cmuProfileLandingFragment);
}
