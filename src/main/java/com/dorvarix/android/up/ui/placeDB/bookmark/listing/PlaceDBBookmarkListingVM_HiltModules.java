/*
 * Registers PlaceDBBookmarkListingVM with Hilt's view model lookup under its fully qualified class
 * name.
 */
package com.dorvarix.android.up.ui.placeDB.bookmark.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceDBBookmarkListingVM_HiltModules {
  private PlaceDBBookmarkListingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by class name; the key must match the string KeyModule
     * adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM")
    public abstract ViewModel binds(PlaceDBBookmarkListingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM";
    }
  }
}
