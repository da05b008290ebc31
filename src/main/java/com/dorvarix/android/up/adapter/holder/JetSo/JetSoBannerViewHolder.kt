/*
 * Shows one slider item as a banner image inside a list. Tapping the banner opens the item's
 * landing page and records a tap event. onBind stores the item, loads its image, registers this
 * holder as the root's click listener and fetches the analytics instance, so it must run before
 * any click is handled. onClick turns the item's landing page API value into a full address,
 * passes it to ToPageUtil.jetSoToPage, then logs "campaign_tap" with the title and the bound
 * position.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoBannerItemBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class JetSoBannerViewHolder(
    val binding: ItemJetsoBannerItemBinding,
    val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Holds the last item bound. A payload that is not a SliderItem leaves the previous item in
     * place.
     */
    var sliderItem: SliderItem? = null
    var position: Int? = 0
    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onBind(position: Int, any: Any?) {
        if (any is SliderItem) {
            sliderItem = any
        }

        if (!TextUtils.isEmpty(sliderItem?.image)) {
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.imageView, sliderItem?.image ?: "")
        } else {
            // A null or empty image is still passed to the loader, as an empty address, rather
            // than skipped.
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.imageView, "")
        }

        binding.root.setOnClickListener(this)

        this.position = position

        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
    }

    override fun onClick(v: View?) {
        if (v == binding.root) {
            // Example: "/deal/1" is not a valid URL and does not start with the in-app link
            // scheme, so it becomes the server host followed by "/deal/1". An empty value becomes
            // the bare host. The scheme test uses a trimmed, lowercased copy, but the prefix is
            // added to the original value.
            var currentClickUrl = sliderItem?.landingPageApi ?: ""

            // Relative paths that are not in-app links are resolved against the server host
            if(!URLUtil.isValidUrl(currentClickUrl) &&
                !currentClickUrl.trim().lowercase().startsWith(context.resources.getString(R.string.appLinkIn_scheme))){
                currentClickUrl = "https://app05.portal.example" + currentClickUrl
            }

            ToPageUtil.jetSoToPage(context, sliderItem?.landingPage ?: "", sliderItem?.id ?: "", currentClickUrl, "")
        }

        // The event is sent only when the item has a title. It relies on onBind having set
        // firebaseAnalytics.
        sliderItem?.title?.let {
            val bundle = Bundle().apply {
                putString("channel", "ulifestyle")
                putString("screen_name", "jetso")
                putString("title", it)
                putString("position", PushLogUtil.getRowOrPositionIndex(position ?: 0))
            }

            firebaseAnalytics!!.logEvent("campaign_tap", bundle)
        }
    }

    companion object {
        const val TAG = "JetSoBannerVH"

        /**
         * width overrides the root's layout width from XML, and the background is made
         * transparent. The given context, not the parent's, is kept for navigation and analytics.
         */
        fun create(parent: ViewGroup, context: Context, width: Int): JetSoBannerViewHolder {
            val binding = ItemJetsoBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutParams.width = width
            binding.root.setBackgroundColor(Color.TRANSPARENT)
            return JetSoBannerViewHolder(binding, context)
        }
    }
}
