/*
 * Holds one TV channel entry: a channel name paired with its video landing container.
 */
package com.dorvarix.android.up.ui.tv.channel

import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainer

data class TVChannelMenuItem(var channelName:String?=null, var channelContainerData: VideoLandingContainer?=null) {
}
