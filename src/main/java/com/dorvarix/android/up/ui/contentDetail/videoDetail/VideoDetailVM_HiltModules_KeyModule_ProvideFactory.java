/*
 * Returns the VideoDetailVM class-name key as a Dagger Factory of String; create always gives back
 * one lazily created shared instance.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(VideoDetailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
