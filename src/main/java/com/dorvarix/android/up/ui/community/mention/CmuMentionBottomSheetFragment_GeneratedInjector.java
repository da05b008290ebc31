/*
 * Declares an entry point installed in Hilt's FragmentComponent, whose single method lets that
 * component inject the dependencies of a CmuMentionBottomSheetFragment instance.
 */
package com.dorvarix.android.up.ui.community.mention;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmuMentionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmuMentionBottomSheetFragment_GeneratedInjector {
  void injectCmuMentionBottomSheetFragment(CmuMentionBottomSheetFragment cmuMentionBottomSheetFragment);
}
