package com.dorvarix.android.up.ui.community.hashTag.bottomsheet;

import com.dorvarix.android.up.ui.community.mention.CmuMentionBottomSheetFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CmuHashTagBottomSheetFragment: its superclass already owns the component, so this
 * only adds the injection of CmuHashTagBottomSheetFragment's own entry point, run once.
 */
public abstract class Hilt_CmuHashTagBottomSheetFragment extends CmuMentionBottomSheetFragment {
  private boolean injected = false;

  Hilt_CmuHashTagBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CmuHashTagBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectCmuHashTagBottomSheetFragment(UnsafeCasts.<CmuHashTagBottomSheetFragment>unsafeCast(this));
    }
  }
}
