/*
 * Declares the one method through which a CmuPostListingFragment receives its injected members.
 */
package com.dorvarix.android.up.ui.community.postListing;

public interface CmuPostListingFragment_GeneratedInjector {
  void injectCmuPostListingFragment(CmuPostListingFragment cmuPostListingFragment);
}
