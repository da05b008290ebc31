/*
 * Supplies a RecyclerView with gallery pages that are either images or ads. Each item's
 * GalleryType ordinal becomes its view type, which onCreateViewHolder maps back to an image or ad
 * holder. onBindViewHolder gives ad holders the shared ad map and then binds the item. Ad holders
 * resume their ads when attached to the window and pause them when detached.
 */
package com.dorvarix.android.up.ui.gallery.slider.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.gallery.slider.adapter.holder.GalleryAdViewHolder
import com.dorvarix.android.up.ui.gallery.slider.adapter.holder.GalleryImageViewHolder

class GallerySliderAdapter(
    var context: Context,
    var dataList: List<GallerySliderAdapterItem>,
    var adMap: MutableMap<Int, AdManagerAdView>,
    var screenWidth: Int
) :
    RecyclerView.Adapter<BaseViewHolder2>() {


    /**
     * The ordinals serve as view type ids, so Image is 0 and Ad is 1.
     */
    enum class GalleryType() { Image, Ad }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // Any view type other than these two ordinals falls back to an image holder.
        return if (viewType == GalleryType.Image.ordinal)
            GalleryImageViewHolder.create(parent, context) as BaseViewHolder2
        else if (viewType == GalleryType.Ad.ordinal)
            GalleryAdViewHolder.create(parent, context, screenWidth) as BaseViewHolder2
        else
            GalleryImageViewHolder.create(parent, context) as BaseViewHolder2
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)
        if (holder is GalleryAdViewHolder) {
            holder.resumeAds()
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
        super.onViewDetachedFromWindow(holder)
        (holder as? GalleryAdViewHolder)?.pauseAds()
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder is GalleryAdViewHolder) {
            // The map is set before onBind, and every ad holder gets the same adapter-owned map.
            holder.adMap = adMap
        }

        holder.onBind(position, dataList[position])


    }

    override fun getItemCount(): Int {

        return dataList.size
    }
}
