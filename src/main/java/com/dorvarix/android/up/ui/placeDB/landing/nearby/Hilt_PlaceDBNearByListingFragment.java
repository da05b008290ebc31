package com.dorvarix.android.up.ui.placeDB.landing.nearby;

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlaceDBNearByListingFragment: its superclass already owns the component, so this
 * only adds the injection of PlaceDBNearByListingFragment's own entry point, run once.
 */
public abstract class Hilt_PlaceDBNearByListingFragment extends PlaceDBListingFragment {
  private boolean injected = false;

  Hilt_PlaceDBNearByListingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaceDBNearByListingFragment_GeneratedInjector) this.generatedComponent()).injectPlaceDBNearByListingFragment(UnsafeCasts.<PlaceDBNearByListingFragment>unsafeCast(this));
    }
  }
}
