/*
 * Shows one gallery image as a slider page: create inflates the layout and tags its root with the
 * holder, and onBind loads the item's image URL through FrescoUtil.
 */
package com.dorvarix.android.up.ui.gallery.slider.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemGalleryImage2Binding
import com.dorvarix.android.up.ui.gallery.slider.adapter.GallerySliderAdapterItem
import com.dorvarix.android.up.util.FrescoUtil

class GalleryImageViewHolder(val binding: ItemGalleryImage2Binding, val context: Context) : BaseViewHolder2(binding.root) {
    companion object {
        fun create(parent: ViewGroup, context: Context): GalleryImageViewHolder {
            val binding = ItemGalleryImage2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GalleryImageViewHolder(binding, context).apply {
                itemView.tag = this
            }
        }
    }
    override fun onBind(position: Int, item: Any?) {
        if(item is GallerySliderAdapterItem){
            // Items of other types leave the previous image in place; a null URL is passed as an
            // empty string, and the application context is used rather than the holder's context.
            FrescoUtil.getImageToImageView(EpcApp.getContext(), binding.imageView, item?.imageUrl ?: ""
                    , false)
        }
    }
}
