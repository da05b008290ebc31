/*
 * Shows a Google Ad Manager banner as a slider page and keeps the ad view it requested for each
 * adapter position, so a later bind can reuse that view instead of sending a new request. onBind
 * takes the ad settings from the bound item and shows the swipe hint. It then either calls loadDFP
 * to create and request a fresh view, or scales the cached view to the screen width and moves it
 * into adLayout. The hint stays visible until an ad loads or a cached view is attached, and comes
 * back when a load fails. resumeAds and pauseAds act only on the view that is currently the first
 * child of adLayout.
 */
package com.dorvarix.android.up.ui.gallery.slider.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.ItemGalleryAdBinding
import com.dorvarix.android.up.ui.gallery.slider.adapter.GallerySliderAdapterItem
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.dfp.ADUtil

class GalleryAdViewHolder(val binding: ItemGalleryAdBinding, val context: Context, val screenWidth: Int) : BaseViewHolder2(binding.root) {
    /**
     * Ad settings from the last bound GallerySliderAdapterItem; a bind with another item type
     * keeps the earlier value, and loadDFP does nothing while this is null.
     */
    private var advDBM: AdvDBM? = null
    var adUtil: ADUtil = ADUtil.getInstance(context)
    /**
     * Keyed by layoutPosition; each holder starts with its own empty map, so a view cached here is
     * not seen by another holder bound to the same position.
     */
    var adMap: MutableMap<Int, AdManagerAdView> = mutableMapOf()

    companion object {
        const val TAG = "GalleryAdViewHolder"
        fun create(parent: ViewGroup, context: Context, screenWidth: Int): GalleryAdViewHolder {
            val binding = ItemGalleryAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GalleryAdViewHolder(binding, context, screenWidth).apply {
                // Tagging the root with its holder lets code that only has the item view get back
                // to this holder.
                itemView.tag = this
            }
        }
    }

    fun resumeAds() {
        try {
            // Only the first child of adLayout is treated as the ad, and any exception is
            // swallowed, so these calls are harmless on an empty layout.
            if (binding.adLayout.childCount != 0) {
                (binding.adLayout.getChildAt(0) as? AdManagerAdView)?.resume()
            }
        } catch (ex: Exception) {

        }
    }

    fun pauseAds() {
        try {
            if (binding.adLayout.childCount != 0) {
                (binding.adLayout.getChildAt(0) as? AdManagerAdView)?.pause()
            }
        } catch (ex: Exception) {

        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {

            LoggerUtil.devInfoLogger(TAG, "loadDFP onBind call")
            if (item is GallerySliderAdapterItem) {
                advDBM = item.advDBM
            }
            gallerySwipeShowControl(true)
            // No view cached for this position yet, so a new one is created and requested.
            if (adMap[layoutPosition] == null) {
                loadDFP(adMap)
            } else {
                val tag = adMap[layoutPosition]?.tag
                // A cached view tagged false is requested again; otherwise it is reused
                if (tag is Boolean && !tag) {
                    loadDFP(adMap)
                } else {
                    val adSize = adMap[layoutPosition]?.adSize
                    val width = adSize?.getWidthInPixels(context) ?: -1
                    val height = adSize?.getHeightInPixels(context) ?: -1
                    // Scales the ad to the screen width, e.g. a 320x50 px ad on a 1080 px screen
                    // gives ratio 3.375 and a 1080x168 layout; a missing size gives -1, which
                    // fails the check below and falls back to full width.
                    val ratio = (screenWidth.toFloat() / width.toFloat())

                    val reWidth = (width.toFloat() * ratio).toInt()
                    val reHeight = (height * ratio).toInt()

                    val layoutParam = if (width > 0 && height > 0) {
                        RelativeLayout.LayoutParams(reWidth, reHeight)
                    } else {
                        RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    adMap[layoutPosition]?.layoutParams = layoutParam

                    // Replaces any listener on the cached view with one that overrides nothing.
                    adMap[layoutPosition]?.adListener = object : AdListener() {}
                    binding.adLayout.removeAllViews()
                    (adMap[layoutPosition]?.parent as? ViewGroup)?.removeView(adMap[layoutPosition])
                    binding.adLayout.addView(adMap[layoutPosition])
                    gallerySwipeShowControl(false)
                }
            }
        } catch (ex: Exception) {
            // This only resets the stack trace; the exception is otherwise dropped and the page
            // keeps whatever state it reached.
            ex.fillInStackTrace()

        }
    }

    private fun gallerySwipeShowControl(isShow: Boolean) {
        if (isShow) {
            binding.gallerySwipe.visibility = View.VISIBLE
            FrescoUtil.setSimpleDraweeViewResourceGif(binding.gallerySwipe, R.drawable.gallery_swipe_img.toString())
        } else {
            binding.gallerySwipe.visibility = View.GONE
        }
    }

    /**
     * Adds the new view to the layout before requesting it, then caches it under the current
     * position even before the load result is known.
     */
    private fun loadDFP(adMap: MutableMap<Int, AdManagerAdView>) {
        LoggerUtil.devInfoLogger(TAG, "loadDFP call")
        advDBM?.apply {
            // A null size is passed as an empty string, as is a null adUnitPath below.
            val advListTmp = adUtil.getAdSizeByString(size ?: "")
            val adLayout = binding.adLayout

            val adView: AdManagerAdView = AdManagerAdView(context)
            adLayout.removeAllViews()
            adLayout.addView(adView)
            // The result callbacks only toggle the swipe hint: hidden on success, shown on
            // failure.
            adUtil.requestAdManagerAdViewWithCallback(adView, screenWidth, adUnitPath ?: "", ArrayList(advListTmp), LinkedHashMap(), LinkedHashMap(), object : ADUtil.Companion.AdCallback {
                override fun onAdLoadSuccess() {
                    gallerySwipeShowControl(false)
                }

                override fun onAdLoadFail() {
                    gallerySwipeShowControl(true)
                }
            })

            adMap[layoutPosition] = adView
        }


    }
}
