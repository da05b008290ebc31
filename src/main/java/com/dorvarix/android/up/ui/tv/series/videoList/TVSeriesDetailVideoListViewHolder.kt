/*
 * Binds one row of a series video list: the title, a duration badge, a thumbnail, and a marker
 * shown when the row's id matches currentVideoId. A tap logs a "content_tap" analytics event, then
 * converts the view model's accumulated totalListLiveData list and the tapped item to
 * MCListingModel and opens the article page with them. If the host activity is a
 * ChannelArticleActivity, it then calls videoSeriesRelatedArticleIn. The marker is only correct if
 * setCurrentVideoId is called before onBind.
 */
package com.dorvarix.android.up.ui.tv.series.videoList

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvChannelVideoBinding
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ToPageUtil

import kotlinx.coroutines.launch

class TVSeriesDetailVideoListViewHolder(
    private val binding: ItemTvChannelVideoBinding,
    var context: Context,
    var adapter: TVSeriesDetailVideoListAdapter
) : BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Last item bound to this row; onClick reads it to build the event and the page to open.
     */
    private var videoSliderItem: SliderItem? = null
    /**
     * Each item's id is compared against this in onBind to decide whether to show the now-playing
     * marker.
     */
    internal var currentVideoId: String = ""

    fun getBinding(): ItemTvChannelVideoBinding {
        return binding
    }

    fun setCurrentVideoId(id: String) {
        currentVideoId = id
    }

    override fun onBind(position: Int, any: Any?) {
        // A null item leaves the row untouched. A non-SliderItem keeps any item from an earlier
        // bind, so the row shows that item's data.
        if (any != null) {
            if (any is SliderItem) {
                videoSliderItem = any
            }

            binding.currentPlay.visibility =
                if (videoSliderItem?.id == currentVideoId) View.VISIBLE else View.GONE
            binding.tvCVTitle.text = videoSliderItem?.title ?: ""

            val duration = videoSliderItem?.duration
            // Items without a duration hide the whole time badge instead of showing empty text.
            if (duration != null) {
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
                binding.videoDisplayTimeInc.incVideoTime.text = duration
            } else {
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
            }
            setSimpleDraweeViewImage(binding.tvCVImage, videoSliderItem?.image ?: "")

            // The listener is set on every bind, and onClick reads whichever item was bound last.
            binding.root.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putString("screen_name", "video_playlist")
        bundle.putString("channel", "ulifestyle")
        bundle.putString("content_type", "video")
        bundle.putString("content_id", videoSliderItem?.id ?: "")
        bundle.putString("title", videoSliderItem?.title ?: "")
        bundle.putString("program", getLabelLogString(videoSliderItem))
        adapter.tvSeriesDetailVideoListFragment.firebaseAnalytics.logEvent("content_tap", bundle)

        // Open the tapped video together with the whole loaded playlist
        adapter.tvSeriesDetailViewModel.viewModelScope.launch {
            val adapterList = adapter.tvSeriesDetailViewModel.totalListLiveData.value
            // If converting the playlist fails, an empty list is used, so the tapped video can
            // still be opened.
            val adapterListingList = try {
                adapterList?.map {
                    it.toMCListing(false)
                }?.toMutableList() ?: mutableListOf()
            } catch (e: Throwable) {
                mutableListOf<MCListingModel>()
            }

            // With no bound item, an empty MCListingModel is passed in its place.
            val listing =
                videoSliderItem?.run { this.toMCListing(false) }
                    ?: MCListingModel()

            // A failure to open the page is caught, so the related-article call after it still
            // runs.
            try {
                ToPageUtil.toArticlePage(
                    adapter.activity,
                    listing,
                    adapterListingList as ArrayList<MCListingModel>,
                    "",
                    false
                )
            } catch (e: Exception) {

            }

            (adapter.activity as? ChannelArticleActivity)?.videoSeriesRelatedArticleIn()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            adapter: TVSeriesDetailVideoListAdapter
        ): TVSeriesDetailVideoListViewHolder {
            // The view is inflated without attaching it to parent, because the RecyclerView
            // attaches row views itself.
            val binding = ItemTvChannelVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TVSeriesDetailVideoListViewHolder(binding, context, adapter)
        }
    }
}
