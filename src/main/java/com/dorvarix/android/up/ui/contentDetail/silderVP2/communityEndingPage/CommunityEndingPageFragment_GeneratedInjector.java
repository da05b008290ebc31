/*
 * Declares the one method a component calls to inject a CommunityEndingPageFragment.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage;

public interface CommunityEndingPageFragment_GeneratedInjector {
  void injectCommunityEndingPageFragment(CommunityEndingPageFragment communityEndingPageFragment);
}
