/*
 * Declares the method that injects dependencies into a ChannelArticleViewPager2Fragment.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2;

public interface ChannelArticleViewPager2Fragment_GeneratedInjector {
  void injectChannelArticleViewPager2Fragment(
      ChannelArticleViewPager2Fragment channelArticleViewPager2Fragment);
}
