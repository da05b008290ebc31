/*
 * Shows one article as a full-screen list. Arguments are first copied into fields. A RecyclerView
 * is then set up with adapters for the top and bottom article sections, the web content and
 * related articles. One shared listener sends item taps to analytics and to actions inherited from
 * the base class. initView fixes the setup order: adapters, then the inherited setup steps,
 * observers, the mini cell, the scroll listener, the data fetch and the bottom bar. Lifecycle
 * callbacks pause and resume web views and the video pool, time an analytics event from resume to
 * pause, and drop the binding when the view is destroyed.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentChannelArticleV2Binding
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.RelatedArticleV2Adapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.widget.DisableScrollLayoutManager.DisableScrollLayoutManager
import com.nhaarman.supertooltips.ToolTipView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, and it also serves as the push-log callback for both article item
 * adapters.
 */
@AndroidEntryPoint
open class ChannelArticleV2Fragment : pushLogDialogFragment(), PushLogCallBack {
    /**
     * Callback shape for passing a host the tab names, blog flag, fragment, channel name, title
     * and article id it needs to update top-bar icons.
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

    /**
     * Both tooltip views are detached in onDestroyView so they do not outlive the fragment's view.
     */
    var myToolTipView: ToolTipView? = null
    var myToolTipView2: ToolTipView? = null
    var isBlog = false
    var isSlidedIn = false
    var isSlidedInUFun = false
    /**
     * Host-supplied listener of the top-bar callback type above.
     */
    var mListener: ChannelArticleV2FragmentListener? = null

    /**
     * Nullable backing field for binding. It is set in onCreateView and set back to null in
     * onDestroyView.
     */
    private var _binding: FragmentChannelArticleV2Binding? = null

    /**
     * The top and bottom sections use two separate instances of the same adapter type. Both get
     * this fragment as push-log callback and the same adapterListener.
     */
    private var channelArticleV2TopAdapter: ChannelArticleV2ItemAdapter? = null
    private var channelArticleV2BottomAdapter: ChannelArticleV2ItemAdapter? = null
    /**
     * Each load-end callback from this adapter's listener raises webviewLoadedCounter.
     */
    private var webviewV2ItemAdapter: WebviewV2ItemAdapter? = null
    private var relatedArticleAdapter: RelatedArticleV2Adapter? = null
    /**
     * Created empty in initView.
     */
    private var concatAdapter: ConcatAdapter? = null
    /**
     * The scroll listener casts the layout manager to LinearLayoutManager, so whatever is assigned
     * here must remain a LinearLayoutManager or that cast throws when scrolling stops.
     */
    private var disableScrollLayoutManager: DisableScrollLayoutManager? = null
    /**
     * Kept in a field so both section adapters share one object and their taps are reported the
     * same way.
     */
    private var adapterListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    /**
     * id, signatureCode and headline come from the arguments and are sent with most analytics
     * events; the cell's clear button resets id and signatureCode to empty strings.
     */
    var id: String = ""
    var signatureCode: String = ""
    var headline: String = ""

    /**
     * Read from the arguments in getBundle alongside the other fields.
     */
    private var tags: String = ""
    private var imageUrl: String = ""
    private var postType: String = ""

    /**
     * Error flag and message from the arguments, default false and "".
     */
    private var defaultErrCase: Boolean = false
    private var defaultErrMsg: String = ""

    private var displayChannelIcon: String = ""
    private var displayChannelValue: String = ""
    /**
     * Defaults to true when the argument key is missing, unlike the other flags, which default to
     * false.
     */
    private var noMoreArticle: Boolean = true

    private var fbSubTabName: String = ""
    var fbMainTabName: String = ""
    /**
     * Compared case-insensitively against displayChannelValue in checkIsBlog.
     */
    private val uBlogStr: String = "uBlog"

    /**
     * webviewLoadedCounter counts finished web loads and webviewSize is the count expected;
     * loading counts as ended only when the two are equal.
     */
    private var webviewLoadedCounter: Int = 0
    private var webviewSize: Int = 0

    /**
     * Assigned in onAttach only if the host context implements the callback, so reading it before
     * that throws UninitializedPropertyAccessException; onDetach replaces it with another object
     * so it stays initialized.
     */
    lateinit var bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback

    /**
     * Sets two style flags through base-class methods before any view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenStyle(true)
        setIgnoreWindowsStyleSetting(true)
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    open val binding: FragmentChannelArticleV2Binding get() = _binding!!

    /**
     * Inflates with attachToParent false because the fragment manager attaches the returned root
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
     * Arguments are read before initView because later steps such as initCell check id and
     * signatureCode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundle()
        initView()
    }

    /**
     * Without an arguments bundle every field keeps its initial value. Each missing key falls back
     * to "" or false, except noMoreArticle, which falls back to true.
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
     * Returns true only when displayChannelValue matches "uBlog" ignoring case. For example
     * "UBLOG" gives true, while "uBlogs" or "" give false.
     */
    private fun checkIsBlog(): Boolean {
        return if (displayChannelValue.equals(uBlogStr, true)) {
            true
        } else {
            false
        }
    }

    /**
     * Starts a new round of load counting: the counter goes to 0 and listSize becomes the target
     * that webviewLoadEnd checks against.
     */
    private fun resetWebviewLoadingCounter(listSize: Int) {
        webviewLoadedCounter = 0
        webviewSize = listSize
    }

    /**
     * Passes the current end state to the web adapter, then redraws the item at position
     * webviewSize; with a size of 3, adapter position 3 is redrawn.
     */
    private fun hideWebviewLoadingDialog() {
        webviewV2ItemAdapter?.setLoadEnd(webviewLoadEnd())
        webviewV2ItemAdapter?.notifyItemChanged(webviewSize)
    }

    /**
     * Uses exact equality. With webviewSize 3 it becomes true after the third onWebviewLoadEnd
     * call, and with size 0 it is true right after a reset.
     */
    private fun webviewLoadEnd(): Boolean {
        return webviewLoadedCounter == webviewSize
    }

    /**
     * Reads through binding, so it may only be used while the view exists.
     */
    open val recyclerView: RecyclerView
        get() = binding.refreshRVChannelArticleV2.recyclerView

    private
    /**
     * A view cache of 30 keeps up to 30 off-screen item views ready for reuse without rebinding,
     * so scrolled-away web and video items can return without being rebuilt.
     */
    fun initRVCachePool() {
        binding.refreshRVChannelArticleV2.recyclerView.setItemViewCacheSize(30)
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun initView() {
        // When context is null no adapters are built, but the setup calls after this block still
        // run.
        context?.let {
            initRVCachePool()

            // This layout manager is also the one the scroll listener casts when scrolling
            // settles.
            disableScrollLayoutManager = DisableScrollLayoutManager(context = it)
            recyclerView.layoutManager = disableScrollLayoutManager

            activity?.let { act ->
                channelArticleV2TopAdapter = ChannelArticleV2ItemAdapter(it, act)
                channelArticleV2TopAdapter?.setPushLogCallBack(this)

                webviewV2ItemAdapter = WebviewV2ItemAdapter(it, act)
                // Events from the web items: load ends feed the counter, and clicks are sent to
                // analytics with the channel name, headline and article id.
                webviewV2ItemAdapter?.setMListener(object :
                    WebviewV2ItemAdapter.WebviewV2itemListener {
                    override fun onWebviewLoadEnd() {
                        webviewLoadedCounter++
                    }

                    override fun onWebViewBannerClickedGA(url: String, position: String) {
                        // The channel name falls back to "" while the view model's detail or title
                        // data is still null, so analytics can be sent before loading finishes.
                        val channelName =
                            channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                        pushLogUtil.articleDetailBannerClick(
                            channelName = channelName,
                            headline = headline,
                            articleID = id,
                            link = url,
                            item = position
                        )
                    }

                    override fun onWebViewCtaButtonClickedGA(url: String, item: String) {
                        val channelName =
                            channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                        // The web item's value goes in as url and the url parameter as link,
                        // tagged with a fixed "cta_button_tap" target.
                        pushLogUtil.articleDetailLinksClick(
                            channelName = channelName,
                            headline = headline,
                            articleID = id,
                            link = url,
                            url = item,
                            target = "cta_button_tap"
                        )
                    }

                    override fun onWebViewPhotoGalleryClickedGA() {
                        val channelName =
                            channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                        pushLogUtil.articleDetailImageClick(
                            channelName = channelName,
                            headline = headline,
                            articleID = id
                        )
                    }
                })

                channelArticleV2BottomAdapter = ChannelArticleV2ItemAdapter(
                    it,
                    act
                )
                channelArticleV2BottomAdapter?.setPushLogCallBack(this)

                // One listener for both section adapters. Each tap logs an analytics event, runs a
                // base-class action, or both.
                adapterListener =
                    object : ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener {
                        override fun onReactionButtonClicked(
                            reactionId: String,
                            position: Int,
                            reactionStr: String
                        ) {
                            // The reaction action runs before the analytics event is sent.
                            onClickReactionButtonAction(reactionId)

                            val channelName =
                                channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                            pushLogUtil.articleDetailReactionClick(
                                isComment = false,
                                channelName = channelName,
                                headline = headline,
                                articleID = id,
                                position = position,
                                reactionStr = reactionStr
                            )
                        }

                        override fun onReactionClicked() {
                            TODO("Not yet implemented")
                        }

                        // Show-all and item taps pass false, while a tap on the first comment logs
                        // a comment-area event first and then passes true.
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
                                channelName = channelName,
                                headline = headline,
                                articleID = id
                            )
                        }

                        // The channel-icon branch sends only the channel, headline and id. The
                        // author branch also sends the author list and the main tab name.
                        override fun onTitleChannelClickedGA(isAuthorCase: Boolean) {
                            if (!isAuthorCase) {
                                val channelName =
                                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
                                pushLogUtil.articleDetailChannelIconClick(
                                    channelName = channelName,
                                    headline = headline,
                                    articleID = id
                                )
                            } else {
                                val channelName =
                                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
                                val authorName =
                                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.authorListStr ?: ""
                                // This local shadows the fragment's signatureCode, so the value
                                // logged comes from the view model's detail data, not from the
                                // arguments.
                                val signatureCode =
                                    channelArticleV2ViewModel.ufbtDetailDM?.signatureCode ?: ""

                                pushLogUtil.articleDetailAuthorClick(
                                    channelName = channelName,
                                    channelNamefb = fbMainTabName,
                                    headline = headline,
                                    authorListStr = authorName,
                                    articleId = id,
                                    signatureCode = signatureCode
                                )
                            }
                        }

                        override fun onRelatedTagClickedGA(tag: String, position: Int) {
                            val channelName =
                                channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""

                            // The tag position is sent as a string, so position 2 is logged as
                            // "2".
                            pushLogUtil.articleDetailRelatedTagClick(
                                channelName = channelName,
                                headline = headline,
                                articleID = id,
                                relatedTag = tag,
                                tagPosition = position.toString()
                            )
                        }

                        // The redirect runs first and the analytics event second.
                        override fun onGiftViewMoreOnClicked() {
                            onClickGiftViewMoreRedirect()
                            onCLickGiftViewMoreGA()
                        }


                        override fun nonLoginTopMessageBannerShowed() {
                            Log.d("TopmessageViewHolder", "nonLoginTopMessageBannerShowed")
                            // Sets a flag inherited from the base class.
                            nonLoginBannerShowed = true
                        }
                    }

                // Both section adapters get the same listener so taps are handled alike in either
                // section.
                channelArticleV2TopAdapter?.setMListener(adapterListener)
                channelArticleV2BottomAdapter?.setMListener(adapterListener)

                relatedArticleAdapter =
                    RelatedArticleV2Adapter(it, act)

                concatAdapter =
                    ConcatAdapter()
            }
        }

        // These steps run even when context or activity was null above. Data is fetched only after
        // observers are bound and the scroll listener is added.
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
     * Asks for more articles when the user stops scrolling near the end of the list.
     */
    private fun initScrollingEvent() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Positions are checked only once scrolling becomes idle, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val lastCompleteVP =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()

                    // The target is webCount + topCount + bottomCount - 2, so 2, 5 and 3 items
                    // give 8. When the web adapter is null the whole expression is null and the
                    // comparison never matches.
                    if (lastCompleteVP == webviewV2ItemAdapter?.itemCount?.minus(1)
                            ?.plus(
                                channelArticleV2TopAdapter?.itemCount ?: 0
                            )?.plus(
                                channelArticleV2BottomAdapter?.itemCount ?: 0
                            )?.minus(1)
                    ) {
                        channelArticleV2ViewModel.lastListAPI()
                    }
                }
            }
        })
    }


    /**
     * Runs only when both id and signatureCode are set. It sizes the mini cell, selects the
     * cell_start to cell_final transition and disables both ends so that only code moves it.
     */
    fun initCell() {
        if (id != "" && signatureCode != "") {

            context?.let {
                binding.cellChannelArticleV2.cellChannelArticle.layoutParams?.height =
                    it.resources.getDimensionPixelSize(R.dimen.channel_article_cell_height)
            }

            // Stops the layout transition from also animating parent layouts.
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            binding.root.setTransition(R.id.cell_start, R.id.cell_final)

            binding.root.transitionToStart()
            binding.root.getTransition(R.id.cell_start).setEnable(false)
            binding.root.getTransition(R.id.cell_final).setEnable(false)

            // The clear tap plays the transition to the end, clears the title and hides the icon.
            // It then clears ids in the fragment and in the shared manager, pushes them to the
            // adapters, resets the mini-bar player and returns to the start state.
            binding.cellChannelArticleV2.ivChannelArticleCellClear.clickWithDebounce {
                binding.root.transitionToEnd()

                binding.cellChannelArticleV2.tvTitleCell.text =
                    ""

                binding.cellChannelArticleV2.ivIconCell.visible(View.GONE)

                // After the first clear the ids are empty, so a repeated tap only resets the
                // cell's UI.
                if (id != "" && signatureCode != "") {
                    id = ""
                    signatureCode = ""
                    ActiveChannelArticleIdManager.id = ""
                    ActiveChannelArticleIdManager.signatureCode = ""

                    // The top adapter receives both empty values, while the bottom adapter
                    // receives only the id.
                    channelArticleV2TopAdapter?.setId(id)
                    channelArticleV2TopAdapter?.setSignatureCode(signatureCode)
                    channelArticleV2BottomAdapter?.setId(id)
                    resetVideoPlayerByTag(tag1 = TAG_MINI_BAR)
                }

                binding.cellChannelArticleV2.tvTitleCell.text = ""

                binding.root.transitionToStart()
            }
        }
    }

    /**
     * Releases video in each visible top-player holder; the loop stops at the first null child
     * through break. If auto-rotate is off, a back press is sent when the player is paused or
     * finished. All players are released at the end.
     */
    private fun releaseAllVideos() {
        binding.refreshRVChannelArticleV2.recyclerView?.let {
            for (index in 0..it.childCount) {
                (it.getChildViewHolder(it.getChildAt(index) ?: break) as? ChannelArticleV2ItemAdapter.TopVideoPlayerHolder)?.releaseVideo()
            }
            if (!SettingsPref.readPrefAutoRotated()) {
                when (binding.refreshRVChannelArticleV2.recyclerView?.currentState) {
                    JzvdNd.STATE_AUTO_COMPLETE -> Jzvd.backPress()
                    JzvdNd.STATE_PAUSE -> {
                        Jzvd.backPress()
                    }
                }
            }
            JzvdNd.releaseAllVideos()
        }
    }

    /**
     * Sets the swap action to close the login sheet, shows the sheet under the tag "popUpLogin"
     * and logs the hotspot-click event.
     */
    override fun popupLoginDialog(url: String) {
        binding.root.setSwapAction {
            uBottomSheetDialogFragment.dismissDialog()
        }

        uBottomSheetDialogFragment.show(childFragmentManager, "popUpLogin")
        eventClicked(eventID = EventInitManager.EventID.VIP_EMODI_HOTSPOT_CLICK)
    }

    override fun concurrentLoginWarning() {
        TODO("Not yet implemented")
    }

    /**
     * Detaches the video view from the pool, pauses the web views of the visible holders, and ends
     * the timer event with the article's id and tag.
     */
    override fun onPause() {
        super.onPause()

        ExoPlayerPool.removeVideoView()

        // Pause all WebviewVideo
        recyclerView?.let {
            // Only children currently attached to the RecyclerView are visited, so cached
            // off-screen web views are not paused here.
            for (index in 0 until it.childCount) {
                val holder = it.getChildViewHolder(it.getChildAt(index) ?: break)
                (holder as? WebviewV2ItemAdapter.WebviewV2ViewHolder)?.let {
                    it.binding.webview.onPause()
                }
            }
        }

        // Ends the timer that onResume started; id and tag may be null if the detail has not
        // loaded.
        FirebaseAnalyticsManager.setEndEventTimer(
            eventId = FirebaseAnalyticsManager.EventId.TIMER,
            parameters = Bundle().apply {
                putString(
                    FirebaseAnalyticsManager.key.CONTENT_ID,
                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.articleId
                )
                putString(
                    FirebaseAnalyticsManager.key.CONTENT_TYPE,
                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.tag
                )
            }
        )
    }

    /**
     * The video view joins the pool only for logged-in users, but the pool is resumed either way.
     * The visible web views resume and a new timer event starts.
     */
    override fun onResume() {
        super.onResume()

        // add exoplyer to pool
        if (channelArticleV2ViewModel.isLogin) {
            ExoPlayerPool.attachVideoView(binding.refreshRVChannelArticleV2.recyclerView)
        }

        ExoPlayerPool.resume()

        // Resume all WebviewVideo
        recyclerView?.let {
            for (index in 0 until it.childCount) {
                val holder = it.getChildViewHolder(it.getChildAt(index) ?: break)
                (holder as? WebviewV2ItemAdapter.WebviewV2ViewHolder)?.let {
                    it.binding.webview.onResume()
                }
            }
        }

        // Starts the timer that onPause ends, so each resume and pause pair gives one timed event.
        FirebaseAnalyticsManager.setStartEvent(event = FirebaseAnalyticsManager.EventId.TIMER)
    }

    /**
     * Observers, tooltips and the login sheet are torn down first, and the binding is cleared
     * last.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        removeObservers()
        myToolTipView?.detach()
        myToolTipView2?.detach()

        uBottomSheetDialogFragment.dismissDialog()

        _binding = null

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The callback is kept only when the host context implements it. Otherwise the lateinit field
     * stays unassigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is BookmarkIntegratedActionCallback)
            bookmarkIntegratedActionCallback = context
    }

    /**
     * Replaces the callback with an inline object so the field still holds a value after the
     * fragment leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        bookmarkIntegratedActionCallback = object : BookmarkIntegratedActionCallback{
            override fun onRefresh() {
                TODO("Not yet implemented")
            }

            override fun forceUnbookmark(
                genBookmarkUIModel: GenBookmarkUIModel,
                unbookmarkResult: (GenUnbookmarkResultUIModel) -> Unit
            ) {
                TODO("Not yet implemented")
            }

            override fun onPopUp(isTrue: Boolean) {
                TODO("Not yet implemented")
            }
        }
    }

}

/**
 * Private to this file; it selects the mini-bar player that the cell's clear button resets.
 */
private const val TAG_MINI_BAR = "TAG_MINI_BAR"

/**
 * Public argument keys, so code that builds this fragment's arguments uses the same strings
 * getBundle reads.
 */
const val BUNDLE_ID = "BUNDLE_ID"
const val BUNDLE_SIGNATURE_DETAIL = "BUNDLE_SIGNATURE_DETAIL"
const val BUNDLE_HEADLINE = "BUNDLE_HEADLINE"
const val BUNDLE_TAG = "BUNDLE_TAG"
const val BUNDLE_IMAGE_URL = "BUNDLE_IMAGE_URL"
const val BUNDLE_POST_TYPE = "BUNDLE_POST_TYPE"

const val BUNDLE_DEFAULT_ERR_CASE = "BUNDLE_DEFAULT_ERR_CASE"
const val BUNDLE_DEFAULT_ERR_MSG = "BUNDLE_DEFAULT_ERR_MSG"

const val BUNDLE_DISPLAY_CHANNEL_ICON = "BUNDLE_DISPLAY_CHANNEL_ICON"
const val BUNDLE_DISPLAY_CHANNEL_VALUE = "BUNDLE_DISPLAY_CHANNEL_VALUE"
const val BUNDLE_NO_MORE_ARTICLE = "BUNDLE_NO_MORE_ARTICLE"

const val BUNDLE_FB_SUB_TAB_NAME = "BUNDLE_FB_SUB_TAB_NAME"
const val BUNDLE_FB_MAIN_TAB_NAME = "BUNDLE_FB_MAIN_TAB_NAME"
