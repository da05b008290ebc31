/*
 * Registers CmuTemplateVM with Hilt through two Dagger modules. BindsModule puts the instance into
 * a ViewModel map keyed by the class's fully qualified name, and KeyModule adds that same name to
 * a set of strings. The two literals must stay identical, because both refer to the view model by
 * that name.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuTemplateVM_HiltModules {
  private CmuTemplateVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM")
    public abstract ViewModel binds(CmuTemplateVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM";
    }
  }
}
