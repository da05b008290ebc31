package com.dorvarix.android.customexoplayer

/**
 * Analytics hook of a [NewPlayerManager]: every tracked status with the positions in whole seconds.
 */
interface LoggingEventCallBack {
    fun statusEventCallBack(
        status: PlayerStatus,
        isFullScreen: Boolean,
        seekStartTimeInSecond: Int,
        seekEndTimeInSecond: Int,
        durationInSecond: Int,
        isMuting: Boolean
    )
}
