package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleV2ViewModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2FragmentDataModel
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class ChannelArticleV2Fragment :  Hilt_ChannelArticleV2Fragment(),
    PushLogCallBack {

    private var isBlog: Boolean = false
    private var mListener: ChannelArticleV2FragmentListener? = null

    private var articleSVControl = ArticleSVControl()
    private var id: String = ""
    private var signatureCode: String = ""
    private var headline: String = ""
    private var noMoreArticle: Boolean = true
    private var fbSubTabName: String = ""
    private var fbMainTabName: String = ""

    companion object {

        @JvmStatic
        val BUNDLE_CHANNEL_ARTICLE_V2_DATA_MODEL: String = "BUNDLE_CHANNEL_ARTICLE_V2_DATA_MODEL"

        @JvmStatic
        fun newInstance(dataModel: ChannelArticleV2FragmentDataModel?,noMoreArticle : Boolean,list: List<MCListingModel>?,
                        mcListingModel: MCListingModel) =
            ChannelArticleV2Fragment().apply {
                // With a null data model no arguments bundle is set. That also drops the
                // no-more-article flag, which is stored only inside this bundle.
                dataModel?.let { dm ->
                    arguments = Bundle().apply {
                        this.putString("BUNDLE_ID", dm.id)
                        this.putString("BUNDLE_SIGNATURE_DETAIL", dm.signatureDetail)
                        this.putString("BUNDLE_HEADLINE", dm.headline)
                        this.putString("BUNDLE_TAG", dm.tags)
                        this.putString("BUNDLE_IMAGE_URL", dm.imageUrl)
                        this.putString("BUNDLE_POST_TYPE", dm.postType)
                        this.putString("BUNDLE_DISPLAY_CHANNEL_ICON", dm.displayChannelIcon)
                        this.putString("BUNDLE_DISPLAY_CHANNEL_VALUE", dm.displayChannelValue)
                        this.putBoolean("BUNDLE_NO_MORE_ARTICLE", noMoreArticle)
                        this.putString("BUNDLE_FB_MAIN_TAB_NAME", dm.fbMainTabName)
                        this.putString("BUNDLE_FB_SUB_TAB_NAME", dm.fbSubTabName)
                    }
                }
                // These setters run whether or not dataModel was null, so the list and listing
                // model are always attached.
                setNonVideoLiveArticle(list)
                setCurrentMCListingModel(mcListingModel)
            }

        @JvmStatic
        fun newInstanceForNotFindCase(dataModel: ChannelArticleV2FragmentDataModel?) =
            ChannelArticleV2Fragment().apply {
                dataModel?.let { dm ->
                    arguments = Bundle().apply {
                        this.putBoolean("BUNDLE_DEFAULT_ERR_CASE", dm.defaultErrCase)
                        this.putString("BUNDLE_DEFAULT_ERR_MSG", dm.errMsg)
                    }
                }
                // The not-found case always clears the current listing model.
                setCurrentMCListingModel(null)
            }
    }

    fun bottomBarPingGA(name: String) {
        val section = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
        val channelCode = channelArticleV2ViewModel.ufbtDetailDM?.signatureCode ?: ""
        this.pushLogUtil.articleDetailGeneral(
            name,
            section,
            headline,
            id,
            channelCode
        )
    }

    private fun footerMoreButtonGA() {
        val channelEn: String = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
        this.pushLogUtil.articleDetailMoreBtnClick(channelEn, headline, id)
    }

    override fun onResume() {
        super.onResume()
        viewControlHelper.resumeView(this, binding)
        mListener?.let { listener ->
            val subTabFB = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
            Log.d("ChannelArticleV2Fragment", "update channelName onResume")
            // The top bar gets the tab names captured from arguments, plus the channel name taken
            // from the loaded detail. Before the detail loads, that channel name is empty.
            listener.onTopBarIconUpdate(fbSubTabName, fbMainTabName, isBlog, this@ChannelArticleV2Fragment, subTabFB, headline, id)
        }

        // The gate is ArticleSVControl, which stays true after its first success. Resetting it
        // through resetLogFlow allows another page-view log.
        if (articleSVControl.shouldLog(this@ChannelArticleV2Fragment, channelArticleV2ViewModel)) {
            this.pingSVGA()
        }

        binding.commentFooter3.commentText.requestLayout()
    }

    private fun passFBBundleToFullCommentPage(): Bundle {
        val tagList = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.bundleTag ?: ""
        val publishDate = channelArticleV2ViewModel.ufbtDetailDM?.publishDate ?: ""
        val articleID = channelArticleV2ViewModel.ufbtDetailDM?.articleId ?: ""
        val section = channelArticleV2ViewModel.ufbtDetailDM?.postType ?: ""
        val channelCode = channelArticleV2ViewModel.ufbtDetailDM?.signatureCode ?: ""
        // The full comment page bundle falls back to "ulifestyle" as the channel. The page-view
        // log falls back to an empty string.
        val channelName = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: "ulifestyle"
        return bundleOf(
            "channel" to channelName,
            "screen_name" to "article_comment",
            "content_type" to section,
            "content_id" to articleID,
            "title" to headline,
            "tag_list" to tagList,
            "channel_code" to channelCode,
            "published_date" to publishDate
        )
    }

    private fun pingSVGA() {

        // Article history is only recorded when the host is ChannelArticleActivity. Both the
        // article id and the signature code must be non-empty, so a half-loaded detail never adds
        // a blank entry.
        val isContainerActivity = requireActivity() is ChannelArticleActivity
        if (isContainerActivity) {
            val articleID = channelArticleV2ViewModel.ufbtDetailDM?.articleId ?: ""
            val section = channelArticleV2ViewModel.ufbtDetailDM?.signatureCode ?: ""
            if(articleID.isNotEmpty() && section.isNotEmpty()){
                (requireActivity() as ChannelArticleActivity).addToArticleHistoryList(articleID,section)
            }
        }
        val channelName = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
        val tagList = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.bundleTag ?: ""
        val publishDate = channelArticleV2ViewModel.ufbtDetailDM?.publishDate ?: ""
        val author = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.authorListStr ?: ""
        // When the detail has no post type, the visible-page log reports "article". The
        // recommender call below falls back to an empty string.
        val postType = channelArticleV2ViewModel.ufbtDetailDM?.postType ?: "article"

        // This uses the fragment's own signatureCode field, while the other log calls read the
        // signature code from the view model's detail data.
        this.pushLogUtil.articleDetailPageVisibleLog(
            channelName, fbMainTabName, headline, id, tagList, signatureCode, publishDate, author, postType
        )

        // Missing icon, id or post type are sent as empty strings rather than skipping the
        // recommender call.
        RecommenderAPIHelper.callRecommenderAPI(requireContext(),channelArticleV2ViewModel.ufbtDetailDM?.displayChannelIcon ?: "",channelArticleV2ViewModel.ufbtDetailDM?.articleId ?: ""
        , RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(channelArticleV2ViewModel.ufbtDetailDM?.postType ?: ""), RecommenderType.PutHistory)
    }

    /**
     * The pager host calls this on page changes so only the page in front can pass the gate in
     * onResume.
     */
    fun vp2SlideCallback(isCurrentPage: Boolean) {
        articleSVControl.setCurrentStatus(isCurrentPage)
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val bundle = Bundle()
        val channelENName = channelArticleV2ViewModel?.ufbtDetailDM?.titleDM?.channelName ?: ""
        bundle.putString("channel",channelENName)
        bundle.putString("screen_name", "detail")
        val postType = channelArticleV2ViewModel.ufbtDetailDM?.postType ?: "article"
        bundle.putString("content_type",postType)
        val articleId = channelArticleV2ViewModel.ufbtDetailDM?.articleId ?: ""
        bundle.putString("content_id", articleId)
        bundle.putString("title", headline  ?: "")

        when (eventName) {
            "content_tap", "slider_end" -> {
                val updatedBundle = PushLogUtil.mergeBundle(listOf(bundle, passedValue))

                // Short video is detected by comparing the merged "section" value with the
                // shortVideo string resource. A missing section or a detached context counts as
                // not short video.
                val isShortVideo = updatedBundle.get("section")
                    ?.let { it == context?.getString(R.string.shortVideo) } ?: false
                if (isShortVideo) {
                    // Short video events override the content type and add an article_id key that
                    // other events do not carry.
                    updatedBundle.putString(
                        "content_type", "video_short"
                    )
                    updatedBundle.putString(
                        "article_id", channelArticleV2ViewModel.ufbtDetailDM?.articleId ?: ""
                    )
                    updatedBundle.putString(
                        "section", context?.getString(R.string.shortVideo)
                    )
                }

                PushLogUtil.getInstance(requireContext()).event(eventName, updatedBundle)
            }
            else -> {
                val mergedBundle = PushLogUtil.mergeBundle(listOf(bundle, passedValue))

                // Column articles are logged without the main tab
                if(PushLogUtil.isColumnArt(channelArticleV2ViewModel.ufbtDetailDM?.signatureCode ?: "")){
                    mergedBundle.remove("main_tab")
                }

                PushLogUtil.getInstance(requireContext()).event(eventName, mergedBundle)
            }
        }
    }

    fun refreshAPI(){
        // The old view is destroyed before data is fetched again, and any exception from either
        // step is dropped.
        try{
            viewControlHelper.destroyView(this, binding)
            fetchData()
        }catch (e:Exception){}
    }

    /**
     * This page contributes no extra values to push-log bundles.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf()
    }

    enum class UFunStatus {
        LoginRemain,
        LoginNoRemain,
        NonLogin,
        None
    }

    abstract class ChannelArticleV2FragmentListener {
        abstract fun onTopBarIconUpdate(
            firebaseSubTabName: String,
            firebaseMainTabName: String,
            isBlog: Boolean,
            fragment: Fragment,
            channelName: String,
            title: String,
            articleId: String
        )
    }

    // Reports the page view once: the fragment must be visible, loaded and the current pager page
    open class ArticleSVControl {
        private var hasLogged = false
        private var isCurrentPage = false

        fun shouldLog(currentFragment: ChannelArticleV2Fragment, channelArticleV2ViewModel: ChannelArticleV2ViewModel): Boolean {
            // Logging needs the fragment visible, its detail data loaded and the page marked
            // current by vp2SlideCallback; if any is missing, nothing changes and the current flag
            // is returned.
            if (currentFragment.isVisible && channelArticleV2ViewModel.ufbtDetailDM != null && !hasLogged) {
                if (isCurrentPage) {
                    hasLogged = true
                }
            }
            // Once set, the flag stays true until resetLogFlow, so every later call returns true,
            // not only the first.
            return hasLogged
        }

        fun setCurrentStatus(isCurrentPage: Boolean) {
            this.isCurrentPage = isCurrentPage
        }

        fun resetLogFlow() {
            hasLogged = false
        }
    }
}
