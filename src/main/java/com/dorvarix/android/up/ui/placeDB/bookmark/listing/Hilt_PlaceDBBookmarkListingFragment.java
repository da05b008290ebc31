package com.dorvarix.android.up.ui.placeDB.bookmark.listing;

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlaceDBBookmarkListingFragment: its superclass already owns the component, so this
 * only adds the injection of PlaceDBBookmarkListingFragment's own entry point, run once.
 */
public abstract class Hilt_PlaceDBBookmarkListingFragment extends PlaceDBListingFragment {
  private boolean injected = false;

  Hilt_PlaceDBBookmarkListingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaceDBBookmarkListingFragment_GeneratedInjector) this.generatedComponent()).injectPlaceDBBookmarkListingFragment(UnsafeCasts.<PlaceDBBookmarkListingFragment>unsafeCast(this));
    }
  }
}
