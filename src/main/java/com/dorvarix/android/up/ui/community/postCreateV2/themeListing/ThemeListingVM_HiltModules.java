/*
 * Publishes ThemeListingVM to Hilt through two Dagger modules. BindsModule enters the instance
 * into a ViewModel map under the class's fully qualified name, and KeyModule adds that same name
 * to a string set. The two literals must stay equal to each other.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThemeListingVM_HiltModules {
  private ThemeListingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM")
    public abstract ViewModel binds(ThemeListingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM";
    }
  }
}
