/*
 * Registers CmuProfileListingVM for Hilt's view-model lookup. BindsModule puts the view model into
 * a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings, so the two strings must match exactly.
 */
package com.dorvarix.android.up.ui.community.profileListing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuProfileListingVM_HiltModules {
  private CmuProfileListingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM")
    public abstract ViewModel binds(CmuProfileListingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM";
    }
  }
}
