/*
 * Lists the media of a place gallery, reusing the community gallery paging adapter but giving
 * video entries a place-specific video holder. Each item's itemType serves as the RecyclerView
 * view type, which decides the holder class in onCreateViewHolder. Binding then passes only the
 * media of a CmuGalleryHolderModel to that holder.
 */
package com.dorvarix.android.up.ui.placeDB.info.gallery

import android.content.Context
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.gallery.adapter.CmuGallerySliderPagingAdapter
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryHolderModel
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryViewHolder
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import com.dorvarix.android.up.ui.placeDB.info.gallery.holder.PlaceInfoGalleryVideoViewHolder
import com.dorvarix.android.up.util.LoggerUtil

class PlaceInfoGallerySliderPagingAdapter(context: Context):CmuGallerySliderPagingAdapter(context) {

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = getItem(position)
        // Copied on every bind so that a recycled holder always reports through this adapter's
        // current callback.
        holder.pushLogCallBack = this@PlaceInfoGallerySliderPagingAdapter.pushLogCallBack
        // The VIDEO and IMAGE branches bind the same way; the holder class chosen at creation is
        // what differs. Items of another type, or whose data is not a CmuGalleryHolderModel, are
        // left unbound.
        when (item?.itemType) {
            ImageSwiperItemType.VIDEO.ordinal -> {
                val actualItem = item.itemData as? CmuGalleryHolderModel
                if (actualItem != null) {
                    holder.onBind(position, actualItem.media)
                }
            }
            ImageSwiperItemType.IMAGE.ordinal -> {
                val actualItem = item.itemData as? CmuGalleryHolderModel
                if (actualItem != null) {
                    holder.onBind(position, actualItem.media)
                }
            }
            else -> return
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // An item not yet loaded (null) is treated as an image, so it gets a CmuGalleryViewHolder.
        return item?.itemType ?: ImageSwiperItemType.IMAGE.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        LoggerUtil.devInfoLogger(
            "TAG",
            "check viewType " + viewType + " " + ImageSwiperItemType.VIDEO.ordinal
        )
        // Only the VIDEO ordinal gets the video holder; every other value, including unknown ones,
        // falls back to the image holder.
        return if (viewType == ImageSwiperItemType.VIDEO.ordinal) {
            PlaceInfoGalleryVideoViewHolder.create(parent = parent, context = context)
        } else {
            CmuGalleryViewHolder.create(parent, context)
        }
    }
}
