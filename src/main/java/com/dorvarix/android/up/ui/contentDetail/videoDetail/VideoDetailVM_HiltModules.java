/*
 * Adds VideoDetailVM to Hilt's view-model lookup: a map entry of ViewModel keyed by the class's
 * fully qualified name, and the same name in a string set.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoDetailVM_HiltModules {
  private VideoDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key literal identical to the KeyModule string, or the map and set no longer refer
     * to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM")
    public abstract ViewModel binds(VideoDetailVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM";
    }
  }
}
