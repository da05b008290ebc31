/*
 * Exposes KeyModule.provide as a Factory of String so the dependency graph can request the view
 * model key. create always returns one shared instance held in a lazily loaded holder class, and
 * provide fails fast if the module returns null.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuTemplateVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuTemplateVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuTemplateVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuTemplateVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuTemplateVM_HiltModules_KeyModule_ProvideFactory();
  }
}
