/*
 * Declares the single method a dependency component implements to inject the members of a reaction
 * bottom sheet fragment.
 */
package com.dorvarix.android.up.ui.community.postDetail;

/**
 * An injector for {@link CmuPostDetailReactionBottomSheetFragment}.
 */
public interface CmuPostDetailReactionBottomSheetFragment_GeneratedInjector {
  void injectCmuPostDetailReactionBottomSheetFragment(
      CmuPostDetailReactionBottomSheetFragment cmuPostDetailReactionBottomSheetFragment);
}
