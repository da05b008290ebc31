/*
 * Exposes the string from VideoDetailVideoListingVM_HiltModules.KeyModule.provide() as a Dagger
 * Factory of String. get() delegates to the static provide(), and create() returns one shared
 * instance.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDetailVideoListingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDetailVideoListingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no caller ever
    // receives a null key.
    return Preconditions.checkNotNullFromProvides(VideoDetailVideoListingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoDetailVideoListingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailVideoListingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
