/*
 * Binds one video landing container to a row with a title, a "load more" label, a background image
 * and a horizontal list of slider items. onBind fills the list with four placeholder entries
 * through fetchDataToView at once. If the item names a slider API, it then fetches slider data in
 * the adapter's view model scope and rebuilds the list from the result. fetchDataToView picks the
 * item width and adapter flags by layout type and installs a fresh TVMainContainerItemAdapter on
 * every call. Tapping the label logs an analytics event and opens a search result screen; all
 * steps read the shared videoLandingContainerItem, which each bind replaces.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainChannelBinding
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainContainerItemAdapter
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager
import kotlinx.coroutines.launch

/**
 * Also acts as the click listener for its own "load more" label, so onClick tells views apart by
 * identity.
 */
class TVMainChannelViewHolder(val binding: ItemTvMainChannelBinding, context: Context, adapterType: String, tvMainAdapter: TVMainAdapter?) : BaseViewHolder2(binding.root), View.OnClickListener {
    private var videoLandingContainerItem: VideoLandingContainerItem? = null
    var context: Context = context
    var adapterType: String = adapterType
    var tvMainAdapter: TVMainAdapter? = tvMainAdapter
    private var customWidth: Int = 0
    init {
        if (adapterType == "TVMainAdapter") {
            customWidth = this.tvMainAdapter?.customWidthChannel ?: customWidth
        }
    }

    override fun onBind(position: Int, `object`: Any?) {
        // A null object leaves the row untouched; a non-null object of another type keeps the
        // previous item and rebinds it.
        if (`object` != null) {
            if (`object` is VideoLandingContainerItem) {
                videoLandingContainerItem = `object`
            }

            // The title shows whenever text is set; a missing colour keeps the default colour.
            if (this.videoLandingContainerItem?.title != null) {
                binding.tvMainChannelTypeName.text = this.videoLandingContainerItem!!.title
                binding.tvMainChannelTypeName.visibility = View.VISIBLE
                if (this.videoLandingContainerItem?.titleColourCode != null) {
                    try {
                        binding.tvMainChannelTypeName.setTextColor(Color.parseColor(this.videoLandingContainerItem!!.titleColourCode))
                    }
                    catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }
            } else {
                binding.tvMainChannelTypeName.visibility = View.GONE
            }

            if (this.videoLandingContainerItem?.loadMoreButtonStr != null) {
                // The label gets a trailing " >", so "More" is shown as "More >".
                binding.tvMainChannelTitle.text = this.videoLandingContainerItem!!.loadMoreButtonStr + " >"
                binding.tvMainChannelTitle.visibility = View.VISIBLE
                // The listener is only attached when the label is shown, so a hidden label never
                // reaches onClick.
                binding.tvMainChannelTitle.setOnClickListener(this)

                // As with the title, a missing colour code keeps the default colour and the label
                // stays visible.
                if (this.videoLandingContainerItem?.loadMoreButtonColourCode != null) {
                    try {
                        binding.tvMainChannelTitle.setTextColor(Color.parseColor(this.videoLandingContainerItem!!.loadMoreButtonColourCode))
                    }
                    catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }
            } else {
                binding.tvMainChannelTitle.visibility = View.GONE
            }

            if (this.videoLandingContainerItem?.backgroundImage != null) {
                // backgroundImage is joined straight onto the host prefix with no separator added,
                // so the stored path has to bring its own leading slash.
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.tvMainChannelBG, "https://content.tvportal.example" + this.videoLandingContainerItem!!.backgroundImage)
            }
            else {
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.tvMainChannelBG, "")
            }

            // A missing layoutType becomes "", which matches neither named type and takes the
            // fallback branch in fetchDataToView.
            val layoutType = videoLandingContainerItem?.layoutType ?: ""

            // Placeholders go in first so the row has content right away, and they remain the
            // final state when no slider API is set.
            fetchDataToView(layoutType, null)

            // Load the slider items and rebuild the list once they arrive
            if (videoLandingContainerItem != null && videoLandingContainerItem!!.functionalSliderApi != null) {
                // Runs in the view model scope, not the holder's lifetime, so a recycled holder
                // can still receive this result; it is dropped if the holder now holds another
                // item. Nothing runs when the adapter or its view model is null.
                val boundItem = videoLandingContainerItem
                tvMainAdapter?.viewModel?.viewModelScope?.launch {
                    // The fetch receives the position captured at bind time, not the holder's
                    // current one; a null result sends fetchDataToView back to the four
                    // placeholders.
                    val checkData = tvMainAdapter?.viewModel?.fetchVideoFunctionSliderData(position, "https://content.tvportal.example" + boundItem?.functionalSliderApi)
                    Log.i("TAG", "checkData = $checkData")
                    // videoLandingContainerItem may have been replaced by a later onBind while the
                    // fetch was pending; in that case this result belongs to the old item.
                    if (videoLandingContainerItem !== boundItem) return@launch
                    // Once the identity check has passed this is the same item as boundItem, so
                    // the layout type matches the one used for the placeholders.
                    val layoutType = videoLandingContainerItem?.layoutType ?: ""
                    fetchDataToView(layoutType, checkData)
                }
            }
        }
    }

    /**
     * Wraps each slider item in an AdapterItem, or makes four placeholders whose itemData is 1 to
     * 4, then installs a new layout manager and adapter. Because both are replaced on every call,
     * the row starts again at its first entry each time it is rebuilt.
     */
    private fun fetchDataToView(type: String, videoFunctionalSlider: GeneralFunctionalSlider?){
        val itemList = ArrayList<AdapterItem>()
        // A non-null but empty sliderItems list produces an empty row, not placeholders.
        if (videoFunctionalSlider?.sliderItems != null){
            for (sliderItem in videoFunctionalSlider.sliderItems!!) {
                val item = AdapterItem()
                item.itemData = sliderItem
                itemList.add(item)
            }
        } else {
            // Placeholder items shown until slider data is available

            val items1 = AdapterItem()
            items1.itemData = 1
            itemList.add(items1)

            val items2 = AdapterItem()
            items2.itemData = 2
            itemList.add(items2)

            val items3 = AdapterItem()
            items3.itemData = 3
            itemList.add(items3)

            val items4 = AdapterItem()
            items4.itemData = 4
            itemList.add(items4)
        }

        binding.tvMainChannelRecyclerView.layoutManager = ScrollableLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Item width depends on the layout type: "videoBanner" uses customWidthVideo,
        // "videoSeries" uses customWidthChannel and all others use customWidthHorizontal. When
        // adapterType is anything other than "TVMainAdapter", the width passed is 0.
        if (type == "videoBanner") {

            val adapter = TVMainContainerItemAdapter(context,
                videoLandingContainerItem,
                videoFunctionalSlider?.sliderItems,
                itemList,
                type,
                if (adapterType == "TVMainAdapter") tvMainAdapter!!.customWidthVideo else 0,
                tvMainAdapter,
                null)
            adapter.isDarkMode = true
            adapter.pushLogCallBack = pushLogCallBack
            binding.tvMainChannelRecyclerView.adapter = adapter
            // Removing before adding keeps the same listener from being registered twice across
            // rebinds, which would make each scroll event reach it twice.
            binding.tvMainChannelRecyclerView.removeOnScrollListener(horizontalScrollableListener)
            binding.tvMainChannelRecyclerView.addOnScrollListener(horizontalScrollableListener)
        }
        else if (type == "videoSeries") {

            val adapter = TVMainContainerItemAdapter(
                context,
                videoLandingContainerItem,
                videoFunctionalSlider?.sliderItems,
                itemList,
                "type",
                if (adapterType == "TVMainAdapter") tvMainAdapter!!.customWidthChannel else 0,
                tvMainAdapter, null)
            adapter.isDarkMode = true
            adapter.pushLogCallBack = pushLogCallBack
            binding.tvMainChannelRecyclerView.adapter = adapter
            binding.tvMainChannelRecyclerView.removeOnScrollListener(horizontalScrollableListener)
            binding.tvMainChannelRecyclerView.addOnScrollListener(horizontalScrollableListener)
        }
        else {

            val adapter = TVMainContainerItemAdapter(
                context,
                videoLandingContainerItem,
                videoFunctionalSlider?.sliderItems,
                itemList,
                "",
                if (adapterType == "TVMainAdapter") tvMainAdapter!!.customWidthHorizontal else 0,
                tvMainAdapter, null)
            // isVideoProgramCall is set only in this fallback branch; the banner and series
            // adapters leave it unchanged.
            adapter.isVideoProgramCall = true
            adapter.isDarkMode = true
            adapter.pushLogCallBack = pushLogCallBack
            binding.tvMainChannelRecyclerView.adapter = adapter
            binding.tvMainChannelRecyclerView.removeOnScrollListener(horizontalScrollableListener)
            binding.tvMainChannelRecyclerView.addOnScrollListener(horizontalScrollableListener)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvMainChannelTitle -> {
                // Nothing happens unless loadMoreLandingPageApi is set and loadMoreLandingPage is
                // "videoSearch"; other page types fall into the empty else branch.
                if (videoLandingContainerItem?.loadMoreLandingPageApi != null) {
                    when (videoLandingContainerItem?.loadMoreLandingPage) {
                        "videoSearch" -> {
                            val params = Bundle()
                            params.putString("screen_name", "video_listing")
                            params.putString("channel", "cityguide")
                            params.putString("section", "\u7279\u5099\u7bc0\u76ee")
                            // The event carries the landing page API path and the label text, with
                            // "" when the label text is missing.
                            params.putString("url", videoLandingContainerItem?.loadMoreLandingPageApi)
                            params.putString("program", videoLandingContainerItem?.loadMoreButtonStr ?: "")
                            // The event is logged before navigation and is skipped without error
                            // when the adapter, its fragment or its analytics instance is null.
                            tvMainAdapter?.tvMainFragment?.firebaseAnalytics?.logEvent("program_tap", params)
                            // The label text fills both text arguments and the API path is passed
                            // on, each falling back to "" when null.
                            InternalDeepLink(binding.root).goTVSearchResultFragment(videoLandingContainerItem?.loadMoreButtonStr ?: "",
                                "url",
                                 videoLandingContainerItem?.loadMoreButtonStr ?: "",
                                videoLandingContainerItem?.loadMoreLandingPageApi ?: "", "", true)
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
         * the item view itself; the separate context argument is kept for building the row's
         * adapters.
         */
        fun create(parent: ViewGroup, context: Context, adapterType: String, tvMainAdapter: TVMainAdapter?): TVMainChannelViewHolder {
            val binding: ItemTvMainChannelBinding = ItemTvMainChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TVMainChannelViewHolder(binding, context, adapterType, tvMainAdapter)
        }
    }
}
