package com.dorvarix.android.up.ui.placeDB.search.listing;

import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlaceDBTagSearchFragment: its superclass already owns the component, so this only
 * adds the injection of PlaceDBTagSearchFragment's own entry point, run once.
 */
public abstract class Hilt_PlaceDBTagSearchFragment extends PlaceDBCategoryListingFragment {
  private boolean injected = false;

  Hilt_PlaceDBTagSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaceDBTagSearchFragment_GeneratedInjector) this.generatedComponent()).injectPlaceDBTagSearchFragment(UnsafeCasts.<PlaceDBTagSearchFragment>unsafeCast(this));
    }
  }
}
