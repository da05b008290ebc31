/*
 * Registers ImagePickerViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule contributes that same name to a set of strings.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImagePickerViewModel_HiltModules {
  private ImagePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel")
    public abstract ViewModel binds(ImagePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel";
    }
  }
}
