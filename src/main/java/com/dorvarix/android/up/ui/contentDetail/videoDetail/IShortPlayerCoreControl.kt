/*
 * Contract that hands a SimpleExoPlayer to the player core and reports flex-mode state.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.google.android.exoplayer2.SimpleExoPlayer

interface IShortPlayerCoreControl {
    fun playingCore(exoPlayer: SimpleExoPlayer)
    fun isInFlexMode(): Boolean
}
