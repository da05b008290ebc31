/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns one shared instance kept
 * in a nested holder class, which the JVM initialises on first use. provide checks that the
 * module's result is not null before returning it.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuFollowVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuFollowVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuFollowVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuFollowVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuFollowVM_HiltModules_KeyModule_ProvideFactory();
  }
}
