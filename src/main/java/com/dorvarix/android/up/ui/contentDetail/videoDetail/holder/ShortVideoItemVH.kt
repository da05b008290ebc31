package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import com.google.android.exoplayer2.SimpleExoPlayer
import com.dorvarix.android.customexoplayer.NewPlayerManager.Companion.getSeekTimeInSecond
import com.dorvarix.android.customexoplayer.NewPlayerManager.Companion.getDurationInSecond
import com.dorvarix.android.customexoplayer.NewPlayerManager.Companion.formatSeconds
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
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
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemShortVideoBinding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.contentDetail.videoDetail.IShortPlayerCoreControl
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoFragment
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoItemAdapter
import com.dorvarix.android.up.ui.general.adapter.GenHorSliderAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isShortVideo
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isUBlogArticle
import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView
import com.dorvarix.android.up.ui.tv.videoListing.data.KOLListingBottomSheetPageModel
import com.dorvarix.android.up.ui.tv.videoListing.data.ShortVideoListingBottomSheetPageModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipView
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The holder is recycled across items, so every piece of per-item view state is rewritten on each
 * onBind rather than set once in the constructor.
 */
class ShortVideoItemVH(
    val binding: ItemShortVideoBinding,
    val context: Context,
    val videoDetailCommentVM: VideoDetailCommentVM,
    val videoDetailVM: VideoDetailVM
) : BaseViewHolder2(binding.root), View.OnTouchListener, View.OnClickListener {
    /**
     * Authors from the last initAuthorView call; a tap on the author row hands this list to the
     * KOL bottom sheet, and it stays null until a bind that has authors.
     */
    private var kolAuthors: List<Author>? = null
    /**
     * Rebuilt on every bind by initVideoPlayerControl; onTouch feeds it each touch on the player
     * so that onSingleTapUp can toggle playback.
     */
    private var gestureDetectorCompat: GestureDetectorCompat? = null
    @kotlin.OptIn(ExperimentalCoroutinesApi::class)
    val singleThread: CoroutineDispatcher = Dispatchers.Main.limitedParallelism(1)
    /**
     * A new Timer is created on each startSeekBarCountLoop because a cancelled java.util.Timer
     * cannot schedule again; its task runs on the timer's own thread and posts UI work to the main
     * thread.
     */
    var seekBarTimer: Timer? = null
    /**
     * The item last bound; it is replaced only when onBind receives an MCListingModel, and nearly
     * every handler and analytics bundle reads it.
     */
    var model: MCListingModel? = null
    /**
     * Adapter-side listener for detail requests and for more, comment, share, bookmark and play
     * events; every call is null-safe, so those events are dropped while it is unset.
     */
    var callback: ShortVideoItemAdapter.ShortVideoDetailOnClickListener? = null
    /**
     * Used for isInFlexMode in updateDisplayLayout and to report the player core that starts
     * playing in videoResume.
     */
    var iShortPlayerCoreControl: IShortPlayerCoreControl? = null
    /**
     * Scope returned by getPostInfoShortVideo in the latest onBind; cancelAllJobs cancels it, and
     * the next bind overwrites the reference.
     */
    var getPostInfoJob: CoroutineScope? = null
    /**
     * Only the most recently shown hint bubble is kept, so hideToolTipView removes that one alone.
     */
    private var hideHintView: ToolTipView? = null
    /**
     * Reaction id sent to both the add and the remove calls; "1" is also the reaction_id that
     * setupReactionAndBookmark maps to CLAP.
     */
    private var likeReaction: String? = "1"
    private var mClickHandled: Boolean = false

    /**
     * The setter pushes the value to the bookmark button before storing it, so an assignment from
     * the post-info result updates the icon at once.
     */
    var isBookMarked: Boolean = false
        set(value){
            binding.shortVideoDetail.bookmarkBtn.setBookmarkStatus(value)
            field = value
        }

    /**
     * The setter removes any current hint bubble, offers the one-time hint for the new state and
     * swaps the toggle icon: style 1 after details are hidden, style 0 after they are shown.
     * hiddenDetailViewControl assigns this property, so every show or hide passes through here.
     */
    var isHiddenDetailView: Boolean = false
        set(value){
            if (value){
                hideToolTipView()
                initToolsTip(1)
                binding.shortVideoDetail.hideDetailBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.short_hideshow_show))
            }else{
                hideToolTipView()
                initToolsTip(0)
                binding.shortVideoDetail.hideDetailBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.short_hideshow_hide))
            }
            field = value
        }
    /**
     * Holds the flags that limit each hint bubble to one appearance.
     */
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    companion object {
        // Inflates with the parent for layout params but with attachToParent false, because
        // RecyclerView attaches holder views itself; the holder keeps the context passed in rather
        // than parent.context.
        fun create(parent: ViewGroup, context: Context, videoDetailCommentVM: VideoDetailCommentVM, videoDetailVM: VideoDetailVM): ShortVideoItemVH{
            val binding =
                ItemShortVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ShortVideoItemVH(
                binding,
                context,
                videoDetailCommentVM,
                videoDetailVM
            )
        }
    }

    /**
     * Maps the model's detail-request status to the UI. "NotCall" asks the adapter callback to
     * load details, "Calling" shows the spinner, "Fail" swaps the spinner for a reload button, and
     * "Success" only logs. Any other status, or a null model, changes nothing. With enableCallBack
     * false the view changes still happen but no request is sent.
     */
    private fun dataStatusChange(enableCallBack: Boolean = true) {
        model?.let {
            Log.d("ShortVideoItemVH", "bindPaging udpate model status: ${it.standardDocumentId} ${it.videoTitle} ${it.videoDetailCallStatus}" )
            when(it.videoDetailCallStatus){
                "NotCall" ->{
                    Log.d("ShortVideoItemVH", "bindPaging udpate VideoDetailCallStatus.NotCall id: ${it.standardDocumentId} ${it.videoTitle} ${it.videoDetailCallStatus}" )
                    if (enableCallBack) {
                        // Posting queues the request on the main thread, so it runs after onBind
                        // returns; absoluteAdapterPosition is read only when the runnable runs.
                        itemView.post {
                            callback?.onCallVideoDetailApi(it, absoluteAdapterPosition)
                        }
                    }
                }
                "Success" ->{
                    val id = model?.standardDocumentId ?: "error"
                    Log.d("ShortVideoItemVH","short video update VideoDetailCallStatus.Success id: $id")
                }
                "Fail" ->{
                    val id = model?.standardDocumentId ?: "error"
                    Log.d("ShortVideoItemVH","short video update VideoDetailCallStatus.Fail id: $id")
                    binding.progressBar.visibility = View.GONE
                    // The reload button hides itself on tap and re-sends the request for the model
                    // held at tap time, which is not necessarily the one captured at this bind.
                    binding.reloadBtn.also { btn ->
                        btn.visibility = View.VISIBLE
                        btn.setOnClickListener {
                            btn.visibility = View.GONE
                            if (enableCallBack) {
                                model?.let {
                                    itemView.post {
                                        callback?.onCallVideoDetailApi(it, absoluteAdapterPosition)
                                    }
                                }
                            }
                        }
                    }
                }
                "Calling" ->{
                    val id = model?.standardDocumentId ?: "error"
                    Log.d("ShortVideoItemVH", "short video update VideoDetailCallStatus.Calling id: $id")
                    // The spinner is shown only here; resetLayout at the start of each bind and
                    // the "Fail" branch hide it again, and setLoadingView can toggle it from
                    // outside.
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Leftover overlays are cleared first and the model is replaced next, because the views,
     * listeners, layout and status handling that follow all read the new model. A null item, or
     * one of another type, leaves the previous model in place.
     */
    override fun onBind(position: Int, item: Any?) {
        resetLayout()
        Log.d("ShortVideoItemVH","onBind")
        item?.let {
            if (it is MCListingModel){
                model = it
            }
        }
        val id = model?.standardDocumentId
        val title = model?.videoTitle
        Log.d("ShortVideoItemVH","onViewStatus onBind status: $id $title ${model?.videoDetailCallStatus} ")
        model?.let {
            // The callback applies reaction and bookmark state once the post info arrives; any
            // exception thrown while applying it is caught here and dropped.
            getPostInfoJob = videoDetailCommentVM.getPostInfoShortVideo(it) { articleInformation ->
                try {
                    setupReactionAndBookmark(articleInformation)
                } catch (e: Exception) { }
            }
        }

        // Empties the player container of whatever view the previous bind left in it before the
        // new item is shown.
        binding.shortVideoPlayer.removeAllViews()
        initViews()
        setupOnClickListeners()
        updateDisplayLayout(context.resources.configuration.orientation)
        dataStatusChange()
        initVideoPlayerControl()
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        val id = model?.standardDocumentId
        val title = model?.videoTitle
        Log.d("ShortVideoItemVH","onViewStatus onViewAttachedToWindow status: $id $title ${model?.videoDetailCallStatus}")
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        LoggerUtil.devInfoLogger("ShortVideoItemVH", "onViewDetachedFromWindow run~")
        val id = model?.standardDocumentId
        val title = model?.videoTitle
        Log.d("ShortVideoItemVH","onViewStatus onViewDetachedFromWindow status: $id $title ${model?.videoDetailCallStatus}")
    }

    /**
     * When the model has more than three authors, a single placeholder Author icon and a count
     * label are shown. Otherwise each author gets an icon and the names are joined with ", ". For
     * example, two authors named A and B give the label "A, B", while five authors give one icon
     * and a label that starts with 5.
     */
    private fun initAuthorView(authors: List<Author>) {
        kolAuthors = authors
        binding.shortVideoDetail.apply {
            authorIconRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if ((model?.authors?.size ?: 0) > 3){
                val adapter = GenHorSliderAdapter(context, GenHorSliderAdapter.GenHorVHType.ShortVideoAuthorIcon, arrayListOf(Author()))
                authorIconRV.adapter = adapter
                authorName.text = "${authors.size}位KOL"
            }else{
                val adapter = GenHorSliderAdapter(context, GenHorSliderAdapter.GenHorVHType.ShortVideoAuthorIcon, authors.toMutableList())
                authorIconRV.adapter = adapter
                authorName.text = authors.map { it.name }.joinToString(", ")
            }
        }
    }
    private fun hideToolTipView(){
        hideHintView?.remove()
    }

    /**
     * Style 0 is the hint for the shown state and style 1 the hint for the hidden state. Each
     * appears at most once across launches, because its preference flag is set before the bubble
     * is shown. Any other styleNo does nothing.
     */
    private fun initToolsTip(styleNo: Int){
        when (styleNo){
            0 -> {
                if (!preferencesUtils.isShortVideoControlHintBubbleShowed){
                    preferencesUtils.isShortVideoControlHintBubbleShowed = true
                    val toolTip = ToolTip()
                        .withText(ImageSource.getResources().getString(R.string.shortVideoBubble1))
                        .withColor(ContextCompat.getColor(context, R.color.short_video_bubble))
                        .withShadow()
                        .withTextColor(ContextCompat.getColor(context, R.color.white))
                        .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                    // The bubble is drawn inside hideHint and points at hideDetailBtn; tapping it
                    // removes it.
                    hideHintView = binding.shortVideoDetail.hideHint.showToolTipForView(toolTip, binding.shortVideoDetail.hideDetailBtn)
                    hideHintView?.setOnToolTipViewClickedListener {
                        hideToolTipView()
                    }
                    // Looks up the tooltip library's own content TextView to make its text bold,
                    // since the builder above sets only text, colours, shadow and animation.
                    binding.shortVideoDetail.hideHint.findViewById<TextView>(com.nhaarman.supertooltips.R.id.tooltip_contenttv)?.setTypeface(null,
                        Typeface.BOLD
                    )
                }
            }
            1 -> {
                if (!preferencesUtils.isShortVideoControlHintBubble2Showed){
                    preferencesUtils.isShortVideoControlHintBubble2Showed = true
                    val toolTip = ToolTip()
                        .withText(ImageSource.getResources().getString(R.string.shortVideoBubble2))
                        .withColor(ContextCompat.getColor(context, R.color.short_video_bubble))
                        .withShadow()
                        .withTextColor(ContextCompat.getColor(context, R.color.white))
                        .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                    hideHintView = binding.shortVideoDetail.hideHint.showToolTipForView(toolTip, binding.shortVideoDetail.hideDetailBtn)
                    hideHintView?.setOnToolTipViewClickedListener {
                        hideToolTipView()
                    }
                    binding.shortVideoDetail.hideHint.findViewById<TextView>(com.nhaarman.supertooltips.R.id.tooltip_contenttv)?.setTypeface(null,
                        Typeface.BOLD
                    )
                }
            }
        }
    }

    /**
     * Fills the overlay from the model, then collapses the title and description and hides the
     * play/pause status overlay, so every bind starts in the collapsed state.
     */
    private fun initViews() {
        with(binding.shortVideoDetail) {
            channelName.text = model?.displayChannelValue ?: ""
            val iconUrl = model?.displayChannelIcon ?: ""
            setDisplayChannelIcon(context, programmeIcon, iconUrl)
            // Only a non-null empty seriesName hides the programme title and enlarges the channel
            // name to 16sp; otherwise the title is shown and the channel name shrinks to 12sp
            // beneath it.
            if (model?.seriesName?.isEmpty() == true){
                programmeTitle.visibility = View.GONE
                channelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }else{
                programmeTitle.visibility = View.VISIBLE
                programmeTitle.text = model?.seriesName ?: ""
                channelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            // The series button shows only for a series name with at least one character; its text
            // is a fixed prefix followed by that name.
            if (model?.seriesName?.length ?: 0 > 0) {
                seriesBtnLL.visibility = View.VISIBLE
                seriesBtn.text = "合集：${model?.seriesName ?: ""}"
            } else {
                seriesBtnLL.visibility = View.GONE
            }
            if (model?.authors?.isNotEmpty() == true) {
                authorCL.visibility = View.VISIBLE
                initAuthorView(model?.authors ?: ArrayList())
            } else {
                authorCL.visibility = View.GONE
            }
            // Tags arrive as one comma-separated string. For example, "news,u.TV,food" splits into
            // three entries, drops the one that contains "u.TV", and leaves "news" and "food".
            // split does not trim, so "a, b" keeps " b" with its leading space.
            model?.tags?.let {
                if (it.isNotEmpty()){
                    // "u.TV" tags are hidden; at most five tags are shown
                    val tags = it.let { tags ->
                        if (tags.contains(",")) {
                            tags.split(",").toMutableList()
                        } else {
                            mutableListOf(tags)
                        }
                    }.filter { !(it?.contains("u.TV") ?: false) }.take(5).toMutableList()
                    initHashTagView(tags)
                }
            }
            setTextFromHtml(title, model?.videoTitle ?: "")
            descSetUpLink(false)
            expandDetailViewControl(false)
            binding.shortVideoPlayerStatusLayout.visibility = View.GONE
        }
    }

    /**
     * Lays the tags out left to right with wrapping through FlexboxLayoutManager. Tapping a tag
     * logs it and opens the short-video listing bottom sheet for that tag by setting
     * openShortVideoBottomSheetLD.
     */
    private fun initHashTagView(tagList: MutableList<String>) {
        with(binding.shortVideoDetail) {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            val adapter = GenHorSliderAdapter(context, GenHorSliderAdapter.GenHorVHType.ShortVideoHashTag, tagList)
            adapter.hashTagOnClickListener = object : GenHorSliderAdapter.HashTagViewOnClickListener {
                override fun onHashTagClick(hashTag: String) {
                    pingGATagTap(hashTag)
                    val shortVideoPageModel = ShortVideoListingBottomSheetPageModel(
                        model?.displayChannelValue ?: "", model?.displayChannelIcon ?: "",
                        hashTag, model?.seriesName ?: "", model?.videoSeriesName ?: "",
                        true
                    )
                    videoDetailVM.openShortVideoBottomSheetLD.value = shortVideoPageModel
                }
            }
            hashTagRV.layoutManager = flexboxLayoutManager
            hashTagRV.adapter = adapter
        }
    }

    /**
     * Applies one post-info result. Bookmark state goes through the isBookMarked setter. For the
     * reaction, reaction_id "1" means CLAP and a null or empty id means NONE; a non-empty id other
     * than "1" leaves the button as it was.
     */
    private fun setupReactionAndBookmark(articleInformation: ArticleInformation) {
        isBookMarked = articleInformation.is_bookmarked ?: false
        binding.shortVideoDetail.reactionBtn.isShortVideoStyle = true
        articleInformation.reaction_id.let {
            if (!it.isNullOrEmpty()) {
                if (it == "1")
                    binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.CLAP)
            } else
                binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.NONE)
        }
        // The listener is replaced on every post-info result. Tapping while CLAP asks to remove
        // the reaction, and tapping while NONE asks to add it. The button changes only inside the
        // view model's completion lambda, while the analytics event is sent at once.
        binding.shortVideoDetail.reactionBtn.mListener = object : VideoDetailReactionView.VideoDetailReactionListener() {
            override fun onReactionBtnClicked(currentSelectedReaction: VideoDetailReactionView.ReactionType) {
                when (currentSelectedReaction) {
                    VideoDetailReactionView.ReactionType.CLAP -> {
                        videoDetailCommentVM.removePostReactions(model, likeReaction) {
                            binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.NONE)
                        }
                    }
                    VideoDetailReactionView.ReactionType.NONE -> {
                        videoDetailCommentVM.addPostReactions(model, likeReaction) {
                            binding.shortVideoDetail.reactionBtn.setupView(VideoDetailReactionView.ReactionType.CLAP)
                        }
                    }
                    else -> { }
                }
                pingGAEmotionTap()
            }
        }
    }

    /**
     * Bookmark results are handled here; every other control routes to onClick, which tells them
     * apart by view identity.
     */
    private fun setupOnClickListeners() {
        with(binding.shortVideoDetail) {
            val standardDocumentID = model?.standardDocumentId ?: ""
            val title = model?.videoTitle ?: ""
            val postType = model?.postType ?: ""
            val cid = model?.signatureCodeDetail ?: ""
            val imageUrl = model?.imageUrl ?: ""
            val displayChannelIcon = model?.displayChannelIcon ?: ""
            // The bookmark button is wired only when all six fields are non-empty. Otherwise its
            // tap is cleared, so a recycled holder does not bookmark a previous bind's article.
            if (!(TextUtils.isEmpty(standardDocumentID) || TextUtils.isEmpty(title) ||
                        TextUtils.isEmpty(displayChannelIcon) || TextUtils.isEmpty(postType) ||
                        TextUtils.isEmpty(cid) || TextUtils.isEmpty(imageUrl))) {
                bookmarkBtn.setBookMarkArtData(standardDocumentID, title, displayChannelIcon, cid, postType, imageUrl, object : BookmarkIntegratedActionCallback {
                    override fun onActionSuccess(actionType: String, bookmarkIntegralModel: BookmarkIntegralModel) {
                        // Opening the bookmark half sheet pauses the video and closing it resumes
                        // playback. Bookmark and unbookmark update the button, the model's flag
                        // and the adapter callback, and only bookmark logs an analytics event.
                        when (actionType) {
                            "halfSheetHaveClosed" -> videoResume()
                            "halfSheetHaveOpened" -> videoPause()
                            "unBookmark" -> {
                                bookmarkBtn.setBookmarkStatus(false)
                                model?.let {
                                    it.isBookMarked = false
                                    callback?.onBookMarkClicked(it)
                                }
                            }
                            "bookmark" -> {
                                bookmarkBtn.setBookmarkStatus(true)
                                model?.let {
                                    it.isBookMarked = true
                                    callback?.onBookMarkClicked(it)
                                }
                                pingGABookmarkTap()
                            }
                        }
                    }
                })
            } else {
                bookmarkBtn.setOnClickListener(null)
            }

            commentBtn.setOnClickListener(this@ShortVideoItemVH)
            shareBtn.setOnClickListener(this@ShortVideoItemVH)
            programmeTitle.setOnClickListener(this@ShortVideoItemVH)
            channelLL.setOnClickListener(this@ShortVideoItemVH)
            titleScrollViewContentLL.setOnClickListener(this@ShortVideoItemVH)
            moreBtn.setOnClickListener(this@ShortVideoItemVH)
            hideDetailBtn.setOnClickListener(this@ShortVideoItemVH)
            seriesBtnLL.setOnClickListener(this@ShortVideoItemVH)
            authorCL.setOnClickListener(this@ShortVideoItemVH)

            this.title.setOnClickListener(this@ShortVideoItemVH)
            desc.setOnClickListener(this@ShortVideoItemVH)

        }
    }

    /**
     * turnToShow true reveals the channel, title, buttons and gradients and stores tag true on
     * hideDetailBtn. turnToShow false makes them INVISIBLE, keeping their space, and stores tag
     * false; onClick reads that tag to choose the next toggle. The time slider is made visible
     * either way. The author and series rows change only from the opposite visible state, so a row
     * bound as GONE stays GONE.
     */
    private fun hiddenDetailViewControl(turnToShow: Boolean){
        with(binding.shortVideoDetail){
            if (turnToShow){
                hideDetailBtn.tag = true
                isHiddenDetailView = false
                channelLL.visibility = View.VISIBLE
                titleCL.visibility = View.VISIBLE
                if (authorCL.isInvisible) authorCL.visibility = View.VISIBLE
                if (seriesBtnLL.isInvisible) seriesBtnLL.visibility = View.VISIBLE
                timeSliderControlLL.visibility = View.VISIBLE
                // Reaction and comment stay hidden for UBlog articles even when the details are
                // shown.
                if (model?.isUBlogArticle() == true) {
                    reactionBtn.visibility = View.INVISIBLE
                    commentBtn.visibility = View.INVISIBLE
                } else {
                    reactionBtn.visibility = View.VISIBLE
                    commentBtn.visibility = View.VISIBLE
                }
                bookmarkBtn.visibility = View.VISIBLE
                shareBtn.visibility = View.VISIBLE


                binding.gradientBgExpand.visibility = View.VISIBLE
                binding.gradientBgTop.visibility = View.VISIBLE
                binding.gradientBgBottom.visibility = View.VISIBLE

            }else{
                hideDetailBtn.tag = false
                // Assigning this runs its setter, which may show the one-time hint bubble for the
                // hidden state.
                isHiddenDetailView = true
                channelLL.visibility = View.INVISIBLE
                titleCL.visibility = View.INVISIBLE
                if (authorCL.isVisible) authorCL.visibility = View.INVISIBLE
                if (seriesBtnLL.isVisible) seriesBtnLL.visibility = View.INVISIBLE
                timeSliderControlLL.visibility = View.VISIBLE
                reactionBtn.visibility = View.INVISIBLE
                commentBtn.visibility = View.INVISIBLE
                bookmarkBtn.visibility = View.INVISIBLE
                shareBtn.visibility = View.INVISIBLE


                binding.gradientBgExpand.visibility = View.INVISIBLE
                binding.gradientBgTop.visibility = View.INVISIBLE
                binding.gradientBgBottom.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * The autoLinkMask is set before the text because TextView applies auto-linking when text is
     * set. WEB_URLS makes web addresses clickable, and 0 leaves plain text; setTextFromHtml then
     * restyles any resulting links without an underline.
     */
    private fun descSetUpLink(hasAutoLink: Boolean) {
        if (hasAutoLink) binding.shortVideoDetail.desc.autoLinkMask = Linkify.WEB_URLS
        else binding.shortVideoDetail.desc.autoLinkMask = 0
        setTextFromHtml(binding.shortVideoDetail.desc, model?.videoDesc ?: "")
    }
    /**
     * Expanded means unlimited title and description lines, linked URLs, a scroll-aware touch
     * handler and the expanded gradient. Collapsed means one line each, no links, no more button
     * or tags, and the top and bottom gradients. titleScrollViewContentLL.tag records the state,
     * true for expanded, and title and description taps toggle it.
     */
    private fun expandDetailViewControl(turnToExpand: Boolean) {

        binding.shortVideoDetail.apply {

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            if (turnToExpand) {
                pingGAVideoDetailTap()
                pingGAVideoDetailSV()
                titleScrollViewContentLL.tag = true
                title.maxLines = Integer.MAX_VALUE
                desc.maxLines = Integer.MAX_VALUE
                descSetUpLink(true)
                // While the title scroll view can scroll in either direction, the parent is told
                // not to intercept until ACTION_UP, so vertical drags scroll the text instead of
                // the list. Returning false lets the TextView still handle the touch, link taps
                // included.
                desc.setOnTouchListener { _, event ->
                    if (titleScrollView.canScrollVertically(1) || titleScrollView.canScrollVertically(-1)) {
                        if (event.action == MotionEvent.ACTION_UP) root.requestDisallowInterceptTouchEvent(
                            false
                        )// allow touch the action inside the scrollView

                        else root.requestDisallowInterceptTouchEvent(true)// intercept touch event to the parent
                    }
                    false
                }

                constraintSet.connect(R.id.gradientBgTop, ConstraintSet.TOP, binding.root.id, ConstraintSet.TOP, 0)
                constraintSet.connect(
                    R.id.gradientBgTop,
                    ConstraintSet.BOTTOM,
                    R.id.short_video_detail,
                    ConstraintSet.TOP,
                    0
                )
                binding.gradientBgExpand.background = ContextCompat.getDrawable(context, R.drawable.short_video_gradient_expanded)
                binding.gradientBgTop.background = null
                binding.gradientBgBottom.background = null
                // The tag list is hidden first and then shown only when the model has a tag
                // string.
                hashTagRV.visibility = View.GONE
                // The more button appears only when the model has a content URL; the collapsed
                // branch hides it again.
                if (!model?.content_url.isNullOrEmpty()){
                    moreBtn.visibility = View.VISIBLE
                }
                if (!model?.tags.isNullOrEmpty()){
                    hashTagRV.visibility = View.VISIBLE
                }

            } else {
                titleScrollViewContentLL.tag = false
                title.maxLines = 1
                desc.maxLines = 1
                descSetUpLink(false)

                moreBtn.visibility = View.GONE
                hashTagRV.visibility = View.GONE

                constraintSet.connect(R.id.gradientBgTop, ConstraintSet.TOP, binding.root.id, ConstraintSet.TOP, 0)
                constraintSet.connect(
                    R.id.gradientBgTop,
                    ConstraintSet.BOTTOM,
                    R.id.upperGuideLine,
                    ConstraintSet.TOP,
                    0
                )
                binding.gradientBgExpand.background = null
                binding.gradientBgTop.background = ContextCompat.getDrawable(context, R.drawable.short_video_gradient_top)
                binding.gradientBgBottom.background = ContextCompat.getDrawable(context, R.drawable.short_video_gradient_bottom)

            }
        }
    }

    /**
     * Routes overlay taps by comparing the tapped view with the binding's views; a view that
     * matches none does nothing.
     */
    override fun onClick(view: View?) {
        with(binding.shortVideoDetail) {
            when (view) {

                // Needs the kolAuthors set by initAuthorView; with none bound, nothing opens.
                authorCL -> {
                    Log.d("ShortVideoItemVH", "kol onClick")
                    kolAuthors?.let { authors ->
                        Log.d("ShortVideoItemVH", "kol onClick kolAuthors")
                        val data = KOLListingBottomSheetPageModel(authors)
                        videoDetailVM.openKOLBottomSheetLD.value = data
                    }
                }

                // Channel and series taps open the same listing sheet keyed by tagId. They differ
                // only in the analytics location: "icon" for the channel row and "bottom" for the
                // series button.
                channelLL -> {
                    pingGAProgramTap(true)
                    val shortVideoPageModel = ShortVideoListingBottomSheetPageModel(
                        model?.displayChannelValue ?: "", model?.displayChannelIcon ?: "",
                        tagId,
                        model?.seriesName ?: "",
                        model?.videoSeriesName ?: ""
                    )
                    videoDetailVM.openShortVideoBottomSheetLD.value = shortVideoPageModel
                }

                seriesBtnLL -> {
                    pingGAProgramTap(false)
                    Log.d("ShortVideoVH", "model: ${model}")
                    val shortVideoPageModel = ShortVideoListingBottomSheetPageModel(
                        model?.displayChannelValue ?: "", model?.displayChannelIcon ?: "",
                        tagId, model?.seriesName ?: "", model?.videoSeriesName ?: ""
                    )
                    videoDetailVM.openShortVideoBottomSheetLD.value = shortVideoPageModel
                }
                moreBtn -> {
                    val url = model?.content_url ?: ""
                    val articleId = model?.standardDocumentId ?: ""
                    val articleTitle = model?.videoTitle ?: ""
                    val seriesName = model?.seriesName ?: ""
                    // The content type comes from isShortVideo on the model, and the URL, ids and
                    // names fall back to empty strings when missing.
                    val contentType = PushLogConstant.ContentType.getContentType(model?.isShortVideo())
                    callback?.onMoreClicked(contentType, url, articleId, articleTitle, seriesName)
                    pingGARelatedContent()
                }
                commentBtn -> {
                    model?.let {
                        callback?.onCommentClicked(it)
                    }
                    pingGASeeAllCmtTap()
                }
                shareBtn -> {
                    model?.let {
                        callback?.onShareClicked(it)
                    }
                    pingGAShareTap()
                }
                programmeIcon, programmeTitle -> {
                }
                // A null or false tag means collapsed, so the tap expands; a true tag collapses.
                title -> {
                    val tag = titleScrollViewContentLL.tag
                    if (tag == null || tag == false)
                        expandDetailViewControl(true)
                    else expandDetailViewControl(false)
                }
                desc -> {
                    val tag = titleScrollViewContentLL.tag
                    if (tag == null || tag == false) expandDetailViewControl(true)
                    else expandDetailViewControl(false)
                }
                titleScrollViewContentLL -> {
                }
                // A null or false tag means the details are hidden, so the tap shows them; a true
                // tag hides them. updateDisplayLayout sets this tag on each bind.
                hideDetailBtn -> {
                    val tag = hideDetailBtn.tag
                    if (tag == null || tag == false) {
                        pingGADisplayTap(true)
                        hiddenDetailViewControl(true)
                    }else {
                        pingGADisplayTap(false)
                        hiddenDetailViewControl(false)
                    }
                }
            }
        }

    }

    /**
     * Sets the content as plain text, without HTML parsing; links come only from the TextView's
     * autoLinkMask, and stripUnderlines then restyles them.
     */
    private fun setTextFromHtml(textView: TextView, content: String) {
        textView.text = content
        stripUnderlines(textView)
    }

    /**
     * Builds a bold title, a line break and the description through Html.fromHtml in compact mode,
     * then strips the link underlines.
     */
    private fun setTextFromHtml(textView: TextView, title: String, desc: String) {
        val content = Html.fromHtml("<b>" + title + "</b><br>" + desc, Html.FROM_HTML_MODE_COMPACT)
        textView.text = content
        stripUnderlines(textView)
    }

    /**
     * Touches on the player container go to onTouch, which passes each event to a detector newly
     * built on gestureDetector.
     */
    private fun initVideoPlayerControl() {
        gestureDetectorCompat = GestureDetectorCompat(context, gestureDetector)
        binding.shortVideoPlayer.setOnTouchListener(this)
    }

    /**
     * The timeSliderBarLL tag marks a running loop, so a second call while running does nothing.
     * Each start cancels any old timer and schedules a new one every 1000 ms from now. Each tick
     * reads the position on the main thread and changes nothing at position 0. Otherwise the bar
     * moves to the position plus one and the label shows the duration minus that value: at 10 s of
     * 60 s the bar reads 11 and the label shows formatSeconds(49).
     */
    fun startSeekBarCountLoop() {
        runCatching {
            if (binding.shortVideoDetail.timeSliderBarLL.tag == null || binding.shortVideoDetail.timeSliderBarLL.tag == false) {
                binding.shortVideoDetail.timeSliderBarLL.tag = true
                seekBarTimer?.cancel()
                seekBarTimer?.purge()
                seekBarTimer = Timer()
                seekBarTimer?.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        binding.shortVideoDetail.timeSliderBarLL.post {
                            runCatching {
                                var seekTime = exoPlayerCore?.let { it.getSeekTimeInSecond() } ?: 0
                                if (seekTime != 0) {
                                    seekTime += 1
                                    binding.shortVideoDetail.timeSliderBarLL.progress = seekTime
                                    val duration = exoPlayerCore?.let { it.getDurationInSecond() } ?: 0
                                    binding.shortVideoDetail.timeSliderTime.text = exoPlayerCore?.let { it.formatSeconds(duration - seekTime) }
                                }
                            }
                        }
                    }
                }, 0, 1000)
            }
        }
    }

    /**
     * Clears the running flag so that startSeekBarCountLoop can start again, then cancels and
     * purges the current timer.
     */
    fun stopSeekBarCountLoop() {
        runCatching {
            binding.shortVideoDetail.timeSliderBarLL.tag = false
            binding.shortVideoDetail.timeSliderBarLL.post(null)
            seekBarTimer?.cancel()
            seekBarTimer?.purge()
        }
    }

    fun setLoadingView(isShow: Boolean){
        if (isShow) binding.progressBar.visibility = View.VISIBLE
        else binding.progressBar.visibility = View.GONE
    }

    /**
     * Sizes the seek bar in whole seconds from the player's duration and shows the full duration
     * as the label. A user drag seeks to the progress value in milliseconds, so 42 becomes
     * seekTo(42000). While the thumb is held the count loop is stopped so ticks do not move it,
     * and it restarts on release. Nothing happens without a player core.
     */
    fun setSeekBarTimer() {
        exoPlayerCore?.let { exoPlayerCore ->
            val duration = exoPlayerCore.getDurationInSecond()
            binding.shortVideoDetail.timeSliderBarLL.max = duration
            binding.shortVideoDetail.timeSliderBarLL.progress = exoPlayerCore.getSeekTimeInSecond()
            binding.shortVideoDetail.timeSliderTime.text = exoPlayerCore.formatSeconds(duration)

            binding.shortVideoDetail.timeSliderBarLL.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) exoPlayerCore.seekTo(progress * 1000L)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    stopSeekBarCountLoop()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    startSeekBarCountLoop()
                }
            })
        }
    }

    /**
     * Fades the status icon in over 400 ms, out over 400 ms, and then sets it GONE. Cancelling
     * first drops any fade in progress, so rapid taps restart the fade from transparent.
     */
    private fun playerStatusAnimShow(res: Int) {
        ContextCompat.getDrawable(context, res)?.let {
            binding.shortVideoPlayerStatusImageView.setImageDrawable(it)
            binding.shortVideoPlayerStatusLayout.animate().cancel()
            binding.shortVideoPlayerStatusLayout.apply {
                alpha = 0f
                visibility = View.VISIBLE
            }.animate()
                .alpha(1f)
                .setDuration(400L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.shortVideoPlayerStatusLayout.animate()
                            .alpha(0f)
                            .setDuration(400L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    binding.shortVideoPlayerStatusLayout.visibility = View.GONE
                                }
                            })
                    }
                })
        }
    }

    /**
     * Acts only once the details have loaded ("Success"): shows the pause icon, pauses the player
     * and stops the count loop. In any other state it only hides the status overlay.
     */
    fun videoPause(){
        if (model?.videoDetailCallStatus == "Success"){
            playerStatusAnimShow(R.drawable.utv_pause_btn)
            exoPlayerCore?.pause()
            stopSeekBarCountLoop()
        }else{
            binding.shortVideoPlayerStatusLayout.visibility = View.GONE
        }
    }

    /**
     * Uses the same status check: shows the play icon, starts playback only if it is not already
     * playing, reports the core through iShortPlayerCoreControl, restarts the count loop and
     * notifies the callback. The display layout is reapplied in every case.
     */
    fun videoResume(){
        if (model?.videoDetailCallStatus == "Success"){
            playerStatusAnimShow(R.drawable.utv_play_btn)
            exoPlayerCore?.apply {
                if (!isPlaying) play()
            }
            exoPlayerCore?.let { iShortPlayerCoreControl?.playingCore(it) }
            startSeekBarCountLoop()
            callback?.onVideoPlay()
        }else{
            binding.shortVideoPlayerStatusLayout.visibility = View.GONE
        }
        updateDisplayLayout(context.resources.configuration.orientation)
    }

    /**
     * Returns false when no player core is available.
     */
    fun videoIsPlaying(): Boolean{
        return exoPlayerCore?.isPlaying ?: false
    }

    /**
     * Detaches the player view from this item and stops the count loop.
     */
    fun videoRemoveOnView(){
        binding.shortVideoPlayer.removeAllViews()
        stopSeekBarCountLoop()
    }
    /**
     * Returns the container that the player view is placed into.
     */
    fun getPlayerFrameLayout(): FrameLayout? {
        return try {
            binding.shortVideoPlayer
        }catch (e: Exception) {
            null
        }
    }

    /**
     * Flex mode takes precedence over orientation: the details are hidden and the hide toggle and
     * slider are removed. Portrait shows the details with the toggle; landscape hides the details
     * and the toggle but keeps the slider. Any other orientation value changes nothing.
     */
    fun updateDisplayLayout(orientation: Int){
        if (iShortPlayerCoreControl?.isInFlexMode() == true){
            hiddenDetailViewControl(false)
            binding.shortVideoDetail.hideDetailBtn.visibility = View.GONE
            binding.shortVideoDetail.timeSliderControlLL.visibility = View.GONE
        }else {
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    hiddenDetailViewControl(true)
                    binding.shortVideoDetail.hideDetailBtn.visibility = View.VISIBLE
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    hiddenDetailViewControl(false)
                    binding.shortVideoDetail.hideDetailBtn.visibility = View.GONE
                    binding.shortVideoDetail.timeSliderControlLL.visibility = View.VISIBLE
                }
            }
        }
    }

    fun getPlayerType(): PlayerType {
        return PlayerType.ShortVideo
    }

    /**
     * Asks the view model to advance from this item's current adapter position.
     */
    fun callAutoPlayNext(){
        videoDetailVM.callAutoPlayNextShortVideo(absoluteAdapterPosition)
    }

    /**
     * Each event first reaches the detector. Returning true for ACTION_DOWN keeps the rest of the
     * gesture coming to this listener, which the detector needs in order to see a tap. On
     * ACTION_UP, performClick is called so that click handling and accessibility still register a
     * click.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        gestureDetectorCompat?.onTouchEvent(event)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                view?.performClick()
                false
            }
            else -> false
        }
    }

    private val gestureDetector: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onShowPress(e: MotionEvent) {
            super.onShowPress(e)
        }

        override fun onContextClick(e: MotionEvent): Boolean {
            return super.onContextClick(e)
        }

        // If the hosting fragment is a ShortVideoFragment with a sub-page sheet open, the tap
        // closes the sheet instead of toggling playback. Otherwise it pauses a playing video or
        // resumes a stopped one. Exceptions, such as findFragment finding no fragment, are caught.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            try {
                val fragment = binding.root.findFragment<Fragment>()
                if (fragment is ShortVideoFragment) {
                    if (fragment.checkSubPageSheetIsOpen()) {
                        fragment.closeSubPageSheet()
                    } else {
                        if (videoIsPlaying()) videoPause() else videoResume()
                    }
                }
            } catch (e: Exception) { }
            return super.onSingleTapUp(e)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }

    }

    /**
     * Rebuilds the text as a SpannableString and swaps each URLSpan for a URLSpanNoUnderline over
     * the same range with the same URL, then applies the shared link colour.
     */
    private fun stripUnderlines(textView: TextView) {
        val s = SpannableString(textView.text)
        for (u in s.getSpans(0, s.length, URLSpan::class.java)) {
            val start = s.getSpanStart(u)
            val end = s.getSpanEnd(u)
            val url = u.url
            s.removeSpan(u)
            s.setSpan(URLSpanNoUnderline(url), start, end, 0)
        }
        textView.text = s
        textView.setLinkTextColor(ContextCompat.getColor(context, R.color.ul_blue))
    }

    /**
     * A URLSpan that draws without an underline and first offers its URL to the app's own
     * deep-link handling.
     */
    private class URLSpanNoUnderline(url: String?) : URLSpan(url) {
        /**
         * The parent applies the link colour and underline; clearing the underline afterwards
         * keeps only the colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
        override fun onClick(widget: View) {
            LoggerUtil.devInfoLogger("TAG", "check titleScrollViewContentLL URLSpanNoUnderline call~")
            // This assumes the application context is EpcApp. Only a link that is not an app link,
            // or one tapped with no current activity, goes to the system view intent.
            val activity = (widget.context?.applicationContext as EpcApp).currentActivity
            if (activity == null || !ToPageUtil.toWebViewDeepLink(this.getURL() ?: "", activity, null)) super.onClick(widget)
        }
    }

    /**
     * Tag taps use the description bundle, which also carries the author and program, plus the
     * tapped tag under "tab".
     */
    private fun pingGATagTap(tag: String) {
        val bundle: Bundle = getGAWithVideoDetailDescriptionBundle()
        bundle.putString("tab", tag)
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("tag_tap", bundle)
    }

    /**
     * The emotion is the name of the first reaction in the current post info, or null when there
     * is none or no post info has arrived yet.
     */
    private fun pingGAEmotionTap() {
        val bundle: Bundle = getGABundle()
        val emotion =
            (videoDetailCommentVM.postInfoLiveData.value as ArticleInformation?)?.reactions?.let {
                if (it.isNotEmpty()) it[0].name else null
            }
        bundle.putString("emotion", emotion)
        bundle.putString("content_type",
            PushLogConstant.ContentType.getContentType(model?.isShortVideo())
        )
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("emotion_tap", bundle)
    }

    /**
     * isIconClick true logs location "icon", used by the channel row, and false logs "bottom",
     * used by the series button.
     */
    private fun pingGAProgramTap(isIconClick: Boolean) {
        val bundle: Bundle = getGABundle()
        bundle.putString(
            "location",
            if (isIconClick) "icon" else "bottom"
        )
        val program = model?.seriesName ?: ""
        bundle.putString("program", program)
        bundle.putString("content_type",
            PushLogConstant.ContentType.getContentType(model?.isShortVideo())
        )
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("program_tap", bundle)
    }
    /**
     * Logs "1" when details are being shown and "0" when they are being hidden.
     */
    private fun pingGADisplayTap(turnToDisplay: Boolean) {
        val bundle: Bundle = getGABundle()
        bundle.putString("display", if (turnToDisplay) "1" else "0")
        bundle.putString("content_type",
            PushLogConstant.ContentType.getContentType(model?.isShortVideo())
        )
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("display", bundle)
    }

    private fun pingGABookmarkTap() {
        val bundle: Bundle = getGABundle()
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("bookmark_tap", bundle)
    }

    private fun pingGASeeAllCmtTap() {
        val bundle: Bundle = getGABundle()
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("see_all_comment", bundle)
    }

    private fun pingGAShareTap() {
        val bundle: Bundle = getGABundle()
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("share", bundle)
    }

    private fun pingGAVideoDetailTap() {
        val bundle: Bundle = getGABundle()
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("video_detail", bundle)
    }

    private fun pingGAVideoDetailSV() {
        val bundle: Bundle = getGAWithVideoDetailDescriptionBundle()
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("sv", bundle)
    }

    private fun pingGARelatedContent() {
        val bundle: Bundle = getGAWithVideoDetailDescriptionBundle()
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("related_content", bundle)
    }

    /**
     * The base bundle plus the author name passed in.
     */
    private fun pingGAAuthorTap(author: String) {
        val bundle: Bundle = getGABundle()
        bundle.putString("author", author)
        val pushLogCallBack = getPushLogCallBack()
        pushLogCallBack?.loggingEvent("author_tap", bundle)
    }

    /**
     * Base analytics bundle for the "detail" section: content type, content id and title, each
     * falling back to empty, with the title cut to its first 100 characters.
     */
    private fun getGABundle(): Bundle {
        val bundle: Bundle = PushLogUtil.genNormalSVBundle(model?.fireBaseChannelName,
            "detail", null
        )
        bundle.putString(
            "content_type",
            PushLogConstant.ContentType.getContentType(model?.isShortVideo())
        )
        val contentID = model?.standardDocumentId ?: ""
        bundle.putString("content_id", contentID)
        val title = model?.videoTitle?.take(100) ?: ""
        bundle.putString("title", title)
        return bundle
    }

    /**
     * The same fields for the "video_detail_description" section, plus author and program names;
     * tag taps, the expand event and the more button use it.
     */
    private fun getGAWithVideoDetailDescriptionBundle(): Bundle {
        val bundle = PushLogUtil.genNormalSVBundle(model?.fireBaseChannelName,
            "video_detail_description", null
        )
        bundle.putString(
            "content_type",
            PushLogConstant.ContentType.getContentType(model?.isShortVideo())
        )
        val contentID = model?.standardDocumentId ?: ""
        bundle.putString("content_id", contentID)
        val title = model?.videoTitle?.take(100) ?: ""
        bundle.putString("title", title)
        val author = model?.authorName ?: ""
        bundle.putString("author", author)
        bundle.putString("program", model?.seriesName ?: "")
        return bundle
    }

    // seriesId if present, otherwise videoSeriesId, otherwise empty
    private val tagId: String
        get() = if (!model?.seriesId.isNullOrEmpty()) model?.seriesId?:""
        else  if (!model?.videoSeriesId.isNullOrEmpty()) model?.videoSeriesId?:""
        else ""

    /**
     * Cancels only the post-info scope from the latest bind; the seek-bar timer is stopped
     * separately through stopSeekBarCountLoop.
     */
    fun cancelAllJobs() {
        getPostInfoJob?.cancel()
    }

    /**
     * Hides the reload button, spinner and play/pause overlay left by a previous item before the
     * new bind decides what to show.
     */
    private fun resetLayout(){
        binding.reloadBtn.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.shortVideoPlayerStatusLayout.visibility = View.GONE
    }
}
