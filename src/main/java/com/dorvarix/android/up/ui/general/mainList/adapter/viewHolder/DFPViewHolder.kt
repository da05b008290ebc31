/*
 * Binds one list row that hosts an Ad Manager banner. onBind records the AdvDBM item and, in
 * short-video mode, stretches the row to fill its parent. When the inherited adCheckPageVisible
 * flag is set, it calls loadDFP, which replaces the ad view inside adLayout, requests an ad
 * through ADUtil, and records the new view in the shared adMap under this row's layout position.
 * resumeAds and pauseAds let the owner forward lifecycle events to that view.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.ItemChannelMoreAdBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.dfp.ADUtil

/**
 * adMap comes from the caller and loadDFP writes to it, so the caller can reach every ad view this
 * holder creates. searchTagName is a var, so the owner can change the section used for later
 * loads.
 */
class DFPViewHolder
constructor(
    val binding: ItemChannelMoreAdBinding, val context: Context, val screenWidth: Int,
    var searchTagName: String, var adMap: MutableMap<Int, AdManagerAdView>,
    // --- short video
    val isShortVideo: Boolean
) : GenBaseViewHolder(binding.root) {

    private val adUtil: ADUtil = ADUtil.getInstance(context)

    private var currentItem: AdvDBM? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            // A non-AdvDBM item leaves currentItem unchanged, so loadDFP reuses the last ad item
            // bound to this holder, or does nothing if there was none.
            if (item is AdvDBM) {
                this.currentItem = item
            }
            if (isShortVideo) {
                // Short-video rows fill the whole parent, centre the ad and show the gallery swipe
                // animation; the same view is later handed to ADUtil by loadDFP.
                binding.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                binding.root.gravity = Gravity.CENTER
                FrescoUtil.setSimpleDraweeViewResourceGif(
                    binding.gallerySwipe,
                    R.drawable.gallery_swipe.toString()
                )
                binding.gallerySwipe.visibility = View.VISIBLE
            }
            if (adCheckPageVisible) {
                loadDFP(adMap)
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    fun resumeAds() {
        try {
            // Only the first child is checked because loadDFP clears adLayout and adds a single
            // AdManagerAdView; the as? cast skips any other kind of view.
            if (binding.adLayout.childCount != 0) {
                val adView = binding.adLayout.getChildAt(0) as? AdManagerAdView
                adView?.resume()
            }
        } catch (e: Exception) {
            // catch any exception
        }
    }

    fun pauseAds() {
        try {
            if (binding.adLayout.childCount != 0) {
                val adView = binding.adLayout.getChildAt(0) as? AdManagerAdView
                adView?.pause()
            }
        } catch (e: Exception) {
            // catch any exception
        }
    }

    private fun loadDFP(adMap: MutableMap<Int, AdManagerAdView>) {
        this.currentItem?.let { advDBM ->
            // ad size
            val mAdSizes = ArrayList(adUtil.getAdSizeByString(advDBM.size ?: ""))
            // ad layout
            val mLayout = binding.adLayout

            val customTargeting: MutableMap<String, String> = mutableMapOf()

            // The Section key is sent only when the tag name is non-empty; otherwise the request
            // carries no custom targeting.
            if (!TextUtils.isEmpty(searchTagName)) {
                customTargeting["Section"] = searchTagName
            }

            // ad response extra
            val mAdUnitResponseExtra = mutableMapOf<String, List<String>>()

            // admanager container view
            val adManagerAdView = AdManagerAdView(context)

            (mLayout.getChildAt(0) as? AdManagerAdView)?.destroy()
            // The old ad view is destroyed on the line above. Clearing and adding here leaves
            // exactly one AdManagerAdView as the only child, which resumeAds and pauseAds rely on.
            mLayout.removeAllViews()
            mLayout.addView(adManagerAdView)

            val adLoadSuccessCallback = {

            }

            val adLoadFailCallback = {

            }
            if (isShortVideo) {
                adUtil.requestAdManagerAdViewForShortVideo(
                    adManagerAdView,
                    screenWidth,
                    advDBM.adUnitPath ?: "",
                    mAdSizes,
                    customTargeting,
                    mAdUnitResponseExtra,
                    binding.gallerySwipe
                )
            } else {
                adUtil.requestAdManagerAdView(
                    adManagerAdView,
                    screenWidth,
                    advDBM.adUnitPath ?: "",
                    mAdSizes,
                    customTargeting,
                    mAdUnitResponseExtra
                )

            }
            // Any earlier map entry for this position is replaced by the new view. If the holder
            // is not laid out, layoutPosition is RecyclerView.NO_POSITION (-1) and that key is
            // used.
            adMap[this.layoutPosition] = adManagerAdView
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            screenWidth: Int,
            searchTagName: String,
            adMap: MutableMap<Int, AdManagerAdView>,
            isShortVideo: Boolean = false,
        ): DFPViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only to supply layout params.
            val binding =
                ItemChannelMoreAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DFPViewHolder(
                binding,
                context,
                screenWidth,
                searchTagName,
                adMap,
                isShortVideo
            )
        }
    }
}
