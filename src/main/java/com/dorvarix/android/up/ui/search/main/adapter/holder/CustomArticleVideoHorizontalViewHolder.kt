/*
 * Binds one SliderItem to a horizontal video card, filling the title, channel icon and name, cover
 * image and an optional duration badge, then colouring the text for dark or light mode. The caller
 * sets articleList and isDarkMode before onBind runs. onBind keeps the bound item, and a tap turns
 * that item and the whole articleList into MCListingModel values and opens the article page.
 * Binding the position equal to the list size logs a slider_end event through the push log
 * callback.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoHorizontalBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ToPageUtil

class CustomArticleVideoHorizontalViewHolder(val binding: ItemTvMainVideoHorizontalBinding, var context: Context) :
    BaseViewHolder2(binding.root), View.OnClickListener {
    private var position: Int = 0
    /**
     * The full slider list, used both for the end-of-slider check and as the list handed to the
     * article page on click.
     */
    var articleList: List<SliderItem>? = null
    var isDarkMode = false
    /**
     * If obj is not a SliderItem, this keeps its earlier value, so the views show the previously
     * bound item, or empty strings if there was none.
     */
    private var videoSliderItem: SliderItem? = null

    override fun onBind(position: Int, obj: Any?) {
        Log.d("CustomArticleVideo", "onBind " + obj)
        this.position = position
        try {
            if (obj != null) {
                if (obj is SliderItem) {
                    this.videoSliderItem = obj as SliderItem?
                    Log.d("CustomArticleVideo", "onBind SliderItem" + this.videoSliderItem)
                }

                // Missing values become empty strings, so a recycled card is cleared instead of
                // keeping the old text.
                binding.tvMainVHTitle.text = videoSliderItem?.title ?: ""
                setDisplayChannelIcon(
                    context,
                    binding.tvMainVHChannelIcon,
                    videoSliderItem?.displayChannelIcon ?: ""
                )
                binding.tvMainVHChannelName.text = videoSliderItem?.displayChannelName ?: ""



                FrescoUtil.setSimpleDraweeViewNormalCase(binding.tvMainVCImage, videoSliderItem?.image ?: "")
                // A non-null duration shows the badge with that text, and null hides it, so a
                // reused holder never keeps a stale badge.
                videoSliderItem?.duration.let {
                    if (it != null) {
                        binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
                        binding.videoDisplayTimeInc.incVideoTime.text = it
                    }else{
                        binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
                    }

                }



                // This runs on every bind, so a change to isDarkMode between binds takes effect.
                changeStyle(isDarkMode)



                binding.root.setOnClickListener(this)
            }

            // Report reaching the end of the slider
            if (position == (this.articleList?.size ?: -1)) {
                // This fires only when the position equals the list size, for example position 5
                // with five items. A null list compares against -1, so it never matches a
                // non-negative position.
                getPushLogCallBack()?.let { callback ->
                    Bundle().apply {
                        putString("channel", "ulifestyle")
                        putString("screen_name", "listing")
                        putString("main_tab", "自選")
                        putString("section", "個人化選擇")
                        callback.loggingEvent("slider_end", this)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The title and channel name always get the same colour resource.
     */
    fun changeStyle(isDarkMode: Boolean) {
        if (isDarkMode) {
            binding.tvMainVHTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
            binding.tvMainVHChannelName.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
        } else {
            binding.tvMainVHTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
            binding.tvMainVHChannelName.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
        }

    }


    override fun onClick(v: View?) {
        // With no bound item, an empty MCListingModel is opened.
        val item = videoSliderItem?.let { it.toMCListing(false) } ?: MCListingModel()
        // A failed conversion gives an empty list instead of throwing out of the click.
        val arrayData = runCatching { articleList?.map{ it.toMCListing(false) }?.let{ ArrayList(it)} }.getOrNull() ?: ArrayList()
        if (pushLogCallBack == null) {
            Log.d("CustomArticleVideoHorizontalViewHolder", "pushLogCallBack is null 3")
        }

        (context.applicationContext as EpcApp).currentActivity?.let {

            // Navigation happens only when the app reports a current activity, and otherwise the
            // tap does nothing.
            ToPageUtil.toArticlePage(
                it,
                item,
                arrayData,
                item.desc ?: "",
                false
            )
        }
    }


    companion object {
        /**
         * The layout is inflated with the parent's context, while the given context is kept for
         * colours and the app lookup.
         */
        fun create(parent: ViewGroup, context: Context): CustomArticleVideoHorizontalViewHolder =
            CustomArticleVideoHorizontalViewHolder(
                binding = ItemTvMainVideoHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context
            )
    }
}
