/*
 * Creates VideoDetailVideoListingVM objects from a PreferencesUtils and a ULEncryptUtil. create
 * stores both providers in a new factory; every get call pulls one value from each and hands them
 * to newInstance, which invokes the view model constructor and returns a fresh object.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDetailVideoListingVM_Factory implements Factory<VideoDetailVideoListingVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public VideoDetailVideoListingVM_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  @Override
  public VideoDetailVideoListingVM get() {
    // Nothing is cached: two get calls produce two view models, each with whatever its providers
    // return at that time.
    return newInstance(preferencesUtilsProvider.get(), ulEncryptUtilProvider.get());
  }

  public static VideoDetailVideoListingVM_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new VideoDetailVideoListingVM_Factory(preferencesUtilsProvider, ulEncryptUtilProvider);
  }

  // Argument order must match the VideoDetailVideoListingVM constructor, preferences before the
  // encrypt utility.
  public static VideoDetailVideoListingVM newInstance(PreferencesUtils preferencesUtils,
      ULEncryptUtil ulEncryptUtil) {
    return new VideoDetailVideoListingVM(preferencesUtils, ulEncryptUtil);
  }
}
