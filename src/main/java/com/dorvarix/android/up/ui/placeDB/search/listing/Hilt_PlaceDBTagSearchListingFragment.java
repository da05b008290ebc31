package com.dorvarix.android.up.ui.placeDB.search.listing;

import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlaceDBTagSearchListingFragment: its superclass already owns the component, so this
 * only adds the injection of PlaceDBTagSearchListingFragment's own entry point, run once.
 */
public abstract class Hilt_PlaceDBTagSearchListingFragment extends PlaceDBSearchResultListingFragment {
  private boolean injected = false;

  Hilt_PlaceDBTagSearchListingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaceDBTagSearchListingFragment_GeneratedInjector) this.generatedComponent()).injectPlaceDBTagSearchListingFragment(UnsafeCasts.<PlaceDBTagSearchListingFragment>unsafeCast(this));
    }
  }
}
