/*
 * Shows an Ad Manager banner in a list row, reusing ad views that are cached by position in
 * adViewMap. The holder reads the adapter's ad helper, ad map, ad item config and screen width
 * when it is created. On bind, a cached view for the position is moved into this row; otherwise a
 * new ad view is created, stored under that position, and given a listener that drops it from the
 * map if loading fails. resumeAds and pauseAds pass lifecycle calls to this row's first child when
 * that child is an ad view.
 */
package com.dorvarix.android.up.adapter.holder

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.util.dfp.GlobalAdListener

class NewsDPFViewHolder(itemView: View, private val context: Context, private val tvMainAdapter: TVMainAdapter) : BaseViewHolder2(itemView) {

    /**
     * The item view must be a RelativeLayout, or this cast throws when the holder is built.
     */
    private val adLayout: RelativeLayout = itemView as RelativeLayout

    val adUtil = tvMainAdapter.adUtil

    /**
     * Read from the adapter once, when the holder is created.
     */
    var adViewMap = tvMainAdapter.adViewMap

    private val adItem = tvMainAdapter.adItem

    private val screenWidth = tvMainAdapter.screenWidth

    fun resumeAds() {
        try {
            // Only the first child is checked, and anything that is not an AdManagerAdView is
            // skipped.
            if (adLayout.childCount != 0) {
                adLayout.getChildAt(0).let { ad ->
                    (ad as? AdManagerAdView)?.resume()
                }
            }
        } catch (e: Exception) { }
    }

    fun pauseAds() {
        try {
            if (adLayout.childCount != 0) {
                adLayout.getChildAt(0).let { ad ->
                    (ad as? AdManagerAdView)?.pause()
                }
            }
        } catch (e: Exception) { }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            // Check is item exist
            adItem?.let {
                // Check is enable
                if (adItem.enable == true) {
                    // This scans the keys for the current position; a match places the cached view
                    // and ends the bind.
                    for (index in adViewMap.keys) {
                        if (index == position) {
                            var view = adViewMap[index]
                            //Adview already Exist
                            view?.let {
                                (view?.parent as? ViewGroup)?.removeView(view)
                            }
                            // Any view already in this layout is replaced by the cached ad.
                            adLayout.removeAllViews()
                            // The view was detached from any earlier parent above, because addView
                            // throws for a child that still has a parent.
                            adLayout.addView(view)
                            return
                        }
                    }

                    // Calling run() on the Thread runs the block on the calling thread, so no new
                    // thread is started.
                    Thread {
                        Log.i("test", "ChannelADHolder run ad ${position}")
                        //Prepare Parameter Init AdView
                        val sizeList: MutableList<AdSize> = adUtil.getAdSizeByString(adItem.size ?: "")?.toMutableList() ?: ArrayList<AdSize>()

                        //Set AD Bg Color
                        adLayout.background = context.resources.getDrawable(R.color.tv_background)

                        // Both maps stay empty, so the ad view is set up with no custom parameters
                        // or targeting.
                        var adCustomParams: MutableMap<String, String> = mutableMapOf<String, String>()

                        var adCustomTargeting: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()

                        //Init AdView
                        val dfpAdView = adUtil.initAdManagerAdView(
                                context, adItem.adUnitPath ?: "", ArrayList(sizeList), adCustomParams, adCustomTargeting)

                        // The view is cached before loading completes, so a later bind at this
                        // position reuses it instead of creating another.
                        adViewMap.put(position,dfpAdView)

                        //Bind Event Listener
                        dfpAdView.adListener = object : GlobalAdListener(context, dfpAdView, adLayout as ViewGroup) {

                            // Removing the entry on failure lets the next bind at this position
                            // create a new ad view.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                adViewMap.remove(position)
                            }
                        }

                    }.run()
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
}
