/*
 * Binds a SliderItem into a horizontal card with a title, a thumbnail, an optional duration badge,
 * and an icon and name taken from either the first author or the channel. onBind stores the item
 * in sliderItem, fills the views, applies text colours from isDarkMode, and registers this holder
 * as the click listener for three views. onClick reads the same stored item. A channel name or
 * icon tap logs "author_tap" and opens an author search, or opens a channel search instead. A root
 * tap logs "content_tap" and passes the item to BaseContainer.baseItemOnClick.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoHorizontalBinding
import com.dorvarix.android.up.ui.general.viewHolder.container.BaseContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.OthersSliderViewModel
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil

class ArticleSliderVH(
    val binding: ItemTvMainVideoHorizontalBinding,
    val context: Context,
) :
    BaseViewHolder2(binding.root),
    View.OnClickListener {
    /**
     * Only onBind reads this flag, so a change shows after the next bind. It should be set before
     * binding.
     */
    var isDarkMode = false
    /**
     * Links onBind to onClick. If onBind gets a non-SliderItem, the previously bound item stays
     * here and is shown again.
     */
    private var sliderItem: SliderItem? = null

    companion object {
        /**
         * A null viewItemWidth keeps the layout's own width. Inflating against the parent without
         * attaching gives the root the layout params that the width override writes into.
         */
        fun create(parent: ViewGroup, context: Context,viewItemWidth : Int?): ArticleSliderVH {
            val binding = ItemTvMainVideoHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewItemWidth?.let {
                binding.root.layoutParams.width   = viewItemWidth
            }
            return ArticleSliderVH(binding, context)
        }
    }


    override fun onBind(position: Int, item: Any?) {
        try {
            // A non-SliderItem does not clear the field, so the rest of the bind reuses the last
            // item.
            if (item is SliderItem) sliderItem = item
            binding.tvMainVHTitle.text = sliderItem?.title ?: ""
            // When the check passes, author data is preferred. When it fails, channel icon and
            // name are always used.
            when (checkIsDisplayAuthorIcon(sliderItem)) {
                // author icon & author name
                true -> {
                    // If there is no first author, the icon and name views keep whatever an
                    // earlier bind set.
                    sliderItem?.authors?.getOrNull(0)?.let {
                        // Icon and name fall back separately. An author without an image but with
                        // a name shows the channel icon beside the author's name.
                        if (it.image.isNullOrEmpty()) setDisplayChannelIcon(
                            context,
                            binding.tvMainVHChannelIcon,
                            sliderItem?.displayChannelIcon ?: ""
                        )
                        else {
                            Log.d("ArticleSliderVH", "imagePath: ${it.image}")
                            setDisplayAuthorIcon(
                                context, binding.tvMainVHChannelIcon, it.image ?: ""
                            )

                        }
                        if (!it.name.isNullOrEmpty()) {
                            binding.tvMainVHChannelName.text = it.name
                        } else binding.tvMainVHChannelName.text =
                            sliderItem?.displayChannelName ?: ""
                    }
                }


                else -> {
                    // channel icon & channel name
                    setDisplayChannelIcon(
                        context, binding.tvMainVHChannelIcon, sliderItem?.displayChannelIcon ?: ""
                    )
                    binding.tvMainVHChannelName.text = sliderItem?.displayChannelName ?: ""
                }
            }
            // A missing image is passed on as an empty string.
            FrescoUtil.setSimpleDraweeViewNormalCase(
                binding.tvMainVCImage,
                sliderItem?.image ?: ""
            )
            // Only null hides the badge. An empty duration string still shows it, with no text.
            if (sliderItem?.duration != null) {
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
                binding.videoDisplayTimeInc.incVideoTime.text = sliderItem?.duration
            } else {
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
            }

            changeStyle(isDarkMode)
            // One listener serves all three views. onClick tells them apart by identity.
            binding.root.setOnClickListener(this)
            binding.tvMainVHChannelName.setOnClickListener(this)
            binding.tvMainVHChannelIcon.setOnClickListener(this)
        } catch (e: Exception) {
        }
    }

    /**
     * true sets both texts to tv_normal_text. false sets them to ul_default_black.
     */
    private fun changeStyle(isDarkMode: Boolean) {
        when (isDarkMode) {
            true -> {
                binding.tvMainVHTitle.setTextColor(ContextCompat.getColor(context,R.color.tv_normal_text))
                binding.tvMainVHChannelName.setTextColor(ContextCompat.getColor(context,R.color.tv_normal_text))
            }
            false -> {
                binding.tvMainVHTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
                binding.tvMainVHChannelName.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))

            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.tvMainVHChannelName || v == binding.tvMainVHChannelIcon) {
            // This repeats the bind-time check and also needs a non-empty first-author name. A
            // nameless author therefore leads to a channel search even when author data was shown.
            if(checkIsDisplayAuthorIcon(sliderItem) && sliderItem?.authors?.getOrNull(0)?.name.isNullOrEmpty().not()){
                // Author
                val authorValue = sliderItem?.authors?.getOrNull(0)?.name ?: ""
                // This is empty when the cell view model is not an OthersSliderViewModel.
                val sectionValue = (getBaseCellViewModel() as? OthersSliderViewModel)?.containerItem?.title ?: ""
                val authorAnalByte = bundleOf(
                    "author" to authorValue,
                    "section" to sectionValue
                )

                // Logging runs before navigation. A null callback skips it.
                getPushLogCallBack()?.loggingEvent("author_tap",authorAnalByte)

                ToPageUtil.toSearchResultSliderPage(
                    this.context,
                    SearchResultSliderPM(
                        pageType = "columnArticle",
                        keyword = authorValue,
                        tabType = "column",
                        tagClickType = "search", // for search ana
                        onlyContent = true
                    )
                )
            }else{
                // channel
                val channelValue = sliderItem?.displayChannelName ?: ""
                // The keyword is the display name. The analytics channel name travels in its own
                // field.
                ToPageUtil.toSearchResultSliderPage(
                    this.context,
                    SearchResultSliderPM(
                        pageType = "channel",
                        keyword = channelValue,                    // payload
                        fbChannelName = sliderItem?.fireBaseChannelName ?: "",     // fb analytic
                        tabType = "tag",
                        tagClickType = "search", // for search ana
                        onlyContent = true
                    )
                )
            }
        } else if (v == binding.root) {
            // Missing fields become empty strings, so the bundle always carries all five keys.
            val type = sliderItem?.type?:""
            val title = sliderItem?.title?:""
            val id = sliderItem?.id?:""
            val program = sliderItem?.series_name?:""
            val section = (getBaseCellViewModel() as? OthersSliderViewModel)?.containerItem?.title ?: ""
            val bundle = bundleOf(
                "content_type" to type,
                "title" to title,
                "content_id" to id,
                "program" to program,
                "section" to section
            )
            getPushLogCallBack()?.loggingEvent("content_tap",bundle)
            (getBaseCellViewModel() as? OthersSliderViewModel)?.let {
                // This runs only for an OthersSliderViewModel. Any other view model leaves a root
                // tap with just the log event.
                BaseContainer.baseItemOnClick(
                    rootView = binding.root,
                    context = context,
                    funcContainerItem = it.containerItem      ,
                    generalFunctionalSlider = it.othersFunctionalSlider,
                    sliderItem = sliderItem
                )
            }
        }
    }

}
