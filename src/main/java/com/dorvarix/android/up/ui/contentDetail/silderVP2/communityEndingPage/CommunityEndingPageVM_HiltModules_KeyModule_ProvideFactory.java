/*
 * Wraps KeyModule.provide as a Dagger Factory of String; get and the static provide both return
 * the class-name key, and create hands out one lazily built shared factory.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityEndingPageVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityEndingPageVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so a missing key
    // fails during injection instead of later.
    return Preconditions.checkNotNullFromProvides(CommunityEndingPageVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommunityEndingPageVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityEndingPageVM_HiltModules_KeyModule_ProvideFactory();
  }
}
