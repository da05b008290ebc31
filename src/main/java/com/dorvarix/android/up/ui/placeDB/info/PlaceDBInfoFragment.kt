/*
 * Builds a place detail screen from the placeId navigation argument. It starts the info and
 * reaction requests on PlaceDBInfoVM, then observes three LiveData streams to fill the header,
 * image swiper, description, share, reaction and bookmark buttons and a RecyclerView list. The
 * first element of placeDBInfoLD's payload supplies every place field, both for the views and for
 * the analytics bundles built in loggingEvent and sendScreenView. Swiper position, app bar
 * expansion and bookmark status are written back to the view model, so they outlive view
 * recreation. Views are reached through a binding that exists only between onCreateView and
 * onDestroyView.
 */
package com.dorvarix.android.up.ui.placeDB.info

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentPlaceInfoBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.general.view.PlaceDBInfoBookmarkView
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter
import com.dorvarix.android.up.ui.placeDB.info.model.PhotoCollectionV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.ShareInfo
import com.dorvarix.android.up.ui.placeDB.info.model.toPhotoList
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implementing PushLogCallBack lets the fragment pass itself to the adapter and listener built in
 * initRV as their logging callback.
 */
@AndroidEntryPoint
class PlaceDBInfoFragment : Hilt_PlaceDBInfoFragment(), PushLogCallBack {
    /**
     * Assigned in onViewCreated because it needs a Context, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var placeDBInfoUtil: PlaceDBInfoUtil
    private lateinit var pushLogUtil: PushLogUtil
    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * Non-null only from onCreateView until onDestroyView. Reading binding outside that window,
     * for example from a late coroutine, throws a NullPointerException.
     */
    private var _binding: FragmentPlaceInfoBinding? = null
    internal val binding get() = _binding!!
    /**
     * Kept across view recreation. initRV builds it only when it is null, then empties its list,
     * and onDestroyView detaches it from the RecyclerView.
     */
    var adapter: PlaceDBMasterAdapter? = null
    /**
     * The placeId here drives the info request, the reaction request and reaction calls.
     */
    private val safeArgs: PlaceDBInfoFragmentArgs by navArgs()

    /**
     * Both view models are scoped to the fragment, not the view, so their state survives view
     * recreation. searchResultPostViewModel is handed to getPlaceInfo.
     */
    internal val viewModel: PlaceDBInfoVM by viewModels()
    val searchResultPostViewModel: SearchResultPostViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so the later lifecycle methods can
        // reach the views.
        _binding = FragmentPlaceInfoBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These helpers are rebuilt each time the view is created, using the current Context.
        placeDBInfoUtil = PlaceDBInfoUtil.getInstance(requireContext())
        pushLogUtil = PushLogUtil(requireContext())
        preferencesUtils = PreferencesUtils(requireContext())

        // The spinner stays visible until placeDBInfoLD emits. The observer hides it even when the
        // payload is empty.
        binding.progressBar.visibility = View.VISIBLE
        // These requests run again on every view creation, for example when the fragment comes
        // back from the back stack.
        viewModel.getPlaceInfo(safeArgs.placeId, searchResultPostViewModel)
        viewModel.getReactionInformation(safeArgs.placeId, requireContext())

        // Observers get values only once the view lifecycle reaches STARTED, which is after
        // onViewCreated returns. By then initRV has already created the adapter and emptied its
        // list, so the first list value is not lost.
        this.viewModelBinding()
        this.initListener()
        this.initAppBarScroll()
        this.initRV()
    }
    private fun viewModelBinding() {
        // A null or empty payload leaves the views unchanged. The progress bar is still hidden and
        // sendScreenView still runs, but sendScreenView does nothing without a payload.
        viewModel.placeDBInfoLD.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            it?.payload?.getOrNull(0)?.let { payload ->
                this.setupImageSwiper(payload)
                this.setupLogo(payload.photoCollection)
                this.setupName(payload)
                this.setupDescription(payload.description)
                this.setupShareButton(payload.shareInfo)
                this.setupBookmarkButton(payload)
            }

            // Fires on every emission. onResume also sends a screen view, so a first load can log
            // two.
            this.sendScreenView()
        }

        viewModel.placeDBMasterAdapterModelLD.observe(viewLifecycleOwner) {
            // The whole list is replaced and fully redrawn. A null value sets dataList to null.
            adapter?.dataList = it?.toMutableList()
            adapter?.notifyDataSetChanged()
        }

        viewModel.articleInformationLD.observe(viewLifecycleOwner) {
            // Each emission redraws the button and replaces its click listener, so the listener's
            // ADD or DELETE always matches the latest reaction state.
            this.setupReactionButton(it)
        }
    }

    private fun initRV() {
        // The adapter gets a listener that placeDBInfoUtil builds around this fragment, the
        // fragment itself as logging callback, and the shared view model.
        if (adapter == null) adapter = PlaceDBMasterAdapter(
            requireContext(),
            placeDBInfoUtil.getPlaceDBInfoListener(this),
            placeDBInfoUtil,
            this,
            viewModel
        )

        // Starts empty, so the list shows nothing until placeDBMasterAdapterModelLD delivers.
        adapter?.dataList = ArrayList()

        binding.recyclerViewNew.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewNew.adapter = adapter
    }

    private fun setupShareButton(shareInfo: ShareInfo?) {
        // Captures the shareInfo from the latest payload. Each emission replaces the listener, and
        // null is passed on unchanged.
        binding.headerShare.setOnClickListener {
            placeDBInfoUtil.share(shareInfo)

            // "share" is one of the events that loggingEvent enriches with place_id, place_name
            // and place_category.
            loggingEvent(
                "share",
                bundleOf(
                    "device_id" to SystemUtils.getUUID(requireContext())
                )
            )
        }
    }

    /**
     * Runs in the view's lifecycle scope, so collection stops when the view is destroyed.
     * collectLatest cancels an unfinished block when a newer video list arrives.
     */
    private fun setupImageSwiper(it: PlaceInfoModelPayload) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRelatedVideo(it.relatedVideo, requireContext()).collectLatest { videoList ->
                var mediaList: ArrayList<CmuPostMediaDataModel> = arrayListOf()
                // Videos come first, then photos. Entries without videoInfo are skipped and
                // missing fields become empty strings. For example, two videos (one without
                // videoInfo) plus three photos give four items, with the video at index 0.
                videoList?.forEach { info ->
                    info?.videoInfo?.let { iv ->
                        mediaList.add(
                            CmuPostMediaDataModel(
                                src = iv.url_m3u8 ?: "",
                                videoThumbnail = iv.thumbnail_url ?: "",
                                seriesName = iv.series_name ?: "",
                                caption = info.title ?: "",
                                type = ImageSwiperItemType.VIDEO,
                            )
                        )
                    }
                }

                mediaList.addAll(
                    it.photoCollection.toPhotoList().toCmuPostListDataModelList()
                )

                // Passing imageSwiperPosition from the view model reopens the swiper on the page
                // last shown before recreation.
                binding.imageSwiperView.setup(
                    ImageSwiperViewModel(
                        ImageSwiperView.PageType.Info,
                        mediaList,
                        viewModel.imageSwiperPosition
                    ),
                    object : ImageSwiperView.ImageSwiperViewListener() {
                        override fun getRelatedFragment(): Fragment? {
                            return try {
                                // findFragment throws when the view isn't attached to a fragment;
                                // that case returns null. The safe cast also gives null for any
                                // other fragment type.
                                binding.root.findFragment<Fragment>() as? PlaceDBInfoFragment
                            } catch (e: Exception) {
                                null
                            }
                        }
                        override fun onImageClicked(photoList: List<CmuPostMediaDataModel>, position: Int) {
                            // Navigation happens only when a payload exists, but the tap is logged
                            // either way.
                            viewModel.placeDBInfoLD.value?.payload?.getOrNull(0)?.let { p ->
                                placeDBInfoUtil.goGallery(
                                    photoList,
                                    p,
                                    position,
                                    requireView()
                                )
                            }

                            loggingEvent(
                                "gallery_tap",
                                bundleOf(
                                    "place_id" to (viewModel.placeDBInfoLD.value?.payload?.get(0)?.placeId ?: ""),
                                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(viewModel.placeDBInfoLD.value?.payload?.get(0)?.name1),
                                    "place_category" to placeDBInfoUtil.getFirebaseCategory(viewModel.placeDBInfoLD.value?.payload?.get(0)?.category?.getOrNull(0)),
                                    "content_type" to photoList[position].type.name.lowercase()
                                )
                            )
                        }

                        // Stores the position, then logs the swipe with its direction.
                        override fun onImageSwiped(
                            photoList: List<CmuPostMediaDataModel>,
                            position: Int,
                            prevPosition: Int
                        ) {
                            viewModel.imageSwiperPosition = position

                            loggingEvent(
                                "gallery_swipe",
                                bundleOf(
                                    "place_id" to (viewModel.placeDBInfoLD.value?.payload?.get(0)?.placeId ?: ""),
                                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(viewModel.placeDBInfoLD.value?.payload?.get(0)?.name1),
                                    "place_category" to placeDBInfoUtil.getFirebaseCategory(viewModel.placeDBInfoLD.value?.payload?.get(0)?.category?.getOrNull(0)),
                                    "content_type" to photoList[position].type.name.lowercase(),
                                    "swipe" to if (prevPosition > position) "1" else "0"
                                )
                            )
                        }

                        // Opens the same gallery as an image tap. content_type is a fixed label
                        // instead of the item's type.
                        override fun onTagOnCoverClicked(photoList: List<CmuPostMediaDataModel>, position: Int) {
                            viewModel.placeDBInfoLD.value?.payload?.getOrNull(0)?.let { p ->
                                placeDBInfoUtil.goGallery(
                                    photoList,
                                    p,
                                    position,
                                    requireView()
                                )
                            }

                            loggingEvent(
                                "gallery_tap",
                                bundleOf(
                                    "place_id" to (viewModel.placeDBInfoLD.value?.payload?.get(0)?.placeId ?: ""),
                                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(viewModel.placeDBInfoLD.value?.payload?.get(0)?.name1),
                                    "place_category" to placeDBInfoUtil.getFirebaseCategory(viewModel.placeDBInfoLD.value?.payload?.get(0)?.category?.getOrNull(0)),
                                    "content_type" to "全部圖片"
                                )
                            )
                        }

                        // Campaign taps have no effect on this page.
                        override fun onCmuCampaignClicked(
                            imageSwiperViewModel: ImageSwiperViewModel,
                            position: Int
                        ) {
                        }
                    },
                    null
                )
            }
        }
    }

    private fun setupLogo(photoCollection: PhotoCollectionV2?) {
        // Only the first logo photo is used. Without one, both logo views keep whatever the layout
        // gives them.
        photoCollection?.logoPhotos?.getOrNull(0)?.let { logoPhoto ->
            ImageUtils.imagePathVerify(
                logoPhoto.src.toString()
            ).let { src ->
                ImageUtils.setSimpleDraweeViewImageWithCallback(
                    binding.logo,
                    src,
                    object : BaseControllerListener<ImageInfo?>() {
                        // On a load failure, the placeholder drawable's resource id is passed as a
                        // string to the resource loader.
                        override fun onFailure(id: String?, throwable: Throwable?) {
                            ImageUtils.setUpImageFromResources(
                                R.drawable.placedb_icon_placeholder.toString(),
                                binding.logo,
                                isWrapContent = false,
                                isGifCase = false
                            )
                        }
                    }
                )

                ImageUtils.setSimpleDraweeViewImageWithCallback(
                    binding.headerLogo,
                    src,
                    object : BaseControllerListener<ImageInfo?>() {
                        override fun onFailure(id: String?, throwable: Throwable?) {
                            ImageUtils.setUpImageFromResources(
                                R.drawable.placedb_icon_placeholder.toString(),
                                binding.headerLogo,
                                isWrapContent = false,
                                isGifCase = false
                            )
                        }
                    }
                )
            }
        }
    }

    private fun setupName(it:PlaceInfoModelPayload) {
        binding.name1.text = it.name1 ?: ""
        binding.name2.text = it.name2 ?: ""

        // The two names are joined with a space, so if both are null the header shows a single
        // space.
        binding.headerName.text = "${it.name1 ?: ""} ${it.name2 ?: ""}"
    }

    private fun setupDescription(description: String?) {
        // A null or empty description hides the whole section.
        if (!description.isNullOrEmpty()) {
            binding.descriptionLayout.visibility = View.VISIBLE
            // The text is parsed as HTML, so markup in the description is rendered, not shown raw.
            binding.description.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)

            // Hide the "more" button when the text already fits in the collapsed lines
            OneShotPreDrawListener.add(
                binding.description
            ) {
                // If there is no layout yet, the button stays visible. With maxLines 3, text of 2
                // lines hides the button and text of 5 lines keeps it.
                if (binding.description.layout != null && binding.description.layout.lineCount <=
                    binding.description.maxLines) {
                    binding.descriptionMoreButton.visibility = View.GONE
                }
            }

            binding.descriptionMoreButton.setOnClickListener {
                // Expanding is one-way: nothing restores the collapsed line limit.
                binding.description.maxLines = Int.MAX_VALUE
                binding.descriptionMoreButton.visibility = View.GONE
            }
        } else {
            binding.descriptionLayout.visibility = View.GONE
        }
    }

    private fun setupReactionButton(articleInformation: ArticleInformation?) {
        // Only reaction_id "1" selects the reacted style and DELETE. A null articleInformation, or
        // any other id, selects ADD.
        val method = if (articleInformation?.reaction_id == "1") {
            binding.iconReaction.text = "\uE864"
            binding.iconReaction.setTextColor(Color.parseColor("#FFFFFF"))
            binding.reactionButton.setCardBackgroundColor(Color.parseColor("#EE3559"))

            REACTION_METHOD.DELETE
        } else {
            binding.iconReaction.text = "\uE865"
            binding.iconReaction.setTextColor(Color.parseColor("#333333"))
            binding.reactionButton.setCardBackgroundColor(Color.parseColor("#FFFFFF"))

            REACTION_METHOD.ADD
        }

        // A click doesn't restyle the button. It changes only when articleInformationLD emits
        // again.
        binding.reactionButton.setOnClickListener {
            // A logged-out user is sent to the login page, but the emotion_tap event below is
            // still logged with the current method.
            if (preferencesUtils.isLogin) {
                viewModel.callReaction(
                    method,
                    safeArgs.placeId,
                    requireContext(),
                    "1"
                )
            } else {
                ToPageUtil.toLoginPage(requireContext())
            }

            loggingEvent(
                "emotion_tap",
                bundleOf(
                    "emotion" to when (method) {
                        REACTION_METHOD.ADD -> "clap"
                        REACTION_METHOD.DELETE -> "unclap"
                    },
                    "device_id" to SystemUtils.getUUID(requireContext())
                )
            )
        }
    }

    private fun setupBookmarkButton(it: PlaceInfoModelPayload) {
        // The status listener is installed before setBookMarkPlaceData, so any status reported
        // during setup already reaches setIconBookmark.
        binding.bookmarkView.placeDBInfoBookmarkViewListener =
            object : PlaceDBInfoBookmarkView.PlaceDBInfoBookmarkViewListener {
                override fun setBookmarkStatus(isBookmarked: Boolean) {
                    binding.bookmarkView.setBookmarkStatus(isBookmarked)
                    setIconBookmark(isBookmarked)
                }
            }
        binding.bookmarkView.colorCode = "#333333"
        binding.bookmarkView.onAttachCheckStatus = true
        binding.bookmarkView.setBookMarkPlaceData(
            it.placeId.toString(),
            it.photoCollection?.coverPhotos?.getOrNull(0)?.src ?: "",
            object : BookmarkIntegratedActionCallback {
                override fun onActionSuccess(
                    actionType: String,
                    bookmarkIntegralModel: BookmarkIntegralModel
                ) {
                    // Only "bookmark" and "unBookmark" are handled; other action types change
                    // nothing. Only bookmarking is logged.
                    if (actionType == "bookmark") {
                        binding.bookmarkView.isBookmarked = true
                        setIconBookmark(true)

                        // The bookmark bundle repeats the first payload's id, name and category,
                        // because loggingEvent adds place fields only for its listed events.
                        BookmarkHelper.BookmarkType.Place.let { type ->
                            loggingEvent(
                                "bookmark_tap",
                                BookmarkHelper.genBookmarkTapBundle(
                                    BookmarkIntegralModel(
                                        articleId = viewModel.placeDBInfoLD.value?.payload?.get(0)?.placeId ?: "",
                                        title = placeDBInfoUtil.getFirebasePlaceName(viewModel.placeDBInfoLD.value?.payload?.get(0)?.name1),
                                        placeCategory = placeDBInfoUtil.getFirebaseCategory(
                                            viewModel.placeDBInfoLD.value?.payload?.get(0)?.category?.getOrNull(0)
                                        ),
                                        bookmarkType = type
                                    )
                                )
                            )
                        }
                    } else if (actionType == "unBookmark") {
                        binding.bookmarkView.isBookmarked = false
                        setIconBookmark(false)
                    }
                }
            }
        )
    }

    /**
     * Changes the bookmark glyph and colours together and mirrors the state into the view model,
     * so the status survives view recreation.
     */
    private fun setIconBookmark(isBookmarked: Boolean) {
        if (isBookmarked) {
            binding.bookmarkView.setText("\uE845")
            binding.bookmarkView.setTextColor(Color.parseColor("#FFFFFF"))
            binding.iconBookmark.setCardBackgroundColor(Color.parseColor("#197CBC"))

            viewModel.setBookmarkStatus(true)
        } else {
            binding.bookmarkView.setText("\uE828")
            binding.bookmarkView.setTextColor(Color.parseColor("#333333"))
            binding.iconBookmark.setCardBackgroundColor(Color.parseColor("#FFFFFF"))

            viewModel.setBookmarkStatus(false)
        }
    }

    private fun initListener() {
        binding.headerBack.setOnClickListener {
            navBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes here and stops in onPause, keeping the current player tied to
        // visibility.
        binding.imageSwiperView.playCurrentPlayer()
        // Sends nothing until a payload has loaded.
        sendScreenView()
    }

    override fun onPause() {
        super.onPause()
        binding.imageSwiperView.stopCurrentPlayer()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // The players are released and the list detached before the view is destroyed. The
        // binding is cleared last, because the lines above still need it.
        binding.imageSwiperView.dismissAllPlayerObj()
        binding.recyclerViewNew.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun initAppBarScroll() {
        // The visible fraction is 1 minus |offset| / totalScrollRange. With a range of 500 and an
        // offset of -420, 1 - 0.84 = 0.16, which is below 0.2, so the header logo, name and opaque
        // toolbar are shown.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Show the header logo and name once the app bar is mostly collapsed
            if (1 -
                (abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()) < 0.2f) {
                binding.toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.headerLogo.alpha = 1f
                binding.headerName.alpha = 1f
            } else {
                binding.toolbar.setBackgroundColor(Color.parseColor("#00000000"))
                binding.headerLogo.alpha = 0f
                binding.headerName.alpha = 0f
            }

            // Only a fully collapsed bar (|offset| at least totalScrollRange) counts as not
            // showing. This is the state restored below.
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                viewModel.setIsAppBarShowing(false)
            } else {
                viewModel.setIsAppBarShowing(true)
            }
        })

        // Restores the saved expansion without animation, so a recreated view reopens as the user
        // left it.
        if (viewModel.isAppBarShowing()) {
            binding.appBar.setExpanded(true, false)
        } else {
            binding.appBar.setExpanded(false, false)
        }
    }

    private fun sendScreenView() {
        // Without a loaded payload, no screen view is sent.
        viewModel.placeDBInfoLD.value?.payload?.getOrNull(0)?.let {
            val bundle = PushLogUtil.genNormalSVBundle(
                null,
                "place_detail",
                bundleOf(
                    "place_id" to (viewModel.placeDBInfoLD.value?.payload?.get(0)?.placeId ?: ""),
                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(viewModel.placeDBInfoLD.value?.payload?.get(0)?.name1),
                    "place_category" to placeDBInfoUtil.getFirebaseCategory(viewModel.placeDBInfoLD.value?.payload?.get(0)?.category?.getOrNull(0)),
                    "device_id" to SystemUtils.getUUID(requireContext())
                )
            )
            pushLogUtil.sv(bundle)
        }
    }

    /**
     * No extra page fields are supplied to callers of this callback.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle() 
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Every event starts from the same "place_detail" base bundle.
        var bundle = PushLogUtil.genNormalSVBundle(null, "place_detail", null)

        when (eventName) {
            "place_item_tap", "more_tap", "tag_tap", "emotion_tap", "share", "slider_end" -> {
                bundle.putAll(bundleOf(
                    "place_id" to (viewModel.placeDBInfoLD.value?.payload?.getOrNull(0)?.placeId ?: ""),
                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(viewModel.placeDBInfoLD.value?.payload?.getOrNull(0)?.name1),
                    "place_category" to placeDBInfoUtil.getFirebaseCategory(viewModel.placeDBInfoLD.value?.payload?.getOrNull(0)?.category?.getOrNull(0))
                ))
            }
            else -> {}
        }

        // The base bundle and the caller's values are combined, with passedValue listed second.
        bundle = PushLogUtil.mergeBundle(listOf(bundle, passedValue))
        pushLogUtil.event(eventName, bundle)
    }

    /**
     * setupReactionButton picks the method, and the emotion_tap event maps it to "clap" or
     * "unclap".
     */
    enum class REACTION_METHOD { ADD, DELETE }


}
