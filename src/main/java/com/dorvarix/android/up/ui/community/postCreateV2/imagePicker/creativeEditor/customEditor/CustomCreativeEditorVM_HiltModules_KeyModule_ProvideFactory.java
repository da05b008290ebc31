/*
 * Dagger factory for the CustomCreativeEditorVM key string. The create method always returns one
 * shared instance, and get delegates to provide, which fails if the module method returns null.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomCreativeEditorVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomCreativeEditorVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomCreativeEditorVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final CustomCreativeEditorVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomCreativeEditorVM_HiltModules_KeyModule_ProvideFactory();
  }
}
