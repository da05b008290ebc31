/*
 * Holds the view binding for a short-video listing item. Its create factory inflates the layout
 * from the parent's context with attachToRoot set to false, leaving the parent to attach the view,
 * and stores the separately supplied context on the holder.
 */
package com.dorvarix.android.up.ui.tv.videoListing.adapter.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemShortVideoListingVideoBinding

class ShortVideoListingVideoHolder(val binding: ItemShortVideoListingVideoBinding, var context: Context) : BaseViewHolder2(binding.root) {
    override fun onBind(position: Int, item: Any?) {
        TODO("Not yet implemented")
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): ShortVideoListingVideoHolder {
            val binding = ItemShortVideoListingVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ShortVideoListingVideoHolder(binding, context)
        }
    }
}
