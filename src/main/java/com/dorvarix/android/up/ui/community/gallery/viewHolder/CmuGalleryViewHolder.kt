/*
 * Binds a gallery image cell by loading a media model's picture into imageView through FrescoUtil.
 * Image-type items with a non-empty src load from the gallery path, and those with an empty src
 * clear the view. Other model types load their raw src. Items that aren't CmuPostMediaDataModel
 * are ignored, so a recycled cell keeps its old picture.
 */
package com.dorvarix.android.up.ui.community.gallery.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemGalleryImage2Binding
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.getCmuGalleryImageSrcPath
import com.dorvarix.android.up.ui.general.model.isCmuImage
import com.dorvarix.android.up.util.FrescoUtil

class CmuGalleryViewHolder(
    val binding: ItemGalleryImage2Binding,
    var context: Context
) : BaseViewHolder2(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
        ): CmuGalleryViewHolder {
            return CmuGalleryViewHolder(
                ItemGalleryImage2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
                context
            ).apply {
                // The holder stored in the tag can be read back from the item view alone.
                itemView.tag = this
            }
        }
    }


    override fun onBind(position: Int, item: Any?) {
        if (item is CmuPostMediaDataModel) {
            if (item.isCmuImage()) {
                // An empty src skips loading and clears the view's previous image.
                if (!item.src.isNullOrEmpty()) {
                    val width = item.width
                    val height = item.height
                    val imgUrl = item.getCmuGalleryImageSrcPath(false)
                    Log.d("CmuGalleryViewHolder","url: $imgUrl")
                    // A null gallery path is passed on as an empty string rather than skipping the
                    // load.
                    FrescoUtil.getBitmapToImageView(context, imgUrl ?: "", false, binding.imageView) {
                    }
                } else {
                    binding.imageView.setImageDrawable(null)
                }
            } else {
                // Non-image models skip the gallery path and load src directly, with null becoming
                // an empty string.
                FrescoUtil.getBitmapToImageView(context, item.src ?: "", false, binding.imageView) {
                }
            }
        }
    }


}
