/*
 * Hooks CmuGalleryVM into Hilt. BindsModule adds it to a ViewModel map under its fully qualified
 * class name, and KeyModule contributes that same name to a String set.
 */
package com.dorvarix.android.up.ui.community.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuGalleryVM_HiltModules {
  private CmuGalleryVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Keep this key identical to the string KeyModule.provide returns, so both entries name the
    // same view model.
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM")
    public abstract ViewModel binds(CmuGalleryVM vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM";
    }
  }
}
