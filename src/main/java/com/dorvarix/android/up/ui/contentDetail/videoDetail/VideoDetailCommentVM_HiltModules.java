/*
 * Registers VideoDetailCommentVM with Hilt: BindsModule maps the view model under its fully
 * qualified class name as a ViewModel, and KeyModule contributes the same name to a string set.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoDetailCommentVM_HiltModules {
  private VideoDetailCommentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key literal must stay equal to the string KeyModule returns; renaming the class
     * means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM")
    public abstract ViewModel binds(VideoDetailCommentVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM";
    }
  }
}
