/*
 * Shared base for the main-list view holders, giving them image helpers and show and hide handling
 * for an inline video player container. setToPlayVideo and setToClearVideo act only on the five
 * video-capable holder types. They track the isPlayingVideo flag, so a clear does work only after
 * a play call. The two layout-manager state hooks return nothing and do nothing, so by default no
 * nested scroll position is saved or restored.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostListingStyleViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.util.FrescoUtil

abstract class GenBaseViewHolder(itemView: View) : BaseViewHolder2(itemView) {

    /**
     * Set by setToPlayVideo and reset by setToClearVideo; it gates the clear, so a holder that
     * never played is left untouched.
     */
    var isPlayingVideo: Boolean = false

    abstract override fun onBind(position: Int, item: Any?)

    fun setUpDefaultImage(imageUrl: String, imageView: SimpleDraweeView) {
        FrescoUtil.setSimpleDraweeViewNormalCase(imageView, imageUrl)
    }

    fun setToPlayVideo() {
        if (this is HeroViewHolder || this is MediaViewHolder || this is CmuFullPostViewHolder || this is CmuFullPostListingStyleViewHolder || this is ContainerViewHolder) {
            Log.i("GenRecyclerView", "viewHolder play video : VISIBLE")
            // The two full-post holders supply their own container; every other type looks it up
            // by the mcPlayerContainer id, which yields null if the layout has no such view.
            val mcPlayerContainer: FrameLayout? = when (this) {
                is CmuFullPostViewHolder -> this.getVideoLayoutWithNoChecking()
                is CmuFullPostListingStyleViewHolder -> this.getVideoLayoutWithNoChecking()
                else -> itemView.findViewById(R.id.mcPlayerContainer)
            }
            if (mcPlayerContainer != null) {
                // The 300 ms fade-in runs only when the container was hidden, so repeated play
                // calls do not restart it.
                if (mcPlayerContainer.visibility == View.GONE) {
                    mcPlayerContainer.visibility = View.VISIBLE
                    val fadeIn = AlphaAnimation(0f, 1f)
                    fadeIn.interpolator = DecelerateInterpolator()
                    fadeIn.duration = 300
                    mcPlayerContainer.startAnimation(fadeIn)
                }
            }
            // The flag is set even when no container was found, so a later clear call still runs
            // its branch.
            isPlayingVideo = true
        }
    }

    fun setToClearVideo() {
        if (this is HeroViewHolder || this is MediaViewHolder || this is CmuFullPostViewHolder || this is CmuFullPostListingStyleViewHolder || this is ContainerViewHolder) {
            if (isPlayingVideo) {
                val mcPlayerContainer: FrameLayout? = when (this) {
                    is CmuFullPostViewHolder -> this.getVideoLayoutWithNoChecking()
                    is CmuFullPostListingStyleViewHolder -> this.getVideoLayoutWithNoChecking()
                    else -> itemView.findViewById(R.id.mcPlayerContainer)
                }
                mcPlayerContainer?.let {
                    // Removing the children detaches the player view. The fade-out then waits 300
                    // ms before it starts and lasts 300 ms.
                    it.removeAllViews()
                    val fadeOut = AlphaAnimation(1f, 0f)
                    fadeOut.interpolator = AccelerateInterpolator()
                    fadeOut.startOffset = 300
                    fadeOut.duration = 300
                    it.visibility = View.GONE
                    it.startAnimation(fadeOut)
                }
                isPlayingVideo = false
            }
        }
    }

    fun updateViewSize(simpleDraweeView: SimpleDraweeView, imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            // The aspect ratio is width over height; for example, a 1200x800 image gives 1.5. A
            // null info leaves the current ratio unchanged.
            simpleDraweeView.aspectRatio =
                imageInfo.width.toFloat() / imageInfo.height.toFloat()
        }
    }

    override fun getLayoutManagerState(): Parcelable? {
        return null
    }
    override fun refreshPosState(state: Parcelable?) { }
}
