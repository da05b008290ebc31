/*
 * Shows an ad-manager banner inside a list item, driven by an `AdvDBM` record. Each bind replaces
 * the container's contents with a fresh `AdManagerAdView` and requests an ad for the record's unit
 * path and sizes. `pauseDFP`, `resumeDFP` and `destroyDFP` find that view again through `ADUtil`
 * and forward the lifecycle call.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.ItemGenDfpBinding
import com.dorvarix.android.up.util.dfp.ADUtil

class DFPViewHolder(
    val binding: ItemGenDfpBinding
    , val context: Context
) : BaseViewHolder2(binding.root) {
    private var currentItem: AdvDBM? = null

    //ad stuff
    private val adUtil: ADUtil = ADUtil.getInstance(context)
    /**
     * Passed as-is into every ad request, so these maps must be assigned before `onBind` to affect
     * the next load.
     */
    var adPass: Map<String, String> = mutableMapOf()
    var adPassList: Map<String, List<String>> = mutableMapOf()

    /**
     * A non-`AdvDBM` object is ignored, and the previously loaded ad stays in place.
     */
    override fun onBind(position: Int, obj: Any?) {
        if (obj is AdvDBM) {
            currentItem = obj
            loadDFP(obj)
        }
    }

    /**
     * The container is emptied before the new view is added, so it never holds more than one ad
     * view. The size string is parsed by `ADUtil`, and a null size or unit path becomes "".
     * Exceptions are caught and dropped, so a failed load leaves the new view without an ad.
     */
    private fun loadDFP(adUnitData: AdvDBM) {
        try {
            val adSize = adUnitData.size ?: ""
            val adSizeList = adUtil.getAdSizeByString(adSize)
            val adView = binding.adView
            val adManagerAdView = AdManagerAdView(context)

            adView.removeAllViews()
            adView.addView(adManagerAdView)

            adUtil.requestAdManagerAdView(
                adManagerAdView,
                0,
                adUnitData.adUnitPath ?: "",
                ArrayList(adSizeList),
                adPass, adPassList
            )

        } catch (e: Exception) {
        }
    }

    fun pauseDFP() {
        adUtil.findADView(binding.adView as ViewGroup)?.pause()
    }

    fun resumeDFP() {
        adUtil.findADView(binding.adView as ViewGroup)?.resume()
    }

    /**
     * After destroy, the container is cleared, so later pause or resume calls find no ad view and
     * do nothing.
     */
    fun destroyDFP() {
        adUtil.findADView(binding.adView as ViewGroup)?.destroy()
        binding.adView.removeAllViews()
    }

    companion object {
        fun create(parent: ViewGroup): DFPViewHolder {
            val binding =
                ItemGenDfpBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return DFPViewHolder(binding, parent.context)
        }
    }
}
