/*
 * Registers PreviewGalleryVM through two Dagger modules that share its fully qualified class name
 * as key: BindsModule places the view model in a ViewModel map under that key, and KeyModule
 * contributes the same name to a string set.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewGalleryVM_HiltModules {
  private PreviewGalleryVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM")
    public abstract ViewModel binds(PreviewGalleryVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM";
    }
  }
}
