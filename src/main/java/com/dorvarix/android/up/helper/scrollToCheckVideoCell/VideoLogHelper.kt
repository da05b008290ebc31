/*
 * Sends video playback events to Firebase Analytics by filling one shared FBVideoLogModel and
 * logging it as a Bundle. Callers supply that model and a default auto-play flag through
 * setVideoFirebaseModel; until the model passes checkIsNotEmpty, every push method does nothing.
 * pushVideoFBLog maps a PlayerStatus to an event name, while the other push methods each send one
 * fixed name. All of them run the same sequence: catchPlayerDataToDataModel writes duration,
 * orientation and positions into the model, printLog dumps it, then logEvent sends the same
 * Bundle.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.util.pushLog.videoLog.FBVideoLogModel
import com.dorvarix.android.up.util.pushLog.videoLog.checkIsNotEmpty
import com.dorvarix.android.up.util.pushLog.videoLog.toBundle

class VideoLogHelper {

    private var firebaseAnalytics: FirebaseAnalytics
    private var fbVideoLogModel: FBVideoLogModel
    private var preferencesUtils: PreferencesUtils
    private var context: Context

    /**
     * When true, ON_START is logged as auto_play even if the stored auto-play setting is off.
     */
    private var isDefaultAutoPlay = false
    /**
     * These strings are both the Firebase event names and the keys that catchPlayerDataToDataModel
     * matches on to pick which position fields to fill.
     */
    val replay = "replay"
    val slideProgressBar = "slide_progress_bar"
    val autoPlay = "auto_play"
    val autoReplay = "auto_replay"
    val firstPlay = "first_play"
    val fullScreen = "full_screen"
    val quitVideo = "quit_video"
    val nextVideo = "next_video"
    val autoNextVideo = "auto_next_video"
    val previousVideo = "previous_video"

    /**
     * The Context comes from EpcApp, so callers never pass one in; the model stays a fresh
     * FBVideoLogModel until setVideoFirebaseModel replaces it.
     */
    init {
        this.firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(EpcApp.getContext())
        this.fbVideoLogModel = FBVideoLogModel()
        this.preferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())
        this.context = EpcApp.getContext()
    }

    /**
     * The given object is stored by reference, so later pushes write their fields into the
     * caller's instance.
     */
    fun setVideoFirebaseModel(videoLogModel: FBVideoLogModel, isDefaultAutoPlay: Boolean) {
        fbVideoLogModel = videoLogModel
        this.isDefaultAutoPlay = isDefaultAutoPlay
    }

    /**
     * Parses videoRatio as "width-height": "16-9" gives landscape, "9-16" vertical, "1-1" square.
     * A null ratio gives 0 and 0, so square; a non-number or missing second part throws and is
     * swallowed, also leaving square.
     */
    private fun getVideoType(mcListingModel: MCListingModel): String {
        var videoType = "square"
        try {
            val ratio = mcListingModel.videoRatio?.split("-")

            val widthRatio = if (ratio?.get(0) != null) Integer.parseInt(ratio[0]) else 0

            val heightRatio = if (ratio?.get(1) != null) Integer.parseInt(ratio[1]) else 0

            if (widthRatio > heightRatio) {
                videoType = "landscape"
            } else if (widthRatio < heightRatio) {
                videoType = "vertical"
            }
        } catch (e: Exception) {
        }
        return videoType
    }

    /**
     * @param isFullscreen only when log on fullscreen, need to check real fullscreen
     * */
    fun pushVideoFBLog(
        playerStatus: PlayerStatus,
        newPlayerManager: NewPlayerManager,
        isFullscreen: Boolean = false,
        seekStartTimeInSecond: Int? = null,
        seekEndTimeInSecond: Int? = null
    ) {
        if (fbVideoLogModel.checkIsNotEmpty()) {
            var eventName = ""
            when (playerStatus) {
                PlayerStatus.ON_START -> {
                    eventName =
                        if (VideoPlayerHelper.isAutoPlay(preferencesUtils, context) || isDefaultAutoPlay) {
                            autoPlay
                        } else {
                            firstPlay
                        }
                }
                PlayerStatus.ON_REPEAT -> {
                    eventName = autoReplay
                }
                PlayerStatus.ON_RESUME -> {
                    // A resume counts as replay only when the seek position is 0; any other resume
                    // sends no event.
                    if (newPlayerManager.getSeekTimeInSecond() == 0) {
                        eventName = replay
                    }
                }
                PlayerStatus.ON_SEEK_END -> {
                    eventName = slideProgressBar
                }
                PlayerStatus.FULLSCREEN -> {
                    // The FULLSCREEN status is logged only when the caller confirms the player is
                    // really fullscreen.
                    if(isFullscreen){
                        eventName = fullScreen
                    }
                }
                else -> {
                }
            }
            // Statuses left unmapped keep eventName empty, so nothing is filled or sent.
            if (eventName.isNotEmpty()) {
                catchPlayerDataToDataModel(eventName, newPlayerManager,
                    seekStartTimeInSecond, seekEndTimeInSecond)
                printLog(eventName)
                firebaseAnalytics.logEvent(eventName, fbVideoLogModel.toBundle())
            }
        }
    }

    fun getVideoViewType(): String {
        // Maps the current screen orientation to a view type; any failure falls back to
        // "portrait".
        return try {
            PushLogConstant.ViewType.getViewType(
                EpcApp.getContext().resources.configuration.orientation
            )
        } catch (e: Exception) {
            "portrait"
        }
    }

    fun printLog(eventName: String) {
        val bundle = fbVideoLogModel.toBundle()
        var printLog = ""
        // Bundle.getString returns null for values that are not strings, so such keys print as
        // null.
        for (key in bundle.keySet()) {
            printLog = printLog.plus("\n $key -> ${bundle.getString(key)}")
        }
        LoggerUtil.devDebugLogger(
            "VideoLogHelper",
            "playerItem log ${eventName} -> $printLog \n ----------------------------"
        )
    }

    /**
     * Unlike the FULLSCREEN path in pushVideoFBLog, this sends full_screen without checking
     * isFullscreen.
     */
    fun pushFullScreenVideoFBLog(newPlayerManager: NewPlayerManager?) {
        if (fbVideoLogModel.checkIsNotEmpty()) {
            catchPlayerDataToDataModel(fullScreen, newPlayerManager, null, null)
            printLog(fullScreen)
            firebaseAnalytics.logEvent(fullScreen, fbVideoLogModel.toBundle())
        }
    }

    fun pushQuitVideoFBLog(newPlayerManager: NewPlayerManager?) {
        if (fbVideoLogModel.checkIsNotEmpty()) {
            catchPlayerDataToDataModel(quitVideo, newPlayerManager, null, null)
            printLog(quitVideo)
            firebaseAnalytics.logEvent(quitVideo, fbVideoLogModel.toBundle())
        }
    }

    fun pushNextVideoFBLog(newPlayerManager: NewPlayerManager?) {
        if (fbVideoLogModel.checkIsNotEmpty()) {
            catchPlayerDataToDataModel(nextVideo, newPlayerManager, null, null)
            printLog(nextVideo)
            firebaseAnalytics.logEvent(nextVideo, fbVideoLogModel.toBundle())
        }
    }

    /**
     * Duration and view type are written for every event. With a null newPlayerManager, the safe
     * call yields null and toString() stores the text "null".
     */
    private fun catchPlayerDataToDataModel(
        eventName: String, newPlayerManager: NewPlayerManager?,
        seekStartTimeInSecond: Int? = null,
        seekEndTimeInSecond: Int? = null
    ) {
        fbVideoLogModel.video_duration = newPlayerManager?.getDurationInSecond().toString()
        fbVideoLogModel.view_type = getVideoViewType()

        // Exit-type events (quit, next, previous) record the current position as final_position.
        // Auto-next and both replays record the full duration there. Full screen records the
        // current position as progress_position instead.
        when (eventName) {
            quitVideo -> {
                fbVideoLogModel.final_position = newPlayerManager?.getSeekTimeInSecondForFBLog().toString()
                fbVideoLogModel.progress_position = ""
            }
            autoNextVideo, replay, autoReplay -> {
                fbVideoLogModel.final_position = newPlayerManager?.getDurationInSecond().toString()
                fbVideoLogModel.progress_position = ""
            }
            fullScreen -> {
                fbVideoLogModel.final_position = ""
                fbVideoLogModel.progress_position = newPlayerManager?.getSeekTimeInSecondForFBLog().toString()
            }
            slideProgressBar -> {
                // A seek stores its end as final_position and its start as progress_position; a
                // missing time is passed as 0.
                fbVideoLogModel.final_position = newPlayerManager?.getSeekTimeInSecondForFBLog(seekEndTimeInSecond ?: 0).toString()
                fbVideoLogModel.progress_position = newPlayerManager?.getSeekTimeInSecondForFBLog(seekStartTimeInSecond ?: 0).toString()
            }
            nextVideo, previousVideo -> {
                fbVideoLogModel.final_position = newPlayerManager?.getSeekTimeInSecondForFBLog().toString()
                fbVideoLogModel.progress_position = ""
            }
            else -> {
                // Any other name, such as auto_play or first_play, clears both positions so values
                // from an earlier event are not resent.
                fbVideoLogModel.final_position = ""
                fbVideoLogModel.progress_position = ""
            }
        }
    }

    fun pushAutoNextVideoFBLog(newPlayerManager: NewPlayerManager?) {
        if (fbVideoLogModel.checkIsNotEmpty()) {
            catchPlayerDataToDataModel(autoNextVideo, newPlayerManager, null, null)
            printLog(autoNextVideo)
            firebaseAnalytics.logEvent(autoNextVideo, fbVideoLogModel.toBundle())
        }
    }

    fun pushPreviousVideoFBLog(newPlayerManager: NewPlayerManager?) {
        if (fbVideoLogModel.checkIsNotEmpty()) {
            catchPlayerDataToDataModel(previousVideo, newPlayerManager, null, null)
            printLog(previousVideo)
            firebaseAnalytics.logEvent(previousVideo, fbVideoLogModel.toBundle())
        }
    }

    private fun getPublishedDate(timeStamp: String) {
    }

}
