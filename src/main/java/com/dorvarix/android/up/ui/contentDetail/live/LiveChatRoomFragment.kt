/*
 * Shows the chat room of a live video page. It fetches the video detail through an activity-scoped
 * LiveChatRoomVM, starts the player and the chat connection through the hosting
 * ChannelArticleActivity, and renders the message list, a pinned message, a channel header panel
 * and an optional reward panel. Data moves one way: onViewCreated asks the view model for the
 * detail, the view model publishes LiveData, and the observers in viewModelBinding write into the
 * views that findView resolved. The ticket observer opens the chat socket, and that socket's
 * callback feeds events back into the view model, which republishes the list for initChatRoomView.
 * A single page status decides whether input is allowed and whether the list is visible, and a
 * main-thread handler polls the view count every ten seconds while the fragment is resumed.
 */
package com.dorvarix.android.up.ui.contentDetail.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.KeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.live.LiveChatTicket
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentLiveChatroomBinding
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.model.ArticleModel
import com.dorvarix.android.up.model.genArticleModel
import com.dorvarix.android.up.ui.contentDetail.live.adapter.ChatroomAdapter
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomConfig
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsg
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsgAdapterModel
import com.dorvarix.android.up.ui.contentDetail.live.model.LiveChatRoomFragmentModel
import com.dorvarix.android.up.ui.contentDetail.live.service.ChatroomCallback
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.util.ChannelArticleRevampUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.KeyboardUtils
import com.dorvarix.android.up.util.LoggerUtil.Companion.devInfoLogger
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.WebViewOverrideUrlData
import com.dorvarix.android.up.util.WebViewSettingUtil
import com.dorvarix.android.up.util.toWebViewOverrideUrlData
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.PointerRecyclerView.WrapContentLinearLayoutManager
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup

/**
 * Most features work only when the host is a ChannelArticleActivity: the player, the socket,
 * sending and view-count display. The dialogs and sharing need a BaseSlidingMenuFragmentActivity.
 * With any other host those calls are skipped by type checks, and the page shows only what the
 * view model and views provide.
 */
class LiveChatRoomFragment : Fragment() {

    /**
     * Holds the five argument strings read in onViewCreated. Each may be null, and calls into the
     * view model pass them through orEmpty, so a missing argument reaches the network layer as an
     * empty string.
     */
    private val liveChatRoomFragmentModel = LiveChatRoomFragmentModel()

    /**
     * Scoped to the activity, not the fragment, so the same instance and its LiveData outlive this
     * fragment's view and are shared with anything else in the activity that asks for
     * LiveChatRoomVM.
     */
    private lateinit var viewModel: LiveChatRoomVM
    /**
     * Created on the first usable ticket and then reused, so every later call to initChatRoom
     * hands the activity the same callback object.
     */
    private var chatroomCallback: ChatroomCallback? = null
    /**
     * Null until the first detail with a non-empty document id arrives. Until then the analytics
     * bundle and the WebView override data fall back to empty strings or default objects.
     */
    private var articleModel: ArticleModel? = null
    private var _binding: FragmentLiveChatroomBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * These view references are filled by findView from either the landscape overlay or the
     * portrait include. Each stays null when the container or the id is missing, so every use goes
     * through a safe call.
     */
    var chatRoomRecyclerView: RecyclerView? = null
    var chatRoomStatus: SimpleDraweeView? = null
    var chatRoomStatusHintLayout: RelativeLayout? = null
    var chatRoomStatusHint: TextView? = null
    /**
     * Keeps the input's original KeyListener while input is blocked. Setting the listener to null
     * makes the field uneditable, and this copy lets chatRoomInputControl restore it later.
     */
    private var chatRoomKeyListener: KeyListener? = null
    var chatRoomEmoji: TextView? = null
    var chatRoomLogin: CardView? = null
    private var chatRoomAdapter: ChatroomAdapter? = null
    var chatRoomMsgSubmit: TextView? = null

    // Top Movement layout
    var topMovementLayout: NestedScrollView? = null
    var topMovementChannelIcon: ImageView? = null
    var topMovementChannelName: TextView? = null
    var chatRoomShare: TextView? = null
    var chatRoomCollapse: TextView? = null
    var topMovementTitle: TextView? = null
    var topMovementChatRoomCollapse: TextView? = null
    var topMovementWebView: WebView? = null

    var bottomMovementLayout: ConstraintLayout? = null

    var pinMsgLayout: RelativeLayout? = null
    var pinMsgTextView: TextView? = null

    // Top Sticky layout
    var topStickyChannelIcon: ImageView? = null
    var topStickyChannelName: TextView? = null
    var topStickyTitle: TextView? = null

    // JetSo layout
    var jetSoLayout: RelativeLayout?= null
    /**
     * Records whether the last reward HTML was non-empty, so the pinned-message observer knows
     * whether to bring the reward panel back when a pin is removed.
     */
    private var isShowJetSoLayout = false
    var jetSoHintTitleLayout: RelativeLayout? = null
    var jetSoCollapse: TextView? = null
    var jetSoWebView: WebView? = null

    /**
     * Created on the first WebView setup and reused for both the header and reward WebViews.
     */
    private var webViewSettingUtil: WebViewSettingUtil? = null

    /**
     * Stays null until the first emoji tap, because its height is taken from the keyboard measured
     * at that moment. Later taps only toggle the existing popup.
     */
    private var emojiPopup: EmojiPopup? = null

    private var landDetailView: View? = null
    /**
     * When true, new rows and finished list updates scroll to the end. A touch on the list sets it
     * to false. It becomes true again when scrolling stops at the bottom, or after a message is
     * sent.
     */
    private var isChatRoomAutoScrollDown = true

    var chatRoomInput: EmojiEditText? = null

    private val viewCountHandler = Handler(Looper.getMainLooper())
    /**
     * Each run asks the view model for the view count and then schedules itself again 10000 ms
     * later. The chain runs until removeCallbacks is called in onPause, onDestroyView or
     * onDestroy, or until the ticket observer restarts it.
     */
    private val viewCountProgress = object : Runnable {
        override fun run() {
            viewModel.callViewCount()
            viewCountHandler.postDelayed(this, chatRoomViewCountInterval)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity() ties the view model to the host activity's store, so a recreated
        // fragment in the same activity gets the existing state back.
        viewModel = ViewModelProvider(requireActivity()).get(LiveChatRoomVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Forces AppTheme over the current theme before inflating, so the layout's theme
        // attributes resolve against it. The second argument makes these values replace any
        // already set.
        context?.theme?.applyStyle(R.style.AppTheme, true)

        _binding = FragmentLiveChatroomBinding.inflate(inflater, container, false)

        devInfoLogger("TAG", "init chat room onCreateView call ")

        return binding.root
    }

    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var ulEncryptUtil: ULEncryptUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toaster settings are global, so this centering also affects toasts shown elsewhere;
        // onDestroy puts gravity back to the bottom.
        Toaster.setGravity(Gravity.CENTER, 0, 100)
        Toaster.setView(R.layout.custom_toast_view)

        // Reads the keys written by newInstance. A fragment built without arguments keeps all
        // fields null.
        arguments?.run {
            liveChatRoomFragmentModel.channelId = getString(ChatRoom_Channel_Id)
            liveChatRoomFragmentModel.articleId = getString(ChatRoom_ArticleId)
            liveChatRoomFragmentModel.signatureCode = getString(ChatRoom_SignatureCode)
            liveChatRoomFragmentModel.headline = getString(ChatRoom_headLine)
            liveChatRoomFragmentModel.tag = getString(ChatRoom_tag)
        }

        preferencesUtils = PreferencesUtils(context)
        ulEncryptUtil = ULEncryptUtil.getInstance(context)

        context?.run {
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
        }

        // UFBT to liveRoom set up view
        (activity as? ChannelArticleActivity)?.run {
            // Passes this fragment's player container to the activity before any detail is loaded.
            // The player itself starts later, once the detail observer calls
            // initChatRoomPlayerView.
            this.chatRoomPlayerViewConfigSetUp(null, this@LiveChatRoomFragment.binding.videoPlayerLayout)
        }

        // Init view
        findView()
        // Runs after findView because it attaches to chatRoomMsgSubmit, which findView resolves.
        // If that view is missing, the keyboard send action is the only way to send.
        initSendButton()

        // UFBT to liveRoom set up view live observer
        viewModelBinding()

        // Starts the whole chain. The detail result drives liveVideoDetailLiveData and the page
        // status, and the ticket that later follows opens the socket. This runs after
        // viewModelBinding so the observers are registered first.
        context?.run {
            val uuid = SystemUtils.getUUID(this)
            viewModel.getUFBTDetail(this, ulEncryptUtil, preferencesUtils, uuid, liveChatRoomFragmentModel.articleId.orEmpty(), liveChatRoomFragmentModel.signatureCode.orEmpty(), VideoPlayerHelper.isAutoPlay(preferencesUtils, this))
        }
    }

    /**
     * Picks the view tree by orientation. In landscape, the views live in the player's overlay
     * frame owned by the activity; in portrait, they come from the included detail layout. A null
     * container leaves every reference null.
     */
    private fun findView() {
        val data = if (checkIsLandModel()) {
            (activity as? ChannelArticleActivity)?.newPlayerManager?.getOverlayFrameLayout()
        } else {
            binding.liveCharRoomDetailInc?.chatRoomLiveDetailLayout
        }

        topStickyTitle = data?.findViewById(R.id.topStickyTitle)
        topMovementTitle = data?.findViewById(R.id.topMovementTitle)
        chatRoomCollapse = data?.findViewById(R.id.chatRoomCollapse)
        topMovementLayout = data?.findViewById(R.id.topMovementLayout)
        topMovementChatRoomCollapse = data?.findViewById(R.id.topMovementChatRoomCollapse)
        topMovementChannelIcon = data?.findViewById(R.id.topMovementChannelIcon)
        topMovementChannelName = data?.findViewById(R.id.topMovementChannelName)
        topMovementWebView = data?.findViewById(R.id.topMovementWebView)
        topStickyChannelIcon = data?.findViewById(R.id.topStickyChannelIcon)
        topStickyChannelName = data?.findViewById(R.id.topStickyChannelName)
        chatRoomRecyclerView = data?.findViewById(R.id.chatRoomRecyclerView)
        chatRoomStatus = data?.findViewById(R.id.chatRoomStatus)
        chatRoomStatusHintLayout = data?.findViewById(R.id.chatRoomStatusHintLayout)
        chatRoomStatusHint = data?.findViewById(R.id.chatRoomStatusHint)
        chatRoomLogin = data?.findViewById(R.id.chatRoomLogin)
        bottomMovementLayout = data?.findViewById(R.id.bottomMovementLayout)

        pinMsgLayout = data?.findViewById(R.id.pinMsgLayout)
        pinMsgTextView = data?.findViewById(R.id.pinMsgTextView)

        jetSoLayout = data?.findViewById(R.id.jetSoLayout)
        jetSoHintTitleLayout = data?.findViewById(R.id.jetSoHintTitleLayout)
        jetSoCollapse = data?.findViewById(R.id.jetSoCollapse)
        jetSoWebView = data?.findViewById(R.id.jetSoWebView)

        chatRoomInput = data?.findViewById(R.id.chatRoomInput)
        chatRoomEmoji = data?.findViewById(R.id.chatRoomEmoji)
        chatRoomShare = data?.findViewById(R.id.chatRoomShare)
        chatRoomMsgSubmit = data?.findViewById(R.id.chatRoomMsgSubmit)

    }

    /**
     * Registers all LiveData observers against viewLifecycleOwner, so they stop when the view is
     * destroyed and are added again with a new view.
     */
    private fun viewModelBinding() {
        // Every state sets the loading view and calls chatRoomInputControl, then
        // chatRoomLayoutStatusControl. Only Normal and ChatRoomNormal with a writable ticket pass
        // false to unblock input. The list is hidden, in portrait only, for NoNetwork, NoChatRoom,
        // ChatRoomStop, ChatRoomRetry, ChatRoomError and ChatRoomFullBlock.
        viewModel.uiState.observe(viewLifecycleOwner, { pageStatus ->
            when (pageStatus) {
                LiveChatRoomVM.PageStatus.Loading -> {
                    devInfoLogger(TAG, "uiState Loading")

                    // Loading and ChatRoomLoading are the only states that show the loading view;
                    // every other state hides it.
                    binding.loadingView.visibility = View.VISIBLE

                    val hintString = resources.getString(R.string.inputHintClose)
                    chatRoomInputControl(true, hintString)

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = false,
                        pageStatus = LiveChatRoomVM.PageStatus.Loading
                    )
                }

                LiveChatRoomVM.PageStatus.NoNetwork -> {
                    devInfoLogger(TAG, "uiState NoNetwork")
                    binding.loadingView.visibility = View.GONE
                    val hintString = resources.getString(R.string.inputHintClose)
                    chatRoomInputControl(true, hintString)

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = true,
                        pageStatus = LiveChatRoomVM.PageStatus.NoNetwork
                    )
                    // Passing false makes the dialog's retry button refetch the whole video detail
                    // rather than only retrying the chat room.
                    noNetworkOrRetryAlertDialog(false)
                }

                LiveChatRoomVM.PageStatus.NoChatRoom -> {
                    devInfoLogger(TAG, "uiState NoChatRoom")

                    binding.loadingView.visibility = View.GONE
                    val hintString = resources.getString(R.string.inputHintNoChatRoom)
                    chatRoomInputControl(true, hintString)

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = true,
                        pageStatus = LiveChatRoomVM.PageStatus.NoChatRoom
                    )

                }

                LiveChatRoomVM.PageStatus.ChatRoomStop -> {
                    devInfoLogger(TAG, "uiState ChatRoomStop")

                    binding.loadingView.visibility = View.GONE
                    val hintString = resources.getString(R.string.inputHintClose)
                    chatRoomInputControl(true, hintString)

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = true,
                        pageStatus = LiveChatRoomVM.PageStatus.ChatRoomStop
                    )
                }

                LiveChatRoomVM.PageStatus.ChatRoomLoading -> {
                    devInfoLogger(TAG, "uiState ChatRoomLoading")

                    binding.loadingView.visibility = View.VISIBLE
                    val hintString = resources.getString(R.string.inputHintClose)
                    chatRoomInputControl(true, hintString)

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = false,
                        pageStatus = LiveChatRoomVM.PageStatus.ChatRoomLoading
                    )
                }

                LiveChatRoomVM.PageStatus.ChatRoomRetry -> {
                    devInfoLogger(TAG, "uiState ChatRoomRetry")

                    binding.loadingView.visibility = View.GONE
                    val hintString = resources.getString(R.string.inputHintClose)
                    chatRoomInputControl(true, hintString)

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = true,
                        pageStatus = LiveChatRoomVM.PageStatus.ChatRoomRetry
                    )

                    // Passing true makes the retry button call chatRoomRetry, which reconnects
                    // only the chat room.
                    noNetworkOrRetryAlertDialog(true)
                }

                LiveChatRoomVM.PageStatus.ChatRoomError -> {
                    devInfoLogger(TAG, "uiState ChatRoomError")

                    binding.loadingView.visibility = View.GONE
                    val hintString = resources.getString(R.string.inputHintClose)
                    chatRoomInputControl(true, hintString)

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = true,
                        pageStatus = LiveChatRoomVM.PageStatus.ChatRoomError
                    )
                }

                LiveChatRoomVM.PageStatus.ChatRoomSendMsgBlock -> {
                    devInfoLogger(TAG, "uiState ChatRoomSendMsgBlock")

                    binding.loadingView.visibility = View.GONE
                    val hintString = resources.getString(R.string.inputHintBlocked)
                    chatRoomInputControl(true, hintString)

                    // The toast is gated by a view-model flag, so the blocked message is shown
                    // only when the view model asks for it. The list itself stays visible because
                    // the next call passes false.
                    if (viewModel.showBlockMsgHint) {
                        context?.run {
                            Toaster.show(resources.getString(R.string.chatRoomFullBlock))
                        }
                    }

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = false,
                        pageStatus = LiveChatRoomVM.PageStatus.ChatRoomSendMsgBlock
                    )
                }

                LiveChatRoomVM.PageStatus.ChatRoomFullBlock -> {
                    devInfoLogger(TAG, "uiState ChatRoomFullBlock")

                    binding.loadingView.visibility = View.GONE
                    val hintString = resources.getString(R.string.inputHintBlocked)
                    chatRoomInputControl(true, hintString)

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = true,
                        pageStatus = LiveChatRoomVM.PageStatus.ChatRoomFullBlock
                    )
                }

                LiveChatRoomVM.PageStatus.Normal, LiveChatRoomVM.PageStatus.ChatRoomNormal -> {
                    devInfoLogger(
                        TAG,
                        "uiState ChatRoomNormal/Normal chatRoomTicketReadOnly ${viewModel.liveChatRoomTicketIsReadOnly}"
                    )

                    binding.loadingView.visibility = View.GONE

                    // A read-only ticket is shown as a login prompt. chatRoomInputControl first
                    // clears any click listener, so this order matters: the login click is
                    // attached after that clear and would be lost if the two steps were swapped.
                    if (viewModel.liveChatRoomTicketIsReadOnly) {
                        val hintString = resources.getString(R.string.inputHintLogin)
                        chatRoomInputControl(true, hintString)

                        // With touch focus turned off, a tap fires the click listener instead of
                        // opening the keyboard. The else branch turns focus back on, because the
                        // field may have been read-only before.
                        chatRoomInput?.setFocusableInTouchMode(false)
                        chatRoomInput?.setOnClickListener {
                            context?.run {
                                ToPageUtil.toLoginPage(this)
                            }
                        }
                    }else{
                        chatRoomInput?.setFocusableInTouchMode(true)
                        val hintString = resources.getString(R.string.inputHintNormal)
                        chatRoomInputControl(false, hintString)
                    }

                    chatRoomLayoutStatusControl(
                        isBlockDisplayChatRoom = false,
                        pageStatus = pageStatus
                    )
                }

                else -> {}
            }
        })

        // Forwards the count and the threshold taken from the last ticket to the activity. Any
        // exception from the conversion or the activity call is caught here.
        viewModel.liveChatViewCountLiveData.observe(viewLifecycleOwner, { count ->
            if (count != null) {
                try {
                    if (activity is ChannelArticleActivity) {
                        (activity as ChannelArticleActivity).chatRoomUpdateViewCount(viewModel.limitedLiveCount, count.toInt())
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        })

        // Handles each detail result. An empty document id ends the handling after reporting
        // not-found. Otherwise the steps run in this order: build articleModel, log analytics,
        // record history, start the player, fill the panels, then wire sharing.
        viewModel.liveVideoDetailLiveData.observe(viewLifecycleOwner, { ufbtDetail ->
            if (ufbtDetail != null) {
                try {
                    val standardDocumentId = ufbtDetail.standardDocumentId ?: ""
                    // A null standardDocumentId is treated the same as an empty one through the
                    // fallback above.
                    if (standardDocumentId.isEmpty()) {
                        // No document for this article id: report the article as not found
                        if (activity is ChannelArticleActivity) {
                            (activity as ChannelArticleActivity).onArticleNotFindCase(
                                "",
                                "",
                                ufbtDetail.errorMessage ?: "")
                        }
                        return@observe
                    }

                    // Must be assigned before the analytics bundle and initVideoInfo run, since
                    // both read articleModel. The bundle reads its fields, and the WebView setup
                    // builds its override data from it.
                    articleModel =
                        genArticleModel(ufbtDetail, false, "", liveChatRoomFragmentModel.signatureCode ?: "", null, false, liveChatRoomFragmentModel.tag ?: "")

                    // Logs the screen-view event with the bundle built from the model just
                    // assigned.
                    firebaseAnalytics.logEvent("sv", getDefaultFirebaseBundle())

                    // Records a history entry for this document. The post type is converted to the
                    // recommender's medium value, and empty strings stand in for missing fields.
                    RecommenderAPIHelper.callRecommenderAPI(
                        requireContext(),
                        articleModel?.asyncUlStandardDocument?.displayChannalIcon ?: "",
                        articleModel?.asyncUlStandardDocument?.standardDocumentId ?: "",
                        RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(
                            articleModel?.asyncUlStandardDocument?.post_type ?: ""
                        ),
                        RecommenderType.PutHistory
                    )

                    // The player starts only when video information is present, using the m3u8
                    // URL, the tracking title and the series name. Missing values become empty
                    // strings.
                    ufbtDetail.ulifestyleVideoInformation?.run {
                        val maTi = this.matomo_ma_ti ?: ""
                        val seriesName = this.series_name ?: ""
                        val livePlayUrl = this.url_m3u8 ?: ""

                        if (activity != null && activity is ChannelArticleActivity) {
                            (activity as ChannelArticleActivity).initChatRoomPlayerView(
                                videoUrl = livePlayUrl,
                                maTi = maTi,
                                videoProgramName = seriesName)
                        }
                    }

                    // Fills the header and reward panels. The description HTML goes to the header
                    // WebView and the reward HTML to the reward panel; an empty reward hides that
                    // panel.
                    initVideoInfo(
                        displayChannelValue = ufbtDetail.displayChannelValue ?: "",
                        displayChannelIcon = ufbtDetail.displayChannalIcon ?: "",
                        infoDetail = ufbtDetail.ulifestyleVideoInformation?.description_html ?: "",
                        rewardDetail = ufbtDetail.ulifestyleVideoInformation?.reward_html ?: "",
                        title = ufbtDetail.ulifestyleVideoInformation?.title ?: "",
                    )
                    // The share text joins title, URL and remarks without separators, and the URL
                    // alone is passed separately.
                    initShareButton(
                        "${ufbtDetail.shareDesktopUrlTitle}${ufbtDetail.shareDesktopUrl}${ufbtDetail.shareDesktopUrlRemarks}",
                        ufbtDetail.shareDesktopUrl
                    )

                } catch (e: Exception) {
                    Log.e(TAG, "liveVideoDetailLiveData handling failed", e)
                }

            }
        })

        // Each non-null ticket reconnects the socket and stores the view-count threshold, which
        // falls back to 0 when missing.
        viewModel.liveChatRoomTicketLiveData.observe(viewLifecycleOwner, { ticket ->
            try {
                devInfoLogger(TAG, "initChatRoomWebSocket: liveChatRoomTicketLiveData run")

                if (ticket != null) {
                    devInfoLogger(
                        TAG,
                        "initChatRoomWebSocket: liveChatRoomTicketLiveData has ticket run"
                    )
                    initChatRoomWebSocket(liveChatRoomFragmentModel.articleId ?: "", ticket)
                    viewModel.limitedLiveCount = ticket.payload?.showViewCountThreshold ?: 0

                    // Restarts the polling loop only if it is already scheduled, so the new
                    // threshold is applied with a fresh count straight away. While paused nothing
                    // is scheduled, so this does nothing and onResume starts the loop.
                    if (viewCountHandler.hasCallbacks(viewCountProgress)) {
                        viewCountHandler.removeCallbacks(viewCountProgress)
                        viewCountHandler.post(viewCountProgress)
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        })

        // Each new list snapshot goes to initChatRoomView; the adapter is created on the first
        // snapshot.
        viewModel.chatRoomMsgListLiveData.observe(viewLifecycleOwner, { chatRoomMsgAdapterModel ->
            try {
                initChatRoomView(chatRoomMsgAdapterModel)
            } catch (e: Exception) {
                e.stackTrace
            }
        })

        // From the third failed retry on, for example at count 3 or 4, shows a dialog with a
        // single button. That button leaves the page through tvBackOut and opens the main page.
        viewModel.chatRoomRetryCountLiveData.observe(viewLifecycleOwner, { count ->
            if (count >= 3) {

                activity?.let { activity ->
                    if (activity is BaseSlidingMenuFragmentActivity) {
                        // Any open dialog is closed before reconfiguring, since the same dialog
                        // helper is reused.
                        activity.alertDialogUtil.run {
                            this.closeDialog()
                            this.setUpDialog(false, "", "網路連線異常，請稍後再試。")
                            this.setUpPositiveButton(
                                "確定",
                                { _, _ ->
                                    if (activity is ChannelArticleActivity) {
                                        activity.tvBackOut()
                                        ToPageUtil.toMainPage(
                                            activity,
                                            "TVMainFragment"
                                        )
                                    }
                                }
                            )
                            this.showDialog()
                        }
                    }
                }
            }
        })

        // A non-null pin shows the pinned bar in place of the reward panel. A null pin hides the
        // bar and restores the reward panel only if the last reward HTML was non-empty.
        viewModel.chatRoomPinMsgLiveData.observe(viewLifecycleOwner, { chatroomMsg ->
            if (chatroomMsg != null) {
                pinMsgTextView?.run {
                    text = chatroomMsg.message
                    setOnClickListener {
                        try {
                            // Looks for URL spans in the displayed text and opens the first one as
                            // a deep link. Text without spans does nothing on click.
                            val stringSpannableBuilder = SpannableStringBuilder(this.text)
                            val span =
                                stringSpannableBuilder.getSpans(
                                    0,
                                    this.text.length,
                                    URLSpan::class.java
                                )
                            if (span.isNotEmpty()) {
                                val uri = Uri.parse(span[0]?.url)
                                ToPageUtil.toNormalDeepLink(uri?.toString() ?: "", requireActivity())
                            }
                        } catch (e: Exception) {
                            e.stackTrace
                        }
                    }
                }
                pinMsgLayout?.visibility = View.VISIBLE
                jetSoLayout?.visibility = View.GONE
            } else {
                if (isShowJetSoLayout) {
                    jetSoLayout?.visibility = View.VISIBLE
                } else {
                    jetSoLayout?.visibility = View.GONE
                }
                pinMsgLayout?.visibility = View.GONE
            }
        })


        // Registered only when the view is created in portrait. In landscape, the reward header
        // toggles its WebView directly in initJetSoLayout instead of going through the view model.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewModel.isJetSoViewOpenLiveData.observe(viewLifecycleOwner, { isOn ->
                jetSoLayoutControl(isOn)
            })
        }
    }

    /**
     * Called only when the host handles the orientation change itself, without being recreated.
     * Landscape switches to the fullscreen theme and flag, and portrait restores AppTheme and the
     * status bar.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i(TAG, "onConfigurationChanged LANDSCAPE:: ")
            statusBarControl(false)
        } else {
            Log.i(TAG, "onConfigurationChanged :: ")
            statusBarControl(true)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()

        activity?.run {
            // Registered here and removed in onPause, so the keyboard-driven layout changes apply
            // only while resumed.
            KeyboardUtils.addKeyboardToggleListener(act = this, softKeyboardToggleListener)

            // The two conditions call callChatRoom exactly when login state and ticket mode
            // disagree. Logged in with a read-only ticket calls it, and so does logged out with a
            // writable ticket. Logged in and writable, or logged out and read-only, skips it.
            if (!(preferencesUtils.isLogin && !viewModel.liveChatRoomTicketIsReadOnly)){
                if (preferencesUtils.isLogin || !viewModel.liveChatRoomTicketIsReadOnly){
                    val uuid = SystemUtils.getUUID(context)
                    viewModel.callChatRoom(this, ulEncryptUtil, preferencesUtils, uuid, liveChatRoomFragmentModel.articleId.orEmpty(), liveChatRoomFragmentModel.signatureCode.orEmpty())
                }
            }

            // The check prevents a second chain. Posting twice would run two loops and double the
            // polling rate.
            if (!viewCountHandler.hasCallbacks(viewCountProgress)) {
                viewCountHandler.post(viewCountProgress)
            }
        }
    }

    /**
     * Stops polling while paused; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()

        if (activity != null) {
            KeyboardUtils.removeKeyboardToggleListener(softKeyboardToggleListener)
        }

        viewCountHandler.removeCallbacks(viewCountProgress)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        devInfoLogger(TAG, "onDestroyView")

        // Dismisses the popup before the view is gone, since the popup was built from
        // binding.root.
        emojiPopup?.dismiss()

        activity?.run {
            val imm =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput flips the keyboard's state. It is called only when an input
            // connection is active, so the call hides the keyboard rather than opening it.
            if (imm.isAcceptingText) {
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
            }
        }

        viewCountHandler.removeCallbacks(viewCountProgress)
        // After this, binding throws until the next onCreateView. Observers stop at the same time,
        // because they are bound to viewLifecycleOwner.
        _binding = null
        devInfoLogger("TAG", "init chat room onDestroyView call ")

    }

    override fun onDestroy() {
        super.onDestroy()

        devInfoLogger(TAG, "onDestroy")

        emojiPopup?.dismiss()

        activity?.run {
            val imm =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isAcceptingText) {
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
            }
        }

        // Returns Toaster's global gravity to the bottom, undoing the centering set in
        // onViewCreated.
        Toaster.setGravity(Gravity.BOTTOM, 0, 100)
        viewCountHandler.removeCallbacks(viewCountProgress)
    }

    /**
     * Reads the current resources, so it reflects the orientation at the moment of the call.
     */
    fun checkIsLandModel(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Returns early while findView found no list, for example when the container for the current
     * orientation was missing. In that case the snapshot is dropped.
     */
    private fun initChatRoomView(chatroomMsgAdapterModel: ChatroomMsgAdapterModel?) {

        devInfoLogger("TAG", "init chat room call " + chatRoomRecyclerView)

        val videoPlayerLayout = binding.videoPlayerLayout

        if (chatRoomRecyclerView == null) {
            return
        }

        devInfoLogger("TAG", "init chat room")

        val msgList = chatroomMsgAdapterModel?.msgList
        val holderList = chatroomMsgAdapterModel?.updateHolderList
        val status = chatroomMsgAdapterModel?.chatRoomAdapterStatus

        context?.run {

            // The adapter and the input's send action are set up once, on the first snapshot.
            // Later snapshots reuse them.
            if (chatRoomAdapter == null) {
                initChatRoomRecyclerView()
                initChatRoomInput()
            }

            // The block runs after the list has been committed. Normal, Update and Delete force a
            // full rebind. For Insert, the list diff has already dispatched the change, so only a
            // null or empty list forces a full rebind.
            chatRoomAdapter?.submitList(msgList) {
                when (status) {
                    LiveChatRoomVM.ChatRoomAdapterStatus.Normal,
                    LiveChatRoomVM.ChatRoomAdapterStatus.Update,
                    LiveChatRoomVM.ChatRoomAdapterStatus.Delete -> {
                        chatRoomAdapter?.notifyDataSetChanged()
                    }
                    LiveChatRoomVM.ChatRoomAdapterStatus.Insert -> {
                        // submitList has already dispatched the insert from its diff, so only a
                        // null or empty list needs a full refresh.
                        if (msgList.isNullOrEmpty()) {
                            chatRoomAdapter?.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
                // For example, with 25 messages it scrolls to index 24. It does not scroll while
                // the user has paused auto-scroll by touching the list.
                if (isChatRoomAutoScrollDown && !msgList.isNullOrEmpty()) {
                    chatRoomRecyclerView?.scrollToPosition(msgList.size - 1)
                }
            }
        }
    }

    /**
     * A missing or empty ticket returns at once, so no socket is opened and the callback is not
     * created.
     */
    private fun initChatRoomWebSocket(videoId: String, liveChatTicket: LiveChatTicket?) {

        val ticketValue = liveChatTicket?.payload?.ticket ?: ""

        if (ticketValue.isEmpty()) {
            return
        }

        activity?.run {

            // Each callback method forwards its event to the view model, which updates the
            // LiveData observed above. Connecting sends the config and the first message and pin
            // lists; each later event updates those lists one change at a time.
            if (chatroomCallback == null) {

                chatroomCallback = object : ChatroomCallback {

                    override fun onConnect(
                        chatroomConfig: ChatroomConfig,
                        messages: List<ChatroomMsg>,
                        pinedMessages: List<ChatroomMsg>
                    ) {
                        devInfoLogger(TAG, " chatroomConfig $chatroomConfig")
                        devInfoLogger(TAG, "onConnect messages $messages")
                        devInfoLogger(TAG, "onConnect pinedMessages $pinedMessages")
                        viewModel.setUpChatRoomConfig(chatroomConfig)
                        viewModel.connectChatRoomMsgList(messages, pinedMessages)
                    }

                    override fun onMessage(message: ChatroomMsg) {
                        devInfoLogger(TAG, "onMessage $message")
                        viewModel.addChatRoomMsg(message)
                    }

                    override fun onDelete(messageTimeIdList: List<String>) {
                        devInfoLogger(TAG, "onDelete $messageTimeIdList")
                        viewModel.deleteChatRoomMsgByMessageTimeId(messageTimeIdList)
                    }

                    override fun onPin(message: ChatroomMsg) {
                        devInfoLogger(TAG, "onPin message $message")
                        viewModel.chatRoomPinMsgUpdate(message)
                    }

                    override fun onUnPin(messageTimeIdList: List<String>) {
                        devInfoLogger(TAG, "onUnPin messageTimeIdList $messageTimeIdList")

                        viewModel.deleteChatRoomPinMsg(messageTimeIdList)
                    }

                    // A server close turns the room off in the view model and clears the
                    // activity's chat service state.
                    override fun onClose() {
                        devInfoLogger(TAG, "onClose")
                        viewModel.toggleChatRoom(false)
                        if (this@run is ChannelArticleActivity) {
                            this@run.chatroomService?.clearChatroom()
                        }
                    }

                    override fun onToggle(isOn: Boolean) {
                        devInfoLogger(TAG, "isOn")
                        viewModel.toggleChatRoom(isOn)
                    }

                    // Socket errors go to the same error handler as network errors, marked as
                    // coming from the socket through isWebSocketMsg.
                    override fun onError(name: String, status: Int, message: String) {
                        devInfoLogger(TAG, "onError $name")
                        viewModel.chatRoomErrorHandle(
                            context = this@run,
                            name = name,
                            status = status,
                            message = message,
                            isWebSocketMsg = true
                        )
                    }
                }
            }

            // The article id is passed as videoId, together with the channel id and ticket from
            // the payload. Missing payload fields become empty strings.
            if (this is ChannelArticleActivity) {
                this.initChatRoom(
                    videoId = videoId,
                    channelId = liveChatTicket?.payload?.liveChatChannelId ?: "",
                    ticket = liveChatTicket?.payload?.ticket ?: "",
                    chatroomCallback = chatroomCallback!!
                )
            }
        }

    }

    private fun initChatRoomRecyclerView() {

        context?.run {

            val linearLayoutManage = WrapContentLinearLayoutManager(this)
            // Both flags are false, so the list starts at the top and grows downward; the scroll
            // calls here and in initChatRoomView keep the newest row in view.
            linearLayoutManage.reverseLayout = false
            linearLayoutManage.stackFromEnd = false
            chatRoomRecyclerView?.layoutManager = linearLayoutManage

            chatRoomAdapter = ChatroomAdapter(this)
            chatRoomAdapter?.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                // On insert, scrolls to the first inserted row. For example, with 20 rows and one
                // added at index 20, it scrolls to 20, which is the new last row.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (isChatRoomAutoScrollDown) {
                        when (val layoutManager = chatRoomRecyclerView?.layoutManager) {
                            is LinearLayoutManager -> layoutManager.scrollToPosition(
                                positionStart
                            )
                        }
                    }
                }
            })
            chatRoomRecyclerView?.adapter = chatRoomAdapter
            chatRoomRecyclerView?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Auto-scroll comes back only when scrolling stops at the very bottom, which
                    // is when the list cannot scroll further down.
                    if (newState == 0) { // SCROLL_STATE_IDLE
                        if (!isChatRoomAutoScrollDown) {
                            isChatRoomAutoScrollDown = !recyclerView.canScrollVertically(1)
                        }
                    }
                }
            })

            // Any finger down on the list pauses auto-scroll, so incoming messages do not pull the
            // view away while reading.
            chatRoomRecyclerView?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    isChatRoomAutoScrollDown = false
                }
                // Returning false lets the RecyclerView still handle the touch and scroll
                // normally.
                return@setOnTouchListener false
            }
        }
    }

    private fun initChatRoomInput() {
        chatRoomInput?.run {
            this.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    val msgText = this.text.toString()
                    if (msgText.isNotEmpty()) {
                        if (activity is ChannelArticleActivity) (activity as ChannelArticleActivity).chatroomService?.sendMessage(
                            msgText
                        )
                        isChatRoomAutoScrollDown = true
                        this.text?.clear()
                        return@setOnEditorActionListener true
                    }
                }
                // Returning false leaves other editor actions, and sends with empty text, to the
                // default handling.
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Each call resets the input's click listener and its hint, which is read as HTML so resource
     * strings may carry markup. Then it either locks the input and emoji button or unlocks them.
     */
    private fun chatRoomInputControl(isBlockSendMsg: Boolean, hintText: String) {

        val stringBuilder =
            SpannableStringBuilder(Html.fromHtml(hintText))

        chatRoomInput?.setOnClickListener(null)
        chatRoomInput?.hint = stringBuilder

        if (isBlockSendMsg) {
            // close SoftKeyboard
            activity?.run {
                val imm =
                    this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isAcceptingText) {
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
                }
            }

            // The emoji button is dimmed, and its listener is replaced by one that does nothing,
            // so taps while blocked have no effect.
            chatRoomEmoji?.setTextColor(resources.getColor(R.color.chat_room_dim3))
            chatRoomEmoji?.setOnClickListener {
            }

            chatRoomInput?.setHintTextColor(resources.getColor(R.color.chat_room_dim3))

            // Saves the original listener only once, so repeated blocking never overwrites it with
            // the null set just below.
            if (chatRoomKeyListener == null) {
                chatRoomKeyListener = chatRoomInput?.keyListener
            }
            chatRoomInput?.setKeyListener(null)

        } else {
            chatRoomEmoji?.setTextColor(resources.getColor(R.color.white))
            // The first tap builds the popup after measuring the keyboard; later taps only toggle
            // it.
            chatRoomEmoji?.setOnClickListener {

                if (emojiPopup != null) {

                    emojiPopup?.toggle()

                } else {
                    activity?.run {

                        val imm =
                            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // If no input connection is active, the keyboard is toggled open first, so
                        // it is on screen when measured.
                        if (!imm.isAcceptingText) {
                            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
                        }

                        // Waits 300 ms so the visible frame is read after the keyboard has had
                        // time to open.
                        Handler().postDelayed({
                            val decorView = this.window.decorView
                            val dr = Rect()
                            val outSizeReal = Point()
                            this.windowManager.defaultDisplay.getRealSize(outSizeReal)
                            decorView.getWindowVisibleDisplayFrame(dr)

                            // remove the navigation bar size
                            val navigationBarSize =
                                ScreenInfoUtil.getNavigationBarSize(this)
                            // Keyboard height is the real screen height, minus the navigation bar,
                            // minus the bottom of the visible frame. For example, 2340 − 126 =
                            // 2214, and 2214 − 1314 = 900 px of popup.
                            val realHeight = outSizeReal.y - navigationBarSize.y
                            val visibleWindow = realHeight - dr.bottom
                            initEmojiPopUp(visibleWindow)
                            emojiPopup?.toggle()
                        }, 300)

                    }
                }
            }

            // Restores editing only if a listener was saved earlier; an input that was never
            // blocked keeps its own listener and hint color.
            if (chatRoomKeyListener != null) {
                chatRoomInput?.setHintTextColor(resources.getColor(R.color.chat_room_dim4))
                chatRoomInput?.setKeyListener(chatRoomKeyListener)
            }
        }
    }

    /**
     * In portrait, blocking states swap the list for a status image and hint text chosen by state.
     * In landscape, and for states that do not block, the list is shown and the status views are
     * hidden.
     */
    private fun chatRoomLayoutStatusControl(
        isBlockDisplayChatRoom: Boolean,
        pageStatus: LiveChatRoomVM.PageStatus
    ) {
        if (isBlockDisplayChatRoom && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            chatRoomRecyclerView?.visibility = View.GONE
            chatRoomStatus?.visibility = View.VISIBLE

            when (pageStatus) {

                // With no chat room, the disabled image and hint are shown. The header panel is
                // then expanded if its arrow is still at rotation 0, which marks it as collapsed.
                LiveChatRoomVM.PageStatus.NoChatRoom -> {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                        chatRoomStatus,
                        R.drawable.chat_disabled.toString(),
                        false
                    )

                    chatRoomStatusHintLayout?.visibility = View.VISIBLE
                    chatRoomLogin?.visibility = View.GONE
                    chatRoomStatusHint?.visibility = View.VISIBLE
                    chatRoomStatusHint?.text =
                        resources.getString(R.string.chatRoomStatusHint3)

                    // expand the chat room panel when there is no chat room
                    if (chatRoomCollapse?.rotation ?: 0F == 0F) chatRoomCollapseClick()
                }
                LiveChatRoomVM.PageStatus.ChatRoomSendMsgBlock -> {
                }
                LiveChatRoomVM.PageStatus.ChatRoomFullBlock -> {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                        chatRoomStatus,
                        R.drawable.chat_blocked.toString(),
                        false
                    )

                    chatRoomStatusHintLayout?.visibility = View.VISIBLE
                    chatRoomLogin?.visibility = View.GONE
                    chatRoomStatusHint?.visibility = View.VISIBLE
                    chatRoomStatusHint?.text =
                        resources.getString(R.string.chatRoomFullBlock)
                }
                LiveChatRoomVM.PageStatus.ChatRoomRetry -> {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                        chatRoomStatus,
                        R.drawable.chat_disabled.toString(),
                        false
                    )

                    chatRoomStatusHintLayout?.visibility = View.VISIBLE
                    chatRoomLogin?.visibility = View.GONE
                    chatRoomStatusHint?.visibility = View.VISIBLE
                    chatRoomStatusHint?.text =
                        resources.getString(R.string.chatRoomStatusHint4)
                }
                else -> {
                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                        chatRoomStatus,
                        R.drawable.chat_disabled.toString(),
                        false
                    )

                    chatRoomStatusHintLayout?.visibility = View.VISIBLE
                    chatRoomLogin?.visibility = View.GONE
                    chatRoomStatusHint?.visibility = View.VISIBLE
                    chatRoomStatusHint?.text =
                        resources.getString(R.string.chatRoomStatusHint4)
                }
            }

        } else {
            chatRoomRecyclerView?.visibility = View.VISIBLE
            chatRoomStatus?.visibility = View.GONE
            chatRoomStatusHint?.visibility = View.GONE
            chatRoomStatusHintLayout?.visibility = View.GONE
        }
    }

    /**
     * Fills both the sticky and the moving header, then loads the description and reward HTML and
     * wires the two collapse arrows to the same toggle.
     */
    private fun initVideoInfo(
        displayChannelValue: String,
        displayChannelIcon: String,
        infoDetail: String,
        rewardDetail: String,
        title: String
    ) {

        topStickyChannelName?.text = displayChannelValue
        topMovementChannelName?.text = displayChannelValue

        context?.run {

            val displayIcon =
                ChannelArticleRevampUtil.displayChannelIconMapping(
                    this,
                    displayChannelIcon
                )
            // A mapping result of -1 means no icon. The sticky icon is removed from layout, while
            // the moving icon stays INVISIBLE and keeps its space.
            if (displayIcon != -1) {
                topStickyChannelIcon?.setImageDrawable(this.resources.getDrawable(displayIcon))
                topMovementChannelIcon?.setImageDrawable(this.resources.getDrawable(displayIcon))
            } else {
                topStickyChannelIcon?.visibility = View.GONE
                topMovementChannelIcon?.visibility = View.INVISIBLE
            }
        }

        topStickyTitle?.text = title
        topMovementTitle?.text = title

        initTopMovementWebView(infoDetail)

        initJetSoLayout(rewardDetail)

        if (chatRoomCollapse != null) {
            chatRoomCollapse?.setOnClickListener {
                chatRoomCollapseClick()
            }
        }

        if (topMovementChatRoomCollapse != null) {
            topMovementChatRoomCollapse?.setOnClickListener {
                chatRoomCollapseClick()
            }
        }
    }

    /**
     * chatRoomCollapse's rotation holds the panel state: 0 means collapsed and 180 means expanded.
     * Both arrows are kept at the same angle. A missing arrow reads as 0, so each click expands.
     */
    private fun chatRoomCollapseClick() {
        if ((chatRoomCollapse?.rotation ?: 0F) == 0F) {
            chatRoomCollapse?.rotation = 180F
            topMovementChatRoomCollapse?.rotation = 180F

            // Expanding makes the panel visible at alpha 0 and fades it to 1 over 300 ms. The null
            // listener clears any collapse listener still attached.
            topMovementLayout?.visibility = View.VISIBLE
            topMovementLayout?.alpha = 0F
            topMovementLayout?.animate()?.alpha(1F)?.setDuration(300)?.setListener(null)

        } else {
            chatRoomCollapse?.rotation = 0F
            topMovementChatRoomCollapse?.rotation = 0F
            // Collapsing fades to 0 and sets GONE only when the animation ends, so the fade stays
            // visible.
            topMovementLayout?.animate()?.alpha(0F)?.setDuration(300)?.setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        topMovementLayout?.visibility = View.GONE
                        topMovementLayout?.alpha = 0F
                    }
                }
            )
        }
    }

    /**
     * Uses the opposite arrow convention to the header: rotation 0 means the reward WebView is
     * shown, and 180 means it is hidden. Both directions take 300 ms.
     */
    private fun jetSoLayoutControl(isShow: Boolean) {
        if (isShow) {
            jetSoCollapse?.rotation = 0F
            jetSoWebView?.visibility = View.VISIBLE
            jetSoWebView?.alpha = 0F
            jetSoWebView?.animate()?.alpha(1F)?.setDuration(300)?.setListener(null)
        } else {
            jetSoCollapse?.rotation = 180F
            jetSoWebView?.animate()?.alpha(0F)?.setDuration(300)?.setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        jetSoWebView?.visibility = View.GONE
                        jetSoWebView?.alpha = 0F
                    }
                }
            )
        }
    }

    private fun initJetSoLayout(html: String) {
        // Empty HTML hides the panel and returns before any WebView setup, and the flag records
        // the choice for the pinned-message observer.
        if (html.isNotEmpty()) {
            isShowJetSoLayout = true
            jetSoLayout?.visibility = View.VISIBLE
        } else {
            isShowJetSoLayout = false
            jetSoLayout?.visibility = View.GONE
            return
        }

        val orientation = resources.configuration.orientation

        // In landscape a tap toggles the WebView from its current visibility. In portrait it flips
        // the view-model flag, and the observer registered in viewModelBinding then calls
        // jetSoLayoutControl.
        if (jetSoHintTitleLayout != null) {
            jetSoHintTitleLayout?.setOnClickListener {
                val orientationInner = this.resources.configuration.orientation
                if (orientationInner == Configuration.ORIENTATION_LANDSCAPE) {
                    jetSoLayoutControl(jetSoWebView?.visibility == View.GONE)
                } else {
                    viewModel.setIsShowJetSoView(!viewModel.getIsSHowJetSoView())
                }
            }
        }

        if (jetSoWebView != null) initWebViewCommentMatiriels(jetSoWebView!!)
        jetSoWebView?.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        jetSoWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // A hardware layer is used while loading, and the layer type is reset to none at the end
        // of the method.
        jetSoWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Landscape uses a transparent background so the panel overlays the player, and portrait
        // uses the chat room background color.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            jetSoWebView?.setBackgroundColor(resources.getColor(R.color.transparent))
        } else {
            jetSoWebView?.setBackgroundColor(resources.getColor(R.color.chat_room_background))
        }

        if (html.isNotEmpty()) {
            // Fragments that contain no "<html" tag are wrapped in a page with a fixed
            // device-width viewport and zoom turned off; full documents are loaded as they are.
            if (!html.contains("<html", ignoreCase = true)) {

                val stylehtml =
                    "<html><head>" +
                            "<meta name=\"viewport\" content=\"width=device-width, " +
                            "initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />" +
                            "</head><body>$html</body></html>"

                jetSoWebView?.loadDataWithBaseURL(
                    null,
                    stylehtml,
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )

            } else {
                jetSoWebView?.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
            }
        } else {
            jetSoWebView?.loadDataWithBaseURL(
                null,
                "",
                "text/html; charset=utf-8",
                "utf-8",
                null
            )
        }

        jetSoWebView?.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    /**
     * Same loading rules as the reward WebView, but empty HTML still loads an empty page rather
     * than hiding the view.
     */
    private fun initTopMovementWebView(html: String) {

        // Sets the shared clients and settings before content is loaded, so link handling applies
        // to the first page.
        if (topMovementWebView != null) initWebViewCommentMatiriels(topMovementWebView!!)

        topMovementWebView?.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        topMovementWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        if (html.isNotEmpty()) {
            if (!html.contains("<html", ignoreCase = true)) {

                val stylehtml =
                    "<html><head>" +
                            "<meta name=\"viewport\" content=\"width=device-width, " +
                            "initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />" +
                            "</head><body>$html</body></html>"

                topMovementWebView?.loadDataWithBaseURL(
                    null,
                    stylehtml,
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )

            } else {
                topMovementWebView?.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
            }
        } else {
            // load empty content to clear the previous page
            topMovementWebView?.loadDataWithBaseURL(
                null,
                "",
                "text/html; charset=utf-8",
                "utf-8",
                null
            )
        }

        topMovementWebView?.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    /**
     * Creates the settings helper once, builds a chrome client and an article WebView client, and
     * applies them only if both exist. It then adds a download handler. Any exception during setup
     * is caught here, and the WebView is left as it was.
     */
    private fun initWebViewCommentMatiriels(webView: WebView) {

        try {

            if (webViewSettingUtil == null) {
                context?.let {
                    webViewSettingUtil = WebViewSettingUtil(it)
                }
            }

            webViewSettingUtil?.run {

                // The cast requires the fragment's context to be an Activity. A null context gives
                // a null chrome client, and the setup call below is then skipped.
                val chromeClient = context?.let {
                    this.getArticleWebChromeClient(it as Activity, null)
                }

                val liveChatRoomApiUrl =
                    "https://app05.sampleapp.example/sampleapp-app/ufbtdetail?apiVersionKey=sampleapp-android-4.50.1&clientKey=CLIENT_KEY_PLACEHOLDER&id=${liveChatRoomFragmentModel.articleId}&signaturecodedetail=${liveChatRoomFragmentModel.signatureCode}"

                // Uses articleModel's data when it is set, and a default object otherwise. The
                // headline from the arguments and the video title are then written over it.
                val webViewOverrideUrlData = articleModel?.run {
                    this.toWebViewOverrideUrlData()
                } ?: WebViewOverrideUrlData()

                webViewOverrideUrlData.headline =
                    liveChatRoomFragmentModel.headline ?: ""

                webViewOverrideUrlData.title =
                    articleModel?.asyncUlStandardDocument?.ulifestyleVideoInformation?.title
                        ?: ""

                val articleWebViewClient = (requireActivity() as Activity).run {
                    this@LiveChatRoomFragment.webViewSettingUtil?.getArticleWebViewClient(
                        this,
                        firebaseAnalytics,
                        webViewOverrideUrlData,
                        null,
                        WebViewSettingUtil.WebViewType.Article,
                        null,
                        null,
                        null
                    )
                }

                if (chromeClient != null && articleWebViewClient != null) {
                    this.setUpArticleWebView(
                        true,
                        webView,
                        chromeClient,
                        articleWebViewClient
                    )
                }
            }

            // Downloads are handed to an ACTION_VIEW intent for the URL. A failure such as no
            // matching app is caught and ignored.
            webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                try {
                    devInfoLogger("test", "setDownloadListener $url")
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                } catch (e: Exception) {
                }
            }

        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun initEmojiPopUp(keyboardHeight: Int) {
        // The popup needs the activity, the input and the root layout. If any is missing,
        // emojiPopup stays null and the next tap measures and tries again.
        if (activity != null && chatRoomInput != null && binding.chatRoomRootLayout != null) {

            chatRoomInput?.run {
                emojiPopup =
                    EmojiPopup.Builder.fromRootView(binding.root)
                        .setKeyboardAnimationStyle(com.vanniktech.emoji.R.style.emoji_fade_animation_style) //set keyboard animation
                        .setPopupWindowHeight(keyboardHeight)
                        .build(this)
            }


        }
    }

    /**
     * Gives the same answer as checkIsLandModel, read from the current configuration.
     */
    fun checkIsLandScape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Shared by the view, chat and share events. The channel falls back to "sampleapp" when the
     * name is null or empty, and every other field falls back to an empty string.
     */
    private fun getDefaultFirebaseBundle(): Bundle {
        val firebaseBundle = Bundle()

        firebaseBundle.putString(
            "channel",
            if (articleModel?.asyncUlStandardDocument?.fireBaseChannelName.isNullOrEmpty()) {
                "sampleapp"
            } else {
                articleModel?.asyncUlStandardDocument?.fireBaseChannelName ?: "sampleapp"
            }
        )

        firebaseBundle.putString("screen_name", "detail")
        firebaseBundle.putString("content_type", "video_live")
        firebaseBundle.putString("content_id", articleModel?.asyncUlStandardDocument?.standardDocumentId ?: "")
        firebaseBundle.putString("title", articleModel?.asyncUlStandardDocument?.ulifestyleVideoInformation?.title ?: "")
        firebaseBundle.putString("channel_code", articleModel?.asyncUlStandardDocument?.signatureCodeDetail ?: "")
        firebaseBundle.putString("program", articleModel?.asyncUlStandardDocument?.ulifestyleVideoInformation?.series_name ?: "")
        firebaseBundle.putString("published_date", articleModel?.asyncUlStandardDocument?.publishDateStr ?: "")

        return firebaseBundle
    }

    /**
     * Sends the trimmed-free input text when it is non-empty. The live_chat event is logged only
     * when the host is a ChannelArticleActivity, but the field is cleared and auto-scroll restored
     * in either case.
     */
    private fun initSendButton() {
        if (chatRoomMsgSubmit != null) {
            chatRoomMsgSubmit?.setOnClickListener {
                context?.let { _ ->

                    val text = chatRoomInput?.text?.toString() ?: ""

                    if (text.isNotEmpty()) {
                        if (activity is ChannelArticleActivity) {
                            firebaseAnalytics.logEvent("live_chat", getDefaultFirebaseBundle())
                            (activity as ChannelArticleActivity).chatroomService?.sendMessage(
                                text
                            )
                        }
                        isChatRoomAutoScrollDown = true
                        chatRoomInput?.text?.clear()
                    }

                }
            }
        }
    }

    /**
     * On each tap, records a share in the recommender when the document is known. It then logs and
     * opens the system share sheet if the host offers share utilities.
     */
    private fun initShareButton(shareMsg: String, shareUrl: String) {
        if (chatRoomShare != null) {
            chatRoomShare?.setOnClickListener {
                context?.let { context ->
                    articleModel?.asyncUlStandardDocument?.run {
                        RecommenderAPIHelper.callRecommenderAPI(
                            EpcApp.getContext(),
                            this.displayChannalIcon ?: "",
                            this.standardDocumentId ?: "",
                            RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(
                                this.post_type ?: ""
                            ),
                            RecommenderType.Share
                        )
                    }

                    // The context is checked as the host activity type, so sharing needs a
                    // BaseSlidingMenuFragmentActivity with non-null shareUtils.
                    if (context is BaseSlidingMenuFragmentActivity) {
                        if (context.shareUtils != null) {
                            firebaseAnalytics.logEvent("share", getDefaultFirebaseBundle())
                            context.shareUtils.showSystemShareDialogWithCallBack(shareMsg, shareUrl)
                        }
                    }
                }
            }
        }
    }

    private fun fadeInOrOutAnimControl(view: View, isShow: Boolean) {
        if (isShow) {
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.animate()?.alpha(1f)?.setDuration(300)?.setListener(null)
        } else {
            view.animate()?.alpha(0f)?.setDuration(300)?.setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view?.visibility = View.GONE
                        view?.alpha = 0f
                    }
                }
            )
        }
    }

    /**
     * Builds a two-button dialog on the shared dialog helper. The negative button leaves through
     * tvBackOut; the positive button retries either the chat room or the whole detail, as chosen
     * by the flag.
     */
    private fun noNetworkOrRetryAlertDialog(isChatRoomRetry: Boolean) {

        activity?.let { activity ->
            if (activity is BaseSlidingMenuFragmentActivity) {
                activity.alertDialogUtil.run {
                    // Closes any dialog already showing, so the helper is reconfigured from a
                    // clean state.
                    if (this.isDialogShowing()) this.closeDialog()
                    this.setUpDialog(
                        false,
                        "",
                        "網路連線問題，請重試。"
                    )
                    this.setUpNegativeButton(
                        "返回/取消",
                        { _, _ ->
                            try {
                                if (activity is ChannelArticleActivity) {
                                    activity.tvBackOut()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    )
                    this.setUpPositiveButton(
                        "重試",
                        { _, _ ->
                            try {
                                // Both retry paths use a fresh device UUID and the stored article
                                // id and signature code. Exceptions from the retry are caught and
                                // ignored.
                                if (isChatRoomRetry) {
                                    viewModel.chatRoomRetry(
                                        context = activity,
                                        ulEncryptUtil,
                                        preferencesUtils,
                                        deviceId = SystemUtils.getUUID(this@LiveChatRoomFragment.context),
                                        videoId = liveChatRoomFragmentModel.articleId.orEmpty(),
                                        signatureCodeDetail = liveChatRoomFragmentModel.signatureCode.orEmpty()
                                    )
                                } else {
                                    viewModel.getUFBTDetail(
                                        context = activity,
                                        ulEncryptUtil,
                                        preferencesUtils,
                                        deviceId = SystemUtils.getUUID(this@LiveChatRoomFragment.context),
                                        videoId = liveChatRoomFragmentModel.articleId.orEmpty(),
                                        signatureCodeDetail = liveChatRoomFragmentModel.signatureCode.orEmpty(),
                                        enableAutoPlay = VideoPlayerHelper.isAutoPlay(preferencesUtils, requireContext())
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                    )
                    this.showDialog()
                }
            }
        }
    }

    /**
     * The theme and the fullscreen window flag change together: true shows the status bar, false
     * hides it.
     */
    private fun statusBarControl(isShow: Boolean) {
        if (isShow) {
            activity?.setTheme(R.style.AppTheme)
            activity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity?.setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            activity?.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun registerOrientationSensorListener() {

        context?.run {
            val sm = this.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sm.registerListener(
                object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent) {

                        context?.run {
                            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                activity?.requestedOrientation =
                                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                                sm.registerListener(
                                    null,
                                    sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                                    SensorManager.SENSOR_DELAY_NORMAL
                                )
                            }
                        }

                    }

                    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
                },
                sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    private fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    private fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Registered in onResume. While the keyboard is up, the bottom bar and share button hide and
     * the send button appears; when the keyboard closes, they switch back.
     */
    val softKeyboardToggleListener = object : KeyboardUtils.SoftKeyboardListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean) {
            if (isVisible) {
                bottomMovementLayout?.visibility = View.GONE
                chatRoomShare?.visibility = View.GONE
                chatRoomMsgSubmit?.visibility = View.VISIBLE
            } else {
                bottomMovementLayout?.visibility = View.VISIBLE
                chatRoomShare?.visibility = View.VISIBLE
                chatRoomMsgSubmit?.visibility = View.GONE
            }
        }
    }

    companion object {
        const val TAG = "LiveChatRoomFragment"

        // Argument keys
        const val ChatRoom_Channel_Id = "channelId"
        const val ChatRoom_ArticleId = "articleId"
        const val ChatRoom_SignatureCode = "signatureCode"
        const val ChatRoom_headLine = "headLine"
        const val ChatRoom_tag = "tag"

        /**
         * Date pattern with milliseconds and an ISO offset: X prints Z for UTC or a signed hour
         * offset otherwise.
         */
        const val chatRoomMsgTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSX"

        /**
         * Polling period in milliseconds, ten seconds, used by viewCountProgress.
         */
        const val chatRoomViewCountInterval = 10000L

        /**
         * Stores five of the parameters under the keys that onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(channelId: String, articleId: String,
                        signatureCode: String, headline: String,
                        tag: String, langPageApi: String) = LiveChatRoomFragment().apply {
            arguments = Bundle().apply {
                putString(ChatRoom_Channel_Id, channelId)
                putString(ChatRoom_ArticleId, articleId)
                putString(ChatRoom_SignatureCode, signatureCode)
                putString(ChatRoom_headLine, headline)
                putString(ChatRoom_tag, tag)
            }
        }
    }
}
