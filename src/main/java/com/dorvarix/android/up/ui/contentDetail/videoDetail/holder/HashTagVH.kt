/*
 * Shows one hashtag string as a clickable label in a recycler row and reports taps to an optional
 * listener. The listener receives the bare tag text, without the leading '#'. The owner must
 * assign hashTagOnClickListener; while it is null, taps do nothing.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemShortVideoHashTagBinding
import com.dorvarix.android.up.ui.general.adapter.GenHorSliderAdapter

class HashTagVH(private val itemShortVideoHashTagBinding: ItemShortVideoHashTagBinding) :
    BaseViewHolder2(itemShortVideoHashTagBinding.root), View.OnClickListener {
    companion object {
        fun create(parent: ViewGroup, context: Context): HashTagVH {
            return HashTagVH(
                ItemShortVideoHashTagBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    var hashTagOnClickListener: GenHorSliderAdapter.HashTagViewOnClickListener? = null

    var currentItem: String? = null
    override fun onBind(position: Int, item: Any?) {
        try {
            if (item is String)
                currentItem = item

            // For the tag 'news' the label reads '#news ' with a trailing space. A non-String item
            // keeps the previous tag, and if no tag was ever bound the label reads '#null '.
            itemShortVideoHashTagBinding.shortVideoHashTagView.text = "#"+currentItem+" "
            itemShortVideoHashTagBinding.shortVideoHashTagView.setOnClickListener(this@HashTagVH)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            itemShortVideoHashTagBinding.shortVideoHashTagView -> {
                // If no tag was ever bound, the listener receives an empty string.
                hashTagOnClickListener?.onHashTagClick((currentItem?: ""))
            }
        }
    }



}
