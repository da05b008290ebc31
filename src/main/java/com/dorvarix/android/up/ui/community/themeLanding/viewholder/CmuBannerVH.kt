/*
 * Shows one community banner image in a list, and a tap logs an analytics event and opens the
 * banner's link. onBind stores the bound CmuBanner and loads its image, and onClick later reads
 * that stored item, so a tap depends on an earlier bind. The event name and the index key both
 * depend on the container model's item type, compared with CmuLandingAdapter type ordinals.
 * Navigation runs through the application's current activity, not the view's own context.
 */
package com.dorvarix.android.up.ui.community.themeLanding.viewholder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBannerBinding
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class CmuBannerVH(private val itemCmuBannerBinding: ItemCmuBannerBinding) :
    BaseViewHolder2(itemCmuBannerBinding.root), View.OnClickListener {

    var currentItem: CmuBanner? = null

    override fun onBind(position: Int, obj: Any?) {
        try {
            if (obj is CmuBanner) {
                this.currentItem = obj
            }
            // If obj is not a CmuBanner, the item bound earlier stays and its image loads again.
            // If there is no item at all, an empty image string is passed.
            val image = currentItem?.image ?: ""
            setSimpleDraweeViewImage(itemCmuBannerBinding.cmuBannerImageView, image)
            itemCmuBannerBinding.cmuBannerImageView.setOnClickListener(this)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun onClick(v: View?) {
        if (v == itemCmuBannerBinding.cmuBannerImageView) {
            // Starts from the base holder's bundle when there is one, so title and url join its
            // existing entries.
            val bundle: Bundle = getFbBundle() ?: Bundle()
            bundle.putString("title", currentItem?.title ?: "")
            bundle.putString("url", currentItem?.url ?: "")
            var fbEventId: String = "campaign_tap"
            // Informative banners log banner_tap. Campaign banners and every other type keep
            // campaign_tap.
            if (containerGenAdapterModel?.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuInformativeBanner.ordinal) {
                fbEventId = "banner_tap"
            }
            // Banner containers log a "position", any other container logs a "row"
            if (containerGenAdapterModel?.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuInformativeBanner.ordinal) {
                bundle.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
            } else if (containerGenAdapterModel?.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignBanner.ordinal) {
                bundle.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
            } else {
                bundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
            }

            // Logging happens before navigation, and no event is sent when no callback is
            // attached.
            pushLogCallBack?.loggingEvent(fbEventId, bundle)

            val url: String = currentItem?.url ?: ""
            val context: Context? = v?.context
            val appContext: Context? = context?.applicationContext
            // The deep link opens from the application's current activity, and nothing opens when
            // that activity is null.
            val currentActivity: Activity? = (appContext as EpcApp).currentActivity
            currentActivity?.let { act ->
                ToPageUtil.toNormalDeepLink(url, act)
            }
        }
    }

    companion object {
        /**
         * Inflates the binding without attaching it to parent, because RecyclerView adds the view
         * itself.
         */
        fun create(parent: ViewGroup, context: Context): CmuBannerVH =
            CmuBannerVH(
                ItemCmuBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }
}
