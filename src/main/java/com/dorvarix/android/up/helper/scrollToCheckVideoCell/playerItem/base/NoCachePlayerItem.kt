/*
 * Sets up a video player inside a list cell from values each subclass supplies. initPlayerObj
 * builds the player view in the cell's frame layout, applies the item data as player config, hands
 * the player to the view holder and can start playback.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.util.VideoPlayerSource

abstract class NoCachePlayerItem : BasePlayerItem() {

    override fun initPlayerObj(){
        cellLayout.let { (constraintLayout, frameLayout) ->
            frameLayout?.let {
                initPlayerView(it.context,constraintLayout,it)
                setVideoFBLogging()
                playerItemData?.run {
                    // Null title and series become empty strings, and a missing source becomes a
                    // new VideoPlayerSource.
                    this@NoCachePlayerItem.setPlayerConfig(this.playerType, this.maTi.orEmpty() , this.seriesName.orEmpty() , this.matomoType , this.source ?: VideoPlayerSource() ,isRepeat, playerEventCallBack)
                }
                viewHolder?.exoPlayerCore = newPlayerManager?.player
                // Resume is the last step, after config and the holder assignment.
                if (isAutoPlayWhenCreated){
                    videoResume()
                }
            }

        }
    }

    abstract val cellLayout: Pair<ConstraintLayout?, FrameLayout?>

    abstract val playerItemData: PlayerItemData?

    abstract val viewHolder: BaseViewHolder2?

    abstract val playerEventCallBack: PlayerEventCallBack?

    abstract fun setVideoFBLogging()

    abstract val isAutoPlayWhenCreated: Boolean

    abstract val isRepeat: Boolean
}
