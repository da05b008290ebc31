package com.dorvarix.android.customexoplayer

/** Told the pixel size of the video that a [CustomEXOPlayerView] shows, whenever it changes. */
interface VideoSizeListener {
    fun getVideoSize(width: Int, height: Int)
}
