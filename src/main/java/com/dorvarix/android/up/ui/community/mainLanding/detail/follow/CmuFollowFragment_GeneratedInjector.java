/*
 * Declares the one method through which a Dagger component injects the fields of a
 * CmuFollowFragment.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow;

public interface CmuFollowFragment_GeneratedInjector {
  void injectCmuFollowFragment(CmuFollowFragment cmuFollowFragment);
}
