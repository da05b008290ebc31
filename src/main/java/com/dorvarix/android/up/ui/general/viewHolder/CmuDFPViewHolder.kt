/*
 * Shows an Ad Manager banner in a list row and reuses ad views that were already loaded when the
 * row is bound again. The caller's adMap, keyed by layout position, is the shared state. The first
 * bind at a position builds an AdManagerAdView from the bound AdvDBM, requests it through ADUtil
 * and records it in the map. Later binds move the recorded view into this row instead of
 * requesting a new ad. A recorded view whose tag is Boolean false is replaced by a fresh load.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.ItemChannelMoreAdBinding
import com.dorvarix.android.up.util.dfp.ADUtil

/**
 * The adMap is the caller's map object, so entries added here stay visible to the adapter and to
 * other holders.
 */
class CmuDFPViewHolder(val binding: ItemChannelMoreAdBinding, val context: Context, val screenWidth: Int, var adMap: MutableMap<Int, AdManagerAdView>) : BaseViewHolder2(binding.root) {

    companion object {

        fun create(parent: ViewGroup, context: Context, screenWidth: Int, adMap: MutableMap<Int, AdManagerAdView>): CmuDFPViewHolder {
            return CmuDFPViewHolder(
                    ItemChannelMoreAdBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    context,
                    screenWidth,
                    adMap
            )
        }
    }

    private var currentItem: AdvDBM? = null

    private val adUtil: ADUtil = ADUtil.getInstance(context)

    override fun onBind(position: Int, obj: Any?) {
        try {
            // Any other object keeps the AdvDBM from an earlier bind, which loadDFP then uses.
            if (obj is AdvDBM) {
                currentItem = obj
            }

            // add publisher ad views
            val publisherAdView: AdManagerAdView? = adMap[layoutPosition]

            // Inside apply, tag, layoutParams, adListener and parent refer to the stored ad view,
            // not to the holder.
            publisherAdView?.apply {
                // A tag of false triggers a reload, and return leaves onBind entirely, skipping
                // re-attachment. A null or non-Boolean tag falls through to reuse.
                if (tag is Boolean && !(tag as Boolean)) {
                    loadDFP(adMap)
                    return
                }

                if (binding.adLayout is RelativeLayout) {
                    val linearLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    // In RelativeLayout, -1 is the TRUE value, so the ad is centered in the
                    // container at full width.
                    linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                    layoutParams = linearLayoutParams
                }

                // Replaces any listener set earlier on this view with one that overrides nothing.
                adListener = object : AdListener() {
                }

                binding.adLayout.removeAllViews()
                (parent as? ViewGroup)?.removeView(publisherAdView)
                binding.adLayout.addView(publisherAdView)
            } ?: run {
                // No view is recorded for this position yet, so a new one is loaded.
                loadDFP(adMap)
            }

        } catch (ex: Exception) {
            ex.fillInStackTrace()
        }
    }

    /**
     * Does nothing unless an AdvDBM has been bound to this holder at some point.
     */
    private fun loadDFP(adMap: MutableMap<Int, AdManagerAdView>) {
        try {
            currentItem?.let {
                // A null size becomes an empty string before ADUtil turns it into the sizes to
                // request.
                val adSize = adUtil.getAdSizeByString(it.size ?: "")
                val adSizeList = arrayListOf<AdSize>().apply { addAll(adSize) }
                val bannerFrame = binding.adLayout
                val adUnitId = it.adUnitPath
                val categoryMap = mutableMapOf<String, String>()
                val keyValueMap: MutableMap<String, List<String>> = mutableMapOf()

                val publisherAdView = AdManagerAdView(context)
                // The new view is placed in the row before the request, so it shows there once the
                // ad loads.
                bannerFrame.removeAllViews()
                bannerFrame.addView(publisherAdView)
                adUtil.requestAdManagerAdView(
                    publisherAdView,
                    screenWidth,
                    adUnitId ?: "",
                    adSizeList,
                    categoryMap,
                    keyValueMap
                )
                // Recording under the position lets later binds reuse this view, and it overwrites
                // any earlier view stored there.
                adMap[layoutPosition] = publisherAdView
            }
        } catch (_: Exception) {
        }
    }
}
