/*
 * Binds a title row that shows a channel or author icon and name, the article title, a date and an
 * optional author name. It also turns taps on the icon or name into a search page launch. onBind
 * stores the data model and setupView draws from it. channelOnClickAction reads the same stored
 * model when tapped, so a click uses the most recently bound item. A click picks a keyword and
 * search type, reports the type through mListener, then channelIconGoToSearchActivity maps the
 * type to a page type and opens the search slider through ToPageUtil.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampTitleBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TitleV2ViewHolderDataModel
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.ToPageUtil

class TitleV2ViewHolder(
    val binding: ItemMainlistrevampTitleBinding,
    val context: Context,
    var activity: Activity
) :
    BaseViewHolder2(binding.root) {

    var mTitleV2ViewHolderDataModel: TitleV2ViewHolderDataModel? = null
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    /**
     * Items of another type leave the previous model in place, and setupView still redraws that
     * model.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is TitleV2ViewHolderDataModel) {
            mTitleV2ViewHolderDataModel = item
        }

        setupView()
    }

    private fun setupView() {
        // data is null if nothing valid was ever bound; every text then falls back to an empty
        // string and the author name is hidden.
        val data = mTitleV2ViewHolderDataModel

        // For column articles the first author wins. An empty author image falls back to the
        // channel icon, and an empty author name falls back to the channel name. With no authors,
        // the channel icon and channel name are used.
        if (data?.isColumnArt == true) {
            data.authorList?.getOrNull(0)?.let { author ->
                when (author.author_image.isNullOrEmpty()) {
                    true -> setDisplayChannelIcon(context, binding.channelIcon, data.displayChannelIcon ?: "")
                    else -> setDisplayAuthorIcon(context, binding.channelIcon, author.author_image ?: "")
                }

                when (author.author_name.isNullOrEmpty()) {
                    true -> binding.channelName.text = data.channelName ?: ""
                    else -> binding.channelName.text = author.author_name
                }

            } ?: run {
                setDisplayChannelIcon(context, binding.channelIcon, data.displayChannelIcon ?: "")
                binding.channelName.text = data.channelName ?: ""
            }
        } else {
            setDisplayChannelIcon(context, binding.channelIcon, data?.displayChannelIcon ?: "")
            binding.channelName.text = data?.channelName ?: ""

        }

        binding.channelArticleTitle.text = data?.title ?: ""
        binding.publishAndUpdateDate.text = data?.displayDateString ?: ""
        // The author name is shown when present and hidden otherwise, so a recycled row does not
        // keep a previous author name.
        if (!data?.authorName.isNullOrEmpty()) {
            binding.authorName.apply {
                text = data?.authorName
                visibility = View.VISIBLE
            }
        } else {
            binding.authorName.apply {
                text = ""
                visibility = View.GONE
            }
        }

        // Listeners are set again on each bind and hold no data of their own; they read the stored
        // model at tap time.
        binding.channelName.setOnClickListener {
            channelOnClickAction()
        }
        binding.channelIcon.setOnClickListener {
            channelOnClickAction()
        }
    }

    /**
     * The order of checks decides the search. A blog searches its channel name as "keyword" even
     * if it is also a column article. A column article whose first author is named, for example
     * "A", searches "A" as "column". Everything else searches the channel name as "tag".
     */
    private fun channelOnClickAction() {
        var keyword = ""
        var searchType = ""
        mTitleV2ViewHolderDataModel?.let { data ->
            if (data.isBlog) {
                keyword = data.channelName ?: ""
                searchType = "keyword"
            } else if (data.isColumnArt && !data.authorList?.getOrNull(0)?.author_name.isNullOrEmpty()) {
                keyword = data.authorList?.get(0)?.author_name ?: ""
                searchType = "column"
            } else {
                keyword = data.channelName ?: ""
                searchType = "tag"
            }

            // The listener learns only whether this is an author column search, not the keyword.
            mListener?.onTitleChannelClickedGA(searchType == "column")

            channelIconGoToSearchActivity(keyword, searchType)
        }
    }

    private fun channelIconGoToSearchActivity(keyword: String, searchType: String) {
        // Any exception while building the page model or launching is swallowed, so a failed
        // navigation leaves the user on the current screen.
        try {
            if (activity != null) {
                val searchResultSliderPM = SearchResultSliderPM().apply {
                    // The type maps to a page type: column becomes columnArticle, tag becomes
                    // channel, and keyword (the blog case) becomes general.
                    if (searchType == "column") {
                        pageType = "columnArticle"
                    } else if (searchType == "tag") {
                        pageType = "channel"
                    } else {
                        pageType = "general"
                    }
                    this.keyword = keyword
                    this.fbChannelName = mTitleV2ViewHolderDataModel?.fbChannelName ?: ""
                    this.tabType = searchType
                    this.tagClickType = "search"
                    this.onlyContent = true
                }
                ToPageUtil.toSearchResultSliderPageIntent(activity, searchResultSliderPM)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Navigation uses this Activity, while inflation and the other views use parent.context.
         */
        fun create(parent: ViewGroup, activity: Activity): TitleV2ViewHolder {
            return TitleV2ViewHolder(
                binding = ItemMainlistrevampTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context = parent.context,
                activity = activity
            )
        }
    }
}
