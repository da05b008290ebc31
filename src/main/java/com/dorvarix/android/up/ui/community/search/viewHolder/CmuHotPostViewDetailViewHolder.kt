/*
 * Draws one community post row and routes its clicks. onBind stores the position and item, then
 * setupView fills the title, content, author, time, tag and thumbnail, and attaches the click
 * handlers. The handlers read the holder's fields when a click happens, so they act on whichever
 * item was bound last. mListener must be set from outside, which the adapter does after onBind,
 * before any click does something. With a title, both texts are held to one line; without one, the
 * title is hidden and the content gets two lines.
 */
package com.dorvarix.android.up.ui.community.search.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuSearchBinding
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.showTitle
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.util.ImageUtils

class CmuHotPostViewDetailViewHolder(
    val binding: ItemCmuSearchBinding, val context: Context
) : BaseViewHolder2(binding.root) {
    /**
     * Position from the last onBind, reported back through every listener callback.
     */
    var mPosition = 0
    var morePostDataObject: MorePostDataObject? = null
    /**
     * Stays null until assigned from outside; each click handler checks it first and does nothing
     * while it is null.
     */
    var mListener: SearchRemAdapter.SearchRemOnClickListener? = null


    companion object {
        /**
         * 加載佈局
         */
        fun create(parent: ViewGroup, context: Context): CmuHotPostViewDetailViewHolder {
            val binding = ItemCmuSearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuHotPostViewDetailViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, `object`: Any?) {
        mPosition = position
        // A non-MorePostDataObject argument leaves the earlier item in place, so setupView redraws
        // the previous data.
        if (`object` is MorePostDataObject) {
            morePostDataObject = `object`
        }
        // setupView does nothing when no item has been bound yet.
        setupView()
    }

    private fun setupView() {
        morePostDataObject?.let {
            // Each branch rewrites the view properties it relies on, because a recycled view keeps
            // the values set for its previous item.
            if (it.showTitle()) {
                binding.tvCmuSearchTitle.maxLines = 1
                binding.tvCmuSearchTitle.titleMode = true
                binding.tvCmuSearchContent.maxLines = 1
                binding.tvCmuSearchContent.titleMode = true
                binding.tvCmuSearchTitle.visibility = View.VISIBLE
                binding.tvCmuSearchTitle.setText(morePostDataObject?.title ?: "")
                binding.tvCmuSearchContent.setText(morePostDataObject?.content ?: "")
            } else {
                binding.tvCmuSearchContent.maxLines = 2
                binding.tvCmuSearchTitle.titleMode = true
                binding.tvCmuSearchTitle.visibility = View.GONE
                binding.tvCmuSearchContent.setText(morePostDataObject?.content ?: "")
            }

            // Null or empty fields are written as empty text rather than skipped, so a recycled
            // row never shows the prior post's author, time or tag. A userName of "abc" shows as
            // "@abc".
            if (!morePostDataObject!!.userName.isNullOrEmpty()) {
                binding.tvCmuSearchAuthor.text = "@${morePostDataObject!!.userName}"
            } else {
                binding.tvCmuSearchAuthor.text = ""
            }

            if (!morePostDataObject!!.displayTime.isNullOrEmpty()) {
                binding.tvCmuSearchTime.text = morePostDataObject!!.displayTime
            } else {
                binding.tvCmuSearchTime.text = ""
            }

            if (!morePostDataObject!!.mainTagName.isNullOrEmpty()) {
                binding.tvCmuSearchTagText.text = morePostDataObject!!.mainTagName
            } else {
                binding.tvCmuSearchTagText.text = ""
            }

            // Only the first media entry decides the thumbnail. An image src is turned into a
            // sized path by ImageUtils with the arguments shown, and a video uses its
            // videoThumbnail directly. Any other media type, or no media at all, clears the
            // drawable.
            val cmuPostMediaDataModel = morePostDataObject?.postDataMediaList?.getOrNull(0)
            if (cmuPostMediaDataModel != null) {
                when (cmuPostMediaDataModel.mediaType) {
                    "image" -> {
                        binding.sdvCmuSearchIcon.visibility = View.VISIBLE
                        val path: String = ImageUtils.genImagePathForImageServiceV2(
                            cmuPostMediaDataModel.src ?: "",
                            "200",
                            1,
                            1,
                            "CR",
                            false,
                            0,
                            1
                        )
                        Log.d("CmuHotPostViewDetailViewHolder", "path: $path")

                        binding.sdvCmuSearchIcon.setImageURI(path)
                    }

                    "video" -> {
                        binding.sdvCmuSearchIcon.visibility = View.VISIBLE
                        binding.sdvCmuSearchIcon.setImageURI(
                            cmuPostMediaDataModel.videoThumbnail ?: ""
                        )
                    }

                    else -> {
                        binding.sdvCmuSearchIcon.setImageDrawable(null)
                    }
                }
            } else {
                binding.sdvCmuSearchIcon.setImageDrawable(null)
            }

            // Both the content text and the whole row open the post. A click is ignored unless
            // postId and mainTagId are both non-empty, which is what lets the !! reads below pass.
            binding.tvCmuSearchContent.setOnClickListener {
                mListener?.let { listener ->
                    if (morePostDataObject?.postId.isNullOrEmpty() || morePostDataObject?.mainTagId.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    listener.onCmuHotPostClick(
                        postId = morePostDataObject?.postId!!,
                        tagId = morePostDataObject?.mainTagId!!,
                        morePostDataObject = morePostDataObject!!,
                        position = mPosition
                    )
                }
            }

            binding.llCmuSearch.setOnClickListener {
                mListener?.let { listener ->
                    if (morePostDataObject?.postId.isNullOrEmpty() || morePostDataObject?.mainTagId.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    listener.onCmuHotPostClick(
                        postId = morePostDataObject?.postId!!,
                        tagId = morePostDataObject?.mainTagId!!,
                        morePostDataObject = morePostDataObject!!,
                        position = mPosition
                    )
                }
            }

            // A tag-group click needs mainTagId and mainTagName to be non-empty before
            // onCmuHotPostTagClick is called.
            binding.llPostDetailGroup.setOnClickListener {
                mListener?.let { listener ->
                    if (morePostDataObject?.mainTagId.isNullOrEmpty() || morePostDataObject?.mainTagName.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    listener.onCmuHotPostTagClick(
                        tagId = morePostDataObject?.mainTagId!!,
                        userTagName = morePostDataObject?.mainTagName!!,
                        morePostDataObject = morePostDataObject!!,
                        position = mPosition
                    )
                }
            }

            // An author click needs both userName and userId to be non-empty.
            binding.tvCmuSearchAuthor.setOnClickListener {
                mListener?.let { listener ->
                    if (morePostDataObject?.userName.isNullOrEmpty() || morePostDataObject?.userId.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    listener.onCmuHotPostUsernameClick(
                        username = morePostDataObject?.userName!!,
                        userId = morePostDataObject?.userId!!,
                        morePostDataObject = morePostDataObject!!,
                        position = mPosition
                    )
                }
            }
        }
    }


}
