/*
 * Shows a preview card for one place and logs how the user interacts with it. The place id comes
 * from the fragment arguments, and onViewCreated asks PlaceDBInfoVM to load the place details and
 * the reaction details. Two LiveData observers then fill the card: the image swiper (related
 * videos first, then photos), logo, names, location, opening or event status, share button,
 * bookmark button and reaction controls. Every tap goes through loggingEvent, which merges a base
 * bundle with values for that event before sending it through PushLogUtil. onResume sends one
 * screen-view bundle through sv().
 */
package com.dorvarix.android.up.ui.placeDB.preview.holder

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.Reaction
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.databinding.ItemPlacedbPreviewBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperItemType
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.ui.placeDB.info.model.DisplayStatus
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.PhotoCollectionV2
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoFragment
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceType
import com.dorvarix.android.up.ui.placeDB.info.model.toPhotoList
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * placeId is both a constructor parameter and a fragment argument. onCreate replaces it with the
 * argument when one exists, so a fragment rebuilt through the no-argument path, where placeId
 * defaults to an empty string, still gets its id back.
 */
@AndroidEntryPoint
class PlacePreviewItemFragment(
    private var placeId: String = ""
) : Hilt_PlacePreviewItemFragment(), PushLogCallBack {

    companion object {
        private const val ARG_PLACE_ID = "placeId"

        /**
         * Passes the id to the constructor and also stores it under ARG_PLACE_ID, so it survives
         * when the fragment is recreated.
         */
        fun newInstance(id: String) = PlacePreviewItemFragment(id).apply {
            arguments = Bundle().apply { putString(ARG_PLACE_ID, id) }
        }
    }

    /**
     * Kept separate from PlaceDBInfoFragment.REACTION_METHOD and converted by name when calling
     * the view model. The constant names must match in both enums, otherwise valueOf throws
     * IllegalArgumentException.
     */
    enum class REACTION_METHOD {
        ADD, DELETE
    }

    private var _binding: ItemPlacedbPreviewBinding? = null
    /**
     * Valid only after onCreateView has run. Reading it earlier throws a NullPointerException, and
     * getGetImageSwiperView relies on catching that.
     */
    private val binding get() = _binding!!
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var shareUtils: ShareUtils
    private lateinit var pushLogUtil: PushLogUtil
    private lateinit var placeDBInfoUtil: PlaceDBInfoUtil
    private var pushLogCallBack: PushLogCallBack? = null
    /**
     * Both view models are scoped to this fragment. The search-result model is handed to
     * getPlaceInfo rather than observed here.
     */
    private val viewModel: PlaceDBInfoVM by viewModels()
    private val searchResultPostViewModel: SearchResultPostViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no argument is present, the value given to the constructor is kept.
        arguments?.getString(ARG_PLACE_ID)?.let { placeId = it }
        // The helpers need a Context, which requireContext provides because the fragment is
        // attached by onCreate. They must be set before onViewCreated, whose click handlers and
        // logging use them.
        shareUtils = ShareUtils(requireContext())
        pushLogCallBack = this
        pushLogUtil = PushLogUtil(requireContext())
        placeDBInfoUtil = PlaceDBInfoUtil.getInstance(requireContext())
        preferencesUtils = PreferencesUtils(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ItemPlacedbPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until the first placeDBInfoLD emission reaches the observer
        // set up in viewModelBinding.
        binding.progressBar.visibility = View.VISIBLE
        // The two loads are independent. Place details feed placeDBInfoLD and reaction details
        // feed articleInformationLD, so the two halves of the card can fill in either order.
        viewModel.getPlaceInfo(placeId, searchResultPostViewModel)
        viewModel.getReactionInformation(placeId, requireContext())
        // Observers are registered after the loads start. LiveData hands its latest value to a new
        // observer, so a value set before registration is still delivered.
        viewModelBinding()
        setupButton()
    }

    private fun setupButton() {
        // Name and category are read from whatever placeDBInfoLD holds at tap time. Before
        // loading, or with an empty payload, getOrNull(0) yields null and the util helpers receive
        // null.
        binding.viewInfoButton.setOnClickListener {
            loggingEvent(
                "more_tap",
                bundleOf(
                    "place_id" to placeId,
                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(
                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                            0
                        )?.name1
                    ),
                    "place_category" to placeDBInfoUtil.getFirebaseCategory(
                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                            0
                        )?.category?.getOrNull(
                            0
                        )
                    )
                )
            )

            InternalDeepLink(requireView()).goPlaceDBInfoFragment(
                placeId = placeId
            )
        }
    }

    private fun viewModelBinding() {
        // The spinner is hidden on every emission, including a null value or an empty payload
        // list. Only the first payload entry is rendered; if there is none, every field keeps its
        // layout default.
        viewModel.placeDBInfoLD.observe(viewLifecycleOwner) { it ->
            binding.progressBar.visibility = View.GONE
            it?.payload?.getOrNull(0)?.let { payload ->
                setupImageSwiper(payload)
                setupLogo(payload.photoCollection)
                setupName(payload)
                setupLocation(payload)
                setupOfficeHour(payload)
                setupShareButton(payload)
                setupBookmarkButton(payload)
            }
        }

        // A null articleInformation is treated as "not reacted" with no reactions, so the button
        // shows the add state and the text shows the first-reaction message.
        viewModel.articleInformationLD.observe(viewLifecycleOwner) { articleInformation ->
            setupReactionButton(articleInformation)
            setupReactionLayout(articleInformation)
        }
    }

    /**
     * Derives the button state from reaction_id and captures method in the click listener. Each
     * new articleInformation emission rebinds the listener, so a tap always acts on the latest
     * state. Example: reaction_id "1" gives DELETE and logs "unclap"; any other value, or null,
     * gives ADD and logs "clap".
     */
    private fun setupReactionButton(articleInformation: ArticleInformation?) {
        var method = REACTION_METHOD.ADD
        val isReacted = articleInformation?.reaction_id == "1"
        if (isReacted) {
            binding.reactionButton.text = "\ue864"
            binding.reactionButton.setTextColor(Color.parseColor("#EE3559"))
            method = REACTION_METHOD.DELETE
        } else {
            binding.reactionButton.text = "\ue865"
            binding.reactionButton.setTextColor(Color.parseColor("#FFFFFF"))
            method = REACTION_METHOD.ADD
        }

        binding.reactionButton.setOnClickListener {
            // Logged-out users are sent to the login page instead of calling the view model. The
            // event below is logged in both cases.
            if (preferencesUtils.isLogin) {
                // The reaction id is fixed to "1", matching the id this file checks in reaction_id
                // and in the reactions list.
                viewModel.callReaction(
                    method = PlaceDBInfoFragment.REACTION_METHOD.valueOf(method.name),
                    placeId = placeId,
                    context = requireContext(),
                    reactionId = "1"
                )
            } else {
                ToPageUtil.toLoginPage(requireContext())
            }

            loggingEvent(
                "emotion_tap", bundleOf(
                    "place_id" to placeId,
                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(
                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                            0
                        )?.name1
                    ),
                    "place_category" to placeDBInfoUtil.getFirebaseCategory(
                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                            0
                        )?.category?.getOrNull(
                            0
                        )
                    ),
                    "emotion" to when (method) {
                        REACTION_METHOD.ADD -> "clap"
                        REACTION_METHOD.DELETE -> "unclap"
                    },
                    "device_id" to SystemUtils.getUUID(requireContext())
                )
            )
        }
    }

    /**
     * Only the reaction entry with id "1" is counted. Worked cases: not reacted with count 5 gives
     * the count-only message with 5; reacted with count 1 gives the message addressed to the user
     * alone; reacted with count 3 gives the user-plus-others message with 2; any count of 0 or
     * below, or no matching entry, gives the first-reaction message.
     */
    private fun setupReactionLayout(articleInformation: ArticleInformation?) {
        // Made visible on every emission, including a null articleInformation.
        binding.reactionLayout.visibility = View.VISIBLE

        var reaction: Reaction? =
            articleInformation?.reactions?.firstOrNull { it -> it.id == "1" }
        if (reaction != null) {
            val count = reaction.count.toInt()

            val isReacted = articleInformation?.reaction_id == "1"
            // The order matters. The user's own reaction is removed from the shown count only when
            // isReacted is true, hence count - 1 in the third branch.
            if (!isReacted && count > 0) {
                val text = "${reaction.count}人已讚好！"
                binding.reactionTV.text = text
            } else if (isReacted && count == 1) {
                binding.reactionTV.text = "您已讚好！"
            } else if (isReacted && count > 1) {
                val text = "您和另外${count - 1}人已讚好！"
                binding.reactionTV.text = text
            } else {
                val text = "成為第一位讚好！"
                binding.reactionTV.text = text
            }
        } else {
            val text = "成為第一位讚好！"
            binding.reactionTV.text = text
        }
    }

    /**
     * Collects the related-video flow inside the view lifecycle scope, so collection stops with
     * the view. collectLatest cancels any unfinished work for an older value when a new list
     * arrives, and each emission rebuilds the whole swiper.
     */
    private fun setupImageSwiper(payload: PlaceInfoModelPayload) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Entries without videoInfo are dropped by mapNotNull, and null video fields become
            // empty strings. A null list becomes an empty list, so the photos still show.
            viewModel.getRelatedVideo(payload.relatedVideo, requireContext()).collectLatest {
                // Related videos come first, followed by the place photos
                val videoPhotoList =
                    it?.mapNotNull { info ->
                        info?.videoInfo?.let {
                            CmuPostMediaDataModel(
                                src = it.url_m3u8 ?: "",
                                videoThumbnail = it.thumbnail_url ?: "",
                                seriesName = it.series_name ?: "",
                                caption = info.title ?: "",
                                type = ImageSwiperItemType.VIDEO,
                                isAllowPlay = true,
                            )
                        }
                    }?.toMutableList() ?: mutableListOf()
                // Photos are appended after the videos, so positions follow that order. Example: 2
                // videos and 3 photos give videos at 0–1 and photos at 2–4.
                videoPhotoList.addAll(
                    payload.photoCollection.toPhotoList().toCmuPostListDataModelList()
                )

                // The start position comes from viewModel.imageSwiperPosition, which onImageSwiped
                // keeps current. Because the view model lives longer than the view, a rebuilt
                // swiper reopens on the last page viewed.
                binding.imageSwiperView.setup(
                    ImageSwiperViewModel(
                        ImageSwiperView.PageType.Preview,
                        videoPhotoList,
                        viewModel.imageSwiperPosition
                    ),
                    object : ImageSwiperView.ImageSwiperViewListener() {
                        // Gives the swiper this fragment as its host.
                        override fun getRelatedFragment(): Fragment? = this@PlacePreviewItemFragment

                        override fun onCmuCampaignClicked(imageSwiperViewModel: ImageSwiperViewModel, position: Int) {
                        }

                        // content_type is the item's type name in lowercase with Locale.ROOT, so
                        // VIDEO logs as "video" whatever the device locale.
                        override fun onImageClicked(photoList: List<CmuPostMediaDataModel>, position: Int) {
                            loggingEvent(
                                "gallery_tap",
                                bundleOf(
                                    "place_id" to placeId,
                                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(
                                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                            0
                                        )?.name1
                                    ),
                                    "place_category" to placeDBInfoUtil.getFirebaseCategory(
                                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                            0
                                        )?.category?.getOrNull(
                                            0
                                        )
                                    ),
                                    "content_type" to photoList[position].type.name.lowercase(
                                        Locale.ROOT
                                    )
                                )
                            )
                        }

                        // Stores the position first so that a later rebuild of the swiper restores
                        // it.
                        override fun onImageSwiped(photoList: List<CmuPostMediaDataModel>, position: Int, prevPosition: Int) {
                            viewModel.imageSwiperPosition = position

                            // swipe is "1" when the new position is lower than the previous one
                            // and "0" otherwise. Example: moving from 3 to 2 logs "1"; moving from
                            // 2 to 3 logs "0".
                            loggingEvent(
                                "gallery_swipe",
                                bundleOf(
                                    "place_id" to placeId,
                                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(
                                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                            0
                                        )?.name1
                                    ),
                                    "place_category" to placeDBInfoUtil.getFirebaseCategory(
                                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                            0
                                        )?.category?.getOrNull(
                                            0
                                        )
                                    ),
                                    "content_type" to photoList[position].type.name.lowercase(
                                        Locale.ROOT
                                    ),
                                    "swipe" to if (prevPosition > position) "1" else "0"
                                )
                            )
                        }

                        override fun onTagOnCoverClicked(photoList: List<CmuPostMediaDataModel>, position: Int) {
                        }

                    },
                    null
                )
            }
        }
    }

    /**
     * Only the first logo photo is used, and nothing is loaded when the collection or its logo
     * list is null or empty. The path is passed through imagePathVerify before loading.
     */
    private fun setupLogo(photo_collection: PhotoCollectionV2?) {
        photo_collection?.logoPhotos?.getOrNull(0)?.let {
            val url = ImageUtils.imagePathVerify(it.src.toString())
            ImageUtils.setSimpleDraweeViewImageWithCallback(binding.logo, url,
                object : BaseControllerListener<ImageInfo?>() {
                    // When loading the URL fails, the logo is set from a resource given by the
                    // string identifier below.
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        ImageUtils.setUpImageFromResources(
                            "2131232147",
                            binding.logo,
                            false,
                            false
                        )
                    }
                }
            )
        }
    }


    private fun setupName(payload: PlaceInfoModelPayload) {
        // Null names are shown as empty text rather than "null".
        binding.name1.text = payload.name1 ?: ""
        binding.name2.text = payload.name2 ?: ""
    }

    private fun setupLocation(payload: PlaceInfoModelPayload) {
        // The district name is preferred and the city name is the fallback. INVISIBLE rather than
        // GONE keeps the row's space, so the layout does not shift when neither is known.
        val location = payload.districtInfo?.districtName ?: payload.cityName
        if (location != null) {
            binding.locationLayout.visibility = View.VISIBLE
            binding.tvLocation.text = location
        } else {
            binding.locationLayout.visibility = View.INVISIBLE
        }
    }

    private fun setupOfficeHour(payload: PlaceInfoModelPayload) {
        var status: DisplayStatus? = null
        // payload.type is compared as a string with the enum's type value. Restaurants show their
        // opening status, events show their event status, and any other type leaves status null,
        // which hides the row.
        if ("${payload.type}" == PlaceType.RESTAURANT.type) {
            status = payload.displayOpeningStatus
        } else if ("${payload.type}" == PlaceType.EVENT.type) {
            status = payload.displayEventStatus
        }

        if (status != null) {
            binding.officeHourLayout.visibility = View.VISIBLE
            binding.tvOfficeHour.text = status.status ?: ""
            // The colour string must be in a format Color.parseColor accepts, or it throws
            // IllegalArgumentException. When the code is null or empty, the text keeps its current
            // colour.
            if (status.colourCode.isNullOrEmpty() == false) {
                binding.tvOfficeHour.setTextColor(Color.parseColor("${status.colourCode}"))
            }
        } else {
            binding.officeHourLayout.visibility = View.INVISIBLE
        }
    }

    private fun setupShareButton(payload: PlaceInfoModelPayload) {
        // The payload is captured when the observer fires, and the listener is replaced on each
        // emission. When shareInfo is null, a tap neither opens the dialog nor logs anything.
        binding.shareButton.setOnClickListener {
            val shareInfo = payload.shareInfo
            if (shareInfo != null) {
                val shareUrl = shareInfo.shareUrl ?: ""
                // Content is title, newline, URL, newline, remarks, with nulls as empty strings.
                // Example: title "A", URL "u", no remarks gives "A\nu\n".
                var shareContent: String = shareInfo.shareTitle ?: ""
                shareContent += "\n${shareUrl}"
                shareContent += "\n${shareInfo.shareRemarks ?: ""}"

                if (shareContent.isNotEmpty()) {
                    shareUtils.showSystemShareDialogWithCallBack(
                        shareContent,
                        shareUrl
                    )
                }

                loggingEvent(
                    "share", bundleOf(
                        "place_id" to placeId,
                        "place_name" to placeDBInfoUtil.getFirebasePlaceName(
                            viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                0
                            )?.name1
                        ),
                        "place_category" to placeDBInfoUtil.getFirebaseCategory(
                            viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                0
                            )?.category?.getOrNull(
                                0
                            )
                        ),
                        "device_id" to SystemUtils.getUUID(requireContext())
                    )
                )
            }
        }
    }

    private fun setupBookmarkButton(payload: PlaceInfoModelPayload) {
        // The colour and check flag are set before setBookMarkPlaceData so the view has them when
        // it starts working with the data.
        binding.bookmarkView.colorCode = "#FFFFFF"
        binding.bookmarkView.onAttachCheckStatus = true
        binding.bookmarkView.setBookMarkPlaceData(
            articleId = "${payload.placeId}",
            imageUrl = payload.photoCollection?.coverPhotos?.getOrNull(0)?.src ?: "",
            bookmarkIntegratedActionCallback = object : BookmarkIntegratedActionCallback {
                override fun onActionSuccess(
                    actionType: String,
                    bookmarkIntegralModel: BookmarkIntegralModel
                ) {
                    // Only "bookmark" is logged. "unBookmark" updates the view state silently, and
                    // any other action type is ignored.
                    when (actionType) {
                        "bookmark" -> {
                            binding.bookmarkView.isBookmarked = true
                            setIconBookmark(true)
                            loggingEvent(
                                "bookmark_tap",
                                BookmarkHelper.genBookmarkTapBundle(
                                    BookmarkIntegralModel(
                                        articleId = (viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                            0
                                        )?.placeId ?: "").toString(),
                                        title = placeDBInfoUtil.getFirebasePlaceName(
                                            viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                                0
                                            )?.name1
                                        ),
                                        placeCategory = placeDBInfoUtil.getFirebaseCategory(
                                            viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                                                0
                                            )?.category?.getOrNull(
                                                0
                                            )
                                        ),
                                        bookmarkType = BookmarkHelper.BookmarkType.Place
                                    )
                                )
                            )
                        }
                        "unBookmark" -> {
                            binding.bookmarkView.isBookmarked = false
                            setIconBookmark(false)
                        }
                    }
                }
            }
        )
    }

    /**
     * Updates the icon text and colour, and copies the state into the view model through
     * setBookmarkStatus, so the view model matches what the view shows.
     */
    private fun setIconBookmark(isBookmarked: Boolean) {
        if (isBookmarked) {
            binding.bookmarkView.text = "\ue845"
            binding.bookmarkView.setTextColor(
                Color.parseColor("#197CBC")
            )
            viewModel.setBookmarkStatus(true)
        } else {
            binding.bookmarkView.text = "\ue828"
            binding.bookmarkView.setTextColor(
                Color.parseColor("#FFFFFF")
            )
            viewModel.setBookmarkStatus(false)
        }
    }

    /**
     * Public access to the swiper for callers outside this fragment. It returns null when the
     * binding is not set, because reading binding then throws and the exception is caught.
     */
    fun getGetImageSwiperView(): ImageSwiperView? {
        return try {
            binding.imageSwiperView
        } catch (e: Exception) {
            null
        }
    }

    /*
    * Push log
    * */

    override fun pageFBBundle(): Bundle {
        // No page-level values are added for this screen.
        return bundleOf()
    }

    /**
     * Every event starts from the same base bundle, built with the "place_scroll_down" label. For
     * "scroll_next" the place id, name and category are added here, because callers of that event
     * do not pass them. The base and the passed values are then merged into one bundle before
     * sending.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        var eventBundle: Bundle =
            PushLogUtil.genNormalSVBundle(null, "place_scroll_down", null)

        if (eventName == "scroll_next") {
            val bundle: Bundle = Bundle().apply {
                putString("place_id", placeId)
                putString(
                    "place_name",
                    placeDBInfoUtil.getFirebasePlaceName(
                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                            0
                        )?.name1
                    )
                )
                putString(
                    "place_category", placeDBInfoUtil.getFirebaseCategory(
                        viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                            0
                        )?.category?.getOrNull(
                            0
                        )
                    )
                )
            }
            eventBundle.putAll(bundle)
        }

        eventBundle = PushLogUtil.mergeBundle(
            listOf(eventBundle, passedValue)
        )

        pushLogUtil.event(
            eventName,
            eventBundle
        )
    }

    /**
     * Builds a screen-view bundle with the place fields, empty content fields and the device id.
     * On the first resume the place info may not be loaded yet, so name and category are produced
     * from null inputs.
     */
    fun sv() {
        val bundle: Bundle = bundleOf(
            "place_id" to placeId,
            "place_name" to placeDBInfoUtil.getFirebasePlaceName(
                viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                    0
                )?.name1
            ),
            "place_category" to placeDBInfoUtil.getFirebaseCategory(
                viewModel.placeDBInfoLD.value?.payload?.getOrNull(
                    0
                )?.category?.getOrNull(
                    0
                )
            ),
            "content_type" to "",
            "content_id" to "",
            "title" to "",
            "device_id" to SystemUtils.getUUID(requireContext())
        )

        val svBundle: Bundle =
            PushLogUtil.genNormalSVBundle(null, "place_scroll_down", bundle)

        pushLogUtil.sv(svBundle)
    }

    /**
     * Sends one screen view each time the fragment resumes, including returns from the share
     * dialog or the login page.
     */
    override fun onResume() {
        super.onResume()
        sv()
    }

    override fun onPause() {
        super.onPause()
    }

}
