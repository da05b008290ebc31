/*
 * Shows one article detail page inside a ViewPager2 parent: a vertical RecyclerView stacks header,
 * content, mission and footer adapters in a ConcatAdapter, and a horizontal bottom bar holds the
 * share, comment, reaction, bookmark and gift or chatbot buttons. onCreate hands the arguments to
 * ChannelArticleV3ViewModel. onViewCreated registers the LiveData observers and then builds the
 * adapters. LiveData only delivers once the view lifecycle is started, so the adapters exist
 * before any list arrives. Analytics events go through loggingEvent, which merges in pageFBBundle.
 * The single screen-view event is gated by ArticleSVControl, which depends on pager visibility
 * reported through viewpager2OnScreenChecking and on the detail data having loaded.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.databinding.FragmentChannelArticleV3Binding
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2Activity
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailDataModel
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage
import com.dorvarix.android.up.ui.contentDetail.bottomSheet.ContentDetailUChatBottomSheetWebViewFragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.BottomTagButtonStatus
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleViewPager2Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleBottomNavBarAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleBottomNavType
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleContentAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleFooterAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleHeaderAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleMissionAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ArticleBottomNavBarViewHolder
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.ui.general.viewHolder.GeneralMissionItemVH
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.viewmodel.EasterEggStatus
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM
import com.dorvarix.android.up.widget.DisableScrollLayoutManager.DisableScrollLayoutManager
import com.dorvarix.android.up.widget.setSafeOnClickListener
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hilt injects the logging, encryption, preference and date helpers before onCreate. The fragment
 * also acts as the PushLogCallBack handed to every list adapter, so adapter-level events share
 * this page's context bundle.
 */
@AndroidEntryPoint
open class ChannelArticleV3Fragment() : Hilt_ChannelArticleV3Fragment(), PushLogCallBack {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws on a null
     * value, so delayed callbacks that touch the view wrap their work in try/catch.
     */
    private var _binding: FragmentChannelArticleV3Binding? = null
    open val binding: FragmentChannelArticleV3Binding get() = _binding!!

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var ulEncryptUtil: ULEncryptUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var appDateInUtil : AppDateInUtil

    /**
     * Both view models are scoped to this fragment instance, so each page in the pager keeps its
     * own article state and easter-egg state.
     */
    val channelArticleV3ViewModel : ChannelArticleV3ViewModel by viewModels()
    val missionEasterEggVM : MissionEasterEggVM by viewModels()
    private var channelArticleHeaderAdapter : ChannelArticleHeaderAdapter? = null
    private var channelArticleContentAdapter : ChannelArticleContentAdapter? = null
    private var channelArticleMissionAdapter : ChannelArticleMissionAdapter? = null
    private var channelArticleFooterAdapter : ChannelArticleFooterAdapter? = null
    private var channelArticleBottomNavBarAdapter : ChannelArticleBottomNavBarAdapter? = null
    var rvOnScrollListener : RecyclerView.OnScrollListener? = null
    private var disableScrollLayoutManager: DisableScrollLayoutManager? = null
    var mListener: ChannelArticleV2Fragment.ChannelArticleV2FragmentListener? = null
    /**
     * Tracks whether this page is the current pager page and whether the screen-view event has
     * already been claimed. See ArticleSVControl below.
     */
    var articleSVControl = ArticleSVControl()

    /**
     * Set in onDestroyView from the last fully visible row, and read back in initRecyclerView when
     * the view is rebuilt for the same fragment instance. -1 means there is nothing to restore.
     */
    private var lastScrollPos : Int = -1
    /**
     * Replaced in initRecyclerView with the four section adapters. Their order there decides the
     * global row positions.
     */
    var concatAdapter : ConcatAdapter = ConcatAdapter()
    open val detailPageLayoutHelper = DetailPageLayoutHelper()
    var tabBarTitle : String = ""

    @SuppressLint("FragmentLiveDataObserve")
    var giftToolTipView: ToolTipView? = null
    var chatBotToolTipView: ToolTipView? = null
    /**
     * Set by the header or footer adapter callback once the logged-out banner has been displayed.
     */
    var nonLoginBannerShowed = false

    /**
     * Hides the loading overlay the first time any section reports a full change. The try/catch
     * covers calls that arrive after onDestroyView, when the binding getter would throw.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            try {
                if (binding.clChannelArticleLoading.visibility == View.VISIBLE) {
                    binding.clChannelArticleLoading.visibility = View.GONE
                }
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Shared by the header and footer adapters. The comment entry points differ only in the
     * analytics call and in whether the comment screen opens with the keyboard up. Tapping the
     * first comment opens it with the keyboard; the other two open it without.
     */
    private val adapterListener = object : ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener() {
        override fun onReactionClicked() {

        }

        override fun onCommentItemClicked() {
            commentTriggerGA()
            onClickShowAllCommentAction(false)
        }

        override fun onCommentFirstCommentClicked() {
            commentAreaOnClickGA()
            onClickShowAllCommentAction(true)
        }

        override fun onCommentShowAllCommentClicked() {
            commentTriggerGA()
            onClickShowAllCommentAction(false)
        }

        override fun onGiftViewMoreOnClicked() {

        }

        override fun onReactionButtonClicked(
            reactionId: String,
            position: Int,
            reactionStr: String
        ) {

        }

        override fun onImageClickedGA() {
            loggingEvent("image_tap", bundleOf())
        }

        // Author taps attach the article's author list string, or an empty string when detail data
        // has not loaded. Channel taps send only the page bundle.
        override fun onTitleChannelClickedGA(isAuthorCase: Boolean) {
            val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
            if (isAuthorCase) {
                loggingEvent("author_tap", bundleOf(Pair("author", data?.titleDM?.authorListStr ?: "")))
            } else {
                loggingEvent("channel_tap", bundleOf())
            }
        }

        // The raw adapter position is converted by PushLogUtil.getRowOrPositionIndex before
        // logging, the same conversion used by every position parameter in this class.
        override fun onRelatedTagClickedGA(tag: String, position: Int) {
            loggingEvent("related_tag_tap", bundleOf(Pair("position", PushLogUtil.getRowOrPositionIndex(position)), Pair("tab", tag)))
        }

        override fun nonLoginTopMessageBannerShowed() {
            nonLoginBannerShowed = true
        }
    }

    /**
     * A mission row is refreshed in place only when the adapter reports success. On failure the
     * row keeps its old state.
     */
    private val generalMissionItemListener = object : GeneralMissionItemVH.GeneralMissionItemListener {
        override fun onGeneralMissionItemClick(
            isSuccess: Boolean,
            position: Int,
            uFunEventDBM: UFunEventDBM
        ) {
            if (isSuccess) {
                channelArticleMissionAdapter?.updateItemChanged(uFunEventDBM, position)
            }
        }
    }

    /**
     * Decoration for the bottom bar. For a vertical list, when the first attached child is adapter
     * position 0, it computes a band below that child. For example, a decorated bottom of 100
     * gives bottom = round(100 + 4 + 15) = 119 and top = 104. A horizontal list uses a zero gap,
     * so the same child gives bottom 104 and top 104.
     */
    private val bottItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val layoutManager = parent.layoutManager
            if (layoutManager is LinearLayoutManager) {
                var verticalSpaceHeight = 0f

                // Only vertical lists get a 15 px gap.
                when (layoutManager.orientation) {
                    LinearLayoutManager.HORIZONTAL -> verticalSpaceHeight = 0f
                    LinearLayoutManager.VERTICAL -> verticalSpaceHeight = 15f
                }
                val left = layoutManager.paddingLeft.toFloat()
                val right = (layoutManager.width-layoutManager.paddingRight).toFloat()
                // With no attached children there is nothing to measure, so onDraw returns early.
                val firstChild = layoutManager.getChildAt(0) ?: return
                val firstIndex = layoutManager.getPosition(firstChild)
                if (firstIndex == 0) {
                    val rect = Rect()
                    parent.getDecoratedBoundsWithMargins(firstChild, rect)
                    val bottom = (rect.bottom+4+verticalSpaceHeight).roundToInt()
                    val top = bottom-verticalSpaceHeight
                    val bottomLineRect = RectF(left, rect.bottom.toFloat(), right, bottom.toFloat())
                    val topLineRect = RectF(left, (rect.top-verticalSpaceHeight), right, top)
                }
            }
        }
    }

    /**
     * Decoration for the main article list. It uses the same geometry as the bottom-bar
     * decoration, but applies it to whichever child is first on screen rather than only adapter
     * position 0.
     */
    private val mainItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val layoutManager = parent.layoutManager
            if (layoutManager is LinearLayoutManager) {
                var verticalSpaceHeight = 0f

                when (layoutManager.orientation) {
                    LinearLayoutManager.HORIZONTAL -> verticalSpaceHeight = 0f
                    LinearLayoutManager.VERTICAL -> verticalSpaceHeight = 15f
                }
                val left = layoutManager.paddingLeft.toFloat()
                val right = (layoutManager.width-layoutManager.paddingRight).toFloat()
                val firstChild = layoutManager.getChildAt(0) ?: return
                val firstIndex = layoutManager.getPosition(firstChild)
                val firstOneBasedPosition = firstIndex+1
                // firstOneBasedPosition is at least 1 for any attached child, so this branch runs
                // whenever a first child exists.
                if (firstOneBasedPosition > 0) {
                    val rect = Rect()
                    parent.getDecoratedBoundsWithMargins(firstChild, rect)
                    val bottom = (rect.bottom+4+verticalSpaceHeight).roundToInt()
                    val top = bottom-verticalSpaceHeight
                    val bottomLineRect = RectF(left, rect.bottom.toFloat(), right, bottom.toFloat())
                    val topLineRect = RectF(left, (rect.top-verticalSpaceHeight), right, top)
                }
            }
        }
    }

    /**
     * The passed model lives only in this field. It is not written to arguments, so a fragment
     * recreated by the framework through the no-argument constructor starts with null here and
     * relies on the bundle model alone.
     */
    constructor(articleModelV2: ArticleModelV2?) : this() {
        this.articleModelV2 = articleModelV2
    }

    private var articleModelV2 : ArticleModelV2? = null

    /**
     * Article loading starts here, before any view exists, so data may already be in the view
     * model when the observers attach. Without arguments, getArticleData is not called at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenStyle = true
        ignoreWindowsStyleSetting = true
        arguments?.also {
            // The key must match the one written by both newInstance functions. A missing
            // parcelable falls back to an empty ChannelArticleV3PM rather than skipping the load.
            val articleBundleModel = it.getParcelable<ChannelArticleV3PM>("{pageBundleModel}") ?: ChannelArticleV3PM()
            tabBarTitle = it.getString("BUNDLE_TITLE", "")
            channelArticleV3ViewModel.getArticleData(articleModelV2, articleBundleModel)
        }
    }

    /**
     * resetLogFlow runs first so shouldLog can return true again on this request. Post info and
     * mission state are then re-requested. The screen-view event fires here only if the page is
     * already visible, current and loaded; otherwise the detail-data observer gets another chance
     * later.
     */
    override fun requestData() {
        super.requestData()
        articleSVControl.resetLogFlow()
        channelArticleV3ViewModel.getPostInfoData(true)
        channelArticleV3ViewModel.checkMission()
        if (articleSVControl.shouldLog(this, channelArticleV3ViewModel)) pingSVGA()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentChannelArticleV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are registered before initView builds the adapters. This works because LiveData
     * dispatches only after the view lifecycle starts, and the observers reach the adapters
     * through safe calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundle()
        initDataBinding()
        initView()
    }

    private fun getBundle() {
        // do nothing
    }

    /**
     * Up to 30 rows that scroll off screen are kept for reuse without rebinding. This matters for
     * heavy content rows such as web views.
     */
    private fun initRVCachePool() {
        binding.channelArticleRV.setItemViewCacheSize(30)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDataBinding() {
        // shareText is set before the list so rows bound by notifyDataSetChanged read the current
        // share text. getShareText reads the detail LiveData, so the text can still contain
        // placeholders if the header arrives first.
        channelArticleV3ViewModel.headerDataLD.observe(viewLifecycleOwner) {
            channelArticleHeaderAdapter?.shareText = getShareText()
            channelArticleHeaderAdapter?.dataList = it
            channelArticleHeaderAdapter?.notifyDataSetChanged()
        }

        // Override URLs and the calendar model are taken from the detail LiveData at the moment
        // the content list arrives, and are null when detail data is not there yet.
        // adapterDataObserver is invoked directly afterwards so the loading overlay is hidden as
        // soon as content lands, whatever the ConcatAdapter forwards.
        channelArticleV3ViewModel.contentDataLD.observe(viewLifecycleOwner) {
            val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
            LoggerUtil.devDebugLogger("TAG", "check contentDataLD run ~")
            channelArticleContentAdapter?.shareText = getShareText()
            channelArticleContentAdapter?.setDataList(it, data?.webViewOverrideUrlData, data?.calendarModel)
            channelArticleContentAdapter?.notifyDataSetChanged()
            adapterDataObserver.onChanged()
        }

        channelArticleV3ViewModel.footerDataLD.observe(viewLifecycleOwner) {
            channelArticleFooterAdapter?.dataList = it
            channelArticleFooterAdapter?.notifyDataSetChanged()
        }

        channelArticleV3ViewModel.missionDataLD.observe(viewLifecycleOwner) {
            channelArticleMissionAdapter?.dataList = it
            channelArticleMissionAdapter?.notifyDataSetChanged()
        }

        // Second entry point for the screen-view event, next to requestData. Whichever one first
        // sees the page visible, current and loaded logs it.
        channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.observe(viewLifecycleOwner) { it ->
            if (articleSVControl.shouldLog(this, channelArticleV3ViewModel)) pingSVGA()
        }

        // The error layout is shown only for a non-empty errorMessage. The empty click listener
        // consumes taps so the list underneath does not receive them.
        channelArticleV3ViewModel.articleModelV2LiveData.observe(viewLifecycleOwner) {
            val show = !it?.errorMessage.isNullOrEmpty()
            if (show) {
                binding.clChannelArticleErrorLayout.visibility = View.VISIBLE
                binding.clChannelArticleErrorLayout.setOnClickListener { }
                binding.clChannelArticleErrorMsg.text = it?.errorMessage
            } else {
                binding.clChannelArticleErrorLayout.visibility = View.GONE
            }
        }

        // Each new bar list triggers the observer registered in initBottomBar, which places red
        // dots and bubbles 500 ms later.
        channelArticleV3ViewModel.bottomNavBarLD.observe(viewLifecycleOwner) {
            val debug = channelArticleV3ViewModel.articleModelV2LiveData.value
            val data = it.firstOrNull { it.itemType == ChannelArticleBottomNavType.Bookmark }
            LoggerUtil.devInfoLogger("TAG", "check data ${debug?.id ?: ""} $data")
            channelArticleBottomNavBarAdapter?.dataList = it
            channelArticleBottomNavBarAdapter?.notifyDataSetChanged()
        }

        // The pair carries the button status first and an optional image URL second, which is used
        // only for the Tag status.
        channelArticleV3ViewModel.bottomTagButtonStatusLD.observe(viewLifecycleOwner) {
            setImageToBottomTagBtn(it.first, it.second)
        }
    }

    private fun initView() {
        binding.titleBarTitle.text = tabBarTitle
        initTitleBar()
        initRecyclerView()
        initBottomBar()
        initTagBtn()
        initUDollarBtn()
    }

    /**
     * The failure listener that does nothing means a failed animation load is simply ignored. The
     * easter-egg view model owns the tap on the animated view and reports a status plus optional
     * earned info. Logged-out and no-remaining cases only log. GotEgg also slides in the earned
     * display, and logs the display head and earned value concatenated, with missing parts as
     * empty text.
     */
    private fun initUDollarBtn() {
        binding.uDollar.setFailureListener {
            // do nothing
        }

        missionEasterEggVM.regisOnClick("4", binding.uDollar) {
            val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
            val channelName = data?.titleDM?.channelName
            val postType = data?.titleDM?.title
            val articleId = data?.articleId
            when (it.first) {
                EasterEggStatus.NonLogin, EasterEggStatus.LoginNoRemain -> {
                    detailPageLayoutHelper.pingGrabUFunLog(this, true, missionEasterEggVM.missionName, missionEasterEggVM.uFunDynamicDeeplink)
                }
                EasterEggStatus.GotEgg -> {
                    detailPageLayoutHelper.uFunSlideIn(this, binding, it.second?.earnedDisplayHead, it.second?.earned)
                    detailPageLayoutHelper.pingGrabUFunLog(this, true, (it.second?.earnedDisplayHead ?: "") + (it.second?.earned ?: ""), missionEasterEggVM.uFunDynamicDeeplink)
                }
                else -> {
                }
            }
        }

        // The floating button logs channel, title and article id, falling back to empty strings
        // before data loads, then opens the mission page without the flag set.
        binding.includeFloatingView.sdvUFunBtn.setOnClickListener {
            val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value

            val channelName = data?.titleDM?.channelName ?: ""
            val postType = data?.titleDM?.title ?: ""
            val articleId = data?.articleId ?: ""
            pushLogUtil.uFunBottomBarTap(channelName, postType, articleId)

            ToPageUtil.toMissionPage(requireActivity(), false)
        }
    }

    /**
     * For blog articles the header more button replaces the comment footer, and a click type of 2
     * from the bookmark sheet shares the article. The cast assumes the host is a
     * BaseSlidingMenuFragmentActivity.
     */
    @Deprecated("v4.41")
    private fun uBlogLayoutHandle() {
        if (channelArticleV3ViewModel.checkIsBlog()) {
            binding.headerMore.visibility = View.VISIBLE
            binding.commentFooter.visibility = View.GONE

            binding.headerMore.setSafeOnClickListener {
                (activity as BaseSlidingMenuFragmentActivity).initBookMarkViewForArticle { clickType ->
                    if (clickType == 2) {
                        articleShare()
                    }
                }
            }
        } else {
            binding.headerMore.visibility = View.GONE
            binding.commentFooter.visibility = View.VISIBLE
        }
    }

    /**
     * Built with string templates, so any null part appears as the word null, and the result
     * always begins with a space and is never empty. For example, title A, URL u and null remarks
     * give " A  u  null".
     */
    private fun getShareText(): String {
        val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
        val shareTitle = data?.shareInfoDM?.shareTitle
        val shareUrl = data?.shareInfoDM?.shareUrl
        val shareRemark = data?.shareInfoDM?.shareRemarks
        return  " $shareTitle  $shareUrl  $shareRemark"
    }

    /**
     * The recommender share call needs loaded detail data, but the share analytics event is logged
     * either way. The system share dialog opens only when the host is a
     * BaseSlidingMenuFragmentActivity and a share URL exists.
     */
    private fun articleShare() {
        val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
        if (data != null) {
            // Recommender API - Share
            RecommenderAPIHelper.callRecommenderAPI(EpcApp.getContext(),
                data.displayChannelIcon ?: "",
                data.articleId ?: "",
                RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(data.postType ?: ""),
                RecommenderType.Share)
        }
        loggingEvent(FirebaseAnalytics.Event.SHARE, Bundle())

        val shareUrl = data?.shareInfoDM?.shareUrl
        val shareText: String = getShareText()
        if (shareText.isNotEmpty() && activity != null && activity is BaseSlidingMenuFragmentActivity) {
            if (shareUrl != null) {
                (activity as BaseSlidingMenuFragmentActivity).shareUtils?.showSystemShareDialogWithCallBack(shareText, shareUrl)
            }
        }
    }

    /**
     * The action depends on the latest button status. With no status, None is used and nothing
     * opens. Related opens a search for the first tag. Tag prefers the priority deep link and only
     * falls back to the first tag when no priority object exists. A priority object with a null
     * URL does nothing.
     */
    private fun initTagBtn() {
        binding.tagButtonAnimView.setFailureListener {
            // do nothing
        }

        // The failure listener above is set first so a failed remote load only leaves the
        // animation blank.
        binding.tagButtonAnimView.setAnimationFromUrl("https://app05.cdn.example/images/lottie/button-arrow.json")

        binding.tagButton.setOnClickListener {
            val status = channelArticleV3ViewModel.bottomTagButtonStatusLD.value
            val bundle = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
            var url = ""
            when (status?.first ?: BottomTagButtonStatus.None) {
                BottomTagButtonStatus.Related -> {
                    val tag = bundle?.tagsDM?.tagList?.getOrNull(0) ?: ""
                    if (tag.isNotEmpty()) goToSearchActivity(tag, "tag")
                }
                BottomTagButtonStatus.Jetso -> {
                    ToPageUtil.toJetSoCalendarPage(requireContext())
                }
                BottomTagButtonStatus.NonLogin -> {
                    ToPageUtil.toLoginPage(requireContext())
                }
                BottomTagButtonStatus.Tag -> {
                    val redirectionObj = bundle?.tagPriority
                    if (redirectionObj != null) {
                        redirectionObj.url?.also { redirectUrl ->
                            ToPageUtil.toNormalDeepLink(redirectUrl, requireActivity())
                            url = redirectUrl
                        }
                    } else {
                        val tag = bundle?.tagsDM?.tagList?.getOrNull(0) ?: ""
                        if (tag.isNotEmpty()) goToSearchActivity(tag, "tag")
                    }
                }
                else -> {
                    // do nothing
                }
            }

            // The tap is logged in every branch. url is filled only when a Tag deep link was
            // followed and is otherwise empty.
            loggingEvent("article_bottom_tap", Bundle().also {
                it.putString("url", url)
            })
        }
    }

    private fun initTitleBar() {
        binding.headerBack.setSafeOnClickListener {
            navBackPressed()
        }

        // The pager position is logged before the refresh. Embedded players are torn down before
        // refreshData so old players do not survive the rebinding.
        binding.headerReload.setSafeOnClickListener {
            loggingEvent("refresh_tap", bundleOf(Pair("position", PushLogUtil.getRowOrPositionIndex(getCurrentPosition()))))

            detailPageLayoutHelper.destroyAllViewPlayerInRV(this)
            channelArticleV3ViewModel.refreshData()
        }
    }

    /**
     * position is the pager index before it moves, so the event records the page being left.
     */
    fun pingGoNextPageLog(location : String, position : Int) {
        loggingEvent(
            "next_article", bundleOf(
                Pair("position", PushLogUtil.getRowOrPositionIndex(position)),
                Pair("location", location)
            )
        )
    }

    /**
     * Handles both parent types. Posting to the pager defers the page change until the current
     * click handling ends. For a ViewPager2 parent on item 3, the log records 3 and the pager
     * moves to 4. A CombinedDetailPage parent decides the next page itself. Exceptions, such as
     * the view being gone when the post runs, are swallowed.
     */
    private fun goNextPage(location : String) {
        val parentFragment = parentFragment as? ChannelArticleViewPager2Fragment
        parentFragment?.apply {
            getVP2().post {
                try {
                    pingGoNextPageLog(location, getVP2().currentItem)
                    getVP2().currentItem = getVP2().currentItem + 1
                }
                catch (e: Exception) {}
            }
        }
        val combineParentFragment = this.parentFragment as? CombinedDetailPage
        combineParentFragment?.apply {
            getVP2().post {
                try {
                    pingGoNextPageLog(location, getVP2().currentItem)
                    this.goNextPage()
                }
                catch (e: Exception) {}
            }
        }
    }

    /**
     * The next button always gets its listener. The adapter, its observer and the decoration are
     * set up only while the bar has no adapter, so rebuilding the view does not stack observers.
     * Item keys arrive as the first value of the click pair, and the item model as the second.
     */
    private fun initBottomBar() {
        binding.commentFooter4.nextPageBtn.setSafeOnClickListener {
            goNextPage("bar")
        }

        context?.also { context ->
            if (binding.commentFooter4.cmuContainerRV.adapter == null) {
                channelArticleBottomNavBarAdapter = ChannelArticleBottomNavBarAdapter(context, mutableListOf()) {
                    when (it.first) {
                        "ArticleDetailReaction" -> {
                            onClickReactionButtonAction()
                        }
                        "ArticleDetailCmt" -> {
                            commentTriggerGA()
                            onClickShowAllCommentAction(true)
                        }
                        "ArticleDetailActivities" -> {
                            // Tapping the gift or chatbot item first clears any gift bubble,
                            // whichever type was tapped.
                            giftToolTipView?.remove()
                            giftToolTipView = null

                            // JetSo opens the gift box and UChat the chatbot; both record the date
                            // shown so their red dot or bubble is not shown again too soon.
                            if (it.second.displayType == ChannelArticleBottomNavType.JetSo) {
                                appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarRedDot)
                                appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble)
                                loggingEvent("gift_box_tap", bundleOf())
                                ToPageUtil.toGiftBoxBottomFragment(requireContext())
                            } else if (it.second.displayType == ChannelArticleBottomNavType.UChat) {
                                loggingEvent("chatbot_tap", bundleOf())
                                appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble)

                                ContentDetailUChatBottomSheetWebViewFragment(it.second.funcContainerItem?.functionalSliderApi ?:"")
                                    .show(parentFragmentManager, "tag")
                            }
                        }
                        "ArticleDetailShare" -> {
                            articleShare()
                        }
                        "ArticleDetailBookmark" -> {
                            loggingEvent("bookmark_tap", bundleOf())
                        }
                    }
                }

                // Red dots and bubbles look up bar children by index, so they wait 500 ms for the
                // new items to be laid out. The try/catch covers the binding being gone when the
                // delayed call runs.
                channelArticleBottomNavBarAdapter?.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        binding.commentFooter4.cmuContainerRV.postDelayed({ // 0.5secs delay
                            try {
                                initRedDots()
                                initToolTip()
                            } catch (_: Exception) {

                            }
                        }, 500)
                    }
                })

                // All existing decorations are removed before adding one, so repeated setup never
                // draws the same decoration twice.
                while (binding.commentFooter4.cmuContainerRV.itemDecorationCount > 0) {
                    binding.commentFooter4.cmuContainerRV.removeItemDecorationAt(0)
                }
                binding.commentFooter4.cmuContainerRV.addItemDecoration(bottItemDecoration)
                binding.commentFooter4.cmuContainerRV.adapter = channelArticleBottomNavBarAdapter
            }
        }
    }

    /**
     * Unlike the other section setups, this one keeps an existing header adapter. Both are reached
     * only when the list has no adapter.
     */
    private fun channelArticleHeaderAdapterSetup(context: Context, act: Activity) {
        if (channelArticleHeaderAdapter == null) {
            channelArticleHeaderAdapter = ChannelArticleHeaderAdapter(context, act, mutableListOf())
            channelArticleHeaderAdapter!!.pushLogCallBack = this
            channelArticleHeaderAdapter?.mListener = adapterListener
        }
    }

    private fun channelArticleContentAdapterSetup(context: Context, act: Activity) {
        channelArticleContentAdapter = ChannelArticleContentAdapter(context, act)
        channelArticleContentAdapter!!.pushLogCallBack = this
        // Web view banner, call-to-action and gallery taps from the content adapter are forwarded
        // to page analytics. Load-end needs no action here.
        channelArticleContentAdapter?.mListener = object : WebviewV2ItemAdapter.WebviewV2itemListener() {

            override fun onWebViewBannerClickedGA(url: String, position: String) {
                loggingEvent("banner_tap", bundleOf(Pair("position", position), Pair("url", url)))
            }

            override fun onWebViewCtaButtonClickedGA(url: String, item: String) {
                loggingEvent("cta_button_tap", bundleOf(Pair("item", item), Pair("url", url)))
            }

            override fun onWebViewPhotoGalleryClickedGA() {
                loggingEvent("image_tap", bundleOf())
            }

            override fun onWebviewLoadEnd() {
            }
        }
        // With ALLOW, RecyclerView may restore saved scroll state as soon as the adapter is
        // attached, without waiting for content.
        channelArticleContentAdapter?.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW)
    }

    private fun channelArticleMissionAdapterSetup(context: Context, act: Activity) {
        channelArticleMissionAdapter = ChannelArticleMissionAdapter(context, act, mutableListOf()) {

        }
        channelArticleMissionAdapter!!.pushLogCallBack = this
        channelArticleMissionAdapter?.generalMissionItemListener = generalMissionItemListener
    }

    private fun channelArticleFooterAdapterSetup(context: Context, act: Activity) {
        // The footer reports button keys through the first pair value. Only the go-next key is
        // handled, and it is logged with location article.
        channelArticleFooterAdapter = ChannelArticleFooterAdapter(context, act, mutableListOf()) {
            if (it.first == "ArticleDetailGoNext") {
                goNextPage("article")
            }
        }
        channelArticleFooterAdapter!!.pushLogCallBack = this
        channelArticleFooterAdapter?.mListener = adapterListener
    }

    /**
     * Adapters are built once per list. The layout manager, cache size, decoration and scroll
     * listener are reapplied on every call. Nothing here runs when either context or activity is
     * missing, apart from initScrollingEvent.
     */
    private fun initRecyclerView() {
        context?.also { context ->
            activity?.also { act ->
                if (binding.channelArticleRV.adapter == null) {
                    channelArticleHeaderAdapterSetup(context, act)
                    channelArticleContentAdapterSetup(context, act)
                    channelArticleMissionAdapterSetup(context, act)
                    channelArticleFooterAdapterSetup(context, act)
                    concatAdapter = ConcatAdapter(channelArticleHeaderAdapter, channelArticleContentAdapter, channelArticleMissionAdapter, channelArticleFooterAdapter)
                    // A freshly built ConcatAdapter has no observers until setAdapter below, so
                    // the loading observer is registered exactly once per adapter.
                    if (!concatAdapter.hasObservers()) concatAdapter.registerAdapterDataObserver(adapterDataObserver)
                    binding.channelArticleRV.adapter = concatAdapter
                }
                initRVCachePool()
                // A new layout manager is created for each view. That is why the scroll position
                // is saved in onDestroyView instead of being kept by the manager.
                disableScrollLayoutManager = DisableScrollLayoutManager(context)
                disableScrollLayoutManager!!.setScrollEnable(true)

                binding.channelArticleRV.layoutManager = disableScrollLayoutManager
                LoggerUtil.devDebugLogger("TAG", "check lastScrollPos ${lastScrollPos}")
                // Jumps to the row that was last fully visible when the previous view was
                // destroyed.
                if (lastScrollPos != -1) binding.channelArticleRV.scrollToPosition(lastScrollPos)
            }

            while (binding.channelArticleRV.itemDecorationCount > 0) {
                binding.channelArticleRV.removeItemDecorationAt(0)
            }
            binding.channelArticleRV.addItemDecoration(mainItemDecoration)
        }

        initScrollingEvent()
    }

    private fun initScrollingEvent() {
        // The listener object is created once by rvOnScrollListener and reused.
        // clearOnScrollListeners removes every other listener on the list, so only this one
        // remains.
        if (rvOnScrollListener == null) rvOnScrollListener = rvOnScrollListener(this)
        binding.channelArticleRV.clearOnScrollListeners()
        rvOnScrollListener?.apply {
            binding.channelArticleRV.addOnScrollListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The pager reports visibility changes here. Leaving the screen destroys embedded players and
     * stops web views; returning only resumes web views, and players are rebuilt on demand.
     */
    override fun viewpager2OnScreenChecking(onScreen: Boolean) {
        articleSVControl.setCurrentStatus(onScreen)
        val debug = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
        LoggerUtil.devInfoLogger("TAG", "check viewpager2OnScreenChecking ${debug?.titleDM?.title} $onScreen $isAdded")
        if (!onScreen) {
            detailPageLayoutHelper.destroyAllViewPlayerInRV(this)
            detailPageLayoutHelper.stopAllWebViewInRV(this)
        } else {
            detailPageLayoutHelper.resumeAllWebViewInRV(this)
        }
    }

    fun vp2SlideCallback(isCurrentPage: Boolean) {
    }

    /**
     * The date check limits how often the dot appears. The list index of the JetSo item is used
     * directly as a child index, which matches only while the bar's first attached child is
     * position 0. A missing item, child or holder type leaves the dot off.
     */
    private fun initRedDots() {
        if (appDateInUtil.checkToDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarRedDot, "")) {
            val data = channelArticleV3ViewModel.bottomNavBarLD.value?.firstOrNull{ baseModel -> baseModel.itemType == ChannelArticleBottomNavType.JetSo }
            if (data == null) return
            val dataIndex = channelArticleV3ViewModel.bottomNavBarLD.value?.indexOf(data) ?: return
            binding.commentFooter4.cmuContainerRV.getChildAt(dataIndex)?.let {
                val holder = binding.commentFooter4.cmuContainerRV.findContainingViewHolder(it) as? ArticleBottomNavBarViewHolder ?: return
                holder.setRedDotOnOff(true)
            }
        }
    }

    /**
     * Each bubble is shown only when its item is in the bar, no bubble of that kind is already
     * shown, and its date check passes. Gift and chatbot use separate container layouts so both
     * can appear together. Tapping a bubble removes it and records the date. Only the chatbot
     * bubble logs a tap event.
     */
    private fun initToolTip() {
        val giftData = channelArticleV3ViewModel.bottomNavBarLD.value?.firstOrNull { baseModel -> baseModel.itemType == ChannelArticleBottomNavType.JetSo }
        if (giftData != null && giftToolTipView == null && appDateInUtil.checkToDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble, "")) {
            val bundle = bundleOf(Pair("item", "gift_box"))
            loggingEvent("speech_bubble_pop_up", bundle)
            val toolTip = ToolTip()
                .withText(getString(R.string.jetso_bubble))
                .withColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.jetso_bubble
                    )
                )
                .withShadow()
                .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)

            val giftDataIndex = channelArticleV3ViewModel.bottomNavBarLD.value?.indexOf(giftData)
            if (giftDataIndex != null) {
                binding.commentFooter4.cmuContainerRV.getChildAt(giftDataIndex)?.also {
                    giftToolTipView =
                        binding.tooltipRelativeLayout.showToolTipForView(toolTip, it)
                }
            }
            giftToolTipView?.also {
                it.setOnToolTipViewClickedListener { toolTipView ->
                    toolTipView?.remove()
                    giftToolTipView = null

                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble)
                }
            }

            // The text view is found by the tooltip library's own id inside the container and made
            // bold. It stays unchanged if the id is not found.
            val tvContent: TextView? = binding.tooltipRelativeLayout.findViewById(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
            tvContent?.setTypeface(null, Typeface.BOLD)
        }

        val chatBotData = channelArticleV3ViewModel.bottomNavBarLD.value?.firstOrNull { baseModel -> baseModel.itemType == ChannelArticleBottomNavType.UChat }

        if (chatBotData != null && chatBotToolTipView == null && appDateInUtil.checkToDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble, "")) {
            val bundle = bundleOf(Pair("item", "chatbot"))
            loggingEvent("speech_bubble_pop_up", bundle)

            val toolTip = ToolTip()
                .withText(getString(R.string.chat_bubble))
                .withColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.bookmark_edit_a
                    )
                )
                .withShadow()
                .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)

            val chatBotDataIndex = channelArticleV3ViewModel.bottomNavBarLD.value?.indexOf(chatBotData)
            if (chatBotDataIndex != null) {
                binding.commentFooter4.cmuContainerRV.getChildAt(chatBotDataIndex)?.also {
                    chatBotToolTipView =
                        binding.tooltipRelativeLayout2.showToolTipForView(toolTip, it)
                }
            }

            chatBotToolTipView?.also {
                it.setOnToolTipViewClickedListener { toolTipView ->
                    loggingEvent("speech_bubble_tap", bundle)
                    toolTipView?.remove()
                    chatBotToolTipView = null
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble)
                }
            }

            val tvContent: TextView? = binding.tooltipRelativeLayout2.findViewById(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
            tvContent?.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Players are torn down and paused whenever the fragment pauses, for example when another
     * screen covers it.
     */
    override fun onPause() {
        super.onPause()
        detailPageLayoutHelper.destroyAllViewPlayerInRV(this)
        channelArticleV3ViewModel.pauseAllPlayer()
    }

    /**
     * Runs after onDestroyView for the final teardown. It releases players again in case they were
     * recreated after the view was gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        channelArticleV3ViewModel.releaseAllPlayer()
    }

    /**
     * The quit-video log and the scroll position are captured before super and before the binding
     * is cleared, while the view and layout manager still exist.
     */
    override fun onDestroyView() {
        pingGAQuitVideoLog()

        // findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible, which
        // initRecyclerView treats as nothing to restore.
        lastScrollPos = disableScrollLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1

        super.onDestroyView()
        detailPageLayoutHelper.destroyAllViewPlayerInRV(this)
        channelArticleV3ViewModel.releaseAllPlayer()
        _binding = null
    }

    /**
     * Screen-view gate. The event may fire only when the fragment is visible, detail data exists,
     * this is the current pager page, and the event has not been claimed since the last reset.
     */
    open class ArticleSVControl {

        private var isCurrentPage = false
        private var hasLogged = false

        fun shouldLog(currentFragment: ChannelArticleV3Fragment, channelArticleV3ViewModel: ChannelArticleV3ViewModel): Boolean {
            // The flag latches: once set it stays true until resetLogFlow, and the return value
            // reports only "log now". Callers gate pingSVGA on it, and
            // pingSVGA resets the flag, so a second true only comes after a reset.
            val status = currentFragment.isVisible && channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value != null && !hasLogged && isCurrentPage
            if (status) hasLogged = true
            return status
        }

        fun setCurrentStatus(isCurrentPage: Boolean) {
            this.isCurrentPage = isCurrentPage
        }

        fun resetLogFlow() {
            hasLogged = false
        }
    }

    /**
     * Events are dropped until detail data loads, because pageFBBundle is then empty. Otherwise
     * the page bundle is merged with the event's own values and sent.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val pageFBBundle = pageFBBundle()
        if (!pageFBBundle.isEmpty) {
            val logBundle = PushLogUtil.mergeBundle(listOf(pageFBBundle, passedValue))
            pushLogUtil.event(eventName, logBundle)
        }
    }

    private fun commentTriggerGA() {
        loggingEvent("comment_trigger", bundleOf())
    }

    private fun commentAreaOnClickGA() {
        val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value

        val articleId = data?.topImageDM?.articleId ?: ""
        val postTitle = data?.titleDM?.title ?: ""
        val channelName = data?.topImageDM?.firebaseChannelName ?: ""

        pushLogUtil.articleDetailFirstCommentClick(channelName, postTitle, articleId)
    }

    /**
     * Post-info state is reset before leaving so that requestData fetches fresh counts after
     * returning from the comment screen.
     */
    private fun onClickShowAllCommentAction(isOpenKeyboard: Boolean) {
        channelArticleV3ViewModel.resetPostInfoFlow()
        onClickShowAllCommentRedirect(isOpenKeyboard)
    }

    /**
     * The comment screen gets the article identity, the analytics bundle for its own screen and
     * the keyboard flag. Missing fields become empty strings, except the signature code, which may
     * be null. Request code 0 is used, and the slide transition is applied right after launch.
     */
    private fun onClickShowAllCommentRedirect(isOpenKeyboard: Boolean) {
        val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value

        val articleId = data?.topImageDM?.articleId ?: ""
        val firebaseChannelName = data?.topImageDM?.firebaseChannelName ?: ""
        val displayChannelIcon = data?.displayChannelIcon ?: ""

        val intent = Intent(requireActivity(), ArticleAllCommentV2Activity::class.java)
        intent.putExtra("fireBaseChannelName", firebaseChannelName)
        intent.putExtra("firebaseBundle", passFBBundleToFullCommentPage())
        intent.putExtra("articleId", articleId)
        intent.putExtra("displayChannelIcon", displayChannelIcon)
        intent.putExtra("ugc", "false")
        intent.putExtra("postType", "article")
        intent.putExtra("isOpenKeyBoard", isOpenKeyboard)
        intent.putExtra("signatureCodeDetail", data?.topImageDM?.signatureCodeDetail)
        startActivityForResult(intent, 0)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    /**
     * Mirrors the page bundle, but with screen_name article_comment plus tag, channel code, date
     * and category. The channel falls back to defaultchannel when detail data is absent.
     */
    private fun passFBBundleToFullCommentPage(): Bundle {
        val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value

        val bundleTag = data?.topImageDM?.bundleTag ?:""
        val postDate = data?.publishDate ?:""
        val articleId = data?.articleId ?:""
        val postType = data?.postType ?:""
        val signatureCode = data?.signatureCode ?:""
        val postTitle = data?.titleDM?.title ?:""
        val fbPVCategory = data?.fbPVCategory ?: ""

        val fbChannelName = data?.topImageDM?.firebaseChannelName ?: "defaultchannel"
        return Bundle().apply {
            putString("channel", fbChannelName)
            putString("screen_name", "article_comment")
            putString("content_type", postType)
            putString("content_id", articleId)
            putString("title", postTitle)
            putString("tag_list", bundleTag)
            putString("channel_code", signatureCode)
            putString("published_date", postDate)
            putString("category", fbPVCategory)
        }
    }



    /**
     * Toggling a reaction needs a logged-in user; otherwise the login page opens and the reaction
     * is left unchanged.
     */
    private fun onClickReactionButtonAction() {
        if (preferencesUtils.isLogin) {
            channelArticleV3ViewModel.changeReactionStatus()
        } else {
            articleCallLoginActivity()
        }
    }

    private fun articleCallLoginActivity() {
        context?.let { ToPageUtil.toLoginPage(it) }
    }

    /**
     * Local drawables are used for NonLogin, Related and Jetso. Tag uses the server image only
     * when a URL is present; otherwise the previous image stays. None and null leave the image
     * unchanged.
     */
    private fun setImageToBottomTagBtn(status: BottomTagButtonStatus?, tagImageUrl: String?) {
        when (status) {
            BottomTagButtonStatus.NonLogin -> {
                ImageUtils.setUpImageFromResources("${R.drawable.article_detail_bottom_slider_jetso_login}", binding.ivTagButton, false, false)
            }
            BottomTagButtonStatus.Tag -> {
                if (!tagImageUrl.isNullOrEmpty()) {
                    Log.d("ChannelArticleV2Fragment", "path: " + ImageUtils.imagePathVerify(tagImageUrl))
                    ImageUtils.setSimpleDraweeViewImage(binding.ivTagButton, ImageUtils.imagePathVerify(tagImageUrl), true)
                }
            }
            BottomTagButtonStatus.Related -> {
                ImageUtils.setUpImageFromResources("${R.drawable.article_detail_bottom_slider_related}", binding.ivTagButton, false, false)
            }
            BottomTagButtonStatus.Jetso -> {
                ImageUtils.setUpImageFromResources("${R.drawable.article_detail_bottom_slider_jetso}", binding.ivTagButton, false, false)
            }
            else -> {
            }
        }
    }

    /**
     * Opens general search limited to content for the given keyword. Any failure, or a detached
     * fragment, results in no navigation.
     */
    private fun goToSearchActivity(keyword: String, tabType: String) {
        try {
            if (activity != null) {
                context?.also {
                    val data = SearchResultSliderPM(
                        pageType = "general",
                        keyword = keyword,
                        tabType = tabType,
                        onlyContent = true,
                        tagClickType = "search")

                    ToPageUtil.toSearchResultSliderPageIntent(it, data)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Sizes default to 80 dp. A width or height string is used only when it parses to a value
     * above zero. For example, width 120 gives 120 dp in pixels, while 0 keeps 80. A parse failure
     * is caught, and because width is handled first, a bad width also skips the height. Size and
     * animation are applied only when the path is non-empty.
     */
    @SuppressLint("RestrictedApi")
    fun setLottiePath(lottiePath: String?, width: String?, height: String?) {
        context ?: return
        var widthPx = ScreenInfoUtil.convertDpToPixel(80f, context)
        var heightPx = ScreenInfoUtil.convertDpToPixel(80f, context)

        try {
            if (width?.toFloat()?: 0f > 0f) widthPx = ScreenInfoUtil.convertDpToPixel((width?.toFloat() ?: 0f), context)
            if (height?.toFloat()?: 0f > 0f) heightPx = ScreenInfoUtil.convertDpToPixel((height?.toFloat() ?: 0f), context)
        } catch (e: Exception) {}

        if (!lottiePath.isNullOrEmpty()) {
            Log.d("ChannelArticleV2Fragment", "setLottiePath width: $width height: $height")
            binding.uDollar.layoutParams.width = widthPx.toInt()
            binding.uDollar.layoutParams.height = heightPx.toInt()
            binding.uDollar.setAnimationFromUrl(ImageUtils.imagePathVerify(lottiePath))
        }
    }

    private fun getMainTabValue() : String {
        val parentFragment = parentFragment as? ChannelArticleViewPager2Fragment
        parentFragment?.mainTabFromChannelSliderFragment

        val combineParentFragment = this.parentFragment as? CombinedDetailPage
        combineParentFragment?.mainTabFromChannelSliderFragment

        return ""
    }

    /**
     * A CombinedDetailPage parent's pager position wins. Otherwise the ViewPager2 parent's
     * position is used, and 0 when there is no such parent.
     */
    private fun getCurrentPosition() : Int {
        val parentFragment = parentFragment as? ChannelArticleViewPager2Fragment
        val parentPosition = parentFragment?.getVP2()?.currentItem ?: 0

        val combineParentFragment = this.parentFragment as? CombinedDetailPage
        return combineParentFragment?.getVP2()?.currentItem ?: parentPosition
    }

    /**
     * The base bundle added to every event. It stays empty until detail data loads, which is what
     * loggingEvent checks. The title is passed through fbLogLimitString before logging.
     */
    override fun pageFBBundle(): Bundle {
        val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value

        return if (data == null) Bundle() else Bundle().apply {
            putString("channel", data.fireBaseChannelName ?: "defaultchannel")
            putString("screen_name", "detail")
            putString("content_type", data.postType ?: "article")
            putString("content_id", data.articleId ?: "")
            putString("title", PushLogUtil.fbLogLimitString(data.titleDM?.title ?: ""))
        }
    }

    /**
     * With no data or an error message, the flag claimed by shouldLog is released, so a later
     * requestData or detail update can log instead. On success the sv event and the recommender
     * history call go out, and the flag is reset again.
     */
    private fun pingSVGA() {
        val data = channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
        if (data == null || !data.errorDM?.errorMessage.isNullOrEmpty()) {
            articleSVControl.resetLogFlow()
            return
        }

        val position = getCurrentPosition()
        val bundleTag = data?.topImageDM?.bundleTag ?:""
        val postDate = data?.publishDate ?:""
        val fireBaseChannelName = data?.fireBaseChannelName ?:""
        val signatureCode = data?.signatureCode ?:""
        val authorName = data?.titleDM?.authorListStr ?: ""
        val postType = data?.postType ?: "article"
        val postTitle = data?.titleDM?.title ?: ""
        val postId = data?.articleId ?: ""
        val category = data?.fbPVCategory ?: ""

        val bundle = bundleOf(
            Pair("tag_list", bundleTag),
            Pair("channel_code", signatureCode),
            Pair("published_date", postDate),
            Pair("author", authorName),
            Pair("position", PushLogUtil.getRowOrPositionIndex(position)),
            Pair("category", category)
        )

        if (getMainTabValue().isNotEmpty())  {
            bundle.putString("main_tab", getMainTabValue())
        }

        loggingEvent("sv", bundle)

        // Recommender API - History
        RecommenderAPIHelper.callRecommenderAPI(requireContext(),
            data.displayChannelIcon ?: "",
            postId,
            RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(postType),
            RecommenderType.PutHistory)

        articleSVControl.resetLogFlow()
    }

    /**
     * Both factories write the same two argument keys read in onCreate, and pass the article model
     * through the secondary constructor.
     */
    companion object {
        @JvmStatic
        fun newInstance(detailCoreVP2Item: DetailCoreVP2Item, combinedDetailDataModel: CombinedDetailDataModel?) = ChannelArticleV3Fragment(combinedDetailDataModel?.articleModelV2).apply {
            arguments = Bundle().apply {
                putParcelable("{pageBundleModel}", detailCoreVP2Item.channelArticleV3PM)
                putString("BUNDLE_TITLE", detailCoreVP2Item.tabBarTitle)
            }
        }

        @JvmStatic
        fun newInstance(tabBarTitle: String, articleModelV2: ArticleModelV2?, channelArticleV3PM: ChannelArticleV3PM) = ChannelArticleV3Fragment(articleModelV2).apply {
            arguments = Bundle().apply {
                putParcelable("{pageBundleModel}", channelArticleV3PM)
                putString("BUNDLE_TITLE", tabBarTitle)
            }
        }
    }
}
