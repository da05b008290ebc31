/*
 * Binds one "more post" cell. onBind stores the position and item, and setupView fills the
 * thumbnail, the title or content, and the author and time. setupOnClick then wires taps that
 * forward the post or author to the adapter's listener. The handlers read mPosition and
 * morePostItem at tap time, so they reflect the latest bind.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CellMorePostBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.showTitle
import com.dorvarix.android.up.util.ImageUtils

class MorePostItemViewHolder(val binding: CellMorePostBinding, val context: Context) : BaseViewHolder2(binding.root) {

    /**
     * Position from the last onBind, passed back with every click callback.
     */
    var mPosition: Int = 0

    /**
     * Set by the adapter; while it is null, taps do nothing.
     */
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null

    var morePostItem : MorePostDataObject? = null


    override fun onBind(position: Int, obj: Any?) {
        mPosition = position
        // An obj of any other type keeps the previously bound item, so setupView redraws the old
        // data.
        if (obj is MorePostDataObject) {
            morePostItem = obj
        }
        setupView()
    }

    private fun setupView() {

        morePostItem?.run {
            // Only the first media entry is used as the preview; a null or empty list gives null
            // and clears the image.
            val mediaItem = this.postDataMediaList?.getOrNull(0)
            if (mediaItem != null) {
                when(mediaItem.mediaType) {
                    "image" -> {
                        binding.sdvCellMorePostImage.visibility = View.VISIBLE
                        // A null src is passed as an empty string, together with the stored width
                        // and height.
                        binding.sdvCellMorePostImage.setImageURI(ImageUtils.genTagImagePath(mediaItem.src ?: "", mediaItem.width, mediaItem.height))
                    }
                    "video" -> {
                        binding.sdvCellMorePostImage.visibility = View.VISIBLE
                        binding.sdvCellMorePostImage.setImageURI(mediaItem.videoThumbnail ?: "")
                    }
                    else -> {
                        // Unknown media types clear the drawable but leave visibility unchanged.
                        binding.sdvCellMorePostImage.setImageDrawable(null)
                    }
                }
            } else {
                binding.sdvCellMorePostImage.setImageDrawable(null)
            }

            // set content/title
            if (this.showTitle()) {
                // Both branches put the text view into titleMode; only this branch also shows the
                // title view and sets it to titleMode.
                binding.tvCellMorePostTitle.titleMode = true
                binding.tvCellMorePostText.titleMode = true
                binding.tvCellMorePostTitle.visibility = View.VISIBLE
                binding.tvCellMorePostTitle.text = this.title ?: ""
                binding.tvCellMorePostText.text = this.content ?: ""
            } else {
                binding.tvCellMorePostTitle.visibility = View.GONE
                binding.tvCellMorePostText.titleMode = true
                binding.tvCellMorePostText.text = this.content ?: ""
            }

            // set author and time
            binding.tvCellMorePostTime.text = this.displayTime ?: ""
            binding.tvCellMorePostAuthor.text = "@${this.userName}"

            // setupOnClick runs right after and sets a new listener on this same view, so this
            // handler is replaced.
            binding.tvCellMorePostAuthor.setOnClickListener {
                mListener?.let {
                    if (!this.userId.isNullOrEmpty()) it.onMorePostAuthorOnClicked(this.userId, this.userName, mPosition)
                }
            }
        }
        // Runs even when morePostItem is null; the handlers are still installed, but their null
        // checks block every callback.
        setupOnClick()
    }

    private fun setupOnClick() {
        binding.tvCellMorePostText.setOnClickListener {
            mListener?.let {
                // Both postId and mainTagId must be non-empty. For example, a post with an id but
                // an empty mainTagId ignores the tap.
                if (morePostItem != null &&
                    !morePostItem?.postId.isNullOrEmpty() &&
                    !morePostItem?.mainTagId.isNullOrEmpty())
                    morePostItem?.postId?.let { postId ->
                        it.onMorePostCellOnClicked(postId, morePostItem?.mainTagId, mPosition)
                    }
            }
        }

        // The whole cell uses the same rule and callback as the text view.
        binding.llCellMorePost.setOnClickListener {
            mListener?.let {
                if (morePostItem != null &&
                    !morePostItem?.postId.isNullOrEmpty() &&
                    !morePostItem?.mainTagId.isNullOrEmpty())
                    morePostItem?.postId?.let { postId ->
                        it.onMorePostCellOnClicked(postId, morePostItem?.mainTagId, mPosition)
                    }
            }
        }

        binding.tvCellMorePostAuthor.setOnClickListener {
            mListener?.let {
                // Only userId must be non-empty; userName may be null and is passed as it is.
                if (morePostItem != null && !morePostItem?.userId.isNullOrEmpty())
                    morePostItem?.userId?.let { userId ->
                        it.onMorePostAuthorOnClicked(userId, morePostItem?.userName, mPosition)
                    }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): MorePostItemViewHolder {
            // Inflates with the parent's context without attaching to the parent; the passed
            // context is stored separately.
            val binding = CellMorePostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MorePostItemViewHolder(binding, context)
        }
    }

}
