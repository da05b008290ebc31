/*
 * Drives a video cell in the post-creation preview gallery RecyclerView. It extends
 * CachePlayerItem and hands it the map given by the creator, so player items are stored in a map
 * shared with the caller rather than owned by this item. The cell autoplays once created, does not
 * loop, hides the user controls and monitors device volume. When loading completes, it reveals the
 * player container and hides the image and loading placeholders. It has no overlay and does no
 * video logging.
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
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.holder.PreviewGalleryVH
import com.dorvarix.android.up.util.MatomoLogUtil.Companion.MatomoLogType

class CmuPreviewGalleryPlayerItem(val vh: PreviewGalleryVH,
                                  val rv: RecyclerView,
                                  val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
                                  val playerCacheMap: MutableMap<String, BasePlayerItem>) : CachePlayerItem() {

    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() = vh.getVideoLayout()

    /**
     * absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not currently
     * bound, so readers must allow for that value.
     */
    override val position: Int get() = vh.absoluteAdapterPosition

    override val playerItemData: PlayerItemData? get() {
        val sourceMaPair = vh.getVideoInfo()
        val source = sourceMaPair.first
        val category = sourceMaPair.second  //Category should be maTi

        return PlayerItemData().apply {
            this.source = source
            this.maTi = category
            this.seriesName = category
            matomoType = MatomoLogType.NON
            playerType = PlayerType.CmuPreViewGalleryStyle
        }
    }

    /**
     * Returns the same constructor map instance on every read, not a copy.
     */
    override val playerMap: MutableMap<String, BasePlayerItem> get() = playerCacheMap

    /**
     * Runs after the base initialization; each extra call is skipped silently when
     * newPlayerManager is null.
     */
    override fun initPlayerObj() {
        super.initPlayerObj()
        newPlayerManager?.monitorDeviceVolumeChange()
        newPlayerManager?.disMissUserController()
    }

    /**
     * Unlike the two other player items here, this one plays a single pass.
     */
    override val isRepeat: Boolean get() = false

    override val isAutoPlayWhenCreated: Boolean get() = true

    override val playerEventCallBack: PlayerEventCallBack? get() {
        return object : PlayerEventCallBack {
            override fun statusEventCallBack(playerStatus: PlayerStatus, isFullscreen: Boolean,startPosition:Long,position: Long,isMute : Boolean) {
                when (playerStatus) {
                    // Each view changes only from the exact state tested: for example, a container
                    // that is INVISIBLE rather than GONE stays INVISIBLE, and a loading overlay
                    // that is already GONE is left alone.
                    PlayerStatus.ON_LOAD_COMPLETION -> {
                        try {
                            //Show the player and hide the placeholder views once loaded
                            if(vh.binding.playerContainer.visibility==View.GONE){
                                vh.binding.playerContainer.visibility = View.VISIBLE
                            }
                            if(vh.binding.imageLayout.visibility==View.VISIBLE){
                                vh.binding.imageLayout.visibility = View.GONE
                            }
                            if(vh.binding.loadingOverLayer.visibility==View.VISIBLE){
                                vh.binding.loadingOverLayer.visibility = View.GONE
                            }
                        }catch (e:Exception){
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
            }

            override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {}
            override fun onOrientationChange(isLandscape: Boolean) {}
            override fun audioCallBack(volume: Float) {}
            override fun onNext() {}
            override fun onPrevious() {}
            override fun onCountDownPlayNext() {}
            override fun onCountDownCancel() {}
            override fun onBackPage() {}
            override fun onCountDownCurrentPlayNext() {}
        }
    }

    override val viewHolder: BaseViewHolder2? get() {
        return vh
    }

    /**
     * No overlay view is supplied for gallery previews.
     */
    override val playerOverlayFragmentLayout: View? get() = null

    /**
     * Intentionally empty, so preview gallery playback sends no video log.
     */
    override fun setVideoFBLogging() {
    }
}
