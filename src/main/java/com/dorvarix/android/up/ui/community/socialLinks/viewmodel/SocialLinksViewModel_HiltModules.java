/*
 * Registers SocialLinksViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule maps that string to the instance in the ViewModel map, and KeyModule adds the same
 * string to a set of keys. The two literals must stay identical so that the set and the map agree.
 */
package com.dorvarix.android.up.ui.community.socialLinks.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register the key of {@link SocialLinksViewModel} and bind it into the
 * view model map.
 */
public final class SocialLinksViewModel_HiltModules {
  private SocialLinksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel")
    public abstract ViewModel binds(SocialLinksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel";
    }
  }
}
