/*
 * Creates VideoDetailCommentVM objects from a PreferencesUtils and a ULEncryptUtil. create wraps
 * the two providers in a new factory; each get call then draws one value from each provider and
 * passes them to newInstance, which runs the view model constructor.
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
public final class VideoDetailCommentVM_Factory implements Factory<VideoDetailCommentVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public VideoDetailCommentVM_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  @Override
  public VideoDetailCommentVM get() {
    // A new view model is built on every call; this factory keeps no instance of its own.
    return newInstance(preferencesUtilsProvider.get(), ulEncryptUtilProvider.get());
  }

  public static VideoDetailCommentVM_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new VideoDetailCommentVM_Factory(preferencesUtilsProvider, ulEncryptUtilProvider);
  }

  // Argument order must follow the VideoDetailCommentVM constructor: preferences first, then the
  // encrypt utility.
  public static VideoDetailCommentVM newInstance(PreferencesUtils preferencesUtils,
      ULEncryptUtil ulEncryptUtil) {
    return new VideoDetailCommentVM(preferencesUtils, ulEncryptUtil);
  }
}
