/*
 * Shows one community post as a slider card. onBind stores the post model and registers this
 * holder as the click handler for the card, its image and its title. It then loads an image from
 * the first media entry and sets the title text. A tap logs a post_tap event through
 * pushLogCallBack with the row index, then opens the post detail screen using the stored post id
 * and main tag id. Exceptions in both binding and clicking are caught and discarded.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuUserMenuSliderPostBinding
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.getDisplayTitle
import com.dorvarix.android.up.ui.general.model.getPostTapBundleCore
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class CmuUserMenuSliderPostItemVH(private val itemCmuUserMenuSliderPostBinding: ItemCmuUserMenuSliderPostBinding) :
    BaseViewHolder2(itemCmuUserMenuSliderPostBinding.root), View.OnClickListener {

    var cmuPostListDataModel: CmuPostListDataModel? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var genBundle: Bundle? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            // A non-matching item keeps the previously stored model, so the earlier post's content
            // is bound again.
            if (item is CmuPostListDataModel) {
                this.cmuPostListDataModel = item
            }
            itemCmuUserMenuSliderPostBinding.root.setOnClickListener(this)
            itemCmuUserMenuSliderPostBinding.cmuPostImageBG.setOnClickListener(this)
            itemCmuUserMenuSliderPostBinding.cmuPostTitle.setOnClickListener(this)

            cmuPostListDataModel?.run {
                // When the first media entry is a video its thumbnail is shown; otherwise a resized
                // image of the first entry's source is requested.
                if (pMediaList.getOrNull(0) != null) {
                    // Only the first entry is examined; a video entry without a thumbnail yields
                    // an empty path.
                    val image1Path = if (pMediaList[0].mediaType == "video") {
                        pMediaList.getOrNull(0)?.videoThumbnail ?: ""
                    } else {
                        ImageUtils.genImagePathForImageService(
                            pMediaList[0].src,
                            1,
                            1,
                            "300",
                            true,
                            "-1")
                    }
                    Log.d("CmuSlidePostItemVH", "image1Path $image1Path")
                    setSimpleDraweeViewImage(
                        itemCmuUserMenuSliderPostBinding.cmuPostImageBG,
                        image1Path
                    )
                }
                else {
                    // With no media, an empty path is passed instead of leaving the recycled
                    // view's earlier image untouched.
                    setSimpleDraweeViewImage(
                        itemCmuUserMenuSliderPostBinding.cmuPostImageBG,
                        ""
                    )
                }
                itemCmuUserMenuSliderPostBinding.cmuPostTitle.shouldShowPatternEvent = true
                itemCmuUserMenuSliderPostBinding.cmuPostTitle.patternClickable = false
                itemCmuUserMenuSliderPostBinding.cmuPostTitle.titleMode = true
                itemCmuUserMenuSliderPostBinding.cmuPostTitle.text = cmuPostListDataModel?.getDisplayTitle() ?: ""

            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): CmuUserMenuSliderPostItemVH {
            val binding: ItemCmuUserMenuSliderPostBinding = ItemCmuUserMenuSliderPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return CmuUserMenuSliderPostItemVH(binding)
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            try {
                cmuPostListDataModel?.let {
                    // The row value comes from the adapter position at tap time, not the position
                    // given to onBind.
                    pushLogCallBack?.loggingEvent(eventName = "post_tap", passedValue = it.getPostTapBundleCore().apply {
                        putString("row",PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                    })
                }
                // With no bound model, navigation still runs, using empty strings for both ids.
                InternalDeepLink(v).goCmuPostDetailFragment(
                    postId = cmuPostListDataModel?.postId ?: "",
                    mainTagID = cmuPostListDataModel?.pMainTagId ?: "",
                    popFromInternal = false
                )
            } catch (e: Exception) {
            }
        }
    }
}
