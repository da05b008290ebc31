/*
 * Displays the paged GenAdapterModel items from the gallery paging source in a slider, diffing
 * them with GenListAdapter.POST_COMPARATOR. Each item's itemType ordinal serves as its view type
 * and selects a video, polling or plain gallery holder. Binding hands that holder the position and
 * the item's media.
 */
package com.dorvarix.android.up.ui.community.gallery.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryHolderModel
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryVideoViewHolder
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.ImageSwiperPollingVH
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

open class CmuGallerySliderPagingAdapter(var context: Context) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(GenListAdapter.POST_COMPARATOR) {




    /**
     * The callback is assigned to each holder on bind, so a later change reaches holders only as
     * they are rebound.
     */
    var pushLogCallBack: PushLogCallBack? = null


    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = getItem(position)

        holder.pushLogCallBack = pushLogCallBack

        when (item?.itemType) {
            ImageSwiperItemType.VIDEO.ordinal, ImageSwiperItemType.IMAGE.ordinal, ImageSwiperItemType.VOTING.ordinal -> {

                // The callback is set first. An item whose data is not a CmuGalleryHolderModel, or
                // whose type is outside these three, then returns without onBind.
                val itemData = item.itemData as? CmuGalleryHolderModel ?: return


                holder.onBind(
                    position,
                    itemData.media
                )
            }


        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Null items, such as unloaded placeholders, count as IMAGE, so onCreateViewHolder builds
        // a plain gallery holder for them.
        return item?.itemType ?: ImageSwiperItemType.IMAGE.ordinal
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)



        // Only polling holders receive the attach callback; other holders get just the base
        // behavior.
        when (holder) {

            is ImageSwiperPollingVH -> holder.onViewAttachedToWindow()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {

        LoggerUtil.devInfoLogger("TAG", "check viewType $viewType ${ImageSwiperItemType.VIDEO.ordinal}")

        // Any view type other than VIDEO or VOTING, including IMAGE, falls to the plain gallery
        // holder.
        return when (viewType) {

            ImageSwiperItemType.VIDEO.ordinal -> {

                return CmuGalleryVideoViewHolder.create(parent, context)
            }


            ImageSwiperItemType.VOTING.ordinal -> {
                ImageSwiperPollingVH.create(parent, context, true)
            }
            else -> {
                CmuGalleryViewHolder.create(parent, context)
            }

        }
    }


}
