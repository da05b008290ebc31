/*
 * Supplies KeyModule's view model name to Dagger as a Factory. create returns one shared instance
 * held in a holder class, which is possible because the factory keeps no state.
 */
package com.dorvarix.android.up.ui.community.postCreateV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostCreateViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostCreateViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(PostCreateViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostCreateViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostCreateViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
