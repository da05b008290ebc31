/*
 * Declares the single method through which a VideoListingMostUpdateFragment receives its injected
 * members.
 */
package com.dorvarix.android.up.ui.tv.videoListing;

public interface VideoListingMostUpdateFragment_GeneratedInjector {
  void injectVideoListingMostUpdateFragment(
      VideoListingMostUpdateFragment videoListingMostUpdateFragment);
}
