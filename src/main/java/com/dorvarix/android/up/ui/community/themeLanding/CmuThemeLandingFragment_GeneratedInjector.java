/*
 * Declares the hook a component uses to inject CmuThemeLandingFragment's members.
 */
package com.dorvarix.android.up.ui.community.themeLanding;

public interface CmuThemeLandingFragment_GeneratedInjector {
  void injectCmuThemeLandingFragment(CmuThemeLandingFragment cmuThemeLandingFragment);
}
