/*
 * Relays one listing item's player events to the fragment's matomoLogUtil and, for the
 * "cmuPostUGC" player type, to the item's embed layout. Each status maps to a log call: pause and
 * completion pass true to embedLayoutControl, while resume, start and load completion pass false.
 * A null matomoLogUtil skips logging, and a view holder that is not a
 * CmuFullPostListingStyleViewHolder skips the layout call. The audio, countdown, navigation,
 * back-page and orientation callbacks do nothing.
 */
package com.dorvarix.android.up.ui.general.mainList

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostListingStyleViewHolder
import com.dorvarix.android.up.util.LoggerUtil

class ListingVideoPlayerCallback(
    private val fragment: GenMainListFragment,
    private val playerType: String,
    private val viewHolder: GenBaseViewHolder
) : PlayerEventCallBack {
    override fun statusEventCallBack(
        playerStatus: PlayerStatus,
        isFullscreen: Boolean,
        startPosition: Long,
        position: Long,
        isMute: Boolean
    ) {
        LoggerUtil.devDebugLogger("TAG", "statusEventCallBack $playerStatus $startPosition $position")
        // Any status not listed falls to the empty else branch and only gets the debug log above.
        when (playerStatus) {
            // Pause records a pause event and then a start event, in that order.
            PlayerStatus.ON_PAUSE -> {
                fragment.matomoLogUtil?.onPauseLog()
                fragment.matomoLogUtil?.onStartLog()
                // The as? cast turns a "cmuPostUGC" item bound to another view holder class into a
                // no-op.
                if (playerType == "cmuPostUGC") {
                    (viewHolder as? CmuFullPostListingStyleViewHolder)?.embedLayoutControl(true)
                }
            }
            PlayerStatus.ON_RESUME -> {
                fragment.matomoLogUtil?.onResumeLog()
                if (playerType == "cmuPostUGC") {
                    (viewHolder as? CmuFullPostListingStyleViewHolder)?.embedLayoutControl(false)
                }
            }
            PlayerStatus.ON_COMPLETION -> {
                fragment.matomoLogUtil?.onCompletionLog()
                if (playerType == "cmuPostUGC") {
                    (viewHolder as? CmuFullPostListingStyleViewHolder)?.embedLayoutControl(true)
                }
            }
            PlayerStatus.ON_START -> {
                fragment.matomoLogUtil?.onStartLog()
                if (playerType == "cmuPostUGC") {
                    (viewHolder as? CmuFullPostListingStyleViewHolder)?.embedLayoutControl(false)
                }
            }
            PlayerStatus.ON_LOAD_COMPLETION -> {
                fragment.matomoLogUtil?.onLoadCompletionLog()
                if (playerType == "cmuPostUGC") {
                    (viewHolder as? CmuFullPostListingStyleViewHolder)?.embedLayoutControl(false)
                }
            }
            else -> {}
        }
    }

    override fun audioCallBack(volume: Float) {
    }

    override fun onCountDownPlayNext() {
    }

    override fun onCountDownCurrentPlayNext() {
    }

    override fun onCountDownCancel() {
    }

    override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
        // Only non-ad sizes are stored, so an ad's dimensions never overwrite the content video's
        // width and height.
        if (!isAdSize) {
            fragment.matomoLogUtil?.maHeight = height
            fragment.matomoLogUtil?.maWidth = width
        }
    }

    override fun onPrevious() {
    }

    override fun onNext() {
    }

    override fun onBackPage() {
    }

    override fun onOrientationChange(isLandscape: Boolean) {
    }
}
