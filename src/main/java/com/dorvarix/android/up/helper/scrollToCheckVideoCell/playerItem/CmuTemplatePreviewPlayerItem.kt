/*
 * Ties a template preview view holder to a cached player item. Every property reads from vh each
 * time it is accessed, so the base class always sees the holder's current video info, layout and
 * adapter position. playerMap hands back the map the caller passed in, so entries stored through
 * it are shared with every other holder of that map. initPlayerObj runs the base setup first and
 * then calls two extra methods on newPlayerManager. When the player reports load completion, the
 * callback shows the player container and hides the still image and the loading overlay; it
 * ignores every other status.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoRVScrollListener
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.CachePlayerItem
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.holder.TemplatePreviewItemVH
import com.dorvarix.android.up.util.MatomoLogUtil

class CmuTemplatePreviewPlayerItem(
    val vh: TemplatePreviewItemVH,
    val rv: RecyclerView,
    val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
    val playerCacheMap: MutableMap<String, BasePlayerItem>
) : CachePlayerItem() {

    /**
     * Either side of the pair may be null; both come straight from the holder.
     */
    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?>
        get() = vh.getVideoLayout()

    override val playerItemData: PlayerItemData
        get() {
            // getVideoInfo gives only two values here, so the title fills both maTi and
            // seriesName.
            val (videoPlayerSource, displayTitle) = vh.getVideoInfo()
            return PlayerItemData().apply {
                this.source = videoPlayerSource
                this.maTi = displayTitle
                this.seriesName = displayTitle
                // NON is passed as the Matomo type for this player.
                this.matomoType = MatomoLogUtil.Companion.MatomoLogType.NON
                this.playerType = PlayerType.CmuTemplatePreviewItem
            }
        }

    /**
     * When the holder is not bound to an adapter item, absoluteAdapterPosition is
     * RecyclerView.NO_POSITION (-1).
     */
    override val position: Int
        get() = vh.absoluteAdapterPosition

    /**
     * This is the constructor's map instance itself, so changes made through playerMap are visible
     * to the caller.
     */
    override val playerMap: MutableMap<String, BasePlayerItem>
        get() = playerCacheMap

    override fun initPlayerObj() {
        // The base setup runs first; the safe calls below do nothing if newPlayerManager is still
        // null afterwards.
        super.initPlayerObj()
        newPlayerManager?.monitorDeviceVolumeChange()
        newPlayerManager?.disMissUserController()
    }

    override val playerEventCallBack: PlayerEventCallBack
        get() = object : PlayerEventCallBack {
            override fun statusEventCallBack(
                playerStatus: PlayerStatus,
                isFullscreen: Boolean,
                startPosition: Long,
                position: Long,
                isMute: Boolean
            ) {
                when (playerStatus) {
                    PlayerStatus.ON_LOAD_COMPLETION -> {
                        // Any exception while toggling the views is swallowed, which can leave the
                        // three views partly updated.
                        try {
                            // Each view is changed only if it is in the other state, so repeated
                            // completion events make no further changes.
                            if (vh.binding.playerContainer.visibility == View.GONE) {
                                vh.binding.playerContainer.visibility = View.VISIBLE
                            }

                            if (vh.binding.imageLayout.visibility == View.VISIBLE) {
                                vh.binding.imageLayout.visibility = View.GONE
                            }
                            if (vh.binding.loadingOverLayer.visibility == View.VISIBLE) {
                                vh.binding.loadingOverLayer.visibility = View.GONE
                            }

                        } catch (e: Exception) {
                        }
                    }

                    else -> {}
                }
            }

            override fun audioCallBack(volume: Float) {
            }

            override fun onNext() {
            }

            override fun onPrevious() {
            }

            override fun onBackPage() {
            }

            override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
            }

            override fun onCountDownCancel() {
            }

            override fun onCountDownCurrentPlayNext() {
            }

            override fun onCountDownPlayNext() {
            }

            override fun onOrientationChange(isLandscape: Boolean) {
            }
        }

    /**
     * Empty override, so this item sends no video log.
     */
    override fun setVideoFBLogging() {}

    override val viewHolder: BaseViewHolder2
        get() = vh
    override val playerOverlayFragmentLayout: View?
        get() = null
    /**
     * The video starts as soon as the player is created and loops back to the start when it ends.
     */
    override val isAutoPlayWhenCreated: Boolean
        get() = true
    override val isRepeat: Boolean
        get() = true
}
