/*
 * Wraps KeyModule.provide for SocialLinksViewModel as a Dagger Factory of String. create always
 * returns one shared instance from a holder class. provide checks that the returned key is
 * non-null before returning it.
 */
package com.dorvarix.android.up.ui.community.socialLinks.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SocialLinksViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class on its first use, so INSTANCE is built lazily and only
  // once.
  private static final class InstanceHolder {
    private static final SocialLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialLinksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
