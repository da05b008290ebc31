/*
 * Declares the one method through which a Dagger component injects the fields of a
 * CmuMostUpdateFragment.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate;

public interface CmuMostUpdateFragment_GeneratedInjector {
  void injectCmuMostUpdateFragment(CmuMostUpdateFragment cmuMostUpdateFragment);
}
