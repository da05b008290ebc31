/*
 * Binds one hot-series row by showing the SliderItem's title and listening for taps. On a tap, a
 * "videoListing" item fetches its article list inside the article view model's scope. The holder
 * then writes the ID, title and list into that shared view model and navigates to the channel
 * article screen. The destination reads its data from that view model instead of from the bundle.
 */
package com.dorvarix.android.up.ui.tv.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ChannelArticleActivity
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import kotlinx.coroutines.launch

class HotSeriesViewHolder(itemView: View, var context: Context, var hotSeriesAdapter: HotSeriesAdapter?):
    BaseViewHolder2(itemView), View.OnClickListener {

    private var videoSliderItem: SliderItem? = null

    companion object {
        fun create(parent: ViewGroup, context: Context, hotSeriesAdapter: HotSeriesAdapter?): HotSeriesViewHolder {
            return HotSeriesViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_tv_hot_series, parent, false), context, hotSeriesAdapter
            )
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        // A null item returns before the click listener is set, so the row has no tap handling.
        obj?: return
        if (obj is SliderItem) {
            videoSliderItem = obj
        }
        // If obj is not a SliderItem, the item bound earlier stays in place, and its title is the
        // one shown.
        videoSliderItem?.let {
            it.title?.let { title ->
                itemView.findViewById<TextView>(R.id.hotSeriesName).text = title
            }
        }
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // An item with no landingPageApi ignores taps entirely.
        videoSliderItem?.landingPageApi ?: return

        videoSliderItem?.landingPage?.let {
            val articleListDataBundle = bundleOf(Pair(ChannelArticleActivity.TV_ARTICLE_LIST, true))
            // Only "videoListing" is handled, so any other landingPage value makes the tap do
            // nothing.
            when (it) {
                "videoListing" -> {
                    hotSeriesAdapter?.articleListViewModel?.viewModelScope?.launch {
                        // If the adapter, the view model or the fetched list is null, the
                        // coroutine ends without navigating and leaves the shared fields
                        // unchanged.
                        val articleListData = hotSeriesAdapter?.articleListViewModel?.getArticleListFromServer(videoSliderItem?.landingPageApi?: "") ?: return@launch
                        // The ID, title and list are set before navigating, so the destination
                        // finds them already filled in.
                        hotSeriesAdapter?.articleListViewModel?.currentArticleId = videoSliderItem?.id ?: ""
                        hotSeriesAdapter?.articleListViewModel?.currentArticleTitle = videoSliderItem?.title ?: ""
                        hotSeriesAdapter?.articleListViewModel?.articleListLiveData = articleListData
                        Navigation.findNavController(itemView)
                            .navigate(R.id.action_TVSearchFragment_to_channelArticleActivity, articleListDataBundle)
                    }
                }
            }

        }
    }
}
