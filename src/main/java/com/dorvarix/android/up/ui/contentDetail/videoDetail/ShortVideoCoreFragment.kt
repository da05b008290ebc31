/*
 * Shows one short video as a page inside a CombinedDetailPage pager. It loads the article detail,
 * either from a cache map shared through the adapter interface or through the view model, and
 * binds it into channel, title, authors, tags, bookmark and reaction controls. The detail LiveData
 * observer is the hub: each value it emits is cached, converted into the listing model, rebound
 * into views, layout and listeners, used to fetch post info, and then playback resumes. The inner
 * ShortVideoPlayer wraps a lazily created player item and a one-second timer that moves the seek
 * bar, and lifecycle and pager-visibility callbacks pause or resume it. The inner PingShortVideoGA
 * builds analytics bundles that all pass through loggingEvent. newInstance supplies the arguments
 * and the two control fields, and onViewCreated reads them.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.ul.util.StringUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentShortVideoCoreBinding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.ShortVideoFragmentPlayerItem
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailDataModel
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoItemAdapter
import com.dorvarix.android.up.ui.general.adapter.GenHorSliderAdapter
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2AdapterInf
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isShortVideo
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isUBlogArticle
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView
import com.dorvarix.android.up.ui.tv.videoListing.data.KOLListingBottomSheetPageModel
import com.dorvarix.android.up.ui.tv.videoListing.data.ShortVideoListingBottomSheetPageModel
import com.dorvarix.android.up.util.ChannelArticleRevampUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * Implements the click, touch, push-log and video-holder interfaces itself. Each view listener
 * points back at this instance, and onClick tells views apart by identity.
 */
@AndroidEntryPoint
class ShortVideoCoreFragment : Hilt_ShortVideoCoreFragment(), PushLogCallBack, View.OnClickListener,
    View.OnTouchListener, VideoHolderInf {

    /**
     * Sink for every analytics event, called from loggingEvent. It is injected, so it cannot be
     * used before the fragment is attached.
     */
    @Inject
    lateinit var pushLogUtil: PushLogUtil

    /**
     * Holds the one-time flags that decide whether each hint bubble in initToolsTip has already
     * been shown.
     */
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Set in onCreateView. The binding accessor below throws if it is read while this is null.
     */
    private var _binding: FragmentShortVideoCoreBinding? = null

    /**
     * Filled from the arguments in onViewCreated. It also serves as the key for this page's entry
     * in the shared detailCoreDataMap.
     */
    private var detailCoreVP2Item: DetailCoreVP2Item? = null
    /**
     * Supplies the articleId and signatureCodeDetail that every detail request is built from.
     */
    private var channelArticleV3PM: ChannelArticleV3PM? = null

    /**
     * Created in initVideoPlayerControl. onTouch uses a safe call, so touches that arrive earlier
     * are ignored.
     */
    private var gestureDetectorCompat: GestureDetectorCompat? = null

    private var getPostInfoJob: CoroutineScope? = null

    /**
     * Kept in step with the bookmark button by setBookMarked.
     */
    private var isBookMarked: Boolean = false

    /**
     * True while the detail overlay is hidden. Only setHiddenDetailView writes it.
     */
    private var isHiddenDetailView = false

    /**
     * Listing model converted from the latest detail emission. It stays null until the first
     * non-null detail arrives. Most readers fall back to empty strings, and the pause/resume
     * callbacks do nothing while it is null.
     */
    internal var model: MCListingModel? = null
    /**
     * Receives the detail-API requests issued by dataStatusChange and the bookmark changes from
     * the bookmark button.
     */
    var callback: ShortVideoItemAdapter.ShortVideoDetailOnClickListener? = null
    /**
     * The tooltip currently on screen, if any. Keeping the reference lets hideToolTipView remove
     * it before another one is shown.
     */
    private var hideHintView: ToolTipView? = null
    /**
     * Set by initAuthorView and handed to the KOL sheet when the author row is tapped.
     */
    private var kolAuthors: List<Author>? = null
    private val videoDetailVM: VideoDetailVM by viewModels()
    private var articleModelV2: ArticleModelV2? = null
    /**
     * Cached post info. Once it is set, later detail emissions reuse it instead of fetching post
     * info again.
     */
    private var articleInformation: ArticleInformation? = null

    internal val pingShortVideoGA = PingShortVideoGA()
    internal val shortVideoPlayer = ShortVideoPlayer()
    /**
     * Set by newInstance. It receives the player while this page is the current one, and its
     * flex-mode answer overrides orientation in updateDisplayLayout.
     */
    internal var iShortPlayerCoreControl: IShortPlayerCoreControl? = null
    /**
     * Only the single tap does something. The other overrides just delegate to the default
     * listener.
     */
    private val gestureDetector: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
            }

            override fun onShowPress(e: MotionEvent) {
                super.onShowPress(e)
            }

            // A tap first closes the parent's open sub-page sheet. Only when no sheet is open does
            // it toggle play and pause. Without a parent page or half sup view nothing happens,
            // and any exception is swallowed.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                try {
                    this@ShortVideoCoreFragment.requestParentCombinedDetailFragment()?.shortVideoHalfSupView?.let {
                        LoggerUtil.devDebugLogger("TAG", "check onSingleTapUp ${it.checkSubPageSheetIsOpen()}")
                        if (
                            it.checkSubPageSheetIsOpen()
                        ) {
                            it.closeSubPageSheet()
                        } else {
                            if (this@ShortVideoCoreFragment.shortVideoPlayer.videoIsPlaying()) {
                                this@ShortVideoCoreFragment.shortVideoPlayer.videoPause()
                            } else {
                                this@ShortVideoCoreFragment.shortVideoPlayer.videoResume()
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                // The default implementation returns false. The touch handling in onTouch does not
                // depend on this value.
                return super.onSingleTapUp(e)
            }

            override fun onContextClick(e: MotionEvent): Boolean {
                return super.onContextClick(e)
            }
        }

    /**
     * Non-null view of the binding. Reading it before onCreateView throws a NullPointerException.
     */
    internal val binding: FragmentShortVideoCoreBinding
        get() = _binding!!

    /**
     * Read from the parent on each access, so it follows the parent's current page. It is 0
     * while no CombinedDetailPage parent is attached.
     */
    val position: Int
        get() = (requestParentCombinedDetailFragment()?.getCurrentPosition() ?: 0)

    /**
     * Owner of the detailCoreDataMap cache shared by the pager pages. newInstance sets it, and
     * while it is null nothing is cached or read back.
     */
    internal var coreVP2AdapterInf: CoreVP2AdapterInf? = null

    fun isHiddenDetailView(): Boolean {
        return isHiddenDetailView
    }

    /**
     * Both branches first remove any current tooltip, so only one bubble is ever on screen. true
     * means hidden: it offers bubble style 1 and the "show" icon. false offers style 0 and the
     * "hide" icon. Each bubble still appears at most once, because of its preference flag.
     */
    fun setHiddenDetailView(value: Boolean) {
        if (value) {
            hideToolTipView()
            initToolsTip(1)
            binding.shortVideoDetail.hideDetailBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.short_hideshow_show
                )
            )
        } else {
            hideToolTipView()
            initToolsTip(0)
            binding.shortVideoDetail.hideDetailBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.short_hideshow_hide
                )
            )
        }
        isHiddenDetailView = value
    }

    /**
     * Reaction id sent when adding or removing a reaction. It matches the "1" that setReactionBtn
     * maps to CLAP.
     */
    private var likeReaction: String = "1"

    /**
     * Returns null when there is no CombinedDetailPage parent or no half sup view, so every caller
     * uses a safe call.
     */
    private fun getVideoDetailCommentVM(): VideoDetailCommentVM? {
        return requestParentCombinedDetailFragment()?.shortVideoHalfSupView?.videoDetailCommentVM
    }

    /**
     * Updates the button and the flag together so the two cannot drift apart.
     */
    private fun setBookMarked(value: Boolean) {
        binding.shortVideoDetail.bookmarkBtn.setBookmarkStatus(value)
        isBookMarked = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root itself.
        _binding = FragmentShortVideoCoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters. The arguments must be read before catchDataSource needs
     * channelArticleV3PM. The observer must exist before a cached value is posted. Views are bound
     * once with a null model so the page starts in its empty, collapsed state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When there are no arguments at all, detailCoreVP2Item stays null. When the parcelable is
        // missing, a default item is used instead.
        arguments?.let {
            detailCoreVP2Item = it.getParcelable<DetailCoreVP2Item>("{pageBundleModel}")
                ?: DetailCoreVP2Item()
        }
        channelArticleV3PM = detailCoreVP2Item?.channelArticleV3PM
        super.onViewCreated(view, savedInstanceState)
        initLiveData()
        // true lets a cached article for this page skip the network request.
        catchDataSource(true)
        // Clears anything left in the player container before videoResume creates the player item.
        binding.shortVideoPlayer.removeAllViews()
        setupOnClickListeners()
        initViews()
        updateDisplayLayout(resources.configuration.orientation)
        dataStatusChange(true)
        // Touch wiring comes last, after the views and listeners are in place.
        initVideoPlayerControl()
    }

    /**
     * videoResume itself only starts playback when this page is the pager's current item.
     */
    override fun onResume() {
        super.onResume()
        if (model != null) {
            shortVideoPlayer.videoResume()
        }
    }

    /**
     * Pager callback that mirrors onResume when this page becomes current.
     */
    override fun onCoreVP2MonitorCheckIsCurrentPage() {
        if (model != null) {
            shortVideoPlayer.videoResume()
        }
    }

    /**
     * Pager callback that mirrors onPause when this page scrolls out of view.
     */
    override fun onCoreVP2MonitorCheckScrollOutPage() {
        if (model != null) {
            shortVideoPlayer.videoPause()
        }
    }

    override fun onPause() {
        super.onPause()
        if (model != null) {
            shortVideoPlayer.videoPause()
        }
    }

    /**
     * Records that the user quit this video before the back navigation completes.
     */
    override fun onBackPageEventTrigger() {
        super.onBackPageEventTrigger()
        shortVideoPlayer.shortVideoFragmentPlayerItem?.pushQuitVideoFBLog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // videoDestroy nulls the player item, so a later videoResume would build a new one.
        shortVideoPlayer.videoDestroy()
    }

    /**
     * Stores the article under this page's key. An existing CombinedDetailDataModel is reused so
     * its other fields are kept. Nothing is stored when the item or the adapter interface is null.
     */
    private fun saveDataCache(data: ArticleModelV2) {
        detailCoreVP2Item?.let {
            val model = coreVP2AdapterInf?.detailCoreDataMap?.get(it) ?: CombinedDetailDataModel()
            model.articleModelV2 = data
            coreVP2AdapterInf?.detailCoreDataMap?.let { dataMap ->
                dataMap[it] = model
            }
        }
    }

    /**
     * isInit true reads the shared cache first and only requests when nothing is cached. false,
     * used by the reload button, always requests. Example: when a page is revisited, the cache
     * holds the article and the new view model's LiveData is empty, so the article is posted and
     * the observer binds it without a network call.
     */
    private fun catchDataSource(isInit: Boolean) {
        if (isInit) {
            detailCoreVP2Item?.let {
                val model = coreVP2AdapterInf?.detailCoreDataMap?.get(it)
                articleModelV2 = model?.articleModelV2
            }
            if (articleModelV2 == null) {
                // The request carries only the id and signature code from channelArticleV3PM.
                videoDetailVM.callUFBTDetail(
                    requireContext(),
                    MCListingModel().apply {
                        standardDocumentId = channelArticleV3PM?.articleId
                        signatureCodeDetail = channelArticleV3PM?.signatureCodeDetail
                    }
                )
            } else {
                // A LiveData that already holds a value delivers it to the newly registered
                // observer, so posting it again is skipped.
                if (videoDetailVM.detailLiveData.value == null) {
                    // LiveData.value must be set on the main thread. viewModelScope runs on the
                    // main dispatcher.
                    videoDetailVM.viewModelScope.launch {
                        videoDetailVM.detailLiveData.value = articleModelV2
                    }
                }
            }
        } else {
            videoDetailVM.callUFBTDetail(
                requireContext(),
                MCListingModel().apply {
                    standardDocumentId = channelArticleV3PM?.articleId
                    signatureCodeDetail = channelArticleV3PM?.signatureCodeDetail
                }
            )
        }
    }

    /**
     * Runs once per detail emission. A null value only shows the reload button and keeps the
     * previous model. A non-null value is cached, converted, and rebound through views, layout,
     * status and listeners. Post info is then fetched, or reused, to set up the reaction and
     * bookmark controls, and playback resumes.
     */
    fun initLiveData() {

        videoDetailVM.detailLiveData.observe(viewLifecycleOwner) {
            it?.let {
                saveDataCache(it)
            }
            if (it == null) {
                binding.reloadBtn.visibility = View.VISIBLE
                return@observe
            } else {
                binding.progressBar.visibility = View.GONE
                // The reload button stays visible unless both the id and the signature code are
                // non-empty. Even with it visible, the rest of the binding still runs.
                if (!it.id.isNullOrEmpty()) {
                    if (!it.signatureCodeDetail.isNullOrEmpty()) {
                        binding.reloadBtn.visibility = View.GONE
                    } else {
                        binding.reloadBtn.visibility = View.VISIBLE
                    }
                } else {
                    binding.reloadBtn.visibility = View.VISIBLE
                }
            }

            model = with(ModelConverter) { it.toMCListing(false) }
            initViews()
            updateDisplayLayout(resources.configuration.orientation)
            dataStatusChange(true)
            // This runs after dataStatusChange, so it points reloadBtn back at onClick even if the
            // Fail branch has just installed its own listener.
            setupOnClickListeners()
            // Post info is fetched once per fragment instance. The callback ignores its argument
            // and reads postInfoLiveData, so when that value is null nothing is set up.
            model?.let { currentModel ->
                if (articleInformation == null) {
                    getVideoDetailCommentVM()?.getPostInfoShortVideo(currentModel) { _ ->
                        getVideoDetailCommentVM()?.postInfoLiveData?.value?.let { info ->
                            articleInformation = info
                            try {
                                setupReactionAndBookmark(info)
                            } catch (e: Exception) {
                            }
                        }
                    }
                } else {
                    try {
                        setupReactionAndBookmark(articleInformation!!)
                    } catch (e: Exception) {
                    }
                }
            }
            // Runs for every non-null emission, including ones that left the reload button
            // showing.
            shortVideoPlayer.videoResume()
        }
    }

    /**
     * Acts on the model's videoDetailCallStatus string. NotCall asks the callback to fetch.
     * Calling shows progress. Success only logs. Fail shows reload with a listener that asks
     * again. Unknown values and a null model do nothing. enableCallBack false suppresses every
     * fetch request.
     */
    private fun dataStatusChange(enableCallBack: Boolean = true) {
        model?.let { model ->
            Log.d(
                "ShortVideoItemVH",
                "bindPaging udpate model status: ${model.standardDocumentId} ${model.videoTitle} ${model.videoDetailCallStatus}"
            )
            when (model.videoDetailCallStatus) {
                "NotCall" -> {
                    Log.d(
                        "ShortVideoItemVH",
                        "bindPaging udpate VideoDetailCallStatus.NotCall id: ${model.standardDocumentId} ${model.videoTitle} ${model.videoDetailCallStatus}"
                    )
                    if (enableCallBack) {
                        // Posted to the root view, so the request runs after the current pass, and
                        // position is read from the parent at that moment.
                        binding.root.post {
                            callback?.onCallVideoDetailApi(model, position)
                        }
                    }
                }
                "Calling" -> {
                    Log.d(
                        "ShortVideoItemVH",
                        "short video update VideoDetailCallStatus.Calling id: ${this.model?.standardDocumentId ?: "error"}"
                    )
                    binding.progressBar.visibility = View.VISIBLE
                }
                "Success" -> {
                    Log.d(
                        "ShortVideoItemVH",
                        "short video update VideoDetailCallStatus.Success id: ${this.model?.standardDocumentId ?: "error"}"
                    )
                }
                "Fail" -> {
                    Log.d(
                        "ShortVideoItemVH",
                        "short video update VideoDetailCallStatus.Fail id: ${this.model?.standardDocumentId ?: "error"}"
                    )
                    binding.progressBar.visibility = View.GONE
                    binding.reloadBtn.visibility = View.VISIBLE
                    // This listener replaces onClick on reloadBtn. setupOnClickListeners puts
                    // onClick back, so the handler that is active depends on which of the two ran
                    // last.
                    binding.reloadBtn.setOnClickListener {
                        binding.reloadBtn.visibility = View.GONE
                        if (enableCallBack) {
                            // Reads this.model at click time, so a model that arrived after the
                            // failure is the one requested.
                            this.model?.let { currentModel ->
                                binding.root.post {
                                    callback?.onCallVideoDetailApi(currentModel, position)
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Touches on the player container go to onTouch, which forwards them to the gesture detector.
     */
    private fun initVideoPlayerControl() {
        gestureDetectorCompat = GestureDetectorCompat(requireContext(), gestureDetector)
        binding.shortVideoPlayer.setOnTouchListener(this)
    }

    private fun hideToolTipView() {
        // Does nothing when no tooltip is on screen.
        hideHintView?.remove()
    }

    private fun resetLayout() {
        binding.reloadBtn.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.shortVideoPlayerStatusLayout.visibility = View.GONE
    }

    /**
     * The mapping returns -1 when the icon key has no drawable. In that case the image is cleared,
     * so an icon from a previous bind does not stay on screen.
     */
    private fun setDisplayChannelIcon(
        mContext: Context,
        imageView: ImageView,
        displayChannelIconString: String
    ) {
        val res = ChannelArticleRevampUtil.displayChannelIconMapping(
            mContext,
            displayChannelIconString
        )
        if (res != -1) {
            imageView.setImageDrawable(mContext.resources.getDrawable(res))
        } else {
            imageView.setImageDrawable(null)
        }
    }

    /**
     * Binds channel, programme, series, authors, tags, title and description from model. With a
     * null model this yields empty text, and the author and series rows hidden. It always ends in
     * the collapsed state.
     */
    private fun initViews() {
        binding.shortVideoDetail.let {
            it.channelName.text = model?.displayChannelValue ?: ""
            setDisplayChannelIcon(
                requireContext(),
                it.programmeIcon,
                model?.displayChannelIcon ?: ""
            )
            // Only an empty (not a missing) series name hides the programme title
            if (model?.seriesName?.isNullOrEmpty() != true) {
                it.programmeTitle.visibility = View.VISIBLE
                it.programmeTitle.text = model?.seriesName ?: ""
                // The channel name shrinks to 12sp when the programme title sits beside it, and
                // returns to 16sp when the title is hidden.
                it.channelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            } else {
                it.programmeTitle.visibility = View.GONE
                it.channelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            // The series button needs a non-empty series name. Its label is a fixed prefix
            // followed by the series name.
            if (!model?.seriesName.isNullOrEmpty() && (model?.seriesName?.length ?: 0) > 0) {
                it.seriesBtnLL.visibility = View.VISIBLE
                it.seriesBtn.text = "合集：" + (model?.seriesName ?: "")
            } else {
                it.seriesBtnLL.visibility = View.GONE
            }
            // The author row is shown only when the model has at least one author.
            if (!model?.authors.isNullOrEmpty()) {
                it.authorCL.visibility = View.VISIBLE
                initAuthorView(model?.authors ?: mutableListOf())
            } else {
                it.authorCL.visibility = View.GONE
            }
            // Tags form a comma-separated string. Entries containing "u.TV" are dropped and the
            // first five of the rest are kept. Example: "a,u.TV x,b" becomes [a, b]. When the tags
            // are empty, the hash tag list keeps whatever adapter it had.
            if (!model?.tags.isNullOrEmpty() && (model?.tags?.length ?: 0) > 0) {
                val split = if ((model?.tags ?: "").contains(",")) {
                    (model?.tags ?: "").split(",").toMutableList()
                } else {
                    mutableListOf((model?.tags ?: ""))
                }
                initHashTagView(split.filter { !it.contains("u.TV") }.take(5).toMutableList())
            }
            // The title is set as a plain string, and any URL spans lose their underline.
            it.title.setTextFromHtml(model?.videoTitle ?: "")
            descSetUpLink(false)
            expandDetailViewControl(false)
        }
    }

    /**
     * Lays the tags out in flexbox rows that start at the left. A tap logs the tag and opens the
     * listing sheet filtered by that tag. The trailing true sets a flag on the listing model that
     * the programme listing in openShortVideoListing leaves unset.
     */
    private fun initHashTagView(tagList: MutableList<String>) {
        val flexboxLayoutManager: FlexboxLayoutManager =
            FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        val hashTagAdapter = GenHorSliderAdapter(requireContext(), GenHorSliderAdapter.GenHorVHType.ShortVideoHashTag, tagList)
        hashTagAdapter.hashTagOnClickListener = object : GenHorSliderAdapter.HashTagViewOnClickListener {
            override fun onHashTagClick(hashTag: String) {
                pingShortVideoGA.pingGATagTap(hashTag)
                val listingPageModel = ShortVideoListingBottomSheetPageModel(
                    model?.displayChannelValue ?: "",
                    model?.displayChannelIcon ?: "",
                    hashTag,
                    model?.seriesName ?: "",
                    model?.videoSeriesName ?: "",
                    true
                )
                requestParentCombinedDetailFragment()?.let{
                    it.shortVideoHalfSupView?.openShortVideoListingBottomSheet(listingPageModel)
                }
            }
        }
        binding.shortVideoDetail.hashTagRV.let {
            it.layoutManager = flexboxLayoutManager
            it.adapter = hashTagAdapter
        }
    }

    /**
     * styleNo 0 shows bubble 1 and styleNo 1 shows bubble 2, both anchored to hideDetailBtn inside
     * the hideHint container. Any other number does nothing. The flag is set before the bubble is
     * shown, so each bubble appears at most once for the stored preferences.
     */
    private fun initToolsTip(styleNo: Int) {
        when (styleNo) {
            0 -> {
                if (!preferencesUtils.isShortVideoControlHintBubbleShowed) {
                    preferencesUtils.isShortVideoControlHintBubbleShowed = true
                    val shortVideoBubble1: String = ImageSource.getResources().getString(R.string.shortVideoBubble1)
                    val myToolTip: ToolTip = ToolTip()
                        .withText(shortVideoBubble1)
                        .withColor(ContextCompat.getColor(requireContext(), R.color.short_video_bubble))
                        .withShadow()
                        .withTextColor(ContextCompat.getColor(requireContext(), R.color.white)
                        )
                        .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                    hideHintView = binding.shortVideoDetail.hideHint
                        .showToolTipForView(myToolTip, binding.shortVideoDetail.hideDetailBtn as View)
                    // Tapping the bubble removes it.
                    hideHintView?.setOnToolTipViewClickedListener {
                        hideToolTipView()
                    }
                    // Makes the bubble text bold through the tooltip library's own content view
                    // id. A missing view is skipped.
                    val textView: TextView? = binding.shortVideoDetail.hideHint
                        .findViewById(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
                    if (textView != null) {
                        textView.setTypeface(null, Typeface.BOLD)
                    }
                }
            }

            1 -> {
                if (!preferencesUtils.isShortVideoControlHintBubble2Showed) {
                    preferencesUtils.isShortVideoControlHintBubble2Showed = true
                    val shortVideoBubble2: String = ImageSource.getResources().getString(R.string.shortVideoBubble2)
                    val myToolTip: ToolTip = ToolTip()
                        .withText(shortVideoBubble2)
                        .withColor(ContextCompat.getColor(requireContext(), R.color.short_video_bubble))
                        .withShadow()
                        .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                    hideHintView = binding.shortVideoDetail.hideHint
                        .showToolTipForView(myToolTip, binding.shortVideoDetail.hideDetailBtn as View)

                    hideHintView?.setOnToolTipViewClickedListener {
                        hideToolTipView()
                    }
                    val textView: TextView? = binding.shortVideoDetail.hideHint
                        .findViewById(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
                    if (textView != null) {
                        textView.setTypeface(null, Typeface.BOLD)
                    }
                }
            }
        }
    }

    /**
     * The bookmark button gets article data only when all six fields are non-empty. Otherwise it
     * is left without data, as on the first call from onViewCreated, when model is null. All other
     * views route to onClick.
     */
    private fun setupOnClickListeners() {
        binding.reloadBtn.setOnClickListener(this)
        binding.shortVideoDetail.let {
            val standardDocumentId = model?.standardDocumentId ?: ""
            val videoTitle = model?.videoTitle ?: ""
            val postType = model?.postType ?: ""
            val signatureCodeDetail = model?.signatureCodeDetail ?: ""
            val imageUrl = model?.imageUrl ?: ""
            val displayChannelIcon = model?.displayChannelIcon ?: ""
            if (standardDocumentId.isNotEmpty() && videoTitle.isNotEmpty() && displayChannelIcon.isNotEmpty() &&
                postType.isNotEmpty() && signatureCodeDetail.isNotEmpty() && imageUrl.isNotEmpty()
            ) {
                it.bookmarkBtn.setBookMarkArtData(
                    standardDocumentId,
                    videoTitle,
                    displayChannelIcon,
                    signatureCodeDetail,
                    postType,
                    imageUrl,
                    object : BookmarkIntegratedActionCallback {
                        override fun onActionSuccess(
                            actionType: String,
                            bookmarkIntegralModel: BookmarkIntegralModel
                        ) {
                            // bookmark and unBookmark update the button, the model flag and the
                            // callback, and only bookmark is logged. The two half-sheet actions
                            // pause playback while the sheet is open and resume it when it closes.
                            // Other action types are ignored.
                            when (actionType) {
                                "unBookmark" -> {
                                    it.bookmarkBtn.setBookmarkStatus(false)
                                    model?.let { model ->
                                        model.isBookMarked = false
                                        callback?.onBookMarkClicked(model)
                                    }
                                }
                                "bookmark" -> {
                                    it.bookmarkBtn.setBookmarkStatus(true)
                                    model?.let { model ->
                                        model.isBookMarked = true
                                        callback?.onBookMarkClicked(model)
                                    }
                                    pingShortVideoGA.pingGABookmarkTap()
                                }
                                "halfSheetHaveOpened" -> {
                                    shortVideoPlayer.videoPause()
                                }
                                "halfSheetHaveClosed" -> {
                                    shortVideoPlayer.videoResume()
                                }
                            }
                        }
                    })
            }
            it.commentBtn.setOnClickListener(this)
            it.shareBtn.setOnClickListener(this)
            it.programmeTitle.setOnClickListener(this)
            it.channelLL.setOnClickListener(this)
            it.titleScrollViewContentLL.setOnClickListener(this)
            it.moreBtn.setOnClickListener(this)
            it.hideDetailBtn.setOnClickListener(this)
            it.seriesBtnLL.setOnClickListener(this)
            it.authorCL.setOnClickListener(this)
            it.title.setOnClickListener(this)
            it.desc.setOnClickListener(this)
        }
    }

    /**
     * With more than three authors, the list shows one placeholder icon and a count label.
     * Example: five authors give one icon and a label starting with "5". With up to three authors,
     * each gets an icon and the names are joined, for example "A, B".
     */
    private fun initAuthorView(authors: List<Author>) {
        kolAuthors = authors
        binding.shortVideoDetail.let {
            it.authorIconRV.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            if ((model?.authors?.size ?: 0) > 3) {
                val tempData: MutableList<Author> = ArrayList()
                tempData.add(Author())
                val mAdapter =
                    GenHorSliderAdapter(requireContext(), GenHorSliderAdapter.GenHorVHType.ShortVideoAuthorIcon, tempData)
                it.authorIconRV.adapter = mAdapter
                it.authorName.text = authors.size.toString() + "位KOL"
            } else {
                val mAdapter =
                    GenHorSliderAdapter(requireContext(), GenHorSliderAdapter.GenHorVHType.ShortVideoAuthorIcon, authors.toMutableList())
                it.authorIconRV.adapter = mAdapter
                it.authorName.text = authors.map { it.name }.joinToString (", ")
            }
        }
    }

    /**
     * A null or empty reaction id shows NONE and "1" shows CLAP. Any other id leaves the view as
     * it was.
     */
    internal fun setReactionBtn(articleInformation: ArticleInformation) {
        binding.shortVideoDetail.reactionBtn.isShortVideoStyle = true
        if (articleInformation.reaction_id.isNullOrEmpty()) {
            binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.NONE)
            return
        }
        if (articleInformation.reaction_id!! == "1") {
            binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.CLAP)
        }
    }

    /**
     * The bookmark state comes from is_bookmarked and defaults to false. A reaction tap toggles
     * the reaction. CLAP asks the view model to remove it and NONE asks it to add it, and the view
     * changes only inside the callback passed with that request. The emotion event is logged on
     * every tap, whatever the outcome.
     */
    internal fun setupReactionAndBookmark(articleInformation: ArticleInformation) {
        this@ShortVideoCoreFragment.setBookMarked(
            articleInformation.is_bookmarked ?: false
        )
        setReactionBtn(articleInformation)
        binding.shortVideoDetail.reactionBtn.mListener = object :
            VideoDetailReactionView.VideoDetailReactionListener() {
            override fun onReactionBtnClicked(currentSelectedReaction: VideoDetailReactionView.ReactionType) {
                when (currentSelectedReaction) {
                    VideoDetailReactionView.ReactionType.CLAP -> {
                        getVideoDetailCommentVM()?.removePostReactions(
                            model,
                            likeReaction
                        ) {
                            binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.NONE)
                        }
                    }
                    VideoDetailReactionView.ReactionType.NONE -> {
                        getVideoDetailCommentVM()?.addPostReactions(
                            model,
                            likeReaction
                        ) {
                            binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.CLAP)
                        }
                    }
                    else -> {
                    }
                }
                pingShortVideoGA.pingGAEmotionTap()
            }
        }
    }

    /**
     * Only "sv" and "scroll_next" get a position field, read from the parent. published_date
     * is reformatted, or removed when the conversion is empty or null, so it is never sent in the
     * raw format.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Holds the extra position field, which is placed ahead of the caller's values when the
        // two are merged.
        val bundleIndex = bundleOf()
        if (eventName == "sv" || eventName == "scroll_next") {
            try {
                bundleIndex.putString(
                    "position",
                    PushLogUtil.getRowOrPositionIndex(position)
                )
            } catch (e: Exception) {

            }
        }
        val mergeBundle = PushLogUtil.mergeBundle(
            listOf(
                bundleIndex,
                passedValue
            )
        )

        // Converts between two of StringUtils' date formats.
        val publishedDate4Android = mergeBundle.getString("published_date")?.let {
            StringUtils.convertDateStringFormat(
                it,
                StringUtils.dateFormater,
                StringUtils.dateFormater4
            )
        }
        if (publishedDate4Android.isNullOrEmpty()) {
            mergeBundle.remove("published_date")
        } else {
            mergeBundle.putString("published_date", publishedDate4Android ?: "")
        }
        // A failure in the push log is swallowed, so logging never interrupts the UI.
        try {
            pushLogUtil.event(eventName, mergeBundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Base bundle for most events: screen "detail", content type, id, and the title cut to 100
     * characters.
     */
    override fun pageFBBundle(): Bundle {
        return PushLogUtil.genNormalSVBundle(
            model?.fireBaseChannelName,
            "detail",
            null
        ).also {
            it.putString(
                "content_type",
                PushLogConstant.ContentType.getContentType(model?.isShortVideo())
            )
            it.putString("content_id", model?.standardDocumentId ?: "")
            it.putString("title", model?.videoTitle?.take(100) ?: "")
        }
    }

    /**
     * Same fields as pageFBBundle, but for the description screen, plus author and program.
     */
    private fun getGAWithVideoDetailDescriptionBundle(): Bundle {
        return PushLogUtil.genNormalSVBundle(
            model?.fireBaseChannelName,
            "video_detail_description",
            null
        ).also {
            it.putString(
                "content_type",
                PushLogConstant.ContentType.getContentType(model?.isShortVideo())
            )
            it.putString("content_id", model?.standardDocumentId ?: "")
            it.putString("title", model?.videoTitle?.take(100) ?: "")
            it.putString("author", model?.authorName ?: "")
            it.putString("program", model?.seriesName ?: "")
        }
    }


    /**
     * turnToShow true shows the overlay and false hides it. hideDetailBtn.tag records the result,
     * true meaning shown, and onClick reads it. The time slider stays visible in both states.
     */
    private fun hiddenDetailViewControl(turnToShow: Boolean) {
        binding.shortVideoDetail.let {
            if (turnToShow) {
                it.hideDetailBtn.tag = true
                setHiddenDetailView(false)
                it.channelLL.visibility = View.VISIBLE
                it.titleCL.visibility = View.VISIBLE
                // Author and series rows only switch between VISIBLE and INVISIBLE. A row that
                // initViews set to GONE for lack of data stays gone.
                if (it.authorCL.visibility == View.INVISIBLE) {
                    it.authorCL.visibility = View.VISIBLE
                }
                if (it.seriesBtnLL.visibility == View.INVISIBLE) {
                    it.seriesBtnLL.visibility = View.VISIBLE
                }
                it.timeSliderControlLL.visibility = View.VISIBLE

                // For UBlog articles, reaction and comment stay invisible even when the overlay is
                // shown.
                if (model?.isUBlogArticle() == true) {
                    it.reactionBtn.visibility = View.INVISIBLE
                    it.commentBtn.visibility = View.INVISIBLE
                } else {
                    it.reactionBtn.visibility = View.VISIBLE
                    it.commentBtn.visibility = View.VISIBLE
                }
                it.bookmarkBtn.visibility = View.VISIBLE
                it.shareBtn.visibility = View.VISIBLE
                binding.gradientBgExpand.visibility = View.VISIBLE
                binding.gradientBgTop.visibility = View.VISIBLE
                binding.gradientBgBottom.visibility = View.VISIBLE
            } else {
                it.hideDetailBtn.tag = false
                setHiddenDetailView(true)
                it.channelLL.visibility = View.INVISIBLE
                it.titleCL.visibility = View.INVISIBLE
                if (it.authorCL.visibility == View.VISIBLE) {
                    it.authorCL.visibility = View.INVISIBLE
                }
                if (it.seriesBtnLL.visibility == View.VISIBLE) {
                    it.seriesBtnLL.visibility = View.INVISIBLE
                }
                it.timeSliderControlLL.visibility = View.VISIBLE
                it.reactionBtn.visibility = View.INVISIBLE
                it.commentBtn.visibility = View.INVISIBLE
                it.bookmarkBtn.visibility = View.INVISIBLE
                it.shareBtn.visibility = View.INVISIBLE
                binding.gradientBgExpand.visibility = View.INVISIBLE
                binding.gradientBgTop.visibility = View.INVISIBLE
                binding.gradientBgBottom.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Sets the string as it is, without parsing HTML, then swaps its URL spans for ones without an
     * underline.
     */
    private fun TextView.setTextFromHtml(html: String) {
        text = html
        stripUnderlines(this)
    }

    /**
     * Replaces each URLSpan with a URLSpanNoUnderline over the same range and URL. The URL spans
     * come from autoLink, which TextView applies while setting text, so a collapsed description
     * has none to replace.
     */
    private fun stripUnderlines(textView: TextView) {
        val spannable = SpannableString(textView.text) as Spannable
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in spans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            val strikethroughSpan = URLSpanNoUnderline(span.url)
            spannable.setSpan(strikethroughSpan, start, end, 0)
        }
        textView.text = spannable
        textView.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.ul_blue))
    }

    /**
     * True, the expanded state, links web URLs; false, the collapsed state, links nothing.
     */
    private fun descSetUpLink(hasAutoLink: Boolean) {
        if (hasAutoLink) {
            binding.shortVideoDetail.desc.autoLinkMask = Linkify.WEB_URLS
        } else {
            binding.shortVideoDetail.desc.autoLinkMask = 0
        }
        // The mask is set before the text because TextView applies autoLink during setText.
        binding.shortVideoDetail.desc.setTextFromHtml((model?.videoDesc ?: ""))
    }

    /**
     * titleScrollViewContentLL.tag records the state, true meaning expanded. Expanding logs two
     * events, lifts the line limits, links URLs, and shows hashtags and, with a content URL, the
     * more button. Collapsing returns to one line each, no links, and the two-part gradient.
     */
    private fun expandDetailViewControl(turnToExpand: Boolean) {
        val it = binding.shortVideoDetail
        val constraint = binding.root
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraint)
        if (turnToExpand) {
            pingShortVideoGA.pingGAVideoDetailTap()
            pingShortVideoGA.pingGAVideoDetailSV()
            it.titleScrollViewContentLL.tag = true
            it.title.maxLines = Int.MAX_VALUE
            it.desc.maxLines = Int.MAX_VALUE
            descSetUpLink(true)
            // While the title scroll view can scroll either way, the root's parents are told not
            // to intercept until ACTION_UP. The description can then scroll instead of the pager.
            // Returning false lets the TextView still handle the touch.
            it.desc.setOnTouchListener { _, ev ->
                if (it.titleScrollView.canScrollVertically(1) || it.titleScrollView.canScrollVertically(
                        -1
                    )
                ) {
                    if (ev.action == MotionEvent.ACTION_UP) {
                        it.root.requestDisallowInterceptTouchEvent(false)
                    } else {
                        it.root.requestDisallowInterceptTouchEvent(true)
                    }
                }
                return@setOnTouchListener false
            }
            constraintSet.connect(
                R.id.gradientBgTop,
                ConstraintSet.TOP,
                binding.root.id,
                ConstraintSet.TOP,
                0
            )
            constraintSet.connect(
                R.id.gradientBgTop,
                ConstraintSet.BOTTOM,
                R.id.short_video_detail,
                ConstraintSet.TOP,
                0
            )
            // Expanded uses one full gradient and clears the top and bottom ones. Collapsed does
            // the reverse.
            binding.gradientBgExpand.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.short_video_gradient_expanded
            )
            binding.gradientBgTop.background = null
            binding.gradientBgBottom.background = null
            it.hashTagRV.visibility = View.VISIBLE
            val contentUrl = model?.content_url
            if (!contentUrl.isNullOrEmpty()) {
                it.moreBtn.visibility = View.VISIBLE
            }
            val tags = model?.tags
            if (!tags.isNullOrEmpty()) {
                it.hashTagRV.visibility = View.VISIBLE
            }
        } else {
            it.titleScrollViewContentLL.tag = false
            it.title.maxLines = 1
            it.desc.maxLines = 1
            descSetUpLink(false)
            it.moreBtn.visibility = View.GONE
            it.hashTagRV.visibility = View.GONE
            constraintSet.connect(
                R.id.gradientBgTop,
                ConstraintSet.TOP,
                binding.root.id,
                ConstraintSet.TOP,
                0
            )
            constraintSet.connect(
                R.id.gradientBgTop,
                ConstraintSet.BOTTOM,
                R.id.upperGuideLine,
                ConstraintSet.TOP,
                0
            )
            binding.gradientBgExpand.background = null
            binding.gradientBgTop.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.short_video_gradient_top
            )
            binding.gradientBgBottom.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.short_video_gradient_bottom
            )
        }
    }

    /**
     * Returns seriesId when it is non-empty, otherwise videoSeriesId, otherwise "". Example:
     * seriesId "" and videoSeriesId "v1" give "v1".
     */
    private fun getTagId(): String {
        if (model?.seriesId.isNullOrEmpty()) {
            if (model?.videoSeriesId.isNullOrEmpty()) return ""
            return model?.videoSeriesId ?: return ""
        }
        return model?.seriesId ?: return ""
    }

    /**
     * Dispatches by view identity. Reload hides itself, shows progress and forces a new detail
     * request through catchDataSource(false).
     */
    override fun onClick(v: View?) {
        binding.shortVideoDetail.let {
            if (v === binding.reloadBtn) {
                binding.reloadBtn.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                catchDataSource(false)
            } else if (v === it.authorCL) {
                Log.d("ShortVideoItemVH", "kol onClick")
                // Does nothing until initAuthorView has stored the authors.
                kolAuthors?.let {
                    Log.d("ShortVideoItemVH", "kol onClick kolAuthors")
                    val shortVideoPageModel = KOLListingBottomSheetPageModel(
                        it
                    )
                    requestParentCombinedDetailFragment()?.let{
                        it.shortVideoHalfSupView?.openKOLView(shortVideoPageModel)
                    }
                }
            } else if (v === it.channelLL) {
                // The channel row is logged as the icon location and the series button as the
                // bottom location. Both open the same listing.
                pingShortVideoGA.pingGAProgramTap(true)
                openShortVideoListing()
            } else if (v === it.seriesBtnLL) {
                pingShortVideoGA.pingGAProgramTap(false)
                Log.d("ShortVideoVH", "model: $model")
                openShortVideoListing()
            } else if (v === it.moreBtn) {
                // Opens the content URL as a deep link in the hosting activity, then logs related
                // content.
                val articleUrl = model?.content_url ?: ""
                PushLogConstant.ContentType.getContentType(model?.isShortVideo())
                val fragmentActivity: FragmentActivity = requireActivity()
                ToPageUtil.toNormalDeepLink(
                    articleUrl,
                    fragmentActivity
                )
                pingShortVideoGA.pingGARelatedContent()
            } else if (v === it.commentBtn) {
                requestParentCombinedDetailFragment()?.let{
                    it.shortVideoHalfSupView?.openCommentView()
                }
                pingShortVideoGA.pingGASeeAllCmtTap()
            } else if (v === it.shareBtn) {
                model?.let { it2 -> articleShare(it2) }
                pingShortVideoGA.pingGAShareTap()
            } else if (v === it.programmeIcon || v === it.programmeTitle) {
            } else if (v === it.title) {
                // Only a tag of true counts as expanded. A null tag counts as collapsed, so the
                // first tap expands.
                if (it.titleScrollViewContentLL.tag != null && it.titleScrollViewContentLL.tag != false) {
                    expandDetailViewControl(false)
                } else {
                    expandDetailViewControl(true)
                }
            } else if (v === it.desc) {
                if (it.titleScrollViewContentLL.tag != null && it.titleScrollViewContentLL.tag != false) {
                    expandDetailViewControl(false)
                } else {
                    expandDetailViewControl(true)
                }
            } else if (v === it.titleScrollViewContentLL) {
            } else if (v === it.hideDetailBtn) {
                // A tag of true means the overlay is shown, so the tap hides it. The event logs
                // the new display state.
                if (it.hideDetailBtn.tag != null && it.hideDetailBtn.tag != false) {
                    pingShortVideoGA.pingGADisplayTap(false)
                    hiddenDetailViewControl(false)
                } else {
                    pingShortVideoGA.pingGADisplayTap(true)
                    hiddenDetailViewControl(true)
                }
            }
        }
    }

    /**
     * Opens the programme listing keyed by getTagId. Unlike the hashtag tap, it passes no trailing
     * flag.
     */
    private fun openShortVideoListing() {
        val listingPageModel = ShortVideoListingBottomSheetPageModel(
            model?.displayChannelValue ?: "",
            model?.displayChannelIcon ?: "",
            getTagId(),
            model?.seriesName ?: "",
            model?.videoSeriesName ?: ""
        )
        requestParentCombinedDetailFragment()?.let{
            it.shortVideoHalfSupView?.openShortVideoListingBottomSheet(listingPageModel)
        }
    }

    fun requestParentCombinedDetailFragment(): CombinedDetailPage? {
        // Null whenever this fragment is not hosted by a CombinedDetailPage.
        return (parentFragment as? CombinedDetailPage)
    }

    fun checkIsCurrentItemOfVP2(): Boolean {
        // Compares the parent's current fragment with this instance, so it is false without a
        // parent.
        return requestParentCombinedDetailFragment()?.getCurrentFragment() == this
    }

    /**
     * Moves to the next page first. The auto-next event is logged only when the parent does not
     * report the last page after the move.
     */
    fun callAutoPlayNext() {
        requestParentCombinedDetailFragment()?.let {
            it.goNextPage()
            if (!it.isLastPage()) {
                shortVideoPlayer.shortVideoFragmentPlayerItem?.pushAutoNextFBLog()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateDisplayLayout(newConfig.orientation)
    }

    /**
     * Flex mode overrides orientation: the overlay, its toggle and the slider are all hidden.
     * Landscape hides the overlay and the toggle but keeps the slider. Portrait shows the overlay
     * and the toggle. Other orientation values change nothing. videoResume also calls this, so
     * every resume in portrait shows the overlay again.
     */
    fun updateDisplayLayout(orientation: Int) {
        if (iShortPlayerCoreControl?.isInFlexMode() == true) {
            hiddenDetailViewControl(false)
            binding.shortVideoDetail.hideDetailBtn.visibility = View.GONE
            binding.shortVideoDetail.timeSliderControlLL.visibility = View.GONE
        } else {
            when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    hiddenDetailViewControl(false)
                    binding.shortVideoDetail.hideDetailBtn.visibility = View.GONE
                    binding.shortVideoDetail.timeSliderControlLL.visibility = View.VISIBLE
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    hiddenDetailViewControl(true)
                    binding.shortVideoDetail.hideDetailBtn.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setLoadingView(isShow: Boolean) {
        binding.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Every event goes to the gesture detector. Returning true on ACTION_DOWN keeps the rest of
     * the gesture coming to this view, and ACTION_UP reports a click for accessibility.
     */
    override fun onTouch(v: View?, ev: MotionEvent): Boolean {
        gestureDetectorCompat?.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                return true
            }
            MotionEvent.ACTION_UP -> {
                v?.performClick()
            }
        }
        return false
    }

    /**
     * Wraps the lazily created player item and the seek-bar timer. It is driven by lifecycle
     * callbacks, pager callbacks, taps and the bookmark sheet.
     */
    inner class ShortVideoPlayer {

        /**
         * Background java.util.Timer. It is cancelled and replaced each time the loop starts.
         */
        var seekBarTimer: Timer? = null

        /**
         * Created on the first videoResume and nulled by videoDestroy.
         */
        var shortVideoFragmentPlayerItem: ShortVideoFragmentPlayerItem? = null

        /**
         * Does nothing when the item already exists, so the player object is set up once per item.
         */
        private fun videoPlayerInit() {
            if (shortVideoFragmentPlayerItem == null) {
                shortVideoFragmentPlayerItem = ShortVideoFragmentPlayerItem(this@ShortVideoCoreFragment)
                shortVideoFragmentPlayerItem?.initPlayerObj()
            }
        }

        internal fun videoIsPlaying(): Boolean {
            return shortVideoFragmentPlayerItem?.checkHasPlayingVideo() ?: false
        }

        /**
         * The first call creates the item and, only on the current page, starts it 500 ms later,
         * swallowing any error. Later calls rebase the layout and start at once on the current
         * page. Off-page calls create the item or rebase it without playing. Every call restarts
         * the seek loop and reapplies the layout.
         */
        internal fun videoResume() {
            if (shortVideoFragmentPlayerItem == null) {
                videoPlayerInit()
                if (checkIsCurrentItemOfVP2()) {
                    binding.root.postDelayed(
                        {
                            try {
                                shortVideoPlayer.shortVideoFragmentPlayerItem?.newPlayerManager?.player?.let {
                                    // Hands the underlying player to the core control before
                                    // playback resumes.
                                    iShortPlayerCoreControl?.playingCore(it)
                                }
                                shortVideoFragmentPlayerItem?.videoResume()
                            } catch (e: Exception) {
                            }
                        },
                        500
                    )
                }
            } else {
                shortVideoFragmentPlayerItem?.reBaseLayout()
                if (checkIsCurrentItemOfVP2()) {
                    shortVideoPlayer.shortVideoFragmentPlayerItem?.newPlayerManager?.player?.let {
                        iShortPlayerCoreControl?.playingCore(it)
                    }
                    shortVideoFragmentPlayerItem?.videoResume()
                }
            }
            startSeekBarCountLoop()
            updateDisplayLayout(resources.configuration.orientation)
        }

        /**
         * Flashes the pause icon, pauses the item and stops the seek updates. Lifecycle and
         * scroll-out pauses also show the icon.
         */
        internal fun videoPause() {
            playerStatusAnimShow(R.drawable.utv_pause_btn)
            shortVideoFragmentPlayerItem?.videoPause()
            stopSeekBarCountLoop()
        }

        /**
         * After this call, videoResume treats the next call as a first start.
         */
        internal fun videoDestroy() {
            shortVideoFragmentPlayerItem?.videoDestroy()
            shortVideoFragmentPlayerItem = null
        }

        /**
         * Sets the slider range and position in seconds, and the total time text. Example: a
         * 90-second video gives a max of 90, and releasing the thumb at 30 seeks to 30000 ms.
         * Dragging stops the timer so its ticks do not move the thumb under the finger.
         */
        internal fun setSeekBarTimer(shortVideoFragmentPlayerItem: ShortVideoFragmentPlayerItem) {
            LoggerUtil.devDebugLogger("TAG", "check from user seek init 1")
            shortVideoFragmentPlayerItem.newPlayerManager?.let{
                LoggerUtil.devDebugLogger("TAG", "check from user seek init 2")

                val total = it.getDurationInSecond()
                binding.shortVideoDetail.timeSliderBarLL.max = total
                binding.shortVideoDetail.timeSliderBarLL.progress = it.getSeekTimeInSecond()
                binding.shortVideoDetail.timeSliderTime.text = it.formatSeconds(total)
                binding.shortVideoDetail.timeSliderBarLL.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // Progress changes are ignored. Only releasing the thumb seeks.
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        stopSeekBarCountLoop()
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        // The slider works in seconds, the player in milliseconds
                        it.player?.seekTo((seekBar?.progress ?: 0) * 1000L)
                        startSeekBarCountLoop()
                    }
                })
            }
        }

        /**
         * Cancels any running fade, restarts from alpha 0, fades in over 400 ms, then hides the
         * layout. A missing drawable skips all of this.
         */
        internal fun playerStatusAnimShow(resId: Int) {
            ContextCompat.getDrawable(requireContext(), resId)?.let { drawable ->
                binding.shortVideoPlayerStatusImageView.setImageDrawable(drawable)
                binding.shortVideoPlayerStatusLayout.animate().cancel()
                binding.shortVideoPlayerStatusLayout.alpha = 0f
                binding.shortVideoPlayerStatusLayout.visibility = View.VISIBLE
                binding.shortVideoPlayerStatusLayout
                    .animate()
                    .alpha(1f)
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.shortVideoPlayerStatusLayout.visibility = View.GONE
                        }
                    })
            }
        }

        /**
         * slider tag true marks the loop as running, so a second start is a no-op. A tick runs at
         * once and then every 1000 ms on the timer thread. Each tick posts the update to the UI
         * thread, because views may only change there. Errors are swallowed.
         */
        internal fun startSeekBarCountLoop() {
            try {
                if (binding.shortVideoDetail.timeSliderBarLL.tag == null || binding.shortVideoDetail.timeSliderBarLL.tag == false) {
                    binding.shortVideoDetail.timeSliderBarLL.tag = true
                    seekBarTimer?.cancel()
                    seekBarTimer?.purge()
                    val timer = Timer()
                    timer.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            binding.shortVideoDetail.timeSliderBarLL.post {
                                shortVideoFragmentPlayerItem?.newPlayerManager?.let { playerManager ->
                                    binding.shortVideoDetail.timeSliderBarLL.progress = playerManager.getSeekTimeInSecond()
                                }
                            }
                        }
                    }, 0, 1000)
                    seekBarTimer = timer
                }
            } catch (e: Throwable) {

            }
        }

        /**
         * Clearing the tag lets the next start create a new timer.
         */
        internal fun stopSeekBarCountLoop() {
            try {
                binding.shortVideoDetail.timeSliderBarLL.tag = false
                binding.shortVideoDetail.timeSliderBarLL.post(null)
                seekBarTimer?.cancel()
                seekBarTimer?.purge()
            } catch (e: Throwable) {

            }
        }
    }

    /**
     * The player attaches into the shortVideoPlayer frame. This page supplies no constraint
     * layout.
     */
    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout> {
        return Pair(null, binding.shortVideoPlayer)
    }

    /**
     * Returns the model's player source, its ma_ti and its series name, each falling back to a
     * default or to "".
     */
    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        val storyboardInfo = model?.getVideoPlayerSource() ?: VideoPlayerSource()
        val ma_ti = model?.ma_ti ?: ""
        val tabname = model?.seriesName ?: ""
        return Triple(storyboardInfo, ma_ti, tabname)
    }

    /**
     * This page only ever hosts a video.
     */
    override fun checkIsVideoItem(): Boolean {
        return true
    }

    internal fun parentFragmentPageSelected() {}

    inner class URLSpanNoUnderline(url: String?) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The draw state explicitly sets the underline off.
            ds.isUnderlineText = false
        }

        /**
         * The underline is removed in updateDrawState. A click first tries the app's web deep link
         * and falls back to the system handling only when that is refused or there is no current
         * activity.
         */
        override fun onClick(widget: View) {
            LoggerUtil.devInfoLogger("TAG", "check titleScrollViewContentLL URLSpanNoUnderline call~")
            // Only a link that is not an app link goes to the system view intent, so no link opens
            // twice.
            val activity = (widget.context.applicationContext as EpcApp).currentActivity
            if (activity == null || !ToPageUtil.toWebViewDeepLink(url ?: "", activity, null)) {
                super.onClick(widget)
            }
        }
    }

    /**
     * Each method starts from pageFBBundle or the description bundle, adds its own fields, and
     * sends the result through loggingEvent.
     */
    inner class PingShortVideoGA {

        /**
         * Runs only on the main thread and only with a loaded model. Besides the screen view, it
         * records the item in recommender history. Errors are swallowed.
         */
        internal fun pingGAScreenView() {
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                try {
                    model?.let { model ->
                        this@ShortVideoCoreFragment.pageFBBundle().also {
                            it.putString(
                                "tag_list",
                                model.tags ?: ""
                            )
                            it.putString(
                                "channel_code",
                                model.signatureCodeDetail ?: ""
                            )
                            it.putString(
                                "program",
                                model.seriesName ?: ""
                            )
                            it.putString(
                                "published_date",
                                model.displayDateString ?: ""
                            )
                            it.putString(
                                "author",
                                model.authorName ?: ""
                            )
                            it.putString(
                                "content_type",
                                PushLogConstant.ContentType.getContentType(model.isShortVideo())
                            )
                            it.putString(
                                "view_type",
                                PushLogConstant.ViewType.getViewType(resources.configuration.orientation)
                            )
                            // As an "sv" event, it also gets the parent's position in
                            // loggingEvent.
                            this@ShortVideoCoreFragment.loggingEvent(
                                "sv",
                                it
                            )

                            RecommenderAPIHelper.callRecommenderAPI(
                                requireContext(),
                                model.displayChannelIcon ?: "",
                                model.standardDocumentId ?: "",
                                RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(model.postType ?: ""),
                                RecommenderType.PutHistory
                            )
                        }
                    }
                } catch (e: Exception) {

                }

            }
        }

        internal fun pingClickGA(eventName: String) {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                // Falls back to portrait when the configuration is null.
                it.putString(
                    "view_type",
                    PushLogConstant.ViewType.getViewType(resources.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
                )
                this@ShortVideoCoreFragment.loggingEvent(eventName, it)
            }
        }

        internal fun pingGASendComment() {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                this@ShortVideoCoreFragment.loggingEvent("comment", it)
            }
        }

        internal fun pingGATagTap(tag: String) {
            this@ShortVideoCoreFragment.getGAWithVideoDetailDescriptionBundle().also {
                it.putString("tab", tag)
                this@ShortVideoCoreFragment.loggingEvent("tag_tap", it)
            }
        }

        /**
         * With the listing view model's type "tag", the name is logged as a tab. Any other type
         * logs it as a program. Nothing is logged without a half sup view.
         */
        internal fun pingGASendHalfPageContentTap(mcListingModel: MCListingModel, tagNameForFirebase: String?) {
            requestParentCombinedDetailFragment()?.shortVideoHalfSupView?.let { shortVideoHalfSupView ->
                this@ShortVideoCoreFragment.getGAWithVideoDetailDescriptionBundle().also { bundle ->
                    bundle.putString(
                        "content_type",
                        PushLogConstant.ContentType.getContentType(mcListingModel.isShortVideo())
                    )
                    if (shortVideoHalfSupView.videoDetailVideoListingVM.type == "tag") {
                        bundle.putString("tab", tagNameForFirebase ?: "")
                    } else {
                        bundle.putString("program", tagNameForFirebase ?: "")
                    }

                    this@ShortVideoCoreFragment.loggingEvent("content_tap", bundle)
                }
            }
        }

        internal fun pingGAEmotionTap() {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                // The emotion is the name of the first reaction in the current post info, or "".
                it.putString(
                    "emotion",
                    getVideoDetailCommentVM()?.postInfoLiveData?.value?.reactions?.getOrNull(0)?.name
                        ?: ""
                )
                it.putString(
                    "content_type",
                    PushLogConstant.ContentType.getContentType(model?.isShortVideo())
                )
                this@ShortVideoCoreFragment.loggingEvent("emotion_tap", it)
            }
        }

        internal fun pingGASeeAllAuthorTap() {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                this@ShortVideoCoreFragment.loggingEvent("see_all_author", it)
            }
        }

        internal fun pingGAProgramTap(isIconClick: Boolean) {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                it.putString("location", if (isIconClick) "icon" else "bottom")
                it.putString("program", model?.seriesName ?: "")
                it.putString(
                    "content_type",
                    PushLogConstant.ContentType.getContentType(model?.isShortVideo())
                )
                this@ShortVideoCoreFragment.loggingEvent("program_tap", it)
            }
        }

        internal fun pingGADisplayTap(turnToDisplay: Boolean) {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                it.putString("display", if (turnToDisplay) "1" else "0")
                it.putString(
                    "content_type",
                    PushLogConstant.ContentType.getContentType(model?.isShortVideo())
                )
                this@ShortVideoCoreFragment.loggingEvent("display", it)
            }
        }

        internal fun pingGABookmarkTap() {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                this@ShortVideoCoreFragment.loggingEvent("bookmark_tap", it)
            }
        }

        internal fun pingGASeeAllCmtTap() {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                this@ShortVideoCoreFragment.loggingEvent("see_all_comment", it)
            }
        }

        internal fun pingGAShareTap() {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                this@ShortVideoCoreFragment.loggingEvent("share", it)
            }
        }

        internal fun pingGAVideoDetailTap() {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                this@ShortVideoCoreFragment.loggingEvent("video_detail", it)
            }
        }

        internal fun pingGAVideoDetailSV() {
            this@ShortVideoCoreFragment.getGAWithVideoDetailDescriptionBundle().also {
                this@ShortVideoCoreFragment.loggingEvent("sv", it)
            }
        }

        internal fun pingGARelatedContent() {
            this@ShortVideoCoreFragment.getGAWithVideoDetailDescriptionBundle().also {
                this@ShortVideoCoreFragment.loggingEvent("related_content", it)
            }
        }

        internal fun pingGAAuthorTap(author: String) {
            this@ShortVideoCoreFragment.pageFBBundle().also {
                it.putString(
                    "author",
                    author
                )
                this@ShortVideoCoreFragment.loggingEvent("author_tap", it)
            }
        }
    }

    /**
     * The share is recorded with the recommender before any dialog opens. The system share dialog
     * only appears when the share message is non-empty and the activity is a
     * BaseSlidingMenuFragmentActivity.
     */
    private fun articleShare(model: MCListingModel) {
        val mContext: Context = EpcApp.getContext()
        RecommenderAPIHelper.callRecommenderAPI(
            mContext,
            model.displayChannelIcon ?: "",
            model.standardDocumentId ?: "",
            RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(model.postType ?: ""),
            RecommenderType.Share
        )
        val shareURL = model.shareUrl ?: ""
        val shareMsg = model.shareMsg ?: ""
        if (shareMsg.isNotEmpty()) {
            if (requireActivity() is BaseSlidingMenuFragmentActivity) {
                (requireActivity() as BaseSlidingMenuFragmentActivity).shareUtils?.showSystemShareDialogWithCallBack(
                    shareMsg,
                    shareURL
                )
            }
        }
    }

    companion object {

        /**
         * The page item goes into the arguments under the key onViewCreated reads. The two control
         * objects are plain fields, so unlike the arguments they are not part of the saved
         * fragment state.
         */
        @JvmStatic
        fun newInstance(
            detailCoreVP2Item: DetailCoreVP2Item,
            combinedDetailDataModel: CombinedDetailDataModel?,
            iShortPlayerCoreControl: IShortPlayerCoreControl?,
            coreVP2AdapterInf: CoreVP2AdapterInf
        ) = ShortVideoCoreFragment().apply {
            arguments = Bundle().apply {
                putParcelable("{pageBundleModel}", detailCoreVP2Item)
                putString("BUNDLE_TITLE", detailCoreVP2Item.tabBarTitle)
            }
            this.iShortPlayerCoreControl = iShortPlayerCoreControl
            this.coreVP2AdapterInf = coreVP2AdapterInf
        }
    }
}
