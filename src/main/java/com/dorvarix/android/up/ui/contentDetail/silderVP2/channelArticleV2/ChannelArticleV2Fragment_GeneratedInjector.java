package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2;

/**
 * Entry point through which the component injects ChannelArticleV2Fragment; it declares one
 * injection method.
 */
public interface ChannelArticleV2Fragment_GeneratedInjector {
  void injectChannelArticleV2Fragment(ChannelArticleV2Fragment channelArticleV2Fragment);
}
