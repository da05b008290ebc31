/*
 * Declares the one method a component calls to fill a ChannelArticleV3Fragment's injected fields.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3;

public interface ChannelArticleV3Fragment_GeneratedInjector {
  void injectChannelArticleV3Fragment(ChannelArticleV3Fragment channelArticleV3Fragment);
}
