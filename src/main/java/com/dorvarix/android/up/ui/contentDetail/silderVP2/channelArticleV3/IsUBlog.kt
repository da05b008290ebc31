/*
 * Exposes the view model's blog check under another name.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

fun ChannelArticleV3ViewModel.isUBlog(): Boolean = checkIsBlog()
