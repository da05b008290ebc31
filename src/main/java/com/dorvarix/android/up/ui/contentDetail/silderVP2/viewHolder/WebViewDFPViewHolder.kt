/*
 * Shows an Ad Manager banner as a list item. onBind keeps the bound DFPViewHolderDataModel, and
 * setupView fetches the ADUtil instance and, only when adCheckPageVisible is true, runs loadDFP.
 * loadDFP builds targeting maps, has ADUtil request a new AdManagerAdView, puts it in the host
 * container and records it in the model's adMap under the adapter position. pauseDFP, resumeDFP
 * and destroyDFP find the ad view in that host through ADUtil; they do nothing until setupView has
 * set adUtil.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampAdsBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.DFPViewHolderDataModel
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.widget.NestScrollableDFPHost

class WebViewDFPViewHolder(
    val binding: ItemMainlistrevampAdsBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup): WebViewDFPViewHolder {
            val binding = ItemMainlistrevampAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WebViewDFPViewHolder(
                binding,
                parent.context
            )
        }
    }

    var mIsRelatedArticle: Boolean = false
    var mDFPViewHolderDataModel: DFPViewHolderDataModel? = null
    private var adUtil : ADUtil? = null
    var screenWidth: Int = 0

    override fun onBind(position: Int, `object`: Any?) {
        // Any other object leaves the previous model in place, so the holder redraws the old ad
        // data.
        if (`object` is DFPViewHolderDataModel) {
            mDFPViewHolderDataModel = `object`
        }
        setupView()
    }

    init {
        //default screen width, taken from the display's real size
        screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
            val display = it.defaultDisplay
            Point().let { point ->
                display.getRealSize(point)
                point
            }
            .let { point -> point.x }
        }
    }

    private fun setupView() {
        adUtil = ADUtil.getInstance(context)
        mIsRelatedArticle = mDFPViewHolderDataModel?.isRelatedArticle ?: false
        if (adCheckPageVisible) {
            // Without a model map a throwaway empty map is used, so the new view is not recorded
            // anywhere.
            val adMap: MutableMap<Int, AdManagerAdView?> = mDFPViewHolderDataModel?.adMap ?: mutableMapOf()
            loadDFP(adMap)
        }
    }

    private fun loadDFP(adMap : MutableMap<Int, AdManagerAdView?>) {
        // Both ad unit path and size must be non-empty; otherwise no request is made and the
        // container keeps whatever ad it already shows.
        if (mDFPViewHolderDataModel?.adUnitPath?.isNotEmpty() == true && mDFPViewHolderDataModel?.size?.isNotEmpty() == true) {
            val tagList : ArrayList<String> = ArrayList(mDFPViewHolderDataModel?.formalTags ?: arrayListOf<String>())

            val contentMap = HashMap<String, String>()
            // Missing values are sent as empty strings, so all three targeting keys are always
            // present.
            contentMap.put("Section", mDFPViewHolderDataModel?.section ?: "" )
            contentMap.put("channel_id", mDFPViewHolderDataModel?.channelId ?: "" )
            contentMap.put("article_id", mDFPViewHolderDataModel?.articleId ?: "" )

            val viewMap = HashMap<String, List<String>>()

            // The formal_tag key is only added when there are tags, so an empty list sends no tag
            // targeting at all.
            if (tagList.isNotEmpty()) {
                viewMap.put("formal_tag", mDFPViewHolderDataModel?.formalTags ?: arrayListOf<String>())
            }

            adUtil?.let {
                val sizeList = it.getAdSizeByString(mDFPViewHolderDataModel?.size ?: "" )
                val publisherAdViewFixed = binding.publisherAdViewFixed
                // A fresh view is built on every bind rather than reusing one from adMap.
                val AdView = AdManagerAdView(context)
                val adUnitID  = mDFPViewHolderDataModel?.adUnitPath ?: ""
                it.requestAdManagerAdView(
                    adManagerAdView = AdView,
                    screenWidth = screenWidth,
                    adKey = adUnitID,
                    adSize = ArrayList(sizeList),
                    adTarget = contentMap,
                    adTargetList = viewMap
                )
                // Clearing first keeps a single ad in the container when a recycled holder is
                // bound again.
                publisherAdViewFixed.removeAllViews()
                publisherAdViewFixed.addView(AdView)
                // A later bind at the same position replaces the earlier entry.
                adMap.put(absoluteAdapterPosition, AdView)
            }
        }
    }

    fun pauseDFP() {
        adUtil?.run {
            // The cast throws if the layout's container is not a NestScrollableDFPHost.
            val view = findADView(binding.publisherAdViewFixed as NestScrollableDFPHost)
            view?.pause()
        }
    }

    fun resumeDFP() {
        adUtil?.run {
            val view = findADView(binding.publisherAdViewFixed as NestScrollableDFPHost)
            view?.resume()
        }
    }

    fun destroyDFP() {
        adUtil?.run {
            val view = findADView(binding.publisherAdViewFixed as NestScrollableDFPHost)
            view?.destroy()
        }
    }

}
