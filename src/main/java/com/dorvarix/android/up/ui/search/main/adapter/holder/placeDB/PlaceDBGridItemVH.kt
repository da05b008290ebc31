/*
 * Binds one category payload into a grid cell. The category name goes to the text view. The first
 * logo photo is loaded through ImageUtils, with a failure callback that swaps in a local
 * placeholder drawable. A tap anywhere on the cell hands the payload to the shared search click
 * listener. The companion create inflates the layout against the parent without attaching it, as
 * RecyclerView expects.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder.placeDB

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemSearchPlacedbGridBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory.Payload
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter.SearchRemOnClickListener
import com.dorvarix.android.up.util.ImageUtils

class PlaceDBGridItemVH(
    val binding: ItemSearchPlacedbGridBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemOnClickListener?,
) : GenBaseViewHolder(
    binding.root,
) {
    override fun onBind(position: Int, data: Any?) {
        // The unchecked cast throws ClassCastException if the adapter passes anything but a
        // Payload; after it, data is smart-cast to Payload for the rest of the method.
        data as Payload
        binding.run {
            tv.text = data.category_name
            // Fall back to an empty path when there is no first logo photo
            var url: String = data.photo_collection?.logoPhotos?.getOrNull(0)?.src ?: ""
            url = ImageUtils.imagePathVerify(url)
            // On load failure, the placeholder drawable's resource id is turned into a string and
            // passed to setUpImageFromResources, with wrap-content and GIF handling both off.
            ImageUtils.setSimpleDraweeViewImageWithCallback(imageView, url, object : BaseControllerListener<ImageInfo?>() {
                override fun onFailure(id: String?, throwable: Throwable?) {
                    val imgName = R.drawable.placedb_icon_placeholder.toString()
                    ImageUtils.setUpImageFromResources(imgName, binding.imageView, isWrapContent = false, isGifCase = false)
                }
            })

        }
        // The listener is set again on every bind, so a recycled cell reports the payload it
        // currently shows; with a null listener a tap does nothing.
        binding.root.setOnClickListener {
            searchRemOnClickListener?.onPlaceDBCategoryClick(data)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            searchRemOnClickListener: SearchRemOnClickListener?,
        ): PlaceDBGridItemVH {
            val binding = ItemSearchPlacedbGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlaceDBGridItemVH(binding, context, searchRemOnClickListener)
        }
    }
}
