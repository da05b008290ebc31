/*
 * Pairs two Dagger modules for CmuPostListingVM. BindsModule puts the view model into a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified name to a
 * set of Strings, so the two literals must stay identical. Private constructors keep every class
 * here from being instantiated.
 */
package com.dorvarix.android.up.ui.community.postListing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt multi-binding modules that register CmuPostListingVM under its class name.
 */
public final class CmuPostListingVM_HiltModules {
  private CmuPostListingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM")
    public abstract ViewModel binds(CmuPostListingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM";
    }
  }
}
