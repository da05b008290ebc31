package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.getPostType
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min

@AndroidEntryPoint
open class CmuPostDetailFragment: Hilt_CmuPostDetailFragment(), ICmuFollowView, PushLogCallBack {

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var openShareMenu = false
    private var postDetailDataModel: PostDetailDataModel? = null
    private var postId: String? = null
    private var scrollToComment = false

    private fun pingGACTAButtonTap(location: String, url: String, item: String) {
        val bundle = getGABundle()
        bundle?.let {
            if (location.isNotEmpty()) {
                it.putString("location", location)
            }
            if (url.isNotEmpty()) {
                it.putString("url", url)
            }
            if (item.isNotEmpty()) {
                it.putString("item", item)
            }
            firebaseAnalytics?.logEvent("cta_button_tap", bundle)
        }
    }

    private fun pingGATopicClick() {
        val bundle = getGABundle()
        bundle?.let {
            firebaseAnalytics?.logEvent("topic_tap", it)
        }
    }

    /**
     * tagName is not added to the bundle; the event carries only the page parameters, the same as
     * pingGATopicClick.
     */
    protected fun pingGATag(tagName: String?){
        val bundle = getGABundle()
        bundle?.let {
            firebaseAnalytics?.logEvent("topic_tap", it)
        }
    }

    protected fun pingGASubTag(tagName: String?){
        val bundle = getGABundle()
        bundle?.let {
            if (tagName.isNullOrEmpty().not()){
                it.putString("sub_topic", tagName)
            }
            firebaseAnalytics?.logEvent("sub_topic_tap", it)
        }
    }

    private fun pingGAUsernameTap(userName: String?) {
        val bundle = getGABundle()
        bundle?.let {
            if (userName.isNullOrEmpty().not()){
                it.putString("username", userName)
            }
            firebaseAnalytics?.logEvent("username_tap", bundle)
        }
    }

    /**
     * Sends through PushLogUtil rather than firebaseAnalytics, so it fires even while
     * postDetailDataModel is null; the missing fields then fall back to empty strings.
     */
    open fun pingGABookmarkBtn(screenName: String = "comm_detail") {

        PushLogUtil.getInstance(requireContext()).event(
            "post_bookmark",
            PushLogUtil.mergeBundle(
                listOf(
                    bundleOf(
                        "channel" to "ulifestyle",
                        "screen_name" to screenName,
                        "location" to "menu"
                    ),
                    BookmarkHelper.genBookmarkTapBundle(
                        BookmarkIntegralModel().apply {
                            bookmarkType = BookmarkHelper.BookmarkType.Community
                            cmuItemId = postId ?: ""
                            cmuItemTitle = getPostGATitle()
                            cmuMainTopic = getFirstMainTagObj()?.name ?: ""
                            cmuSubTopic = getSubTopicString() ?: ""
                            cmuItemMediaType = postDetailDataModel?.getPostType() ?: ""
                        }
                    )
                )
            )
        )
    }

    override fun pingGAScreenView(extBundle: Bundle?) {
        LoggerUtil.devInfoLogger("TAG", "pingGAScreenView run~~~~~~")
        val bundle = getGABundle()
        bundle?.let {
            // The screen view is logged only when both a GA bundle and the post model exist.
            // extBundle entries are copied last, so they replace base keys with the same name, and
            // any value that is empty or not a String is skipped.
            postDetailDataModel?.let {
                bundle.putString("published_date", it.originalPostDate ?: "")
                extBundle?.let { mBundle ->
                    mBundle.keySet()?.let { mKeys ->
                        for(key in mKeys){
                            if (mBundle.getString(key).isNullOrEmpty().not()){
                                bundle.putString(key, mBundle.getString(key))
                            }
                        }
                    }
                }
                firebaseAnalytics?.logEvent("sv", bundle)
            }
        }

        // The recommender history call runs apart from the GA branch, but it still needs the post
        // model, because the medium comes from its mediaList.
        postDetailDataModel?.let {
            RecommenderAPIHelper.callRecommenderAPI(
                requireContext(),
                "community",
                postId ?: "",
                RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(it.mediaList),
                RecommenderType.PutHistory
            )
        }
    }

    /**
     * Returns null until postDetailDataModel is set, so every GA ping that goes through
     * bundle?.let sends nothing before the post has loaded. Empty or null fields are left out of
     * the bundle rather than stored as empty strings, except post_type, which is always present.
     */
    open fun getGABundle(screenName: String = "comm_detail"): Bundle? {
        val cmuPost = postDetailDataModel
        if (cmuPost != null) {
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", screenName)
            if (postId.isNullOrEmpty().not()){
                params.putString("post_id", postId)
            }
            cmuPost?.let {
                val postType = it.getPostType()
                params.putString("post_type", postType ?: "")
            }

            val postTitle = getPostGATitle()
            if (postTitle.isNotEmpty()){
                params.putString("post_title", postTitle)
            }
            cmuPost?.author?.let {
                if (it.isNotEmpty()) {
                    params.putString("username", it)
                }
            }
            getFirstMainTagObj()?.let { cmuPostDetailTag ->
                cmuPostDetailTag.name?.let { mMainTopic ->
                    if (mMainTopic.isNotEmpty()){
                        params.putString(PushLogConstant.cmuMainTopic, mMainTopic)
                    }

                }
            }

            getSubTopicString()?.let {
                if (it.isNotEmpty()) {
                    params.putString("sub_topic", it)
                }
            }

            return params

        }
        return null
    }

    internal fun getPostGATitle(): String {
        var title = ""
        postDetailDataModel?.apply {
            content.let {
                if (it.isNullOrEmpty().not()){
                    // Title is the first 20 characters of content: a 50-character post gives
                    // characters 0 to 19, a 7-character post gives all 7. The min keeps
                    // subSequence from going past the end.
                    title = it!!.subSequence(0,min(20, it.length)).toString()
                }
            }
        }
        return title
    }

    internal fun getVideoGATitle(): String {
        var title = ""
        postDetailDataModel?.apply {
            // A non-empty title wins over content; content is used only when the title is null or
            // empty. Either one is cut to 20 characters.
            if (this.title.isNullOrEmpty().not()) {
                title = this.title!!.subSequence(0, min(20, this.title!!.length)).toString()
            } else if (this.content.isNullOrEmpty().not()) {
                title = this.content!!.subSequence(0, min(20, this.content!!.length)).toString()
            }
        }
        return title
    }

    private fun pingGAHyperlinkClick() {
    }

    private fun pingGADetailBottom() {
        val bundle = getGABundle()
        // logEvent is called even when the bundle is null, so this event fires before the post
        // loads, just without parameters.
        firebaseAnalytics?.logEvent("detail_bottom", bundle)
    }

    override fun v2UFunCheck() {
    }

    private fun pingGAPostAddressTap(address: String?) {
        val bundle = getGABundle()
        bundle?.let {
            it.putString("address", address ?: "")
        }
        // As with detail_bottom, the event is logged even when getGABundle returns null; the
        // address is added only when a bundle exists, and a null address becomes an empty string.
        firebaseAnalytics?.logEvent("post_address_tap", bundle)
    }

    private fun pingGAPostAddressCopy(){
        val bundle = getGABundle()
        firebaseAnalytics?.logEvent("post_address_copy", bundle)
    }

    private fun uDollarOnClickGA() {
    }

    private fun uFUnSlideButtonGA() {
    }

    private fun followMainTag() {
    }

    override fun getPostCumulativePosition(): Int {
        return 0
    }

    override fun getPostLabel(): String {
        return ""
    }

    override fun getRVOnScrollListener(): RecyclerView.OnScrollListener? {
        return null
    }

    override fun goNextPage(location: String) {
    }

    override fun setupReactionCountUI(numText: String) {
    }

    /**
     * Functions of PushLogCallBack
     */

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The page bundle goes first and passedValue second, so the caller's values are the later
        // entry in the merge list. An empty Bundle stands in when no page bundle exists yet, so
        // the event is still sent.
        val bundle = mutableListOf<Bundle>()
        getGABundle()?.let { it1 -> bundle.add(it1) } ?: bundle.add(Bundle())
        bundle.add(passedValue)
        PushLogUtil.getInstance(requireContext()).event(eventName, PushLogUtil.mergeBundle(bundle))
    }

    override fun pageFBBundle(): Bundle {
        return getGABundle() ?: Bundle()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            detailCoreVP2Item: DetailCoreVP2Item,
            scrollToComment: Boolean,
            openShareMenu: Boolean
        ): CmuPostDetailFragment {
            // Arguments are built through the generated Args builder so the receiving side can
            // read them back the same way. A null postId or main tag id is stored as an empty
            // string.
            val fragment = CmuPostDetailFragment()
            val builder = CmuPostDetailFragmentArgs.Builder()
            builder.setCmuPostId(detailCoreVP2Item.postId ?: "")
            builder.setTagId(detailCoreVP2Item.postMainTagId ?: "")
            builder.setScrollToComment(scrollToComment)
            builder.setOpenShareMenu(openShareMenu)
            fragment.arguments = builder.build().toBundle()
            return fragment
        }
    }
}
