/*
 * Shows one album as a list row: create inflates the row layout from the parent, and onBind fills
 * it from an Album. onBind casts the item to Album, sets the name and media count text, loads the
 * thumbnail as a bitmap with Glide, and sends row clicks to the adapter listener.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemAlbumListBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.adapter.AlbumListAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Album

class AlbumListItemVH(
    val binding: ItemAlbumListBinding,
    val context: Context,
    val albumListAdapterListener: AlbumListAdapter.AlbumListAdapterListener
) : BaseViewHolder2(
    binding.root
) {
    companion object {
        /**
         * The row is inflated with attachToRoot false because the list attaches it itself; the
         * parent's context is kept for Glide.
         */
        fun create(
            parent: ViewGroup,
            albumListAdapterListener: AlbumListAdapter.AlbumListAdapterListener
        ): AlbumListItemVH {
            val binding = ItemAlbumListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return AlbumListItemVH(binding, parent.context, albumListAdapterListener)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // The cast is outside the try block, so an item that is null or not an Album throws here.
        val album = item as Album

        try {
            binding.albumName.text = album.name
            // The count is turned into text first, because TextView.setText with an Int would
            // treat it as a resource id.
            binding.imageCount.text = album.mediaCount.toString()

            Glide
                .with(context)
                .asBitmap()
                .load(album.thumbnailUri)
                .into(binding.imageView)

            // The listener is set again on every bind, so a reused row reports the album it shows
            // now.
            binding.root.setOnClickListener {
                albumListAdapterListener.onClicked(album)
            }
        } catch (e : Exception) {

        }
    }
}
