/*
 * Exposes KeyModule's view model name to Dagger. create hands out one shared instance, which works
 * because the factory holds no state.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuAddPostContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuAddPostContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuAddPostContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first create call, so the instance is built lazily
     * and only once under the JVM's class initialization locking.
     */
    private static final CmuAddPostContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuAddPostContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
