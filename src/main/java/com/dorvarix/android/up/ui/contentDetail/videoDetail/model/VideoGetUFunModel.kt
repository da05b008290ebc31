/*
 * Keeps one process-wide mutable reward state as a Kotlin object, with second counts, a value, two
 * text fields and a status, and getters that build display text from them. Every caller shares
 * this instance, so values persist until something overwrites them.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.model

object VideoGetUFunModel {

    var uFunSeconds = 0
    var uFunValue = 0
    var cacheUFunSeconds = 0

    var displayHead = ""
    var earned = ""

    /**
     * Starts at NoStatus until a caller assigns another state.
     */
    var status: VideoUFunStatus =
        VideoUFunStatus.NoStatus

    /**
     * Uses the cached seconds, meant for the countdown in progress; displayCountDownString uses
     * the full duration.
     */
    val displayCountDowningString: String
        get() {
            return "觀看${cacheUFunSeconds}秒影片領取"
        }

    val displayCountDownString: String
        get() {
            return "觀看${uFunSeconds}秒影片領取"
        }

    val displayUFunString: String
        get() {
            // Zero gives an empty string instead of "0"; for example, uFunValue 5 gives "5".
            return if (uFunValue == 0) {
                ""
            } else {
                uFunValue.toString()
            }
        }

    val displayCountDownFinishString: String
        get() {
            return "領取"
        }

    enum class VideoUFunStatus {
        IsShow,
        CountDownRunning,
        CountDownPause,
        CountDownFinish,
        NotShow,
        IsGet,
        NoStatus,
        Dismiss
    }
}
