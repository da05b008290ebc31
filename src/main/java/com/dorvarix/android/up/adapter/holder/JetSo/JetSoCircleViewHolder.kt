/*
 * Shows one slider item as a round image with a title caption. Tapping it opens the item's landing
 * page and logs a "gift_category_tap" event. onBind resolves the image address, chooses the
 * animated or static loader, fills the title, fetches the analytics instance and registers the
 * click listener, so a click depends on an earlier bind. onClick resolves the landing address the
 * same way as the banner holder before it calls ToPageUtil.jetSoToPage.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.net.Uri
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
import com.dorvarix.android.up.databinding.ItemJetsoCircleItemBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class JetSoCircleViewHolder(
    val binding: ItemJetsoCircleItemBinding,
    val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {
    var sliderItem: SliderItem? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var position: Int? = 0

    override fun onBind(position: Int, any: Any?) {
        if (any is SliderItem) {
            sliderItem = any
        }

        if (!TextUtils.isEmpty(sliderItem?.image)) {
            // Relative image paths get the server host in front. For example, "/img/a.png" becomes
            // the host plus "/img/a.png", while a full address is kept as it is.
            val imageUrl = if(URLUtil.isValidUrl(sliderItem?.image)) sliderItem?.image else ("https://app05.portal.example" + sliderItem?.image)
            // The GIF test is a case-insensitive substring check. So "A.GIF" and "x.gif?v=2" both
            // use the GIF loader, and so does any address that contains ".gif" anywhere.
            if (imageUrl?.lowercase()?.contains(".gif") == true) {
                FrescoUtil.setSimpleDraweeViewGifCase(binding.circleItemImg, imageUrl , null)
            } else {
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.circleItemImg, imageUrl)
            }
        } else {
            // With no image, a null URI is set and nothing is loaded.
            binding.circleItemImg.setImageURI(null as Uri?)
        }
        binding.circleItemTitle.text = sliderItem?.title ?: ""
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
        binding.root.setOnClickListener(this)
        this.position = position
    }

    override fun onClick(v: View?) {
        if (v == binding.root) {
            // An empty or missing API value ends up as the bare server host. The scheme check runs
            // on a trimmed, lowercased copy, while the prefix is added to the untrimmed value.
            var currentClickUrl = sliderItem?.landingPageApi ?: ""

            // Relative paths that are not in-app links are resolved against the server host
            if(!URLUtil.isValidUrl(currentClickUrl) &&
                !currentClickUrl.trim().lowercase().startsWith(context.resources.getString(R.string.appLinkIn_scheme))){
                currentClickUrl = "https://app05.portal.example" + currentClickUrl
            }

            ToPageUtil.jetSoToPage(context, sliderItem?.landingPage ?: "", sliderItem?.id ?: "", currentClickUrl, "")

            // Logging runs only inside the root check and only for items that have a title.
            // firebaseAnalytics must already have been set by onBind.
            sliderItem?.title?.let {
                val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", "jetso")
                    putString("gift_category", it)
                    putString("position", PushLogUtil.getRowOrPositionIndex(position ?: 0))
                }

                firebaseAnalytics!!.logEvent("gift_category_tap", bundle)
            }
        }
    }

    companion object {
        const val TAG = "JetSoCircleVH"

        fun create(parent: ViewGroup, context: Context): JetSoCircleViewHolder {
            val binding = ItemJetsoCircleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return JetSoCircleViewHolder(binding, context)
        }
    }
}
