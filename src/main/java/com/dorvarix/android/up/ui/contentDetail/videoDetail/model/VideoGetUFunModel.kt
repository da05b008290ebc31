package com.dorvarix.android.up.ui.contentDetail.videoDetail.model

/**
 * Process-wide singleton; its state is shared by every video detail screen until explicitly reset
 * through the setters.
 */
object VideoGetUFunModel {

    private var uFunSeconds = 0
    private var uFunValue = 0
    /**
     * Kept apart from uFunSeconds so a running countdown can show remaining seconds while the full
     * duration is preserved.
     */
    private var cacheUFunSeconds = 0

    private var displayHead = ""
    private var earned = ""

    private var status: VideoUFunStatus =
        VideoUFunStatus.NoStatus

    fun getStatus(): VideoUFunStatus {
        return status
    }

    fun getUFunSeconds(): Int {
        return uFunSeconds
    }

    fun getUFunValue(): Int {
        return uFunValue
    }

    fun getCacheUFunSeconds(): Int {
        return cacheUFunSeconds
    }

    fun getDisplayHead(): String {
        return displayHead
    }

    fun getEarned(): String {
        return earned
    }

    fun setStatus(status: VideoUFunStatus) {
        this.status = status
    }

    fun setUFunSeconds(uFunSeconds: Int) {
        this.uFunSeconds = uFunSeconds
    }

    fun setUFunValue(uFunValue: Int) {
        this.uFunValue = uFunValue
    }

    fun setCacheUFunSeconds(cacheUFunSeconds: Int) {
        this.cacheUFunSeconds = cacheUFunSeconds
    }

    fun setDisplayHead(displayHead: String) {
        this.displayHead = displayHead
    }

    fun setEarned(earned: String) {
        this.earned = earned
    }

    /**
     * Uses the cached seconds, meant for the countdown in progress; getDisplayCountDownString uses
     * the full duration.
     */
    fun getDisplayCountDowningString(): String {
        return "觀看${cacheUFunSeconds}秒影片領取"
    }

    fun getDisplayCountDownString(): String {
        return "觀看${uFunSeconds}秒影片領取"
    }

    fun getDisplayUFunString(): String {
        // Zero is shown as an empty string, e.g. 0 gives "" but 5 gives "5".
        return if (uFunValue == 0) {
            ""
        } else {
            uFunValue.toString()
        }
    }

    fun getDisplayCountDownFinishString(): String {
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
