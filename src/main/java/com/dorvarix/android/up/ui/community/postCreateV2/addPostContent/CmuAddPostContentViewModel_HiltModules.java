/*
 * Registers CmuAddPostContentViewModel with Hilt. BindsModule puts it into the ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuAddPostContentViewModel_HiltModules {
  private CmuAddPostContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel")
    public abstract ViewModel binds(CmuAddPostContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule character for character, since both strings
      // identify this view model.
      return "com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel";
    }
  }
}
