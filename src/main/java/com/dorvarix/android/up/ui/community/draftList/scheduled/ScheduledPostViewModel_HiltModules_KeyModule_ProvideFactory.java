/*
 * Supplies the KeyModule string to Dagger through a stateless factory, shared as one lazily
 * created instance.
 */
package com.dorvarix.android.up.ui.community.draftList.scheduled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduledPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access here, so the shared instance is created
    // lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(ScheduledPostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduledPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
