/*
 * Dagger factory for the KeyModule key string. The create method always hands out one shared
 * instance, and get delegates to provide, which fails if the module method returns null.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImagePickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
