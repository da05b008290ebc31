/*
 * Shows one CmuBanner as a tappable image in a list and opens the banner's link when the image is
 * tapped. create inflates the item layout and wraps it in the holder. onBind stores the item in
 * currentItem, loads its image and registers the holder as the image's click listener. onClick
 * later reads the url from currentItem, so it depends on onBind having run first.
 */
package com.dorvarix.android.up.ui.memberActivities.viewHolder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBannerVerBinding
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil

@SuppressLint("CheckResult")
class CmuBannerVerVH(
    private val itemCmuBannerVerBinding: ItemCmuBannerVerBinding,
) : BaseViewHolder2(itemCmuBannerVerBinding.root), View.OnClickListener {
    /**
     * Kept between binds: if onBind receives something other than a CmuBanner, the previous banner
     * stays and is shown and linked again.
     */
    var currentItem: CmuBanner? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuBannerVerVH {
            // attachToRoot is false because the list attaches the item view itself.
            val binding = ItemCmuBannerVerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return CmuBannerVerVH(binding)
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        try {
            if (obj is CmuBanner) {
                this.currentItem = obj
            }
            // A missing item or image becomes an empty string, which is still passed to the image
            // loader.
            val imageURL = currentItem?.image ?: ""
            ImageUtils.setSimpleDraweeViewImage(itemCmuBannerVerBinding.itemImage, imageURL, false)
            itemCmuBannerVerBinding.itemImage.setOnClickListener(this)

        } catch (e: Exception) {
            e.stackTrace
        }
    }


    override fun onClick(v: View) {
        if (v == itemCmuBannerVerBinding.itemImage){
            val url = currentItem?.url ?: ""

            // This cast assumes the application class is EpcApp and throws otherwise. When there
            // is no current activity, the tap does nothing.
            val app = v.context.applicationContext as EpcApp
            val currentActivity: Activity? = app.currentActivity
            currentActivity?.let {
                ToPageUtil.toNormalDeepLink(
                    url,
                    currentActivity
                )
            }
        }
    }

}
