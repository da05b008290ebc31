/*
 * Places a banner ad into its container once it loads, and hides the container when loading fails.
 * On load it sets centred full-width layout params and destroys any other AdManagerAdView in the
 * parent. It then clears the parent, adds the ad and swaps itself out as the ad's listener.
 */
package com.dorvarix.android.up.util.dfp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * The class is open; context is used only to turn the ad size into pixels.
 */
open class GlobalAdListener(
    val context: Context,
    val ad: AdManagerAdView,
    private val parentView: ViewGroup
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        try {
            val adSize: AdSize? = ad.adSize
            // -1 marks an unknown size when adSize is null. Both branches do the same placement
            // and differ only in when the listener is swapped.
            val adWidth = adSize?.getWidthInPixels(context) ?: -1  // Get the ad's width
            val adHeight = adSize?.getHeightInPixels(context) ?: -1 // Get the ad's height
            if (adWidth != -1 && adHeight != -1) {

                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)


                ad.layoutParams = layoutParams
                if (parentView.childCount != 0) {
                    for (i in 0 until parentView.childCount) {
                        val child = parentView.getChildAt(i)
                        // The identity check keeps the just-loaded ad from being destroyed if it
                        // is already a child; removeAllViews still detaches it, and it is re-added
                        // below.
                        if (child is AdManagerAdView && child !== ad) {
                            child.destroy()
                        }
                    }
                    parentView.removeAllViews()
                }

                // With an empty listener in place, later loads or refreshes of this view no longer
                // run this relayout.
                ad.adListener = object : AdListener() {}

                // The parent is empty at this point in every case, so the ad is always added.
                if (parentView.childCount == 0) {
                    parentView.addView(ad)
                }
            } else {
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)


                ad.layoutParams = layoutParams
                ad.adListener = object : AdListener() {}

                if (parentView.childCount != 0) {
                    for (i in 0 until parentView.childCount) {
                        val child = parentView.getChildAt(i)
                        if (child is AdManagerAdView && child !== ad) {
                            child.destroy()
                        }
                    }
                    parentView.removeAllViews()
                }
                if (parentView.childCount == 0) {
                    parentView.addView(ad)
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Collapses the container to zero size and GONE so a failed slot takes no space. If the parent
     * has no layout params, the exception is swallowed and the container stays as it was.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        try {
            val layoutParams = parentView.layoutParams
            layoutParams.width = 0
            layoutParams.height = 0
            parentView.layoutParams = layoutParams
            parentView.visibility = View.GONE
        } catch (e : Exception) {
        }
    }

}
