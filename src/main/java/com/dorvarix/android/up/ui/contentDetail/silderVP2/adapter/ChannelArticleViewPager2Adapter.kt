/*
 * Supplies ViewPager2 with one fragment per listing entry. getItemCount follows the list size, and
 * createFragment turns the entry at a position into a ChannelArticleV3Fragment through
 * createArticleV3Fragment. That method is open, so subclasses can change the page that gets built.
 * The listener and currentPos are read when each page is created, so they must be set before the
 * pager creates pages for those pages to see them. createArticleFragment builds the older V2
 * fragment kind instead.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2FragmentDataModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.LoggerUtil.Companion.devInfoLogger

import java.util.HashMap

open class ChannelArticleViewPager2Adapter(
    fragment: Fragment,
    open var nonVideoLiveArticle: List<MCListingModel>,
    open val channelName: String,
    open val title: String,
    open var noMoreArticle: Boolean,
) :
    FragmentStateAdapter(fragment) {

    /**
     * Marks the position whose page gets vp2SlideCallback(true) when it is created. It starts at
     * 0, so the first page gets the callback unless this is changed first.
     */
    var currentPos: Int = 0

    override fun getItemCount(): Int = nonVideoLiveArticle.size

    /**
     * Handed to each fragment only at creation, so setting it later leaves already created pages
     * without it.
     */
    var mListener: ChannelArticleV2Fragment.ChannelArticleV2FragmentListener? = null

    var fragmentHashMap: HashMap<Int, Fragment> = HashMap()
    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        devInfoLogger("TAG", "onViewDetachedFromWindow onViewDetachedFromWindow ")
    }

    override fun createFragment(position: Int): Fragment {

        // A missing entry yields an empty placeholder page
        var dataModel = nonVideoLiveArticle[position] ?: return Fragment()

        // Each nullable field falls back to an empty string, so a null tags value becomes "".
        val docId = dataModel.standardDocumentId ?: ""
        val signatureCode = dataModel.signatureCodeDetail ?: ""
        val desc = dataModel.desc ?: ""
        val tags = dataModel.tags ?: ""
        val imageUrl = dataModel.imageUrl ?: ""
        val postType = dataModel.postType ?: ""
        val channelIcon = dataModel.displayChannelIcon ?: ""
        val channelValue = dataModel.displayChannelValue ?: ""
        val mainTab = dataModel.fireBaseMainTabName ?: ""
        val subTab = dataModel.fireBaseSubTabName ?: ""


        // The constructed data model and the list-size flag are passed but unused by
        // createArticleV3Fragment, which reads only position and the listing model's id and
        // signature code.
        val fragment = createArticleV3Fragment(position, ChannelArticleV2FragmentDataModel(
            docId,
            signatureCode,
            desc,
            tags,
            imageUrl,
            postType,
            channelIcon,
            channelValue,
            mainTab,
            subTab
        ),

            nonVideoLiveArticle.size <=1,
            nonVideoLiveArticle,
            dataModel,
        )
        mListener?.let {
            fragment.mListener = it
        }


        // Only the page at currentPos is told at creation that it is the shown slide, and other
        // pages get no call here.
        if (position == currentPos) {
            fragment.vp2SlideCallback(true)
        }

        return fragment
    }

    /**
     * Wraps ChannelArticleV2Fragment.newInstance and passes all four arguments through unchanged.
     */
    open fun createArticleFragment(
        dataModel: ChannelArticleV2FragmentDataModel?,
        noMoreArticle: Boolean,
        mutableList: List<MCListingModel>?,
        mcListingModel: MCListingModel
    ): ChannelArticleV2Fragment {
        return ChannelArticleV2Fragment.newInstance(
            dataModel,
            noMoreArticle,
            mutableList,
            mcListingModel
        )
    }

    open fun createArticleV3Fragment(
        pos:Int,
        dataModel: ChannelArticleV2FragmentDataModel?,
        noMoreArticle: Boolean,
        mutableList: List<MCListingModel>?,
        mcListingModel: MCListingModel
    ): ChannelArticleV3Fragment {
        // Only the listing model's id and signature code reach the page model, and null values
        // become empty strings.
        val pm = ChannelArticleV3PM()
        pm.articleId = mcListingModel.standardDocumentId ?: ""
        pm.signatureCodeDetail = mcListingModel.signatureCodeDetail ?: ""

        // The first page is labelled MainArticle and every later one SubArticle, so position 0
        // gives MainArticle and position 3 gives SubArticle.
        pm.displayType = if (pos==0) "MainArticle" else "SubArticle"

        return ChannelArticleV3Fragment.newInstance(
            "",
            null,
            pm
        )
    }
}
