/*
 * Registers CommunityEndingPageVM for Hilt's view-model lookup: BindsModule places the view model
 * into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommunityEndingPageVM_HiltModules {
  private CommunityEndingPageVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule string are identical literals; if the class is renamed or
     * moved, both must change together or the lookup no longer matches.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM")
    public abstract ViewModel binds(CommunityEndingPageVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM";
    }
  }
}
