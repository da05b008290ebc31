/*
 * Registers CmuPostDetailVM under its fully qualified class name in two ways. BindsModule puts the
 * view model into a String-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * strings. Because the two strings are identical, the set entry names the map key.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuPostDetailVM_HiltModules {
  private CmuPostDetailVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM")
    public abstract ViewModel binds(CmuPostDetailVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM";
    }
  }
}
