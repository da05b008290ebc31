package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.databinding.FragmentChannelArticleV2Binding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleV2ViewModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.RelatedArticleV2Adapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.DisableScrollLayoutManager.DisableScrollLayoutManager
import com.nhaarman.supertooltips.ToolTipView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class ChannelArticleV2Fragment : Hilt_ChannelArticleV2Fragment(), PushLogCallBack {

    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    @Inject
    lateinit var ulEncryptUtil: ULEncryptUtil

    var adapterListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    var rvOnScrollListener: RecyclerView.OnScrollListener? = null

    var articleSVControl: ArticleSVControl = ArticleSVControl()
    var id: String = ""
    var signatureCode: String = ""
    var headline: String = ""
    var tags: String = ""
    var imageUrl: String = ""
    var postType: String = ""
    var defaultErrMsg: String = ""
    var defaultErrCase: Boolean = false
    var displayChannelIcon: String = ""
    var displayChannelValue: String = ""
    /**
     * Starts as true.
     */
    var noMoreArticle: Boolean = true
    /**
     * Only this class can change it.
     */
    var isSlidedIn: Boolean = false
        private set
    var shareTitle: String = ""
    var shareDesktopUrl: String = ""
    var shareRemarks: String = ""
    var shareImageUrl: String = ""

    var fbSubTabName = ""
    var fbMainTabName = ""

    var currentMCListingModel : MCListingModel? = null

    companion object {
        const val BUNDLE_ID = "BUNDLE_ID"
        const val BUNDLE_SIGNATURE_DETAIL = "BUNDLE_SIGNATURE_DETAIL"
        const val BUNDLE_HEADLINE = "BUNDLE_HEADLINE"
        const val BUNDLE_POST_TYPE = "BUNDLE_POST_TYPE"
        const val BUNDLE_TAG = "BUNDLE_TAG"
        const val BUNDLE_IMAGE_URL = "BUNDLE_IMAGE_URL"
        const val BUNDLE_DEFAULT_ERR_MSG = "BUNDLE_DEFAULT_ERR_MSG"
        const val BUNDLE_DEFAULT_ERR_CASE = "BUNDLE_DEFAULT_ERR_CASE"
        const val BUNDLE_DISPLAY_CHANNEL_ICON = "BUNDLE_DISPLAY_CHANNEL_ICON"
        const val BUNDLE_DISPLAY_CHANNEL_VALUE = "BUNDLE_DISPLAY_CHANNEL_VALUE"
        const val BUNDLE_NO_MORE_ARTICLE = "BUNDLE_NO_MORE_ARTICLE"

        const val BUNDLE_FB_SUB_TAB_NAME = "BUNDLE_FB_SUB_TAB_NAME"
        const val BUNDLE_FB_MAIN_TAB_NAME = "BUNDLE_FB_MAIN_TAB_NAME"

        /**
         * Private, unlike the other bundle keys, so only this class can read or write this entry.
         */
        private const val BUNDLE_CHANNEL_ARTICLE_V2_DATA_MODEL = "BUNDLE_CHANNEL_ARTICLE_V2_DATA_MODEL"
    }

    /**
     * None is the starting value of uFunStatus.
     */
    enum class UFunStatus {
        LoginRemain, LoginNoRemain, NonLogin, None
    }

    private var _binding: FragmentChannelArticleV2Binding? = null
    /**
     * Throws a NullPointerException whenever _binding is null. Only read it while the view exists.
     */
    open val binding: FragmentChannelArticleV2Binding get() = _binding!!

    val channelArticleV2ViewModel: ChannelArticleV2ViewModel by viewModels()

    open val viewControlHelper = ChannelArtV2ViewControlHelper()

    private var mListener: ChannelArticleV2FragmentListener? = null

    var bottomBarGiftIconUrl: String = ""
    var bottomBarChatBotIconUrl: String = ""
    private var myToolTipView: ToolTipView? = null
    private var myToolTipView2: ToolTipView? = null

    var channelArticleV2TopAdapter: ChannelArticleV2ItemAdapter? = null
    var channelArticleV2BottomAdapter: ChannelArticleV2ItemAdapter? = null
    var webviewV2ItemAdapter: WebviewV2ItemAdapter? = null
    private var relatedArticleAdapter: RelatedArticleV2Adapter? = null
    private var concatAdapter: ConcatAdapter? = null
    private var disableScrollLayoutManager: DisableScrollLayoutManager? = null

    /**
     * Stays NO_POSITION until a related-article index is assigned.
     */
    var indexOfRelated: Int = RecyclerView.NO_POSITION

    private var randomValue = 0
    var nonVideoLiveArticle: List<MCListingModel>? = ArrayList()

    private var uFunDynamicDeeplink = ""
    private var uFunStatus = UFunStatus.None
    private var isSlidedInUFun = false
    private val uBlogStr = "U Blog"
    private var isBlog = false
    var checkButtonDisplayed = false

    var nonLoginBannerShowed = false
    private var gotUDollar = false

    private var webviewSize = 0
    private var webviewLoadedCounter = 0

    /**
     * A LinkedHashMap keeps reactions in the order they were inserted.
     */
    private var footerReactionList: LinkedHashMap<String, Int> = linkedMapOf()
    private var bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback = object : BookmarkIntegratedActionCallback {
        override fun onActionSuccess(
            actionType: String,
            bookmarkIntegralModel: BookmarkIntegralModel
        ) {
            // Only the "bookmark" and "unBookmark" action types change the footer button. Any
            // other action type leaves it unchanged.
            if (actionType == "bookmark") {
                // Any field that is missing from the current detail value, or a null detail value,
                // is sent to analytics as an empty string.
                val ufbtViewModel =
                    channelArticleV2ViewModel.channelArticleV2UFBTDetailDataLiveData.value

                val firebaseEventValueMap = BookmarkHelper.genBookmarkTapBundle(
                    BookmarkIntegralModel(
                        articleId = ufbtViewModel?.articleId ?: "",
                        headline = ufbtViewModel?.topImageDM?.title ?: "",
                        postType = ufbtViewModel?.postType ?: "",
                        bookmarkType = BookmarkHelper.BookmarkType.Article
                    )
                )

                // The event is logged before the footer button is updated.
                loggingEvent("bookmark_tap", firebaseEventValueMap)

                // Uses binding, so this callback must only fire while the fragment's view exists.
                binding.commentFooter3.footerBookmarkBtn.setBookmarkStatus(true)
            } else if (actionType == "unBookmark") {
                binding.commentFooter3.footerBookmarkBtn.setBookmarkStatus(false)
            }
        }
    }

    /**
     * Reports the channel, title and article id of a fragment so its host can refresh the top bar
     * icons.
     */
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

    // Tracks whether the current article page has already been logged
    open class ArticleSVControl {
        private var hasLogged = false
        private var isCurrentPage = false

        /**
         * Latches to true once the fragment is visible, the view model has ufbtDetailDM, and
         * setCurrentStatus(true) was called. After that it keeps returning true, even if the page
         * stops being current or hidden, until resetLogFlow clears it. So a caller that logs on
         * true must remember it already did, or call resetLogFlow before the next view.
         */
        fun shouldLog(
            currentFragment: ChannelArticleV2Fragment,
            channelArticleV2ViewModel: ChannelArticleV2ViewModel
        ): Boolean {
            if (currentFragment.isVisible) {
                if (channelArticleV2ViewModel.ufbtDetailDM != null) {
                    // Once hasLogged is true, all these checks are skipped and the result stays
                    // true.
                    if (!hasLogged) {
                        if (isCurrentPage) {
                            hasLogged = true
                        }
                    }
                }
            }
            return hasLogged
        }

        /**
         * Setting this to false does not undo a hasLogged that is already true.
         */
        fun setCurrentStatus(isCurrentPage: Boolean) {
            this.isCurrentPage = isCurrentPage
        }

        /**
         * Only this resets the latch, so the next shouldLog call checks visibility, data and
         * current page again.
         */
        fun resetLogFlow() {
            hasLogged = false
        }
    }
}
