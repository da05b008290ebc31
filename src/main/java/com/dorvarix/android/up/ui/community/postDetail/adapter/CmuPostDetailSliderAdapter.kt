/*
 * Feeds a slider RecyclerView with a post's media and picks a video or image holder for each item.
 * getItemViewType maps each item's mediaType to a view type, and onCreateViewHolder builds the
 * matching holder. onBindViewHolder then passes the item and the click listener into that holder.
 * The list and listener come in through setters and are read on every adapter callback.
 */
package com.dorvarix.android.up.ui.community.postDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter.CmuPostDetailItemOnClickListener
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailSliderItemViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailSliderVideoItemViewHolder
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.calculateMaxImageCellRatio

class CmuPostDetailSliderAdapter(var context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    private var mListener : CmuPostDetailItemOnClickListener? = null

    /**
     * A null list and an empty list both give an item count of zero; the setter stores the
     * caller's list reference rather than copying it.
     */
    private var mediaList : MutableList<CmuPostMediaDataModel>? = null

    companion object {
        private const val AdapterType_Image = 0
        private const val AdapterType_Video = 1
    }

    fun getMediaList() : MutableList<CmuPostMediaDataModel>? = mediaList

    fun setMediaList(mediaList : MutableList<CmuPostMediaDataModel>?) {
        this.mediaList = mediaList
    }

    fun getMListener() : CmuPostDetailItemOnClickListener? = mListener
    fun setMListener(mListener : CmuPostDetailItemOnClickListener?) {
        this.mListener = mListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            AdapterType_Video -> {
                CmuPostDetailSliderVideoItemViewHolder.Companion.create(parent, context)
            }
            AdapterType_Image -> {
                // The ratio is computed when the holder is created, not when it is bound, so every
                // image holder is sized from the first item even when it shows a later one.
                CmuPostDetailSliderItemViewHolder.Companion.create(parent, context, getFirstImageRatio())
            }
            else -> {
                CmuPostDetailSliderItemViewHolder.Companion.create(parent, context, getFirstImageRatio())
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // A null list or a position past the end skips onBind, so the holder keeps whatever it
        // showed before.
        mediaList?.getOrNull(position)?.let {
            holder.onBind(position, it)
        }

        (holder as? CmuPostDetailSliderItemViewHolder)?.let {
            // The listener is assigned only when one has been set; otherwise the holder's own
            // mListener is left unchanged.
            mListener?.let { listener ->
                it.mListener = listener
            }
        } ?: (holder as? CmuPostDetailSliderVideoItemViewHolder)?.let {
            mListener?.let { listener ->
                it.mListener = listener
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "video" selects the video holder; null, any other value or a
        // missing item falls back to the image type.
        return when (mediaList?.getOrNull(position)?.mediaType) {
            "video" -> {
                AdapterType_Video
            }
            else -> {
                AdapterType_Image
            }
        }
    }

    override fun getItemCount(): Int {
        return mediaList?.size ?: 0
    }

    // Cell ratio for image slides is taken from the first media item
    private fun getFirstImageRatio() : String {
        return mediaList?.let {
            // A missing width or height is passed as 0f, and a null or empty list returns an empty
            // string.
            return if (it.getOrNull(0) != null) {
                calculateMaxImageCellRatio(
                    it[0].width?.toFloat() ?: 0f,
                    (it[0].height ?: 0).toFloat()
                )
            } else {
                ""
            }
        } ?: ""
    }

}
