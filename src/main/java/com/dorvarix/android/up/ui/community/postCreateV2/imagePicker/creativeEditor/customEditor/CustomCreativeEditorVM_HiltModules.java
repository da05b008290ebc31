/*
 * Registers CustomCreativeEditorVM with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomCreativeEditorVM_HiltModules {
  private CustomCreativeEditorVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must stay identical, or the two
     * registrations will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM")
    public abstract ViewModel binds(CustomCreativeEditorVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM";
    }
  }
}
