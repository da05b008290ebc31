/*
 * Keeps the parent ViewPager2 adapter's paging over the non-video article list, together with its
 * constructor values. It changes only which fragment class each page gets. The constructor
 * properties override the parent's properties and are passed up to it unchanged.
 */
package com.dorvarix.android.up.ui.contentDetail.verticalScroll

import androidx.fragment.app.Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleViewPager2Adapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2FragmentDataModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

class VerticalScrollViewPager2Adapter(
    fragment: Fragment,
    override var nonVideoLiveArticle: List<MCListingModel>,
    override val channelName: String,
    override val title: String,
    override var noMoreArticle: Boolean
) : ChannelArticleViewPager2Adapter(
    fragment,
    nonVideoLiveArticle,
    channelName,
    title,
    noMoreArticle
) {

    /**
     * The parent adapter uses this factory hook to build its pages. Every argument is passed
     * through unchanged, so each page is a VerticalScrollArticleFragment, which shows a plain list
     * with a retry button instead of pull-to-refresh.
     */
    override fun createArticleFragment(
        dataModel: ChannelArticleV2FragmentDataModel?,
        noMoreArticle: Boolean,
        list: List<MCListingModel>?,
        mcListingModel: MCListingModel
    ): ChannelArticleV2Fragment {
        return VerticalScrollArticleFragment.newInstance(
            dataModel, noMoreArticle, list, mcListingModel
        )
    }
}
