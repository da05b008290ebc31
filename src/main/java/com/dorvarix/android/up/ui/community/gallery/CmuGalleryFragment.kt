/*
 * Shows a full-screen gallery of community post media in a RecyclerView that snaps one item per
 * page, with a cover layer (header, caption, counter, share and post-detail buttons) redrawn for
 * whichever page settles. In onViewCreated the fragment resolves its gallery parameters from the
 * arguments or from a view model obtained through an app-level provider for the activity, and
 * hands them to its own view model. It then sets up the cover and tutorial, logs a screen view and
 * wires the list: orientation, snap helper, scroll listeners, the paging adapter with load-state
 * header and footer, and coroutines that collect load states and bind paging data. When scrolling
 * stops, the snapped item's model feeds CmuGalleryCover.initCoverView, and the holder model stored
 * on the cover is the basis of the tap, share and screen analytics bundles. Video cells are played
 * and paused with the fragment's resume and pause, and the parameters are written back into the
 * arguments when the view is destroyed.
 */
package com.dorvarix.android.up.ui.community.gallery

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentCmuGalleryBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.community.gallery.adapter.CmuGallerySliderPagingAdapter
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryCoverModel
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryHolderModel
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryPM
import com.dorvarix.android.up.ui.community.gallery.model.checkIsVideoPost
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryVideoViewHolder
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListLoadStateAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.ViewHolderCatchContainerInf
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.isVideo
import com.dorvarix.android.up.ui.general.model.isVoting
import com.dorvarix.android.up.ui.general.view.CmuHeaderView
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Receives navArgs as a navigation destination and implements PushLogCallBack so its adapter can
 * send events merged with this page's analytics bundle; the open members let subclasses swap the
 * adapter and the analytics behaviour.
 */
@AndroidEntryPoint
open class CmuGalleryFragment : Hilt_CmuGalleryFragment(), PushLogCallBack, ViewHolderCatchContainerInf {

    companion object {
        /**
         * Key under which the gallery parameters are read in onViewCreated and written back in
         * onDestroyView, so a recreated view finds the same CmuGalleryPM.
         */
        const val CmuGalleryFragmentPM = "CmuGalleryFragmentPM"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentCmuGalleryBinding? = null

    val args: CmuGalleryFragmentArgs by navArgs()

    internal val binding get() = _binding!!

    val cmuGalleryVM: CmuGalleryVM by viewModels()

    /**
     * Set in onViewCreated; its CMU_GALLERY_VM value is the fallback source of the gallery
     * parameters when the arguments carry none.
     */
    var cmuGalleryDetailVM: CmuGalleryDetailVM? = null

    /**
     * Media list, share texts, entry type and display flags for this gallery; null until
     * onViewCreated resolves it, and most cover methods read it.
     */
    var cmuGalleryPM: CmuGalleryPM? = null

    var gotoPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDarkTheme = true
        setIsFullScreenStyle(true)
    }

    override fun onResume() {
        super.onResume()
        // Feeds the video scroll listener a SCROLL_STATE_IDLE for the list, as if a scroll had
        // just ended, then resumes the holder at the view pager's current item if it is a video
        // cell; the pager's first child is cast to RecyclerView for that lookup, and a failed cast
        // or an unbound holder plays nothing.
        rvVideoCellHelper.scrollToPlayVideoListenerOnRV.onScrollStateChanged(
            binding.rv,
            RecyclerView.SCROLL_STATE_IDLE
        )
        (binding.viewpager[0] as? RecyclerView)?.findViewHolderForAdapterPosition(binding.viewpager.currentItem)
            ?.let {
                if (it is CmuGalleryVideoViewHolder) {
                    it.videoPlay(true)
                }
            }
    }

    /**
     * Mirrors onResume: pauses the video holder at the view pager's current item, found through
     * the pager's inner RecyclerView.
     */
    override fun onPause() {
        super.onPause()
        (binding.viewpager[0] as? RecyclerView)?.findViewHolderForAdapterPosition(binding.viewpager.currentItem)
            ?.let {
                if (it is CmuGalleryVideoViewHolder) {
                    it.videoPause()
                }
            }
    }


    /**
     * Back navigation sends the quit-video log for the position currently snapped in the list.
     */
    override fun onBackPageEventTrigger() {
        pingGAQuitVideoLog()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the framework attaches the returned root.
        _binding = FragmentCmuGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the parameters are resolved, since the fallback below reads from this
        // view model.
        cmuGalleryDetailVM = EpcApp().getAppViewModelProvider(requireActivity())[CmuGalleryDetailVM::class.java]
        // Without a context the analytics, preferences and push log helpers stay null; every later
        // use in this class goes through a safe call or a null check.
        context?.let {
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(it)
            preferencesUtils = PreferencesUtils.getInstance(it)
            pushLogUtil = PushLogUtil(it)
        }
        // The arguments take priority over the shared source; a Parcelable of another type becomes
        // null through the safe cast.
        cmuGalleryPM = arguments?.getParcelable<Parcelable>(CmuGalleryFragmentPM) as? CmuGalleryPM
        if (cmuGalleryPM == null) {
            cmuGalleryPM = cmuGalleryDetailVM?.CMU_GALLERY_VM
        }
        // Only a non-null value is passed to setupPM.
        cmuGalleryPM?.let{
            cmuGalleryVM.setupPM(it)
        }
        // Order matters: the cover and tutorial read cmuGalleryPM, and setupRV reads the view
        // model's parameters for orientation, so both are resolved before these calls.
        cmuGalleryCover.initCoverSetup()
        cmuGalleryCover.initTutorialView()
        // pingGAScreenView logs only when getGABundle returns a bundle, which in this class needs
        // a holder model already stored on the cover.
        pingGAScreenView()
        setupRV()
    }

    /**
     * Open so a subclass can supply another adapter. PREVENT_WHEN_EMPTY holds back restoring the
     * list's scroll state until the adapter has items, and the fragment registers itself as the
     * push log callback.
     */
    open fun getPagingDataAdapter(): PagingDataAdapter<GenAdapterModel, BaseViewHolder2> {
        val adapter = CmuGallerySliderPagingAdapter(requireContext())
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        adapter.pushLogCallBack = this
        return adapter
    }

    private fun setupRV() {


        binding.rv.layoutManager = LinearLayoutManager(requireContext()).apply {
            // Vertical paging only when the view model's entryType is one of the three listed and
            // the fragment's cmuGalleryPM describes a video post; every other case pages
            // horizontally. Example: entry type CmuListing with a video post gives VERTICAL, the
            // same entry type with an image post gives HORIZONTAL.
            orientation =
                if (cmuGalleryVM.cmuGalleryPM?.entryType in listOf(
                        "CmuProfile",
                        "CmuListing",
                        "CmuPostDetail"
                    ) && cmuGalleryPM?.let { checkIsVideoPost(it) } == true
                ) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
        }

        // Assigned before the listeners below, which peek into it by position.
        pagingDataAdapter = getPagingDataAdapter()

        // The snap helper settles the list on one item per page and supplies the current item to
        // the idle handler below and to getRVCurrentPosition.
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper?.attachToRecyclerView(binding.rv)
        // Clearing first keeps repeated setup from stacking listeners; the video helper's listener
        // is added before the cover listener, so it receives each scroll event first.
        binding.rv.clearOnScrollListeners()
        binding.rv.addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.i(
                    "JetSoContainerVH",
                    "slideToEndTrace run before 111 ~ $newState"
                )

                // Only the idle state is handled, so the cover changes once the list comes to rest
                // rather than during the swipe.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        recyclerView.layoutManager?.let { lm ->
                            val position =
                                (lm as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                            pagerSnapHelper?.findSnapView(lm)?.let { snapView ->
                                recyclerView.findContainingViewHolder(snapView)?.let { holder ->
                                    val snapPos = holder.absoluteAdapterPosition
                                    // NO_POSITION from findFirstCompletelyVisibleItemPosition
                                    // means no item is fully on screen, so the list is nudged to
                                    // the snapped item and the cover waits for the next idle;
                                    // otherwise the snapped holder's model drives the cover.
                                    if (position == RecyclerView.NO_POSITION) {
                                        recyclerView.smoothScrollToPosition(snapPos)
                                    } else {
                                        // bindingAdapterPosition is used because the list adapter
                                        // wraps the paging adapter with load-state adapters, and
                                        // peek expects a position within the paging adapter; peek
                                        // reads an item without triggering a page load.
                                        binding.rv.findContainingViewHolder(snapView)
                                            ?.let { currentVH ->
                                                val model =
                                                    pagingDataAdapter?.peek(currentVH.bindingAdapterPosition)
                                                (model?.itemData as? CmuGalleryHolderModel)?.let {
                                                    // Only CmuGalleryHolderModel items update the cover;
                                                    // other item types leave the previous cover in
                                                    // place.
                                                    cmuGalleryCover.initCoverView(
                                                        it,
                                                        currentVH.bindingAdapterPosition
                                                    )
                                                }
                                                // Scroll-down logging is limited to video holders
                                                // whose item is a gallery holder model.
                                                if (currentVH is CmuGalleryVideoViewHolder) {
                                                    if (model?.itemData is CmuGalleryHolderModel) {
                                                        checkToPushScrollDownLog(recyclerView, currentVH.bindingAdapterPosition)
                                                    }
                                                }
                                            }

                                    }
                                }
                            }
                        }

                    }

                }
            }

            // Direction of the last onScrolled delta; true when dy is positive, meaning the
            // content moved toward later items.
            var isScrollingToDown = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.i(
                    "JetSoContainerVH",
                    "slideToEndTrace onScrolled run before 111 ~ $dx $dy"
                )
                // Overwritten on each callback, so at idle it reflects the final delta; a
                // horizontal scroll with dy 0 sets it to false.
                isScrollingToDown = dy > 0
            }

            // Logs scroll_down for the page just left when moving forward in a vertical list.
            // Example: settling on position 3 after a downward swipe logs the item at position 2,
            // with position text from PushLogUtil.getRowOrPositionIndex(2). Settling on position
            // 0, an upward move or a horizontal list logs nothing.
            private fun checkToPushScrollDownLog(recyclerView: RecyclerView, currentPos : Int) {
                if (!isScrollingToDown) return
                if (recyclerView.layoutManager == null || !recyclerView.layoutManager!!.canScrollVertically()) return
                val pos = currentPos - 1
                if (pos < 0) return
                val model = pagingDataAdapter?.peek(pos)
                (model?.itemData as? CmuGalleryHolderModel)?.let { model: CmuGalleryHolderModel ->
                    model.cmuGalleryCoverModel?.let { coverModel ->
                        val fbBundle = getCustomGalleryGABundle(coverModel)
                        fbBundle.putString("post_type", model.media?.mediaType ?: "")
                        if (!fbBundle.isEmpty) {

                            fbBundle.putString(
                                "position",
                                PushLogUtil.getRowOrPositionIndex(pos)
                            )

                            firebaseAnalytics?.logEvent("scroll_down", fbBundle)
                        }
                    }
                }

            }
        })


        // The list gets the concatenated adapter with white-styled load-state header and footer,
        // while pagingDataAdapter keeps the bare adapter for peek and snapshot.
        pagingDataAdapter?.let {
            binding.rv.adapter = it.withLoadStateHeaderAndFooter(
                header = CmuPostListLoadStateAdapter(it).apply {
                    isWhiteStyle = true
                },
                footer = CmuPostListLoadStateAdapter(it).apply {
                    isWhiteStyle = true
                }
            )
        }
        // Load states are debounced by 100 ms, so a quick run of transitions reaches the collector
        // as its last state; collection stops when the view lifecycle scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingDataAdapter?.loadStateFlow?.debounce(100L)
                ?.collect(CmuGalleryLoadStateCollector(this@CmuGalleryFragment))
        }


        // A separate coroutine, because the collect above does not return while the view lives;
        // the view model feeds paging data into the adapter here.
        viewLifecycleOwner.lifecycleScope.launch {
            cmuGalleryVM.pagingAdapterListDataBinding(pagingDataAdapter)


        }
    }


    /**
     * Open hook with an empty body in this class.
     */
    open fun setupView() {

    }

    /**
     * Written by getNumberCount when the image at the given position has a media id; otherwise it
     * keeps its previous value.
     */
    var imageId: String? = ""

    /**
     * Shows the image content block only while the fragment's isVideoDisplaying is false.
     */
    private fun updateVideoUI() {
        if (isVideoDisplaying) {
            binding.imageContent.isGone = true
        } else {
            binding.imageContent.isVisible = true
        }
    }

    /**
     * Empty string unless a context exists and the preferences report a login with a non-empty
     * member id.
     */
    private fun getLoginedUserId(): String {
        return if (context != null && preferencesUtils != null) {
            if (preferencesUtils!!.isLogin && !preferencesUtils!!.memberId.isNullOrEmpty()) {
                preferencesUtils!!.memberId!!
            } else ""
        } else ""

    }

    /**
     * Same rule as getLoginedUserId applied to the community auth token, without the context
     * check.
     */
    private fun getAuthToken(): String {
        return if (preferencesUtils != null) {
            if (preferencesUtils!!.isLogin && !preferencesUtils!!.communityAuthToken.isNullOrEmpty()) {
                preferencesUtils!!.communityAuthToken!!
            } else ""
        } else ""

    }

    /**
     * Returns a one-based label such as 3/5 for position 2 of five media and sets shareUrl as it
     * goes: an image with a source gets a resized image service path at size 800, any other media
     * gets title, URL and remarks joined by line breaks with nulls as empty. Returns an empty
     * string when there are no parameters or no media; position must be a valid index.
     */
    private fun getNumberCount(position: Int): String {
        if (cmuGalleryPM != null) {
            if (cmuGalleryPM?.mediaList != null && cmuGalleryPM!!.mediaList!!.isNotEmpty()) {
                val nextPosition = position + 1
                val totalImage = cmuGalleryPM!!.mediaList!!.size
                if (cmuGalleryPM?.mediaList?.get(position) != null && !cmuGalleryPM!!.mediaList!![position].isVideo()
                    && !cmuGalleryPM!!.mediaList!![position].src.isNullOrEmpty()
                ) {
                    cmuGalleryPM!!.mediaList!![position].apply {
                        ImageUtils.genImagePathForImageService(
                            this.src!!,
                            this.width,
                            this.height,
                            "800"
                        ).run {
                            shareUrl = this
                            if (!this@apply.mediaId.isNullOrEmpty()) {
                                imageId = this@apply.mediaId
                            }
                        }
                    }
                } else if (cmuGalleryPM?.mediaList?.get(position) != null && cmuGalleryPM!!.mediaList!![position].isVideo()) {
                    shareUrl = (if (cmuGalleryPM!!.shareTitle != null) cmuGalleryPM!!.shareTitle else "") +
                            "\n" + (if (cmuGalleryPM!!.shareUrl != null) cmuGalleryPM!!.shareUrl else "") +
                            "\n" + if (cmuGalleryPM!!.shareRemarks != null) cmuGalleryPM!!.shareRemarks else ""
                } else {
                    shareUrl = (if (cmuGalleryPM!!.shareTitle != null) cmuGalleryPM!!.shareTitle else "") +
                            "\n" + (if (cmuGalleryPM!!.shareUrl != null) cmuGalleryPM!!.shareUrl else "") +
                            "\n" + if (cmuGalleryPM!!.shareRemarks != null) cmuGalleryPM!!.shareRemarks else ""
                }
                return "$nextPosition/$totalImage"
            }
        }
        return ""
    }

    /**
     * Description of the media at position, or an empty string when the parameters, list or
     * description are absent; position must be a valid index of a non-empty list.
     */
    private fun getImageDescription(position: Int): String {
        var imageDescription = ""
        if (cmuGalleryPM != null) {
            if (cmuGalleryPM?.mediaList != null && cmuGalleryPM!!.mediaList!!.isNotEmpty()) {
                if (cmuGalleryPM?.mediaList?.get(position)?.pDescription != null) {
                    imageDescription = cmuGalleryPM!!.mediaList!![position].pDescription!!
                }
            }
        }
        return imageDescription
    }


    /**
     * Does nothing for a null or empty user id; otherwise logs username_tap and then opens the
     * profile landing page.
     */
    internal fun gotoProfilePage(userId: String?, userName: String?) {
        if (userId.isNullOrEmpty()) {
            return
        }
        pingGAUsernameTap(userName)
        InternalDeepLink(requireView()).goCmuProfileLandingFragment(userId, false)
    }

    /**
     * Both tag name and id are required; the topic tap is logged before navigating to the theme
     * landing page.
     */
    internal fun gotoTagPage(tagName: String?, tagId: String?) {

        if (tagId.isNullOrEmpty() || tagName.isNullOrEmpty()) {
            return
        }

        pingGATopicTap()
        InternalDeepLink(requireView()).goCmuThemeLandingFragment(tagId, tagName)
    }

    /**
     * Like the other tap loggers below, logs only when getGABundle returns a bundle, which needs a
     * holder model on the cover.
     */
    private fun pingGAShareClick() {


        val bundle = getGABundle()
        if (bundle != null) {

            firebaseAnalytics?.logEvent("post_share", bundle)
        }

    }


    private fun pingGAPostClick() {
        val bundle = getGABundle()
        if (bundle != null) {
            firebaseAnalytics?.logEvent("post_tap", bundle)
        }
    }

    private fun pingGATopicTap() {
        val bundle = getGABundle()
        if (bundle != null) {
            firebaseAnalytics?.logEvent("topic_tap", bundle)
        }
    }


    /**
     * username is added only when non-empty; the event is sent either way.
     */
    private fun pingGAUsernameTap(userName: String?) {
        val bundle = getGABundle()
        if (bundle != null) {
            var userNameValue = ""
            if (!userName.isNullOrEmpty()) {
                userNameValue = userName
                bundle.putString("username", userNameValue)
            }
            firebaseAnalytics?.logEvent("username_tap", bundle)
        }
    }

    open fun pingGAScreenView() {
        val bundle = getGABundle()
        if (bundle != null) {
            firebaseAnalytics?.logEvent("sv", bundle)
        }
    }

    /**
     * This version only records the position; open so subclasses can add logging.
     */
    open fun pingGAGallerySwipe(position: Int) {
        oldGalleryPosition = position
    }

    /**
     * Returns null until initCoverView has stored a holder model that has a cover model; the tap,
     * share and screen events in this class depend on that.
     */
    open fun getGABundle(screenName: String = "comm_gallery"): Bundle? {
        cmuGalleryCover.cmuGalleryHolderModel?.cmuGalleryCoverModel?.let {
            return getCustomGalleryGABundle(it, screenName)
        }
        return null
    }

    /**
     * Fixed channel and screen name first, then post id, post type, title, main topic, sub topics
     * and publish date; each is added only when non-empty, except post_type, which is always
     * present and may be empty.
     */
    private fun getCustomGalleryGABundle(
        coverModel: CmuGalleryCoverModel,
        screenName: String = "comm_gallery"
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        if (!coverModel.pId.isNullOrEmpty()) {
            bundle.putString("post_id", coverModel.pId)
        }

        var postType = ""

        // post_type comes from the media currently shown on the cover, not from the coverModel
        // argument. The scroll_down log of the previous page replaces it with that page's media
        // type.
        cmuGalleryCover.cmuGalleryHolderModel?.let {
            it.media?.let {
                postType = it.mediaType ?: ""
            }
        }

        bundle.putString("post_type", postType)
        val postTitle = getPostGATitle(coverModel)
        if (!postTitle.isNullOrEmpty()) {
            bundle.putString("post_title", postTitle)
        }


        coverModel.firstMainTag?.let {
            if (!it.name.isNullOrEmpty()) {
                bundle.putString(PushLogConstant.cmuMainTopic, it.name)
            }
        }


        val subTopic = coverModel.subTagListString
        if (!subTopic.isNullOrEmpty()) {
            bundle.putString("sub_topic", subTopic)
        }
        val publishDate = coverModel.originalPostDate
        if (!publishDate.isNullOrEmpty()) {
            bundle.putString("published_date", publishDate)
        }
        return bundle
    }

    // first 20 characters of the post content
    private fun getPostGATitle(coverModel: CmuGalleryCoverModel?): String {
        return if (coverModel != null) {
            if (!coverModel.content.isNullOrEmpty()) {
                // Example: content of 35 characters yields its first 20, content of 8 yields all
                // 8; null or empty content yields an empty string, which the caller then leaves
                // out of the bundle.
                val maxLength = 20
                val contentLength: Int = coverModel.content!!.length
                coverModel.content!!.subSequence(0, min(maxLength, contentLength)).toString()
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Created with the fragment rather than the view, so its stored holder model survives view
     * recreation.
     */
    internal var cmuGalleryCover = CmuGalleryCover()

    /**
     * Inner class so it can reach the fragment's binding, parameters and adapter; it holds the
     * model of the page on screen and redraws header, footer and buttons from it.
     */
    inner class CmuGalleryCover {
        // Set only by initCoverView; the share button, the post detail button and getGABundle read
        // it.
        var cmuGalleryHolderModel: CmuGalleryHolderModel? = null
        var isVideoDisplaying = false // true when the current media is a video

        // Shows the tutorial overlay one second later, only for video posts whose entry type is
        // not PlaceInfo and only if the preferences say it has not been shown; any exception in
        // the delayed callback, including reading binding after onDestroyView, is swallowed.
        fun initTutorialView() {
            cmuGalleryPM?: return
            if(!checkIsVideoPost(cmuGalleryPM!!)||cmuGalleryPM?.entryType == "PlaceInfo") return
            binding.galleryTutorialView.postDelayed({
                try {
                    preferencesUtils?.apply {
                        if (!postGalleryTutorialShowed) {
                            binding.galleryTutorialView.isVisible = true
                            binding.galleryTutorialView.setSafeOnClickListener(CmuGalleryTutorialDismissListener(preferencesUtils = this, fragment = this@CmuGalleryFragment))
                        }
                    }
                }catch (e:Exception){}

            }, 1000)


        }

        // Wires the cover's buttons once; the click handlers read cmuGalleryHolderModel at tap
        // time, so they follow whichever page initCoverView set last. Requires cmuGalleryPM to be
        // non-null.
        fun initCoverSetup() {

            LoggerUtil.devInfoLogger("TAG", "check initCoverSetup run " + cmuGalleryHolderModel)
            binding.hvCMUPGallery.isVisible = cmuGalleryPM!!.isShowCmuHeaderView
            if (cmuGalleryPM?.isShowShareButton == true) {
                binding.galleryShare.isVisible = true
            } else {
                binding.galleryShare.isVisible = false
            }

            binding.cmuHeaderClose.setOnClickListener {
                navBackPressed()
            }


            binding.tvCmuGalleryGotoPostDetail.setOnClickListener {
                LoggerUtil.devInfoLogger(
                    "TAG",
                    "check tvCmuGalleryGotoPostDetail model $cmuGalleryHolderModel"
                )
                // Post detail navigation needs parameters plus a post id and a main tag id on the
                // current cover model; otherwise the tap is ignored.
                if (cmuGalleryPM == null
                    || cmuGalleryHolderModel?.cmuGalleryCoverModel?.pId.isNullOrEmpty()
                    || cmuGalleryHolderModel?.cmuGalleryCoverModel?.firstMainTag?.id.isNullOrEmpty()
                ) {
                    return@setOnClickListener
                }

                pingGAPostClick()

                InternalDeepLink(requireView()).goCmuPostDetailFragment(
                    cmuGalleryHolderModel?.cmuGalleryCoverModel?.pId
                        ?: "",
                    cmuGalleryHolderModel?.cmuGalleryCoverModel?.firstMainTag?.id
                        ?: "",
                    false
                )

            }



            // Reports the share to the recommender API with the post id and the current media's
            // medium, logs post_share, then builds the message from the cover model's title, URL
            // and remarks, each null becoming empty.
            binding.galleryShare.setOnClickListener {

                cmuGalleryHolderModel?.let {
                    RecommenderAPIHelper.callRecommenderAPI(
                        EpcApp.getContext(),
                        "community",
                        it.cmuGalleryCoverModel?.pId ?: "",
                        RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(
                            mutableListOf(
                                it.media
                            )
                        ),
                        RecommenderType.Share
                    )
                }
                pingGAShareClick()
                val shareTitle = cmuGalleryHolderModel?.cmuGalleryCoverModel?.shareTitle ?: ""
                val shareUrl = cmuGalleryHolderModel?.cmuGalleryCoverModel?.shareUrl ?: ""
                val shareRemark =
                    cmuGalleryHolderModel?.cmuGalleryCoverModel?.shareRemarks ?: ""
                val msg = ShareUtils.genShareMsgString(
                    shareTitle,
                    shareUrl,
                    shareRemark
                )


                val imageId = cmuGalleryHolderModel?.media?.mediaId
                // Sharing goes ahead only with a non-empty message and a media id from the current
                // media; otherwise the share button is hidden. The dialog appears only under
                // BaseSlidingMenuFragmentActivity, and the auth token and member id are passed
                // only for a logged-in user.
                if (!msg.isEmpty() && !imageId.isNullOrEmpty()) {
                    if (activity != null && activity is BaseSlidingMenuFragmentActivity) {
                        val isLogged = getCatchLoginStatusObj.checkHasLogged
                        (activity as BaseSlidingMenuFragmentActivity).shareUtils.showSystemShareDialogWithCallBackCommunity(
                            msg,
                            msg,
                            imageId,
                            if (isLogged) getAuthToken() else "",
                            if (isLogged) getLoginedUserId() else "",
                            "image",
                            this@CmuGalleryFragment.cmuGalleryVM.appSyncRepoImpl
                        )
                    }
                } else {
                    binding.galleryShare.isVisible = false
                }
            }
        }

        // Called from the idle scroll handler with the snapped position; the model and video flag
        // are stored before header and footer read them. A null cusPos makes the image counter
        // fall back to getRVCurrentPosition.
        fun initCoverView(cmuGalleryHolderModel: CmuGalleryHolderModel, cusPos: Int?) {
            LoggerUtil.devInfoLogger("TAG", "check initCoverView run ")
            this.cmuGalleryHolderModel = cmuGalleryHolderModel
            isVideoDisplaying = cmuGalleryHolderModel.media.isVideo()
            headerSetup(cmuGalleryHolderModel)
            footerSetup(cmuGalleryHolderModel, cusPos)

        }

        fun goneCmuHeader() {
            binding.hvCMUPGalleryLayout.isVisible = false
        }

        private fun headerSetup(cmuGalleryHolderModel: CmuGalleryHolderModel) {

            // Rebinds the header view and gives it a new listener for each model.
            binding.hvCMUPGallery.setMListener(CmuGalleryHeaderListener(cmuGalleryHolderModel, this@CmuGalleryFragment))
            binding.hvCMUPGallery.setupView(
                cmuGalleryHolderModel.cmuGalleryCoverModel?.uIconPath ?: "",
                cmuGalleryHolderModel.cmuGalleryCoverModel?.uName ?: "",
                cmuGalleryHolderModel.cmuGalleryCoverModel?.pDate ?: "",
                false,
                true,
                CmuHeaderView.CmuHeaderViewType.Gallery
            )
            // Verification and badge come from the gallery parameters, not the page model, so they
            // stay the same across pages.
            binding.hvCMUPGallery.setIsVerify(cmuGalleryPM?.isVerify ?: false)
            binding.hvCMUPGallery.setBadgeUrl(cmuGalleryPM?.uBadgeImage ?: "")
            binding.hvCMUPGallery.setGroup(
                cmuGalleryHolderModel?.cmuGalleryCoverModel?.firstMainTag?.let {
                    it.name ?: ""
                } ?: ""
            )


            // Video pages get a transparent header and the video button background; image pages
            // get black at alpha 0x99, about 60 percent opaque.
            if (cmuGalleryHolderModel.media.isVideo()) {
                binding.tvCmuGalleryGotoPostDetail.setBackgroundResource(R.drawable.bg_oval_cmu_gallery_video)
                binding.header.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.full_transparent
                    )
                )
            } else {
                binding.tvCmuGalleryGotoPostDetail.setBackgroundResource(R.drawable.bg_oval_cmu_gallery)
                binding.header.setBackgroundColor(Color.parseColor("#99000000"))
            }
            // Padding is set after the background because setBackgroundResource can replace the
            // view's padding with the drawable's.
            binding.tvCmuGalleryGotoPostDetail.setPadding(
                ScreenInfoUtil.convertDpToPixel(12f, context).toInt(),
                ScreenInfoUtil.convertDpToPixel(4f, context).toInt(),
                ScreenInfoUtil.convertDpToPixel(12f, context).toInt(),
                ScreenInfoUtil.convertDpToPixel(4f, context).toInt()
            )


            // Video page: shown only when its post id differs from the gallery's own pId. Image
            // page: shown only when enableGotoPostDetail is true. Example: a gallery opened from
            // post A shows the button on a video from post B but not on A's own video.
            binding.tvCmuGalleryGotoPostDetail.isVisible = if (cmuGalleryHolderModel.media.isVideo()) {
                cmuGalleryPM?.pId != cmuGalleryHolderModel.cmuGalleryCoverModel?.pId
            } else {
                cmuGalleryPM?.enableGotoPostDetail == true
            }

        }

        // Counter and caption change only for image pages, while imageContent visibility is
        // updated for every page, so a video page hides that block.
        private fun footerSetup(cmuGalleryHolderModel: CmuGalleryHolderModel, cusPos: Int?) {
            if (!cmuGalleryHolderModel.media.isVideo()) {
                updateImageCount(cusPos)

                binding.imageCaption.apply {
                    titleMode = true
                    shouldShowPatternEvent = true
                    patternClickable = false
                    typeface = Typeface.DEFAULT
                    // Voting media show an empty caption.
                    text = if(cmuGalleryHolderModel.media?.isVoting() == true) "" else (cmuGalleryHolderModel.media?.caption ?: "")
                }

            }
            binding.imageContent.isVisible = !cmuGalleryHolderModel.media.isVideo()
        }

        // Label is the one-based position plus the snapshot size. Example: position 4 with 12
        // items in the snapshot shows 5/12. With no adapter it shows the position alone, and
        // NO_POSITION leaves the text unchanged.
        fun updateImageCount(cusPos: Int?) {
            val currentPosition = cusPos ?: getRVCurrentPosition()
            if(currentPosition == RecyclerView.NO_POSITION) return
            var totalImageCount = ""
            if (pagingDataAdapter?.snapshot()?.size == null) {
                totalImageCount = ""
            } else {
                totalImageCount = "/" + pagingDataAdapter?.snapshot()?.size.toString()
            }
            binding.imageCount.text =
                "${currentPosition + 1}$totalImageCount"
        }

    }



    /**
     * The parameters are written back into the arguments before teardown, so onViewCreated finds
     * them there first when the view is recreated; binding is cleared only after the super call.
     */
    override fun onDestroyView() {
        videoDestroyAndPingGAQuitVideoLog()
        arguments?.putParcelable(CmuGalleryFragmentPM, cmuGalleryPM)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sends the quit-video log for the current position; a non-linear layout manager sends
     * nothing, and any exception, including one from a cleared binding, is swallowed.
     */
    fun pingGAQuitVideoLog() {
        try {
            if (binding.rv.layoutManager !is LinearLayoutManager) return
            getRVCurrentPosition().let { pos ->
                rvVideoCellHelper.pingGAQuitVideo(pos)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    var pagerSnapHelper: PagerSnapHelper? = null

    /**
     * Read by updateVideoUI; the cover keeps its own isVideoDisplaying, which initCoverView sets.
     */
    var isVideoDisplaying: Boolean = false

    /**
     * The bare paging adapter; the list itself holds it wrapped with load-state adapters.
     */
    internal var pagingDataAdapter: PagingDataAdapter<GenAdapterModel, BaseViewHolder2>? = null

    var oldGalleryPosition = 0

    var firebaseAnalytics: FirebaseAnalytics? = null

    var preferencesUtils: PreferencesUtils? = null

    /**
     * Written by getNumberCount: a resized image path for image pages, or joined share text
     * otherwise.
     */
    var shareUrl: String? = ""

    var pushLogUtil: PushLogUtil? = null

    /**
     * Adapter events are sent with this page's analytics bundle merged with the passed values.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        pushLogUtil?.event(
            eventName,
            PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        )
    }

    /**
     * Falls back to an empty Bundle when the cover has no model yet.
     */
    override fun pageFBBundle(): Bundle {
        return getGABundle() ?: Bundle()
    }

    override fun getHolderFragment(): Fragment {
        return this
    }

    /**
     * Adapter position of the snapped item when the snap helper finds a view, or 0 if that view
     * has no holder. Without a snap view it returns the first visible position, which is
     * NO_POSITION for an empty list, or 0 if the manager is not linear.
     */
    internal fun getRVCurrentPosition(): Int {
        pagerSnapHelper?.let {
            pagerSnapHelper!!.findSnapView(binding.rv.layoutManager)
                ?.let { snapView ->
                    val currentVH =
                        binding.rv.findContainingViewHolder(snapView)
                    LoggerUtil.devInfoLogger(
                        "testPos",
                        "check pos: ${currentVH?.absoluteAdapterPosition}"
                    )

                    return currentVH?.absoluteAdapterPosition ?: 0
                }
        }


        return (binding.rv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: 0
    }

    /**
     * Holder at the current position, or null when none is bound or the lookup throws.
     */
    private fun getRVCurrentVH(): RecyclerView.ViewHolder? {
        return try {
            binding.rv.findViewHolderForAdapterPosition(getRVCurrentPosition())
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Empty body; onDestroyView still calls it before saving the parameters.
     */
    @Deprecated(message = "4.50.0_GroupCmuGallery listing item")
    fun videoDestroyAndPingGAQuitVideoLog() {
    }

}
