/*
 * Drives a video preview in a template listing cell. It extends NoCachePlayerItem, loops,
 * autoplays on creation, hides the user controls and monitors device volume. It tags the data with
 * the CmuTemplateListingItem player type. The only player event it handles is load completion,
 * which swaps the placeholder image for the player container. It has no overlay and no video
 * logging.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.NoCachePlayerItem
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder.TemplateItemVH
import com.dorvarix.android.up.util.MatomoLogUtil.Companion.MatomoLogType

class CmuTemplateListingPlayerItem(val vh: TemplateItemVH) : NoCachePlayerItem() {

    /**
     * Read on each access, so it follows the holder's current layouts.
     */
    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() = vh.getVideoLayout()

    override val playerItemData: PlayerItemData? get() {
        // The category fills both maTi and seriesName; a new data object is built on each read.
        val sourceMaPair = vh.getVideoInfo()
        val source = sourceMaPair.first
        val category = sourceMaPair.second  //Category should be maTi

        return PlayerItemData().apply {
            this.source = source
            this.maTi = category
            this.seriesName = category
            matomoType = MatomoLogType.NON
            playerType = PlayerType.CmuTemplateListingItem
        }
    }

    //region config
    override val isRepeat: Boolean get() = true

    override val isAutoPlayWhenCreated: Boolean get() = true
    //endregion

    //region Override func
    override fun initPlayerObj() {
        // The volume and controller calls come after the base initialization and are no-ops when
        // newPlayerManager is null.
        super.initPlayerObj()
        newPlayerManager?.monitorDeviceVolumeChange()
        newPlayerManager?.disMissUserController()
    }

    override val playerOverlayFragmentLayout: View? get() = null
    //endregion

    override val viewHolder: BaseViewHolder2? get() {
        return vh
    }

    override val playerEventCallBack: PlayerEventCallBack? get() {
        return object : PlayerEventCallBack {
            override fun statusEventCallBack(playerStatus: PlayerStatus, isFullscreen: Boolean,startPosition:Long,position: Long,isMute : Boolean) {
                when (playerStatus) {
                    // Traces: a container that is GONE is made VISIBLE by the first check, and one
                    // that is INVISIBLE is made VISIBLE by the third, so either way it ends up
                    // shown; imageLayout is hidden only if it is currently VISIBLE.
                    PlayerStatus.ON_LOAD_COMPLETION -> {
                        try {
                            //Show the player and hide the placeholder image once loaded
                            if(vh.binding.playerContainer.visibility== View.GONE){
                                vh.binding.playerContainer.visibility = View.VISIBLE
                            }
                            if(vh.binding.imageLayout.visibility== View.VISIBLE){
                                vh.binding.imageLayout.visibility = View.GONE
                            }
                            // After the first check, this branch can only match the INVISIBLE
                            // state.
                            if(vh.binding.playerContainer.visibility== View.INVISIBLE){
                                vh.binding.playerContainer.visibility = View.VISIBLE
                            }
                        }catch (e:Exception){
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
            }

            /**
             * All remaining callbacks are intentional no-ops for listing previews.
             */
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

    /**
     * Empty on purpose, so template previews send no video log.
     */
    override fun setVideoFBLogging() {
        //skip
    }
}
