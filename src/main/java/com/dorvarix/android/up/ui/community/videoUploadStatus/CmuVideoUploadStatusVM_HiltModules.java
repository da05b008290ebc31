/*
 * Registers CmuVideoUploadStatusVM with the injection graph in two parts. KeyModule adds the view
 * model's fully qualified class name to a set of strings, and BindsModule maps that same string to
 * the view model as a ViewModel. The two literals must match exactly so that a key found in the
 * set also finds its entry in the map.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuVideoUploadStatusVM_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private CmuVideoUploadStatusVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM")
    public abstract ViewModel binds(CmuVideoUploadStatusVM vm);
  }
}
