/*
 * Registers the slider view model with Hilt. BindsModule puts it into a ViewModel map keyed by its
 * class name, and KeyModule adds that same name to a set of keys, so the two strings must stay
 * identical.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuPostDetailSliderVM_HiltModules {
  private CmuPostDetailSliderVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM")
    public abstract ViewModel binds(CmuPostDetailSliderVM vM);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM";
    }
  }
}
