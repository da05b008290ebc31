/*
 * Shows one article page as a fragment: it reads the article keys from its arguments, builds a
 * ConcatAdapter of top cells, web content cells, bottom cells and related articles, and asks
 * ChannelArticleV2ViewModel for the article detail, the post info (reactions, bookmark state) and
 * recommendations. Observers in viewModelBinding fill the adapters, the bottom comment bar, the
 * gift and chatbot icons, the tag button and the share fields as each live data emits. Taps on
 * reactions, comments, bookmark, share, the tag button and the floating uDollar button either call
 * the view model or open other pages, and most of them are logged through PushLogUtil.
 * ArticleSVControl allows the page-visible log only while the page is current, as set by the host
 * through vp2SlideCallback, and onPause and onDestroyView reset it. initView must run once the
 * binding exists, and it attaches the observers before fetchData starts loading.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentChannelArticleV2Binding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2Activity
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.contentDetail.bottomSheet.ContentDetailUChatBottomSheetWebViewFragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.BottomTagButtonStatus
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleV2ViewModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2FragmentDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TitleV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TopImageV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.isError
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.RelatedArticleV2Adapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.DisableScrollLayoutManager.DisableScrollLayoutManager
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView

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

    /**
     * One listener object, built in initView, is shared by the top and the bottom item adapters,
     * so a tap in either part of the list runs the same handler.
     */
    var adapterListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    /**
     * Created only on the first call to initScrollingEvent. Later calls reuse the same object and
     * attach it again.
     */
    var rvOnScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Per-fragment flag holder that lets pingSVGA run only once the page is visible, loaded and
     * current.
     */
    var articleSVControl: ArticleSVControl = ArticleSVControl()
    /**
     * These article fields are filled by getBundle from the arguments. Each one stays an empty
     * string when its key is absent or when no arguments were set.
     */
    var id: String = ""
    var signatureCode: String = ""
    var headline: String = ""
    var tags: String = ""
    var imageUrl: String = ""
    var postType: String = ""
    var defaultErrMsg: String = ""
    /**
     * When true, fetchData skips the network requests and lets the view model show defaultErrMsg
     * instead.
     */
    var defaultErrCase: Boolean = false
    var displayChannelIcon: String = ""
    var displayChannelValue: String = ""
    /**
     * Defaults to true both here and in getBundle. It is passed to every setUFBTDetail call on the
     * item adapters.
     */
    var noMoreArticle: Boolean = true
    var isSlidedIn: Boolean = false
        private set
    /**
     * The four share fields are overwritten whenever articleModelV2LiveData emits. Each falls back
     * to an empty string when its source is null.
     */
    var shareTitle: String = ""
    var shareDesktopUrl: String = ""
    var shareRemarks: String = ""
    var shareImageUrl: String = ""

    /**
     * fbSubTabName keeps its value from the bundle. fbMainTabName is replaced by the detail
     * model's fireBaseChannelName each time the detail observer runs.
     */
    var fbSubTabName = ""
    var fbMainTabName = ""

    /**
     * Set by both factory methods. It is the listing model for a normal page and null for the
     * not-found page.
     */
    var currentMCListingModel : MCListingModel? = null

    companion object {
        /**
         * Argument keys. The factories write the same text as string literals, so the literals
         * must stay in step with these constants for getBundle to read them back.
         */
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

        private const val BUNDLE_CHANNEL_ARTICLE_V2_DATA_MODEL = "BUNDLE_CHANNEL_ARTICLE_V2_DATA_MODEL"

        /**
         * Builds a normal article page. The bundle carries only strings and the noMoreArticle
         * flag, while the listing list and the current listing model are set on the instance
         * itself.
         */
        @JvmStatic
        fun newInstance(dataModel: ChannelArticleV2FragmentDataModel?,noMoreArticle : Boolean,list: List<MCListingModel>?,
                        mcListingModel: MCListingModel) =
            ChannelArticleV2Fragment().apply {
                // Arguments are only created when dataModel is non-null. Otherwise getBundle finds
                // no arguments, every field keeps its default, and noMoreArticle stays true.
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
                // These two values are plain fields rather than bundle entries. They live only on
                // this instance and are not in the arguments.
                nonVideoLiveArticle = list
                currentMCListingModel = mcListingModel
            }

        /**
         * Builds the page used when the article cannot be found. Only the error flag and message
         * go into the bundle.
         */
        @JvmStatic
        fun newInstanceForNotFindCase(dataModel: ChannelArticleV2FragmentDataModel?) =
            ChannelArticleV2Fragment().apply {
                dataModel?.let { dm ->
                    arguments = Bundle().apply {
                        // If dm.defaultErrCase is false, fetchData takes the normal path with an
                        // empty id and signature code, because no other keys are written here.
                        this.putBoolean("BUNDLE_DEFAULT_ERR_CASE", dm.defaultErrCase)
                        this.putString("BUNDLE_DEFAULT_ERR_MSG", dm.errMsg)
                    }
                }
                currentMCListingModel = null
            }
    }

    /**
     * Chosen by setUpUDollarButton from the login state and the remaining count. It decides which
     * animation setIconToUDollarButton loads and what a tap on the uDollar button does. None means
     * the button was never set up.
     */
    enum class UFunStatus {
        LoginRemain, LoginNoRemain, NonLogin, None
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView. Reading binding outside that
     * window throws, because of the !! in the getter.
     */
    private var _binding: FragmentChannelArticleV2Binding? = null
    open val binding: FragmentChannelArticleV2Binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model outlives a destroyed view. That is why
     * onDestroyView clears its ufbtDetailDM by hand.
     */
    val channelArticleV2ViewModel: ChannelArticleV2ViewModel by viewModels()

    /**
     * open so that a subclass can supply its own helper. The helper chooses the list, pauses and
     * destroys players, and drives the tag button while scrolling.
     */
    open val viewControlHelper = ChannelArtV2ViewControlHelper()

    /** The list that shows the article (the helper's choice for this layout). */
    open fun getRecyclerView(): RecyclerView = viewControlHelper.getRecyclerView(binding)

    /** Set by the page's host, which is then told of each top bar update. */
    var mListener: ChannelArticleV2FragmentListener? = null

    /**
     * Icon URLs taken from the detail's bottomBarContainers. When both are empty, the footer shows
     * the more button instead of the gift and chatbot icons.
     */
    var bottomBarGiftIconUrl: String = ""
    var bottomBarChatBotIconUrl: String = ""
    /**
     * Kept so that the icon click handlers can remove a bubble that is still showing.
     */
    private var giftToolTipView: ToolTipView? = null
    private var chatBotToolTipView: ToolTipView? = null

    /**
     * The top and bottom adapters are two instances of the same class, told apart by the isTop
     * flag in setUFBTDetail. The web content adapter sits between them in the concat list.
     */
    var channelArticleV2TopAdapter: ChannelArticleV2ItemAdapter? = null
    var channelArticleV2BottomAdapter: ChannelArticleV2ItemAdapter? = null
    var webviewV2ItemAdapter: WebviewV2ItemAdapter? = null
    private var relatedArticleAdapter: RelatedArticleV2Adapter? = null
    private var concatAdapter: ConcatAdapter? = null
    private var disableScrollLayoutManager: DisableScrollLayoutManager? = null

    /**
     * Starts as RecyclerView.NO_POSITION, which is -1. bottTagBtnControl fills it on the first
     * scroll event and never changes it again.
     */
    var indexOfRelated: Int = RecyclerView.NO_POSITION

    /**
     * Drawn once per fragment in the range 1 to 100 and compared with the server probability in
     * setUpUDollarButton. A page therefore gets the same outcome each time for the same
     * probability.
     */
    private var randomValue = (1..100).random()
    var nonVideoLiveArticle: List<MCListingModel>? = ArrayList()

    /**
     * The deep link opened when the uDollar button is tapped. setIconToUDollarButton sets it for
     * each status, and it is cleared for LoginRemain.
     */
    private var uFunDynamicDeeplink: String? = ""
    private var uFunStatus = UFunStatus.None
    private var isSlidedInUFun = false
    /**
     * The channel value that, compared without regard to case, marks a page as a blog. A blog page
     * hides the comment footer.
     */
    private val uBlogStr = "U Blog"
    private var isBlog = false
    /**
     * Set once the first drag past 20 pixels has triggered setUpUDollarButton, so the button is
     * set up at most once per fragment.
     */
    var checkButtonDisplayed = false

    /**
     * Set by the adapter listener when the non-login top message banner is shown.
     */
    var nonLoginBannerShowed = false
    /**
     * Set when a logged-in user with remaining chances taps the uDollar button. After that,
     * setUpUDollarButton keeps the button hidden.
     */
    var gotUDollar = false

    /**
     * webviewSize is the number of web content items in the latest detail, and
     * webviewLoadedCounter counts how many have reported that they finished loading.
     */
    private var webviewSize = 0
    private var webviewLoadedCounter = 0

    /**
     * Maps a reaction id to the footer drawable shown when that reaction is selected.
     * setFooterReactionList adds only id "1", so any other id has no image.
     */
    private var footerReactionList: LinkedHashMap<String, Int> = linkedMapOf()
    /**
     * Receives the result of the footer bookmark button. It logs and fills the button for
     * "bookmark", clears it for "unBookmark", and ignores any other action type.
     */
    private var bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback = object : BookmarkIntegratedActionCallback {
        override fun onActionSuccess(
            actionType: String,
            bookmarkIntegralModel: BookmarkIntegralModel
        ) {
            // The log bundle is built from the latest detail value, with empty-string fallbacks
            // when no detail has arrived yet.
            if (actionType == "bookmark") {
                val ufbtViewModel =
                    channelArticleV2ViewModel.channelArticleV2UFBTDetailDataLiveData.value

                val firebaseEventValueMap = BookmarkHelper.genBookmarkTapBundle(
                    BookmarkIntegralModel(
                        articleId = ufbtViewModel?.articleId ?: "",
                        title = ufbtViewModel?.topImageDM?.title ?: "",
                        postType = ufbtViewModel?.postType ?: "",
                        bookmarkType = BookmarkHelper.BookmarkType.Article
                    )
                )

                loggingEvent("bookmark_tap", firebaseEventValueMap)

                // The button state is changed only after the action succeeds, so a failed request
                // leaves the old state showing.
                binding.commentFooter3.footerBookmarkBtn.setBookmarkStatus(true)
            } else if (actionType == "unBookmark") {
                binding.commentFooter3.footerBookmarkBtn.setBookmarkStatus(false)
            }
        }
    }

    /**
     * Inflates without attaching to the container; the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentChannelArticleV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * getBundle must run before initView, because initView, initCell, fetchData and initBottomBar
     * all read the fields it fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundle()
        initView()
    }

    /**
     * Every read supplies a default, so a bundle from either factory, or a missing key, yields
     * empty strings and false, except noMoreArticle, which defaults to true.
     */
    private fun getBundle() {
        arguments?.let {
            id = it.getString(BUNDLE_ID, "")
            signatureCode = it.getString(BUNDLE_SIGNATURE_DETAIL, "")
            headline = it.getString(BUNDLE_HEADLINE, "")
            tags = it.getString(BUNDLE_TAG, "")
            imageUrl = it.getString(BUNDLE_IMAGE_URL, "")
            postType = it.getString(BUNDLE_POST_TYPE, "")

            defaultErrCase = it.getBoolean(BUNDLE_DEFAULT_ERR_CASE, false)
            defaultErrMsg = it.getString(BUNDLE_DEFAULT_ERR_MSG, "")

            displayChannelIcon = it.getString(BUNDLE_DISPLAY_CHANNEL_ICON, "")
            displayChannelValue = it.getString(BUNDLE_DISPLAY_CHANNEL_VALUE, "")

            noMoreArticle = it.getBoolean(BUNDLE_NO_MORE_ARTICLE, true)

            fbSubTabName = it.getString(BUNDLE_FB_SUB_TAB_NAME, "")
            fbMainTabName = it.getString(BUNDLE_FB_MAIN_TAB_NAME, "")
        }
    }

    /**
     * Returns true when displayChannelValue matches uBlogStr regardless of case; for example "u
     * blog" gives true and "U Blogs" gives false.
     */
    private fun checkIsBlog(): Boolean {
        return if (displayChannelValue.equals(uBlogStr, true)) {
            true
        } else {
            false
        }
    }

    /**
     * Called each time new detail data arrives. It starts a fresh count for a list of listSize web
     * items.
     */
    private fun resetWebviewLoadingCounter(listSize: Int) {
        webviewLoadedCounter = 0
        webviewSize = listSize
    }

    /**
     * Tells the web adapter whether every item has loaded, then redraws the item at position
     * webviewSize, the slot right after the last content item. With 3 items, position 3 is
     * redrawn, and loadEnd is true after three onWebviewLoadEnd calls.
     */
    private fun hideWebviewLoadingDialog() {
        webviewV2ItemAdapter?.loadEnd = webviewLoadEnd()
        webviewV2ItemAdapter?.notifyItemChanged(webviewSize)
    }

    /**
     * True once the counter reaches the list size. An empty list, with size 0 and counter 0,
     * counts as loaded at once.
     */
    private fun webviewLoadEnd(): Boolean {
        return webviewLoadedCounter == webviewSize
    }

    /**
     * Lets the list keep up to 30 detached item views before they go to the shared recycled pool,
     * so scrolling back over heavy cells does not rebind them.
     */
    private fun initRVCachePool() {
        binding.refreshRVChannelArticleV2.recyclerView.setItemViewCacheSize(30)
    }

    /**
     * Needs a context for the layout manager and an activity for the adapters. If either is null,
     * the adapters stay null, and the later steps that use ?. on them do nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun initView() {
        context?.let {
            initRVCachePool()

            // Scrolling through this manager is turned on in the detail observer, once the detail
            // data has arrived.
            disableScrollLayoutManager = DisableScrollLayoutManager(context = it)
            getRecyclerView().layoutManager = disableScrollLayoutManager

            activity?.let { act ->
                channelArticleV2TopAdapter = ChannelArticleV2ItemAdapter(it, act)
                channelArticleV2TopAdapter?.pushLogCallBack = this

                webviewV2ItemAdapter = WebviewV2ItemAdapter(it, act)
                // Forwards clicks inside the web content to PushLogUtil and counts finished loads
                // for webviewLoadEnd.
                webviewV2ItemAdapter?.mListener = object :
                    WebviewV2ItemAdapter.WebviewV2itemListener() {
                    override fun onWebviewLoadEnd() {
                        webviewLoadedCounter++
                    }

                    // Each web content log reads the channel name from the latest detail, falling
                    // back to an empty string, and adds the headline and id from the arguments.
                    override fun onWebViewBannerClickedGA(url: String, position: String) {
                        val channelName =
                            channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                        pushLogUtil.articleDetailBannerClick(
                            channel = channelName,
                            headline = headline,
                            id = id,
                            url = url,
                            position = position
                        )
                    }

                    override fun onWebViewCtaButtonClickedGA(url: String, item: String) {
                        val channelName =
                            channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                        pushLogUtil.articleDetailLinksClick(
                            channel = channelName,
                            headline = headline,
                            id = id,
                            url = url,
                            item = item,
                            logEventName = "cta_button_tap"
                        )
                    }

                    override fun onWebViewPhotoGalleryClickedGA() {
                        val channelName =
                            channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                        pushLogUtil.articleDetailImageClick(
                            channel = channelName,
                            headline = headline,
                            id = id
                        )
                    }
                }

                // The bottom adapter shares pushLogCallBack and listener with the top one, so its
                // cells log and react the same way.
                channelArticleV2BottomAdapter = ChannelArticleV2ItemAdapter(
                    it,
                    act
                )
                channelArticleV2BottomAdapter?.pushLogCallBack = this

                adapterListener =
                    object : ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener() {
                        // A tap on an in-list reaction runs the same add or remove path as the
                        // footer, then logs it with isFooter false and the cell's position.
                        override fun onReactionButtonClicked(
                            reactionId: String,
                            position: Int,
                            reactionStr: String
                        ) {
                            onClickReactionButtonAction(reactionId)

                            val channelName =
                                channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                            pushLogUtil.articleDetailReactionClick(
                                isFooter = false,
                                firebaseChannelName = channelName,
                                title = headline,
                                articleId = id,
                                position = position,
                                reactionStr = reactionStr
                            )
                        }

                        override fun onReactionClicked() {
                            TODO("Not yet implemented")
                        }

                        // Tapping the first comment also logs the tap and opens the comment page
                        // with the keyboard up. The other two comment taps open it without the
                        // keyboard.
                        override fun onCommentShowAllCommentClicked() {
                            onClickShowAllCommentAction(false)
                        }

                        override fun onCommentFirstCommentClicked() {
                            commentAreaOnClickGA()
                            onClickShowAllCommentAction(true)
                        }

                        override fun onCommentItemClicked() {
                            onClickShowAllCommentAction(false)
                        }

                        override fun onImageClickedGA() {
                            val channelName =
                                channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                            pushLogUtil.articleDetailImageClick(
                                channel = channelName,
                                headline = headline,
                                id = id
                            )
                        }

                        // A channel tap logs only the channel. An author tap also logs the author
                        // list and the signature code from the detail, which are used for the
                        // logged signatureCodeDetail in place of the bundle value.
                        override fun onTitleChannelClickedGA(isAuthorCase: Boolean) {
                            if (!isAuthorCase) {
                                val channelName =
                                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
                                pushLogUtil.articleDetailChannelIconClick(
                                    channel = channelName,
                                    headline = headline,
                                    id = id
                                )
                            } else {
                                val channelName =
                                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
                                val authorName =
                                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.authorListStr ?: ""
                                val signatureCode =
                                    channelArticleV2ViewModel.ufbtDetailDM?.signatureCode ?: ""

                                pushLogUtil.articleDetailAuthorClick(
                                    channel = channelName,
                                    mainTab = fbMainTabName,
                                    title = headline,
                                    authorNameListString = authorName,
                                    id = id,
                                    signatureCodeDetail = signatureCode
                                )
                            }
                        }

                        override fun onRelatedTagClickedGA(tag: String, position: Int) {
                            val channelName =
                                channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                            pushLogUtil.articleDetailRelatedTagClick(
                                channel = channelName,
                                headline = headline,
                                id = id,
                                tag = tag,
                                position = position.toString()
                            )
                        }

                        // Opens the reward list first, then logs the tap.
                        override fun onGiftViewMoreOnClicked() {
                            onClickGiftViewMoreRedirect()
                            onCLickGiftViewMoreGA()
                        }


                        override fun nonLoginTopMessageBannerShowed() {
                            Log.d("TopmessageViewHolder", "nonLoginTopMessageBannerShowed")
                            nonLoginBannerShowed = true
                        }
                    }

                // Both adapters receive the listener after it exists, so nothing they fire before
                // this point reaches it.
                channelArticleV2TopAdapter?.mListener = adapterListener
                channelArticleV2BottomAdapter?.mListener = adapterListener

                relatedArticleAdapter =
                    RelatedArticleV2Adapter(it, act)

                // Starts empty. initCell adds the child adapters in display order.
                concatAdapter =
                    ConcatAdapter()
            }
        }

        // Order matters: the bottom bar, tag button and uDollar handlers are wired first, initCell
        // builds the list, initScrollingEvent attaches scrolling, viewModelBinding attaches
        // observers, and fetchData then starts loading, so its results always find an observer.
        // initBottomBar runs last and may still see no detail data.
        setFooterReactionList()
        initRefreshView()
        initTagBtn()
        initUDollarBtn()
        liveDataBusBinding()
        initCell()
        initScrollingEvent()
        viewModelBinding()
        fetchData()
        initBottomBar()
    }

    /**
     * Shows a speech bubble over each bottom bar icon that is visible and whose date check allows
     * it. It is called from the detail observer after the icon visibility is decided, so it must
     * stay after that code.
     */
    private fun initToolTip() {
        if (binding.commentFooter3.giftIconLL.visibility == View.VISIBLE) {
            // checkToDateShow decides from the stored last-shown date whether the bubble may
            // appear again. Tapping the bubble updates that date.
            if (appDateInUtil.checkToDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble, "")) {
                val param = bundleOf("item" to "gift_box")
                loggingEvent("speech_bubble_pop_up", param)
                val myToolTip = ToolTip()
                    .withText(getString(R.string.jetso_bubble))
                    .withColor(ContextCompat.getColor(requireContext(), R.color.jetso_bubble))
                    .withShadow()
                    .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                // Each icon has its own tooltip container, so both bubbles can show at the same
                // time without one replacing the other.
                giftToolTipView =
                    binding.tooltipRelativeLayout.showToolTipForView(myToolTip, binding.commentFooter3.giftIcon)

                giftToolTipView?.setOnToolTipViewClickedListener {
                    loggingEvent("speech_bubble_tap", param)
                    it?.remove()
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble)
                }
                // Looks up the library's tooltip text view inside this container to make the text
                // bold. If the view is not found, the null-safe call skips the change.
                val textView =
                    binding.tooltipRelativeLayout.findViewById<TextView>(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
                textView?.setTypeface(null, Typeface.BOLD)
            }
        }
        // Same flow as the gift bubble, with the chatbot wording and colour and its own date key.
        if (binding.commentFooter3.chatBotIcon.visibility == View.VISIBLE) {
            if (appDateInUtil.checkToDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble, "")) {
                val param = bundleOf("item" to "chatbot")
                loggingEvent("speech_bubble_pop_up", param)
                val myToolTip = ToolTip()
                    .withText(getString(R.string.chat_bubble))
                    .withColor(ContextCompat.getColor(requireContext(), R.color.bookmark_edit_a))
                    .withShadow()
                    .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                chatBotToolTipView =
                    binding.tooltipRelativeLayout2.showToolTipForView(myToolTip, binding.commentFooter3.chatBotIcon)

                chatBotToolTipView?.setOnToolTipViewClickedListener {
                    loggingEvent("speech_bubble_tap", param)
                    it?.remove()
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble)
                }
                val textView =
                    binding.tooltipRelativeLayout2.findViewById<TextView>(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
                textView?.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    private fun onCLickGiftViewMoreGA() {
        val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
        pushLogUtil.articleDetailGiftMoreClick(channelName, headline, id)
    }

    /**
     * Opens the reward list page with fixed arguments. Nothing happens when the fragment has no
     * context.
     */
    private fun onClickGiftViewMoreRedirect() {
        context?.let {
            ToPageUtil.toRewardListPage(it, false, true, "", "", "", "", false)
        }
    }

    /**
     * Only reaction id "1" has a selected-state image; footerReactionAnimation and
     * setupFooterReactionBtn rely on this map.
     */
    private fun setFooterReactionList() {
        footerReactionList!!.put("1", R.drawable.bott_clapped)
    }

    /**
     * Shows the count of the first reaction in the post detail. For example, a count of "12" shows
     * 12, while a missing list, a null count or an empty string all show "0".
     */
    private fun footerReactionCountNum(currentReactionId: String) {
        var reactionCount = "0"
        channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionList.orEmpty().getOrNull(0)
            ?.let { reactionDM ->
                val count = reactionDM.count ?: "0"
                reactionCount = count.ifEmpty { "0" }
            }
        binding.commentFooter3.footerReactionCount.text = reactionCount
    }

    /**
     * Updates the footer reaction text and image after a tap or a data refresh. With an animation,
     * the image fades out in 200 ms, the drawable is swapped, and it fades back in over 300 ms.
     */
    private fun footerReactionAnimation(isRemove: Boolean, currentReactionId: String, showAnimation: Boolean = true) {
        // A removal always uses the black clap image. Otherwise the image comes from
        // footerReactionList, so an id not in the map gives null and the image is left as it is.
        val checkRemove = if (isRemove) R.drawable.bott_clap_black else footerReactionList?.get(currentReactionId)
        channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionList.orEmpty().let { reactionList ->
            if (reactionList.isNotEmpty()) {
                reactionList.firstOrNull { it.id.equals(currentReactionId, true) }
                    ?.let {
                        // The label shows the reaction's name plus "+1" or "-1". It is only
                        // written when the post detail lists a reaction with that id, compared
                        // without regard to case.
                        val newReactionState = if (isRemove) "-1" else "+1"
                        binding.commentFooter3.footerReactionText.text = "${it.name} $newReactionState"
                    }
            }
        }
        // run makes the drawable id the receiver, so this@run and this below refer to that id.
        checkRemove?.run {
            if (showAnimation) {
                val iv: GifImageView = binding.commentFooter3.footerReactionImage.apply {
                    alpha = 1f
                }
                // The new drawable is set only when the fade-out ends, so the swap is hidden while
                // the image is transparent.
                iv.animate().alpha(0f).setDuration(200L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.commentFooter3.footerReactionImage.setImageDrawable(
                                iv.resources.getDrawable(
                                    this@run
                                )
                            )
                            binding.commentFooter3.footerReactionImage.animate().alpha(1f).setDuration(300L)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        binding.commentFooter3.footerReactionImage.alpha = 1f
                                    }
                                })
                        }
                    })
            } else {
                // Without an animation, as used by setupFooterReactionBtn when data loads, the
                // drawable is set at once.
                binding.commentFooter3.footerReactionImage.setImageDrawable(
                    resources.getDrawable(
                        this
                    )
                )
            }
        }
    }

    /**
     * Sets up the footer for a normal page and hides it for a blog. It first tells the host
     * listener about the top bar, using the bundle values, because the detail data usually has not
     * arrived yet.
     */
    private fun initBottomBar() {

        isBlog = checkIsBlog()

        // At this point ufbtDetailDM is normally still null, so the channel name sent is an empty
        // string. The detail observer and onResume send it again with real data.
        mListener?.run {
            Log.d("ChannelArticleV2Fragment", "update channelName initBottomBar")
            onTopBarIconUpdate(
                fbSubTabName,
                fbMainTabName,
                isBlog, this@ChannelArticleV2Fragment,
                channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: "",
                headline,
                id,
            )
        }


        if (isBlog) {
            binding.commentFooter.visibility = View.GONE
        } else {
            val unselectImage = resources.getDrawable(R.drawable.bottom_unselect_clap)
            binding.commentFooter3.footerReactionImage.setImageDrawable(unselectImage)

            if (context != null) {
                binding.commentFooter3.commentText.setOnClickListener {
                    commentAreaOnClickAction()
                }
            }

            // The footer icon sends the post's current reaction id, or "1" when there is none. If
            // the current reaction is "1", the tap therefore removes it; with no reaction, it adds
            // "1".
            binding.commentFooter3.footerReactionImage.setOnClickListener {
                val reactionId = channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionId ?: ""
                onClickReactionButtonAction(reactionId.ifEmpty { "1" })

                val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
                // Footer taps are logged with isFooter true and position 0.
                pushLogUtil.articleDetailReactionClick(true, channelName, headline, id, 0, "正")
            }
            binding.commentFooter.visibility = View.VISIBLE

            // Hides the full comment layout and the keyboard when the input loses focus.
            binding.commentFooter3.commentWrite.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard()
                }
            }
            // Shows the submit button only for text that is not blank after trimming, and narrows
            // the input to 90% of the footer width so the button fits; otherwise the input takes
            // the full width again.
            binding.commentFooter3.commentWrite.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    val string = p0.toString().trim()
                    if (string.isNotEmpty()) {
                        binding.commentFooter3.submit.visibility = View.VISIBLE
                        changeGuideLinePercentage(0.9f)
                    } else {
                        binding.commentFooter3.submit.visibility = View.GONE
                        changeGuideLinePercentage(1f)
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            binding.commentFooter3.submit.setOnClickListener {
                submitComment()
            }

            // The share tap is logged only when detail data exists, but the share itself is
            // attempted either way.
            binding.commentFooter3.footerShareBtn.setOnClickListener {
                channelArticleV2ViewModel.ufbtDetailDM?.let {
                    bottomBarPingGA("share")
                }
                articleShare()
            }

            // Opens the host activity's article bookmark view, which can lead back to share
            // through getBookMarkStatus, and logs the tap.
            binding.commentFooter3.footerMoreBtn.setOnClickListener {
                getBookMarkStatus()
                footerMoreButtonGA()
            }


            LoggerUtil.devInfoLogger(
                "TAG",
                "check data : $id $signatureCode $postType $shareImageUrl $displayChannelIcon"
            )
            // Gives the bookmark button the bundle values so it works before the detail loads.
            // setupFooterBookmarkBtnClickAction replaces them with the detail values later.
            binding.commentFooter3.footerBookmarkBtn.setBookMarkArtData(
                id,
                headline,
                displayChannelIcon,
                signatureCode,
                postType,
                imageUrl,
                bookmarkIntegratedActionCallback
            )
        }


    }

    /**
     * A logged-out user is sent to login. A logged-in user's comment is sent only when it is not
     * blank.
     */
    private fun submitComment() {
        val isLogin = preferencesUtils.isLogin
        if (isLogin) {
            binding.commentFooter3.commentWrite.text.toString().let {
                if (it.isNotEmpty() && it.trim().isNotEmpty()) {
                    submitCommentAction(it)
                    hideKeyboard()
                    // Clearing the text also fires afterTextChanged, which hides the submit button
                    // and restores the full input width.
                    binding.commentFooter3.commentWrite.setText("")
                    binding.commentFooter3.commentWrite.clearFocus()

                    submitOnClickGA()
                }
            }
        } else {
            // must call login
            articleCallLoginActivity()
        }
    }

    private fun submitOnClickGA() {
        val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
        pushLogUtil.articleDetailSubmitCommentClick(channelName, headline, id)
    }

    /**
     * Sends the comment with the encrypted member id and email, a device id and the article's
     * channel and signature code. The article id is an empty string if the detail has not loaded.
     */
    private fun submitCommentAction(comment: String) {
        if (comment.isNotEmpty()) {
            val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""
            val randomDevice = SystemUtils.getUUID(context)
            val encryptMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            val encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
            val channelName =
                channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
            val signatureCodeDetail =
                channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.signatureCodeDetail ?: ""

            channelArticleV2ViewModel.addPostComment(
                articleId,
                comment,
                encryptEmail,
                channelName,
                signatureCodeDetail,
                "article",
                encryptMemberId,
                randomDevice
            )
        }
    }

    /**
     * Moves guideline8 by writing its guidePercent and setting the params back, which requests a
     * new layout. It does nothing if the guideline's params are not ConstraintLayout params.
     */
    private fun changeGuideLinePercentage(percentage: Float) {
        if (binding.commentFooter3.guideline8.layoutParams is ConstraintLayout.LayoutParams) {
            val currentLayoutParams =
                binding.commentFooter3.guideline8.layoutParams as ConstraintLayout.LayoutParams
            currentLayoutParams.guidePercent = percentage
            binding.commentFooter3.guideline8.layoutParams = currentLayoutParams
        }
    }

    // Binds the view model's live data to the views and the adapters.
    private fun viewModelBinding() {
        // Each emission ends the loading state and any pull-to-refresh, even when the value is
        // null. Only non-null data updates the page.
        channelArticleV2ViewModel.channelArticleV2UFBTDetailDataLiveData.observe(viewLifecycleOwner) {
            binding.clChannelArticleLoading.visibility = View.GONE
            binding.refreshRVChannelArticleV2.finishRefresh()
            it?.let { channelArticleV2UFBTDetailDataModel ->
                fbMainTabName = channelArticleV2UFBTDetailDataModel.fireBaseChannelName ?: ""
                // Runs the page-visible log if ArticleSVControl allows it, which needs the page to
                // be visible and current. Once allowed, it stays allowed until resetLogFlow.
                if (articleSVControl.shouldLog(this, channelArticleV2ViewModel)) {
                    pingSVGA()
                }
                channelArticleV2ViewModel.tags = tags
                // If the detail reports an error, the top adapter is removed from the concat list,
                // if it is there, and the bottom adapter is told through hasMoreTopArticleFail.
                // Otherwise the top adapter receives the real detail.
                val hasMoreTopArticleFail =
                    channelArticleV2UFBTDetailDataModel.errorDM?.isError() == true
                if (hasMoreTopArticleFail) {
                    channelArticleV2TopAdapter?.let { topAdapter ->
                        if (concatAdapter?.adapters?.contains(topAdapter) == true) {
                            concatAdapter?.removeAdapter(topAdapter)
                        }
                    }
                } else {
                    channelArticleV2TopAdapter?.setUFBTDetail(
                        channelArticleV2UFBTDetailDataModel,
                        preLoad = false,
                        noMoreArticle = noMoreArticle,
                        isTop = true,
                        isBlog = checkIsBlog()
                    )
                }
                // The bottom adapter always receives the detail; the fifth argument passes the
                // error flag positionally.
                channelArticleV2BottomAdapter?.setUFBTDetail(
                    channelArticleV2UFBTDetailDataModel,
                    preLoad = false,
                    noMoreArticle = noMoreArticle,
                    isTop = false,
                    hasMoreTopArticleFail,
                    checkIsBlog()
                )

                // Restarts the load counter with the new item count before giving the list to the
                // adapter, so finish callbacks from the new web views are counted against the
                // right size.
                webviewV2ItemAdapter?.let { webViewContentAdapter ->
                    val size = channelArticleV2UFBTDetailDataModel.webviewDM?.webviewContentList?.size ?: 0
                    resetWebviewLoadingCounter(size)
                    webViewContentAdapter.setDataList(
                        true,
                        channelArticleV2UFBTDetailDataModel.webviewDM?.webviewContentList,
                        channelArticleV2UFBTDetailDataModel.mainContentDMList,
                        channelArticleV2UFBTDetailDataModel.webViewOverrideUrlData,
                        channelArticleV2UFBTDetailDataModel.calendarModel,
                    )
                    webViewContentAdapter.notifyDataSetChanged()

                    // Reports the top bar again now that the detail's channel name is known.
                    mListener?.apply {
                        val fireBaseChannelName = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
                        Log.d("ChannelArticleV2Fragment","update channelName viewModelBinding")
                        onTopBarIconUpdate(
                            this@ChannelArticleV2Fragment.fbSubTabName,
                            this@ChannelArticleV2Fragment.fbMainTabName,
                            this@ChannelArticleV2Fragment.isBlog,
                            this@ChannelArticleV2Fragment,
                            fireBaseChannelName,
                            this@ChannelArticleV2Fragment.headline,
                            this@ChannelArticleV2Fragment.id
                        )
                    }
                }

                // The tag button image comes from the detail's tagPriority, and is empty when
                // there is none.
                val tagPriorityIcon = channelArticleV2UFBTDetailDataModel.tagPriority?.run {
                    image
                } ?: ""

                // Each icon is the first bottomBarContainers entry with a matching layoutType; a
                // missing entry or a null icon gives an empty URL.
                bottomBarGiftIconUrl =
                    channelArticleV2UFBTDetailDataModel.bottomBarContainers?.find { it.layoutType == "giftBox" }?.iconImage
                        ?: ""
                bottomBarChatBotIconUrl =
                    channelArticleV2UFBTDetailDataModel.bottomBarContainers?.find { it.layoutType == "chatBot" }?.iconImage
                        ?: ""
                // With neither icon, the footer shows the more button; with at least one, it hides
                // the more button and shows the icon row, then decides each icon on its own.
                if (bottomBarGiftIconUrl.isEmpty() && bottomBarChatBotIconUrl.isEmpty()) {
                    binding.commentFooter3.footerMoreBtn.visibility = View.VISIBLE
                    binding.commentFooter3.chatbotIconLL.visibility = View.GONE
                } else {
                    binding.commentFooter3.footerMoreBtn.visibility = View.GONE
                    binding.commentFooter3.chatbotIconLL.visibility = View.VISIBLE
                    if (bottomBarGiftIconUrl.isNotEmpty()) {
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            binding.commentFooter3.giftIcon,
                            ImageUtils.imagePathVerify(bottomBarGiftIconUrl)
                        )
                        binding.commentFooter3.giftIconLL.visibility = View.VISIBLE
                        // The red dot follows its own date key, separate from the gift bubble's
                        // key.
                        if (appDateInUtil.checkToDateShow(
                                AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarRedDot,
                                ""
                            )
                        ) {
                            binding.commentFooter3.giftIconRedDot.visibility = View.VISIBLE
                        } else {
                            binding.commentFooter3.giftIconRedDot.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.commentFooter3.giftIconLL.visibility = View.GONE
                    }
                    // The gift row's params are read and written back without change, which asks
                    // the row to lay out again after the visibility changes.
                    val layoutParams =
                        binding.commentFooter3.giftIconLL.layoutParams as ConstraintLayout.LayoutParams
                    if (bottomBarChatBotIconUrl.isNotEmpty()) {
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            binding.commentFooter3.chatBotIcon,
                            ImageUtils.imagePathVerify(bottomBarChatBotIconUrl)
                        )
                        // Each chatbot tap logs, opens a bottom sheet at the chatBot entry's
                        // functionalSliderApi URL (an empty string if there is none), removes the
                        // bubble and records the bubble date so the bubble does not come back.
                        binding.commentFooter3.chatBotIcon.setOnClickListener {
                            loggingEvent("chatbot_tap", bundleOf())
                            val url =
                                channelArticleV2UFBTDetailDataModel.bottomBarContainers?.find { it.layoutType == "chatBot" }?.functionalSliderApi
                                    ?: ""
                            val deepLinkBottomSheet =
                                ContentDetailUChatBottomSheetWebViewFragment(url)
                            deepLinkBottomSheet.show(parentFragmentManager, "tag")
                            chatBotToolTipView?.remove()

                            appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble)
                        }
                        binding.commentFooter3.chatBotIcon.visibility = View.VISIBLE
                    } else {
                        binding.commentFooter3.chatBotIcon.visibility = View.GONE
                    }
                    binding.commentFooter3.giftIconLL.layoutParams = layoutParams
                }



                // Must come after the visibility code above, because initToolTip only shows
                // bubbles for icons that are visible.
                initToolTip()

                // A gift tap removes the bubble, hides the red dot and records both dates, then
                // opens the gift box sheet. requireContext throws if the fragment is detached.
                binding.commentFooter3.giftIconLL.setOnClickListener {
                    giftToolTipView?.remove()
                    binding.commentFooter3.giftIconRedDot.visibility = View.INVISIBLE
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble)
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarRedDot)
                    requireContext().let { context ->
                        ToPageUtil.toGiftBoxBottomFragment(context)
                    }
                    loggingEvent("gift_box_tap", bundleOf())
                }
                // The view model decides the bottom tag button status from the login state and the
                // bundle tag; setImageToBottomTagBtn then shows the matching image.
                val bundleTag =
                    channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.run { bundleTag } ?: ""
                Log.d("ChannelArticleV2Fragment", "tagPriority: ${channelArticleV2UFBTDetailDataModel.tagPriority}")
                channelArticleV2ViewModel.updateBottomTagButtonStatus(
                    preferencesUtils?.isLogin ?: false,
                    bundleTag
                )

                setImageToBottomTagBtn(
                    channelArticleV2ViewModel.bottomTagButtonStatus,
                    tagPriorityIcon
                )
                // List scrolling is turned on here, after the first detail arrives.
                disableScrollLayoutManager?.setScrollEnable(true)

                // Replaces the bundle-based bookmark data from initBottomBar with the detail's
                // values.
                setupFooterBookmarkBtnClickAction(channelArticleV2UFBTDetailDataModel)
            }
        }

        // Each recommendation result replaces the related adapter's model and redraws that whole
        // adapter.
        channelArticleV2ViewModel.channelArticleV2RecommendLiveData.observe(viewLifecycleOwner) {
            it?.let { model ->
                relatedArticleAdapter?.apply {
                    recommendV2ViewHolderDataModel = model
                    notifyDataSetChanged()
                }
            }
        }

        // Post info carries reactions and the bookmark state. Both item adapters, the footer
        // reaction image, the bookmark button and the count are refreshed from it.
        channelArticleV2ViewModel.channelArticleV2ReactionLiveData.observe(viewLifecycleOwner) {
            it?.let { it ->
                channelArticleV2TopAdapter?.setChannelArticleV2PostDetailDataModel(it)
                channelArticleV2BottomAdapter?.setChannelArticleV2PostDetailDataModel(it)

                setupFooterReactionBtn()
                setupFooterBookmarkBtn()

                footerReactionCountNum(it.reactionDM?.run { reactionId } ?: "")
            }
        }

        // Keeps the share texts from the article model; a null shareInfo or thumbnail gives empty
        // strings.
        channelArticleV2ViewModel.articleModelV2LiveData.observe(viewLifecycleOwner) { articleModel ->
            shareTitle = articleModel.shareInfo?.run { this.shareTitle } ?: ""
            shareDesktopUrl = articleModel.shareInfo?.run { this.shareUrl } ?: ""
            shareRemarks = articleModel.shareInfo?.run { this.shareRemarks } ?: ""
            shareImageUrl = articleModel.thumbnail?.run { src } ?: ""
        }
    }

    /**
     * Picks the tag button image for the status. The first three use bundled drawables, whose
     * resource ids are passed as strings; Tag loads the given path only if it is non-empty; any
     * other status leaves the image unchanged.
     */
    private fun setImageToBottomTagBtn(
        bottomTagButtonStatus: BottomTagButtonStatus,
        tagImagePath: String?
    ) {
        when (bottomTagButtonStatus) {
            BottomTagButtonStatus.NonLogin -> ImageUtils.setUpImageFromResources(
                R.drawable.article_detail_bottom_slider_jetso_login.toString(),
                binding.ivTagButton,
                false,
                false
            )

            BottomTagButtonStatus.Jetso -> ImageUtils.setUpImageFromResources(
                R.drawable.article_detail_bottom_slider_jetso.toString(),
                binding.ivTagButton,
                false,
                false
            )

            BottomTagButtonStatus.Related -> ImageUtils.setUpImageFromResources(
                R.drawable.article_detail_bottom_slider_related.toString(),
                binding.ivTagButton,
                false,
                false
            )
            BottomTagButtonStatus.Tag -> if (!tagImagePath.isNullOrEmpty()) {
                Log.d("ChannelArticleV2Fragment", "path: ${ImageUtils.imagePathVerify(tagImagePath)}")
                ImageUtils.setSimpleDraweeViewImage(
                    binding.ivTagButton, ImageUtils.imagePathVerify(tagImagePath), true
                )
            }
            else -> {}
        }
    }

    /**
     * Also used by pull-to-refresh and refreshAPI. Post info is requested before the article info,
     * and the autoplay preference goes to the view model with the article request.
     */
    fun fetchData() {
        if (!defaultErrCase) {
            getPostInfo()
            channelArticleV2ViewModel.getChannelArticleInfo(
                signatureCodeDetail = signatureCode,
                id = id,
                fbMainTabName = fbMainTabName,
                autoPlay = VideoPlayerHelper.isAutoPlay(preferencesUtils, requireContext())
            )
        } else {
            channelArticleV2ViewModel.defaultErrCaseHandle(defaultErrMsg)
        }
    }

    /**
     * Logged-in users send their encrypted member id and email, and logged-out users send empty
     * strings, so the server can only match reactions and bookmarks by device id for them.
     */
    private fun getPostInfo() {
        val uuid = SystemUtils.getUUID(context)
        val memberId: String
        val email: String
        if (preferencesUtils.isLogin) {
            memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            email = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
        } else {
            email = ""
            memberId = ""
        }
        channelArticleV2ViewModel.getPostInfo(
            id,
            uuid,
            email,
            "",
            signatureCode,
            "article",
            memberId
        )
    }

    /**
     * Fills the top and bottom adapters with placeholder models built from the bundle's image,
     * headline and channel values, so the title and image can show before the network reply. It
     * then adds the adapters in display order: top, web content, bottom, related.
     */
    private fun initCell() {
        channelArticleV2TopAdapter?.let{
            it.setUFBTDetail(
                ChannelArticleV2UFBTDetailDataModel(
                    topImageDM = TopImageV2ViewHolderDataModel(imageUrl),
                    titleDM = TitleV2ViewHolderDataModel(
                        headline,
                        displayChannelValue,
                        displayChannelIcon
                    )
                ),
                noMoreArticle = noMoreArticle,
                isTop = true,
                isBlog = checkIsBlog()
            )

            concatAdapter?.addAdapter(it)

        }

        webviewV2ItemAdapter?.let {
            concatAdapter?.addAdapter(it)
        }

        channelArticleV2BottomAdapter?.let {
            it.setUFBTDetail(
                ChannelArticleV2UFBTDetailDataModel(
                    topImageDM = TopImageV2ViewHolderDataModel(imageUrl),
                    titleDM = TitleV2ViewHolderDataModel(
                        headline,
                        displayChannelValue,
                        displayChannelIcon
                    )
                ),
                noMoreArticle = noMoreArticle,
                isTop = false,
                isBlog = checkIsBlog()
            )
            concatAdapter?.addAdapter(it)
        }

        relatedArticleAdapter?.let {
            concatAdapter?.addAdapter(it)
        }

       // The list receives the concat adapter after all children are added; a missing child is
       // simply skipped.
       getRecyclerView().adapter = concatAdapter

    }

    /**
     * Only one scroll listener is used. Clearing all listeners first means repeated calls never
     * stack copies, but it also removes any listener attached elsewhere.
     */
    private fun initScrollingEvent() {
        if (rvOnScrollListener == null) {
            rvOnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            LoggerUtil.devInfoLogger("onScrollStateChanged", "SCROLL_STATE_IDLE run")

                            bottTagBtnControl()

                            // When scrolling stops, the tag button is updated and the helper
                            // checks whether a video should play.
                            viewControlHelper.videoPlayStatusChecking(this@ChannelArticleV2Fragment, binding, preferencesUtils)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {

                            // The uDollar setup runs on the first drag or fling that takes the
                            // list more than 20 pixels down while the button is still hidden;
                            // checkButtonDisplayed stops any repeat.
                            if (!checkButtonDisplayed &&
                                binding.uDollar.isGone &&
                                recyclerView.computeVerticalScrollOffset() > 20
                            ) {
                                checkButtonDisplayed = true
                                setUpUDollarButton()
                            }

                            // Any movement pauses every player in the content adapter.
                            viewControlHelper.findContentCellAdapter(this@ChannelArticleV2Fragment, binding)?.pauseAllPlayer()

                            // Reached the bottom of the list
                            if (!recyclerView.canScrollVertically(1) &&
                                recyclerView.computeVerticalScrollOffset() > 20
                            ) {
                                // This local headline comes from the detail's title and shadows
                                // the bundle headline within this block.
                                val typeUrl =
                                    channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName
                                        ?: ""
                                val articleId =
                                    channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId
                                        ?: ""
                                val headline =
                                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.title ?: ""

                                (requireActivity() as? BaseSlidingMenuFragmentActivity)?.appPushCheckUp(
                                    typeUrl = typeUrl,
                                    articleId = articleId,
                                    headline = headline
                                )
                            }
                            // Runs during drag and fling as well as on idle, so the tag button
                            // follows the list as it moves.
                            bottTagBtnControl()
                        }
                    }
                }
            }
        }
        // apply makes the RecyclerView the receiver, so the two calls below act on the list.
        getRecyclerView().apply {
            clearOnScrollListeners()
            rvOnScrollListener?.let { addOnScrollListener(it) }
        }
    }

    /**
     * Works out where the related section starts and how far the user has scrolled, then lets the
     * helper show or hide the tag button. When the helper reports that the bottom button has
     * appeared, that is logged.
     */
    private fun bottTagBtnControl(){
        // Computed once. For example, with 10 items the value is 7, three from the end; with 2
        // items, 2 - 3 is negative, so the item count 2 is used. If concatAdapter is null, the
        // value stays -1.
        if (indexOfRelated == -1) {
            indexOfRelated =
                concatAdapter?.let { adapter ->
                    (adapter.itemCount - 3).let {
                        if(it >=0) { it }
                        else { adapter.itemCount }
                    }
                } ?: indexOfRelated
        }

        // Falls back to position 0 when the layout manager is not a LinearLayoutManager.
        val currentDisplayPosition = (getRecyclerView().layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        val bundleTag =
            channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.bundleTag ?: ""

        Log.d("ChannelArticleV2Fragment", "currentDisplayPosition: $indexOfRelated | $currentDisplayPosition")

        viewControlHelper.tagBtnWhenScrollChange(
            binding,
            this,
            currentDisplayPosition,
            indexOfRelated,
            bundleTag,
            preferencesUtils.isLogin ?: false
        ) {
            if (it) {
                pushLogUtil.articleDetailArticleBottomShows(
                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: "",
                    headline,
                    id,
                    channelArticleV2ViewModel.ufbtDetailDM?.tagPriority?.url ?: ""
                )
            }
        }
    }

    //region UDOLLAR Button 小遊戲
    private fun initUDollarBtn(){
        // An empty failure listener, so a failed animation load shows nothing and does not report
        // the error.
        binding.uDollar.setFailureListener {

        }
        // A tap acts on the status set by setUpUDollarButton; with status None, nothing happens.
        binding.uDollar.setOnClickListener {
                val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName?:""
                when(uFunStatus){
                    UFunStatus.LoginRemain->{
                        pushLogUtil.articleDetailUFunClick(channelName, headline, id, "")
                        // The button is hidden through the view lifecycle scope, so the update
                        // only runs while the view exists.
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            binding.uDollar.visibility = View.GONE
                            gotUDollar = true
                        }
                    }

                    // A non-login tap logs the general click plus a non-login click; a no-remain
                    // tap logs the deep link. Both hide the button and open uFunDynamicDeeplink
                    // when it is non-empty.
                    UFunStatus.LoginNoRemain,UFunStatus.NonLogin->{
                        if(uFunStatus == UFunStatus.NonLogin) {
                            pushLogUtil.articleDetailUFunClick(channelName, headline, id, "")
                            pushLogUtil.articleDetailNonLoginUFunClick(channelName, headline, id)
                        } else{
                            pushLogUtil.articleDetailUFunClick(channelName, headline, id,uFunDynamicDeeplink?:"")
                        }
                        binding.uDollar.visibility = View.GONE
                        if(!uFunDynamicDeeplink.isNullOrEmpty()){
                            ToPageUtil.toNormalDeepLink(Uri.parse(uFunDynamicDeeplink)?.toString() ?: "",requireActivity())
                        }
                    }
                    else ->{

                    }
                }
        }

        // The floating button always logs and opens the mission page.
        binding.includeFloatingView.sdvUFunBtn.setOnClickListener {
            val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName?:""
            pushLogUtil.uFunBottomBarTap(channelName, headline, id)
            ToPageUtil.toMissionPage(requireActivity(), false)
        }
    }

    /**
     * Any view that posts to this bus key closes the keyboard here; the observer stops with the
     * view lifecycle.
     */
    private fun liveDataBusBinding(){
        LiveDataBus.get().with("channelArticleRevampCommentV2CellHideKeyboard").observe(
            viewLifecycleOwner,
            Observer<Any> {
                hideKeyboard()
            }
        )
    }

    /**
     * Hides the full comment layout, then the keyboard. If there is no activity, the cast of null
     * fails and the catch ignores it.
     */
    fun hideKeyboard(){
        try {
            binding.commentFooter3.fullCommentLayout.visibility = View.GONE
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.commentFooter3.commentWrite.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
        }
    }

    /**
     * The redirect runs before the log.
     */
    private fun onClickShowAllCommentAction(isOpenKeyBoard: Boolean){
        onClickShowAllCommentRedirect(isOpenKeyBoard)
        onClickShowAllCommentGA()
    }

    /**
     * Gives the bookmark button the detail's id, title, channel icon, signature code, post type
     * and image, each an empty string if missing, plus the shared callback.
     */
    private fun setupFooterBookmarkBtnClickAction(channelArticleV2UFBTDetailDataModel: ChannelArticleV2UFBTDetailDataModel){

        LoggerUtil.devInfoLogger("TAG", "check setupFooterBookmarkBtn dm ${channelArticleV2UFBTDetailDataModel.topImageDM?.imageUrl} | ${channelArticleV2UFBTDetailDataModel.bannerImage}")

        binding.commentFooter3.footerBookmarkBtn.setBookMarkArtData(channelArticleV2UFBTDetailDataModel.articleId?:"", channelArticleV2UFBTDetailDataModel.topImageDM?.title?:"", channelArticleV2UFBTDetailDataModel.displayChannelIcon?:"", channelArticleV2UFBTDetailDataModel.signatureCode?:"", channelArticleV2UFBTDetailDataModel.postType?:"", channelArticleV2UFBTDetailDataModel.topImageDM?.imageUrl?:"", bookmarkIntegratedActionCallback)

    }

    /**
     * Shows the bookmark state from post info; it is false when there is no post detail.
     */
    private fun setupFooterBookmarkBtn(){
        binding.commentFooter3.footerBookmarkBtn.setBookmarkStatus(channelArticleV2ViewModel.postDetailDM?.isBookmark?:false)
    }

    /**
     * Sets the footer image without animation when post info arrives: the black clap for no
     * reaction, or the mapped image for a known id. An id not in the map leaves the image
     * unchanged.
     */
    private fun setupFooterReactionBtn() {
        val getReactionId = channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionId ?:""
        if(getReactionId.isEmpty()){
            footerReactionAnimation(isRemove = true, currentReactionId = getReactionId, showAnimation = false)
        }else {
            footerReactionList?.let { emojiList ->
                if (emojiList.get(getReactionId) != null) {
                    footerReactionAnimation(isRemove = false, currentReactionId = getReactionId, showAnimation = false)
                }
            }
        }
    }

    /**
     * Requires login and a loaded article id; without an article id, nothing happens. Tapping the
     * reaction the user already has removes it, and tapping any other reaction adds that one. Both
     * paths vibrate and animate before the request is sent.
     */
    private fun onClickReactionButtonAction(selectedReactionId: String) {
        if(preferencesUtils.isLogin){
            val currentReactionId = channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionId ?: ""
            val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""

            if(articleId.isNotEmpty()){
                val uuid = SystemUtils.getUUID(context)
                val encryptMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                val encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                // For example, with current "1" and selected "1" this removes; with current "" and
                // selected "1" it adds.
                if (currentReactionId.isNotEmpty() && currentReactionId.equals(selectedReactionId, true)) {
                    context?.let { SystemHardwareUtil.vibrationStart(it) }
                    footerReactionAnimation(isRemove = true, currentReactionId = selectedReactionId, showAnimation = true)
                    val channelName = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName?:""
                    val signatureCode = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.signatureCodeDetail?:""
                    channelArticleV2ViewModel.removePostReaction(articleId, uuid, encryptEmail, channelName, signatureCode, "article", encryptMemberId, selectedReactionId)

                } else {
                    context?.let { SystemHardwareUtil.vibrationStart(it) }
                    footerReactionAnimation(isRemove = false, currentReactionId = selectedReactionId, showAnimation = true)
                    val channelName = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName?:""
                    val signatureCode = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.signatureCodeDetail?:""
                    channelArticleV2ViewModel.addPostReactions(articleId, uuid, encryptEmail, channelName, signatureCode, "article", encryptMemberId, selectedReactionId)

                }
            }
        }else{
            articleCallLoginActivity()
        }
    }

    /**
     * Opens login only when a context exists.
     */
    private fun articleCallLoginActivity(){
        context?.let {
            ToPageUtil.toLoginPage(it)
        }
    }

    /**
     * 只新增UDOLLAR Button此功能
     */
    private fun setUpUDollarButton(){
        // Asks GetCoinHelper for the uFun event data. If the reply is null, nothing changes, and
        // any exception inside the handler is caught and ignored.
        GetCoinHelper.getUFunEventDBM("4") { dbm->

            if(dbm != null) {
                try {

                    val probability = dbm.probability

                    val remain = dbm.remain

                    // A button already collected on this page stays hidden.
                    if(gotUDollar){
                        binding.uDollar.visibility = View.GONE
                    }else {
                        // Logged-out users, and logged-in users with remaining chances, see the
                        // button only when randomValue is at or below the probability. For
                        // example, 37 with probability 50 shows it, and 60 with 50 hides it.
                        if ((preferencesUtils.isLogin && remain > 0) || !preferencesUtils.isLogin) {

                            if (randomValue <= probability && !gotUDollar) {
                                val articleChannelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName?:""
                                pushLogUtil.uFunButtonShow(articleChannelName, headline, id)

                                // The status records which kind of showing this was, so the icon
                                // and the tap handler match.
                                uFunStatus = if(preferencesUtils.isLogin) UFunStatus.LoginRemain else UFunStatus.NonLogin
                                binding.uDollar.visibility = View.VISIBLE

                                setIconToUDollarButton()

                            } else {
                                binding.uDollar.visibility = View.GONE
                            }
                        }else{
                            // A logged-in user with no remaining chances always sees the button,
                            // with the no-remain status and its animation.
                            val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName?:""
                            pushLogUtil.uFunButtonShow(channelName, headline, id)
                            uFunStatus=UFunStatus.LoginNoRemain
                            binding.uDollar.visibility = View.VISIBLE
                            setIconToUDollarButton()
                        }
                    }

                }catch (e:Exception){

                }
            }

        }
    }

    /**
     * Sizes the uDollar view and loads a Lottie animation from the path. The size defaults to 80
     * dp each way, and a positive width or height from the server replaces it.
     */
    private fun setLottiePath(lottiePath:String?,width:String?,height:String?){


        context?.let {context ->
            var realWidth:Float = ScreenInfoUtil.convertDpToPixel(80f,context)
            var realHeight:Float =  ScreenInfoUtil.convertDpToPixel(80f,context)

            try {

                // Parsing stops at the first value that is not a number. For example, width "60"
                // with height "abc" gives 60 dp by 80 dp, while a null or zero value keeps 80 dp.
                val lottieWidth = width?.toFloat()?:0f
                if(lottieWidth> 0 ){
                    realWidth = ScreenInfoUtil.convertDpToPixel(lottieWidth,context)
                }
                val lottieHeight = height?.toFloat()?:0f
                if(lottieHeight> 0 ){
                    realHeight = ScreenInfoUtil.convertDpToPixel(lottieHeight,context)
                }

            } catch (e:Exception){
            }

            /**
             * 如果lottiePath為空則不進行UI的設定,使用原始圖片
             */
            if(!lottiePath.isNullOrEmpty()){
                Log.d("ChannelArticleV2Fragment","setLottiePath width: $width height: $height")
                // The layout params are changed in place and only when a path exists; an empty
                // path keeps the button's current image and size.
                binding.uDollar.layoutParams.width = realWidth.toInt()
                binding.uDollar.layoutParams.height = realHeight.toInt()
                binding.uDollar.setAnimationFromUrl(ImageUtils.imagePathVerify(lottiePath))
            }

        }
    }

    /**
     * Requests the event data again and picks the animation and deep link for the current status.
     * An exception in the handler is caught and ignored.
     */
    private fun setIconToUDollarButton() {

        GetCoinHelper.getUFunEventDBM("4") {
            if (it != null) {
                try {
                    when (uFunStatus) {
                        UFunStatus.LoginRemain -> {
                            // LoginRemain has no deep link, because its tap only hides the button.
                            uFunDynamicDeeplink = ""

                            setLottiePath(it.earnUfunLottie,it.earnUfunLottieWidth,it.earnUfunLottieHeight)

                        }
                        UFunStatus.LoginNoRemain -> {
                            // LoginNoRemain uses the after animation and its deep link.
                            uFunDynamicDeeplink = it.afterLottieDeeplink


                            setLottiePath(it.afterLottiePath,it.afterLottiePathWidth,it.afterLottiePathHeight)
                        }
                        UFunStatus.NonLogin -> {

                            // NonLogin picks one entry at random from the before-login list for
                            // its animation, size and deep link.
                            val array = it.beforeLoginLottieArray

                            // Throws on a missing or empty list, which the catch below swallows
                            val random = (0 until (array?.size ?: 0)).random()

                            Log.d("ChannelArticleV2Fragment", "array: $array random: $random")

                            // getOrNull keeps a missing entry from throwing here; a null entry
                            // gives an empty path and deep link.
                            val beforeLoginLottie = array?.getOrNull(random)

                            val lottiePath = beforeLoginLottie?.lottiePath ?: ""
                            val width = beforeLoginLottie?.width
                            val height = beforeLoginLottie?.height
                            uFunDynamicDeeplink = beforeLoginLottie?.deeplink ?: ""

                            setLottiePath(lottiePath,width,height)

                        }
                        else -> {}
                    }
                } catch (ignored: Exception) {

                }
            }
        }

    }

    /**
     * Opens the full comment page with the article id, channel, channel icon and a log bundle.
     * isOpenKeyBoard tells that page whether to open the keyboard.
     */
    private fun onClickShowAllCommentRedirect(isOpenKeyBoard: Boolean) {
        val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""
        val firebaseChannelName =
            channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
        val channelIcon = channelArticleV2ViewModel.ufbtDetailDM?.displayChannelIcon ?: ""
        val intent = Intent(requireActivity(), ArticleAllCommentV2Activity::class.java)
        intent.putExtra("fireBaseChannelName", firebaseChannelName)
        intent.putExtra("firebaseBundle", passFBBundleToFullCommentPage())
        intent.putExtra("articleId", articleId)
        intent.putExtra("displayChannelIcon", channelIcon)
        intent.putExtra("ugc", "false")
        intent.putExtra("postType", "article")
        intent.putExtra("isOpenKeyBoard", isOpenKeyBoard)
        // Request code 0 is matched in onActivityResult to reload post info after the comment page
        // closes.
        startActivityForResult(intent, 0)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    /**
     * Reloads post info only for request 0 with RESULT_OK and the extra set to true; any other
     * result leaves the page as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val updateArtDetailPageCommentData =
                        data.getBooleanExtra("updateArtDetailPageCommentData", false)
                    LoggerUtil.devInfoLogger("TAG", "check onActivityResult $updateArtDetailPageCommentData")
                    if (updateArtDetailPageCommentData) {
                        getPostInfo()
                    }
                }
            }
        }
    }

    private fun onClickShowAllCommentGA() {
        val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""
        val channelName =
            channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
        pushLogUtil.articleDetailAllCommentClick(channelName, headline, articleId)
    }

    /**
     * Logs the first-comment tap with the article id from the detail, not the bundle id.
     */
    private fun commentAreaOnClickGA() {
        val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""
        val channelName =
            channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
        pushLogUtil.articleDetailFirstCommentClick(channelName, headline, articleId)
    }

    /**
     * The footer comment text opens the comment page with the keyboard up, then logs.
     */
    private fun commentAreaOnClickAction() {
        onClickShowAllCommentAction(true)
        commentTextOnClickGA()
    }

    private fun commentTextOnClickGA() {
        val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
        pushLogUtil.articleDetailCommentClick(channelName, headline, id)
    }

    /**
     * Pull-to-refresh releases the helper's views and loads again; the detail observer ends the
     * refresh when data arrives.
     */
    open fun initRefreshView() {
        binding.refreshRVChannelArticleV2.setListener(object :
                RefreshRecyclerView.RefreshRecyclerViewListener {
                override fun onRefresh() {
                    viewControlHelper.destroyView(this@ChannelArticleV2Fragment, binding)
                    fetchData()
                }
            })
    }

    /**
     * Opens search results for the text as a content-only tag search. Nothing happens without an
     * activity, and exceptions are ignored.
     */
    private fun goToSearchActivity(searchText: String, searchType: String) {
        try {
            if (activity != null) {
                val pm = SearchResultSliderPM()
                pm.pageType = "general"
                pm.keyword = searchText
                pm.tabType = searchType
                pm.tagClickType = "search"
                pm.isOnlyContent = true

                context?.let {
                    ToPageUtil.toSearchResultSliderPageIntent(it, pm)
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Loads the tag button's arrow animation from a fixed URL, with an empty failure listener, and
     * wires the tap to the current bottom tag status.
     */
    private fun initTagBtn() {
        binding.tagButtonAnimView.setFailureListener {
        }
        binding.tagButtonAnimView.setAnimationFromUrl("https://cdn.example/images/lottie/button-arrow.json")
        this@ChannelArticleV2Fragment.binding.tagButton.setOnClickListener {
            if (channelArticleV2TopAdapter != null) {
                // url stays empty except when a priority tag has a URL, and that value is what the
                // tap log records.
                var url = ""
                when (channelArticleV2ViewModel.bottomTagButtonStatus) {
                    // NonLogin opens login; Jetso opens the calendar; Related searches the first
                    // tag if there is one; Tag opens the priority tag's deep link, or falls back
                    // to searching the first tag when there is no priority tag.
                    BottomTagButtonStatus.NonLogin -> {
                        ToPageUtil.toLoginPage(requireContext())
                    }
                    BottomTagButtonStatus.Jetso -> {
                        val jetsoTag =
                            channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName
                        ToPageUtil.toJetSoCalendarPage(requireContext())
                    }
                    BottomTagButtonStatus.Related -> {
                        val tag = channelArticleV2ViewModel.ufbtDetailDM?.tagsDM?.tagList?.getOrNull(0) ?: ""
                        if (tag.isNotEmpty()) {
                            goToSearchActivity(tag, "tag")
                        }
                        val textInfo =
                            channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName
                    }
                    BottomTagButtonStatus.Tag -> {

                        val firstTag = channelArticleV2ViewModel.ufbtDetailDM?.tagPriority

                        if (firstTag != null) {
                            if (firstTag.url != null) {
                                url = firstTag.url ?: ""
                                ToPageUtil.toNormalDeepLink(url, requireActivity())
                            }
                        } else {
                            val tag =
                                channelArticleV2ViewModel.ufbtDetailDM?.tagsDM?.tagList?.getOrNull(0) ?: ""
                            if (tag.isNotEmpty()) {
                                goToSearchActivity(tag, "tag")
                            }
                            val textInfo =
                                channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName
                        }
                    }
                    BottomTagButtonStatus.None -> {
                    }
                }
                // The log is sent for every status, including None, as long as the top adapter
                // exists.
                val bundle = Bundle()
                bundle.putString("url", url)
                loggingEvent(
                    "article_bottom_tap",
                    bundle,
                )
            }
        }
    }

    /**
     * Pausing releases playback first, and resetting the log flag lets the page log again when it
     * resumes as the current page.
     */
    override fun onPause() {
        viewControlHelper.pauseView(this, binding)
        super.onPause()
        articleSVControl.resetLogFlow()
    }

    /**
     * The helper is torn down while the binding still exists, and the binding is cleared last. The
     * view model's detail is cleared because the view model outlives the view.
     */
    override fun onDestroyView() {
        viewControlHelper.destroyView(this, binding)
        super.onDestroyView()
        channelArticleV2ViewModel.ufbtDetailDM = null
        articleSVControl.resetLogFlow()
        _binding = null
    }

    /**
     * Reports the share to the recommender when detail exists, then opens the system share sheet
     * with the title, URL and remarks from the detail.
     */
    private fun articleShare() {
        channelArticleV2ViewModel.ufbtDetailDM?.let {
            RecommenderAPIHelper.callRecommenderAPI(
                EpcApp.getContext(),
                it.displayChannelIcon ?: "",
                it.articleId ?: "",
                RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(it.postType ?: ""),
                RecommenderType.Share,
            )
        }
        val title = channelArticleV2ViewModel.ufbtDetailDM?.shareInfoDM?.shareTitle
        val content = channelArticleV2ViewModel.ufbtDetailDM?.shareInfoDM?.shareUrl
        val remarks = channelArticleV2ViewModel.ufbtDetailDM?.shareInfoDM?.shareRemarks

        val shareContent = " $title  $content  $remarks"
        if (shareContent.isNotEmpty() && activity != null &&
            activity is BaseSlidingMenuFragmentActivity
        ) {
            val baseSlidingMenuFragmentActivity = activity as BaseSlidingMenuFragmentActivity
            // The sheet opens only when the share URL is non-null and the host is a
            // BaseSlidingMenuFragmentActivity.
            if (content != null) {
                baseSlidingMenuFragmentActivity.shareUtils?.showSystemShareDialogWithCallBack(
                    shareContent,
                    content,
                )
            }
        }
    }

    /**
     * The host must be a BaseSlidingMenuFragmentActivity, because the cast below is unchecked and
     * throws otherwise. A callback value of 2 logs and shares; any other value does nothing here.
     */
    fun getBookMarkStatus() {
        (activity as BaseSlidingMenuFragmentActivity).initBookMarkViewForArticle() {
            when (it) {
                2 -> {
                    bottomBarPingGA("share")
                    articleShare()
                }
            }
        }
    }

    /**
     * Sends a general article log named by name, with the channel, headline, id and signature
     * code.
     */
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

    /**
     * On resume, the helper restarts the view, the host is told about the top bar again, and the
     * page log runs if ArticleSVControl allows it.
     */
    override fun onResume() {
        super.onResume()
        viewControlHelper.resumeView(this, binding)
        mListener?.let { listener ->
            val subTabFB = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
            Log.d("ChannelArticleV2Fragment", "update channelName onResume")
            listener.onTopBarIconUpdate(fbSubTabName, fbMainTabName, isBlog, this@ChannelArticleV2Fragment, subTabFB, headline, id)
        }

        if (articleSVControl.shouldLog(this@ChannelArticleV2Fragment, channelArticleV2ViewModel)) {
            this.pingSVGA()
        }

        // Asks the comment text to lay out again each time the page resumes.
        binding.commentFooter3.commentText.requestLayout()
    }

    /**
     * Builds the log bundle passed to the comment page. Each value falls back to an empty string,
     * except the channel, which falls back to a fixed literal.
     */
    private fun passFBBundleToFullCommentPage(): Bundle {
        val tagList = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.bundleTag ?: ""
        val publishDate = channelArticleV2ViewModel.ufbtDetailDM?.publishDate ?: ""
        val articleID = channelArticleV2ViewModel.ufbtDetailDM?.articleId ?: ""
        val section = channelArticleV2ViewModel.ufbtDetailDM?.postType ?: ""
        val channelCode = channelArticleV2ViewModel.ufbtDetailDM?.signatureCode ?: ""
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

    /**
     * Adds the article to the host's history only in ChannelArticleActivity and only when both the
     * id and the signature code are non-empty, then sends the page-visible log and a recommender
     * history call.
     */
    private fun pingSVGA() {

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
        val postType = channelArticleV2ViewModel.ufbtDetailDM?.postType ?: "article"

        this.pushLogUtil.articleDetailPageVisibleLog(
            channelName, fbMainTabName, headline, id, tagList, signatureCode, publishDate, author, postType
        )

        RecommenderAPIHelper.callRecommenderAPI(requireContext(),channelArticleV2ViewModel.ufbtDetailDM?.displayChannelIcon ?: "",channelArticleV2ViewModel.ufbtDetailDM?.articleId ?: ""
        , RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(channelArticleV2ViewModel.ufbtDetailDM?.postType ?: ""), RecommenderType.PutHistory)
    }

    /**
     * The host calls this as pages become current or not; only a current page may log.
     */
    fun vp2SlideCallback(isCurrentPage: Boolean) {
        articleSVControl.setCurrentStatus(isCurrentPage)
    }

    /**
     * Every event starts with the channel, screen name, content type, article id and title, then
     * the passed values are merged in.
     */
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
                // For content_tap and slider_end, a merged section equal to the short-video string
                // switches the content type, adds article_id and sets the section again.
                val updatedBundle = PushLogUtil.mergeBundle(listOf(bundle, passedValue))

                val isShortVideo = updatedBundle.get("section")
                    ?.let { it == context?.getString(R.string.shortVideo) } ?: false
                if (isShortVideo) {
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
                    // Applies only when the detail's signature code marks a column article.
                    mergedBundle.remove("main_tab")
                }

                PushLogUtil.getInstance(requireContext()).event(eventName, mergedBundle)
            }
        }
    }

    /**
     * Reloads like pull-to-refresh; any exception, such as a missing binding, is ignored.
     */
    fun refreshAPI(){
        try{
            viewControlHelper.destroyView(this, binding)
            fetchData()
        }catch (e:Exception){}
    }

    /**
     * The adapters' log callback gets no extra page values from this fragment.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf()
    }

    /**
     * Implemented by the page host. onTopBarIconUpdate is called from initBottomBar, the detail
     * observer and onResume.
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
        /**
         * hasLogged stays true after the first allowed call until resetLogFlow; isCurrentPage
         * mirrors the host's last vp2SlideCallback.
         */
        private var hasLogged = false
        private var isCurrentPage = false

        /**
         * Sets hasLogged only when the fragment is visible, the detail is loaded and the page is
         * current. It returns the flag, so once set, every later call returns true until
         * resetLogFlow clears it.
         */
        fun shouldLog(
            currentFragment: ChannelArticleV2Fragment,
            channelArticleV2ViewModel: ChannelArticleV2ViewModel
        ): Boolean {
            if (currentFragment.isVisible) {
                if (channelArticleV2ViewModel.ufbtDetailDM != null) {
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
         * Stores the host's latest page state, which the next shouldLog call reads.
         */
        fun setCurrentStatus(isCurrentPage: Boolean) {
            this.isCurrentPage = isCurrentPage
        }

        /**
         * Called from onPause and onDestroyView, so the next visit to the page can log again.
         */
        fun resetLogFlow() {
            hasLogged = false
        }
    }
}
