/*
 * Shows a theme map banner image and follows the banner's deep link when it is tapped. `onBind`
 * builds a sized image path from the banner URL and dimensions, loads it, and attaches a click
 * handler. At tap time the handler looks up the app's current activity, sends a logging event and
 * opens the link.
 */
package com.dorvarix.android.up.ui.community.themeLanding.viewholder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuThemeMapBinding
import com.dorvarix.android.up.ui.community.themeLanding.model.CmuThemeMapModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil

/**
 * The context is kept after creation because the click handler later reaches the application
 * object through it.
 */
class CmuThemeMapViewHolder (val binding: ItemCmuThemeMapBinding, var context: Context):BaseViewHolder2(binding.root){
    companion object {
        fun create(parent: ViewGroup, context: Context): CmuThemeMapViewHolder{
            val binding = ItemCmuThemeMapBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            return CmuThemeMapViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        if (item is CmuThemeMapModel){
            Log.d("CmuTHemeMapViewHolder", "image Url: ${item.bannerImageUrl}")
            // Width "800", the banner's own width and height, "CR" and the trailing flags are
            // passed unchanged to the image service path builder, and a null banner URL becomes an
            // empty string.
            val ratioImage = ImageUtils.genImagePathForImageServiceV2(
                item.bannerImageUrl ?: "",
                "800",
                item.bannerImageWidth,
                item.bannerImageHeight,
                "CR",
                false,
                0, 0)
            Log.d("CmUThemeMapViewHOlder", "ratioImage: $ratioImage")
            ImageUtils.setUpImageFromUrl(ratioImage,binding.sdvCmuThemeMap, true)

            // The application context must be an `EpcApp`, or the cast throws. Nothing is logged
            // or opened when there is no current activity or the banner has no deep link, and the
            // tap event is sent before navigation.
            binding.sdvCmuThemeMap.setOnClickListener {
                (context.applicationContext as EpcApp).getCurrentActivity()
                    ?.let{ activity ->
                        item.bannerDeeplink?.let{ link ->
                            pushLogCallBack?.loggingEvent("map_banner_tap", Bundle())
                            ToPageUtil.toNormalDeepLink(link, activity)
                        }
                    }

            }
        }
    }
}
