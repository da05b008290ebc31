package com.dorvarix.android.up.ui.community.postDetail;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CmuPostDetailV2Fragment: its superclass already owns the component, so this only
 * adds the injection of CmuPostDetailV2Fragment's own entry point, run once.
 */
public abstract class Hilt_CmuPostDetailV2Fragment extends CmuPostDetailFragment {
  private boolean injected = false;

  Hilt_CmuPostDetailV2Fragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CmuPostDetailV2Fragment_GeneratedInjector) this.generatedComponent()).injectCmuPostDetailV2Fragment(UnsafeCasts.<CmuPostDetailV2Fragment>unsafeCast(this));
    }
  }
}
