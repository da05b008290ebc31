package com.dorvarix.android.customexoplayer

/**
 * Events of a [NewPlayerManager]: playback status, volume, the custom next/previous buttons, the
 * auto-play-next countdown, the back button, the video size and the orientation of the live room.
 * Every event has an empty default, so a listener overrides only what it needs.
 */
interface PlayerEventCallBack {

    /**
     * [seekStartTimeInSecond] and [seekEndTimeInSecond] are positions in milliseconds (a seek
     * reports where it started and where it ended).
     */
    fun statusEventCallBack(
        status: PlayerStatus,
        isFullScreen: Boolean,
        seekStartTimeInSecond: Long,
        seekEndTimeInSecond: Long,
        isMuting: Boolean
    ) {
    }

    fun audioCallBack(volume: Float) {}

    fun onPrevious() {}

    fun onNext() {}

    /** The user cancelled the auto-play-next countdown. */
    fun onCountDownCancel() {}

    /** The user chose to play the next item before the countdown ended. */
    fun onCountDownCurrentPlayNext() {}

    /** The auto-play-next countdown ran out. */
    fun onCountDownPlayNext() {}

    fun onBackPage() {}

    fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {}

    fun onOrientationChange(isLandscape: Boolean) {}
}
