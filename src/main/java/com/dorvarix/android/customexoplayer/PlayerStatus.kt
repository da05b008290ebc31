/*
 * Sixteen constants name the playback, seek, error and ad events a player reports. Their order
 * fixes each ordinal, so reordering them changes ordinal() and compareTo results.
 */
package com.dorvarix.android.customexoplayer

/**
 * Playback states that [NewPlayerManager] reports through [PlayerEventCallBack.statusEventCallBack]
 * and [LoggingEventCallBack.statusEventCallBack].
 */
enum class PlayerStatus {
    NOT_STATUS,
    FULLSCREEN,
    ON_COMPLETION,
    ON_LOAD_COMPLETION,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    IS_MUTE,
    ON_SEEK,
    ON_SEEK_END,
    ON_BUFFERING,
    ON_REPEAT,
    ON_VIDEO_ERROR,
    ON_AD_START,
    ON_AD_COMPLETION,
    ON_AD_ERROR
}
