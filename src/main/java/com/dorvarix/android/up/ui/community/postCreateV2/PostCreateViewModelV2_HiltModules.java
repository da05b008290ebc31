/*
 * Registers PostCreateViewModelV2 with Hilt through two Dagger modules. BindsModule adds the view
 * model to a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.dorvarix.android.up.ui.community.postCreateV2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostCreateViewModelV2_HiltModules {
  private PostCreateViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2")
    public abstract ViewModel binds(PostCreateViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, because both strings name the same
      // view model.
      return "com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2";
    }
  }
}
