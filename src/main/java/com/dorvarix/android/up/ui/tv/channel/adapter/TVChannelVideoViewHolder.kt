/*
 * Shows one video entry in a TV channel list row and opens the article screen when the row is
 * tapped. onBind takes a SliderItem, fills the title, channel name, duration badge and image, and
 * copies the URL, title and series name into public fields. onClick logs a content_tap analytics
 * event, copies the shared result list and the tapped item's id and title into the adapter's
 * article list view model, then navigates. Each adapter lookup is null-safe, so a missing adapter,
 * fragment or view model skips that step without error.
 */
package com.dorvarix.android.up.ui.tv.channel.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ChannelArticleActivity
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import kotlinx.android.synthetic.main.item_tv_channel_video.view.*
import kotlinx.coroutines.launch

class TVChannelVideoViewHolder(itemView: View, var context: Context, var tvChannelPageAdapter: TVChannelPageAdapter?): BaseViewHolder2(itemView), View.OnClickListener {

    /**
     * onBind reads this flag, so it must be set before binding.
     */
    var isFirstVideoItem: Boolean = false
    private var itemPosition = 0
    /**
     * Kept between binds: if obj is non-null but not a SliderItem, the previous item is shown
     * again.
     */
    private var videoSliderItem: SliderItem? = null

    /**
     * Set on every bind that gets past the null check, and empty when the item or its field is
     * null.
     */
    var m3u8Url: String = ""
    var videoTitle: String = ""
    var videoSeriesName: String = ""

    companion object {
        fun create(parent: ViewGroup, context: Context, tvChannelPageAdapter: TVChannelPageAdapter?): TVChannelVideoViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tv_channel_video, parent, false)
            val holder = TVChannelVideoViewHolder(view, context, tvChannelPageAdapter)
            // Stores the holder in the view's tag so code that has only the view can get the
            // holder back.
            holder.itemView.tag = holder
            return holder
        }
    }

    fun setIsFirstVideoItem(isFirstVideoItem:Boolean) {
        this.isFirstVideoItem = isFirstVideoItem
    }

    override fun onBind(position: Int, obj: Any?) {
        Log.i("test", "onChildViewAttachedToWindow ViewHolder onBind")
        itemPosition = position

        // A null obj leaves the earlier views and click listener in place, though itemPosition is
        // still updated.
        if( obj == null) {
            return
        }

        if( obj is SliderItem ) {
            videoSliderItem = obj
        }

        val tvCVTypeName = itemView.tvCVTypeName
        // Only the row flagged as the first video shows the type-name header.
        tvCVTypeName.visibility = if( this.isFirstVideoItem ) View.VISIBLE else View.GONE

        val title = videoSliderItem?.title
        if( title != null ) {
            videoTitle = title
            itemView.tvCVTitle.text = title
        } else {
            videoTitle = ""
            itemView.tvCVTitle.text = ""
        }

        val displayChannelName = videoSliderItem?.displayChannelName
        if( displayChannelName != null ) {
            itemView.tvCVSubTitle.text = displayChannelName
        } else {
            itemView.tvCVSubTitle.text = ""
        }

        val duration = videoSliderItem?.duration
        // A null duration hides the whole time badge; otherwise the icon glyph is drawn with a
        // font loaded from assets on every bind.
        if( duration != null ) {
            itemView.videoTimeLayout.visibility = View.VISIBLE
            itemView.video_icon.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
            itemView.video_icon.text = ("\uE819")
            itemView.videoTime.text = duration
        } else {
            itemView.videoTimeLayout.visibility = View.GONE
        }

        videoSeriesName = videoSliderItem?.series_name ?: ""

        m3u8Url = videoSliderItem?.videoUrl ?: ""

        setSimpleDraweeViewImage(itemView.tvCVImage, videoSliderItem?.image ?: "")

        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // content_tap event
        var bundleContentTap = Bundle()
        // Empty strings stand in for missing values, so every key is always present in the event.
        bundleContentTap.putString("screen_name", "video_category")
        bundleContentTap.putString("channel", "ulifestyle")
        bundleContentTap.putString("content_type", "video")
        bundleContentTap.putString("content_id", videoSliderItem?.id ?: "")
        bundleContentTap.putString("title", videoSliderItem?.title ?: "")
        bundleContentTap.putString("segment", (tvChannelPageAdapter?.tvChannelFragment?.currentCategoryName ?: ""))
        bundleContentTap.putString("program", videoSliderItem?.series_name ?: "")
        tvChannelPageAdapter?.tvChannelFragment?.firebaseAnalytics?.logEvent("content_tap", bundleContentTap)

        // Copy the full result list into articleListViewModel.articleListLiveData
        tvChannelPageAdapter?.viewModel?.viewModelScope?.launch {
            val value = tvChannelPageAdapter?.viewModel?.totalResultLiveData?.value
            // If the full result list is null, the article list keeps its current contents.
            if(value != null) {
                tvChannelPageAdapter?.articleListViewModel?.articleListLiveData = value
            }
        }

        // Update the current article id
        tvChannelPageAdapter?.articleListViewModel?.currentArticleId = videoSliderItem?.id ?: ""
        tvChannelPageAdapter?.articleListViewModel?.currentArticleTitle = videoSliderItem?.title ?: ""

        // The article screen is always opened with the TV list flag set to true.
        val bundle: Bundle = bundleOf(ChannelArticleActivity.TV_ARTICLE_LIST to true)
        // findNavController throws if itemView is not inside a navigation host.
        Navigation.findNavController(itemView).navigate(R.id.action_TVCatalogFragment_to_channelArticleActivity, bundle)
    }

}
