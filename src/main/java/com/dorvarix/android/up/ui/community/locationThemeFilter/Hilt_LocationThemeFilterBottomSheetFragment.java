package com.dorvarix.android.up.ui.community.locationThemeFilter;

import com.dorvarix.android.up.ui.community.mention.CmuMentionBottomSheetFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LocationThemeFilterBottomSheetFragment: its superclass already owns the component,
 * so this only adds the injection of LocationThemeFilterBottomSheetFragment's own entry point, run
 * once.
 */
public abstract class Hilt_LocationThemeFilterBottomSheetFragment extends CmuMentionBottomSheetFragment {
  private boolean injected = false;

  Hilt_LocationThemeFilterBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationThemeFilterBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectLocationThemeFilterBottomSheetFragment(UnsafeCasts.<LocationThemeFilterBottomSheetFragment>unsafeCast(this));
    }
  }
}
