/*
 * Binds one video entry of a post-detail media slider: onBind stores the CmuPostMediaDataModel and
 * then sets the thumbnail and click handler from it. Player code can then ask the holder for a
 * container and for playback data. getVideoLayout hands out the player FrameLayout only while it
 * holds no children. getVideoInfo returns the player source plus the ma_ti and seriesName values
 * for video items. The same stored model is read both at bind time and later, when a click or a
 * player query happens.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailSliderVideoCellBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource

class CmuPostDetailSliderVideoItemViewHolder(val binding: ItemCmuPostDetailSliderVideoCellBinding, val context: Context) :
    BaseViewHolder2(binding.root) {

    var cmuPostMediaDataModel: CmuPostMediaDataModel? = null
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null

    /**
     * An item that is not a CmuPostMediaDataModel leaves the previously stored model in place, and
     * setupBackground still runs against that older model.
     */
    override fun onBind(position: Int, item: Any?) {

        if (item is CmuPostMediaDataModel) {
            cmuPostMediaDataModel = item
        }
        setupBackground(position)
    }

    // The player container is only handed out while it is still empty
    fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout?> {
        LoggerUtil.devInfoLogger("videoPlayerLog", "childCount ${binding.cmuVideoPostLayout.cmuFullPostPlayerLayout.childCount}")
        // The first element of the pair is always null. For example, a childCount of 1 yields
        // (null, null), so the caller gets no container to attach a second player to.
        val layout = if (binding.cmuVideoPostLayout.cmuFullPostPlayerLayout.childCount == 0) {
            Pair(null, binding.cmuVideoPostLayout.cmuFullPostPlayerLayout)
        } else
            Pair(null, null)

        return layout
    }

    fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        // equals here is the nullable String extension, so a null model or null mediaType compares
        // false. The match is case-sensitive, so "Video" falls through to the empty triple.
        if (cmuPostMediaDataModel?.mediaType.equals("video")) {
            val data = cmuPostMediaDataModel?.getVideoPlayerSource() ?: VideoPlayerSource()
            val vodId = cmuPostMediaDataModel?.ma_ti ?: ""
            val seriesId = cmuPostMediaDataModel?.seriesName ?: ""
            return Triple(data, vodId, seriesId)
        }
        return Triple(VideoPlayerSource(), "", "")
    }
    
    private fun setupBackground(position: Int) {
        // Without a model nothing is set; an empty src clears the thumbnail and click handler
        // a recycled view kept from its earlier item.
        cmuPostMediaDataModel?.let { model ->
            if (model.src.isNullOrEmpty()) {
                binding.cmuVideoPostLayout.cmuFullPostVideoThumbnail.setImageURI(null as String?)
                binding.root.setOnClickListener(null)
            } else {
                // Only the emptiness of src decides this branch; the image itself comes from
                // videoThumbnail, and a null thumbnail is passed as an empty string.
                setSimpleDraweeViewImage(binding.cmuVideoPostLayout.cmuFullPostVideoThumbnail, model.videoThumbnail ?: "")

                binding.root.setOnClickListener {
                    // The model is read again when the click happens, but position is the value
                    // captured at bind time.
                    cmuPostMediaDataModel?.let { it1 -> mListener?.onSliderVideoOnClicked(it1, position) }
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailSliderVideoItemViewHolder {

            // The layout is inflated with the parent's context and not attached, while the
            // separately passed context is what the holder keeps.
            val binding = ItemCmuPostDetailSliderVideoCellBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return CmuPostDetailSliderVideoItemViewHolder(binding, context)
        }
    }
}
