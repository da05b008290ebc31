package com.dorvarix.android.up.ui.placeDB.category;

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlaceDBCategoryListingDetailFragment: its superclass already owns the component, so
 * this only adds the injection of PlaceDBCategoryListingDetailFragment's own entry point, run once.
 */
public abstract class Hilt_PlaceDBCategoryListingDetailFragment extends PlaceDBListingFragment {
  private boolean injected = false;

  Hilt_PlaceDBCategoryListingDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaceDBCategoryListingDetailFragment_GeneratedInjector) this.generatedComponent()).injectPlaceDBCategoryListingDetailFragment(UnsafeCasts.<PlaceDBCategoryListingDetailFragment>unsafeCast(this));
    }
  }
}
