/*
 * Dagger Hilt installs this interface in the fragment component, whose
 * injectCmuProfileListingFragment method fills a CmuProfileListingFragment's injected members.
 */
package com.dorvarix.android.up.ui.community.profileListing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmuProfileListingFragment_GeneratedInjector {
  void injectCmuProfileListingFragment(CmuProfileListingFragment cmuProfileListingFragment);
}
