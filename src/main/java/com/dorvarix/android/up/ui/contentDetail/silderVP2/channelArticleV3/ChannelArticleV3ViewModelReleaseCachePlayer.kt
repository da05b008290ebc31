package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

/**
 * release the cached player at the given adapter position, if any
 */
fun ChannelArticleV3ViewModel.releaseCachePlayer(adapterPos: Int) {
    // A position with no cached player gives null and does nothing.
    val find = synchronized(simpleExoPlayerList) { simpleExoPlayerList[adapterPos] }
    find?.release()
}
