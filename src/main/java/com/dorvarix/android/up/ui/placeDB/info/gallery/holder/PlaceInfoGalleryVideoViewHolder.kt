/*
 * Video holder for the place gallery that takes all of its behaviour from
 * CmuGalleryVideoViewHolder, overriding only the binding and context properties. Its create
 * factory inflates the layout and tags the item view with the holder.
 */
package com.dorvarix.android.up.ui.placeDB.info.gallery.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.ItemGalleryVideoBinding
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryVideoViewHolder

class PlaceInfoGalleryVideoViewHolder(override val binding: ItemGalleryVideoBinding, override var context: Context):
    CmuGalleryVideoViewHolder(binding = binding, context = context) {
    companion object {
        fun create(parent: ViewGroup, context: Context): PlaceInfoGalleryVideoViewHolder {
            // Inflated with the parent for layout params but not attached, because RecyclerView
            // attaches the view itself.
            val binding: ItemGalleryVideoBinding = ItemGalleryVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val viewHolder = PlaceInfoGalleryVideoViewHolder(binding = binding, context = context)
            // Lets code that has only the item view get back to this holder through the view's
            // tag.
            viewHolder.itemView.tag = viewHolder
            return viewHolder
        }
    }
}
