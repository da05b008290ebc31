package com.dorvarix.android.up.ui.placeDB.search.result;

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlaceDBSearchResultListingFragment: its superclass already owns the component, so
 * this only adds the injection of PlaceDBSearchResultListingFragment's own entry point, run once.
 */
public abstract class Hilt_PlaceDBSearchResultListingFragment extends PlaceDBListingFragment {
  private boolean injected = false;

  Hilt_PlaceDBSearchResultListingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaceDBSearchResultListingFragment_GeneratedInjector) this.generatedComponent()).injectPlaceDBSearchResultListingFragment(UnsafeCasts.<PlaceDBSearchResultListingFragment>unsafeCast(this));
    }
  }
}
