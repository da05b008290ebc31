/*
 * Declares the one method a component calls to inject a VideoDetailFragment.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
