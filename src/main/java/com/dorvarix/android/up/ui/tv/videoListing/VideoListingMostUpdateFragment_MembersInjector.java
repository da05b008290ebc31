/*
 * Sets the appDateInUtil field of a VideoListingMostUpdateFragment from a Dagger provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectAppDateInUtil, which writes the field directly. That direct write means the field cannot
 * be private.
 */
package com.dorvarix.android.up.ui.tv.videoListing;

import com.dorvarix.android.up.util.AppDateInUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoListingMostUpdateFragment_MembersInjector implements MembersInjector<VideoListingMostUpdateFragment> {
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public VideoListingMostUpdateFragment_MembersInjector(
      Provider<AppDateInUtil> appDateInUtilProvider) {
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  public static MembersInjector<VideoListingMostUpdateFragment> create(
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new VideoListingMostUpdateFragment_MembersInjector(appDateInUtilProvider);
  }

  @Override
  public void injectMembers(VideoListingMostUpdateFragment instance) {
    // The provider decides whether each call yields a new instance or a shared one.
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  public static void injectAppDateInUtil(VideoListingMostUpdateFragment instance,
      AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
