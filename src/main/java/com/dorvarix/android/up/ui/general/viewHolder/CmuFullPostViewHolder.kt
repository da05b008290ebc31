/*
 * Binds one community post model into a full-size list cell and reacts to taps on it. onBind
 * stores the item in currentItem, then wires the share and bookmark buttons, calls initHeader to
 * build an author-style or topic-style header from displayType, fills title, content, media and
 * counts, and routes the remaining taps to onClick. onClick, toggleLike and the video accessors
 * all read currentItem, so they only act after onBind has run. The owner supplies genBundle,
 * firebaseAnalytics, appSyncRepoImpl and cmuPostListingFrom; many handlers write keys straight
 * into that one shared genBundle before logging, so keys stay on it between events. Follow and
 * like changes are written back into the model and posted on LiveDataBus channels.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ItemCmuPostFullBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingFrom
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.ICmuPostCommon
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.calculateMaxVideoCellRatio
import com.dorvarix.android.up.ui.general.model.showTitle
import com.dorvarix.android.up.ui.general.view.CmuHeaderView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MapUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

/**
 * Cell for a post whose header style, follow button and analytics keys all depend on the model's
 * displayType string; it also serves as its own click listener and as a video holder, exposing its
 * player frame and source to the list's video logic.
 */
class CmuFullPostViewHolder (
    val binding: ItemCmuPostFullBinding,
    val context: Context
) : GenBaseViewHolder(
    binding.root
), View.OnClickListener, ICmuPostCommon, VideoHolderInf {

    companion object {

        /**
         * Factory used by the adapter; the holder keeps the given context for preferences, fonts,
         * maps and navigation.
         */
        fun create(parent: ViewGroup, context: Context): CmuFullPostViewHolder {

            val inflater = LayoutInflater.from(context)

            // attachToRoot is false because a RecyclerView attaches the item view itself.
            val binding: ItemCmuPostFullBinding = ItemCmuPostFullBinding.inflate(inflater, parent, false)
            return CmuFullPostViewHolder(binding, context)
        }
    }

    /**
     * Item from the last successful onBind; null until then, and every tap handler and video query
     * returns early or reports no video while it is null.
     */
    var currentItem: CmuPostListDataModel? = null


    /**
     * Only passed through to the share dialog; stays null unless the owner assigns it.
     */
    var appSyncRepoImpl: AppSyncRepoImpl? = null

    val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Base analytics bundle from the owner. It is mutated in place by the helpers below, so keys
     * such as row, position, location or view_type set by one tap stay on it for later events.
     * When null, every Firebase event from this holder is skipped.
     */
    var genBundle: Bundle? = null

    /**
     * When null no Firebase event is logged, although navigation and state changes still happen.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Source screen of the list; only CmuPostListingSearchKeywordFragment changes behaviour, by
     * suppressing the post_comment event in onClick.
     */
    var cmuPostListingFrom: CmuPostListingFrom = CmuPostListingFrom.Normal

    /**
     * Sets up the header, its follow button and its listener. The first group of display types
     * shows the author (icon, name, time) with a user follow button; the listing types show the
     * post's main topic as the header with a topic follow button. Any other displayType leaves the
     * header as the recycled view last had it.
     */
    private fun initHeader(cmuPostListDataModel: CmuPostListDataModel){

        Log.d("CmuFullPostViewHolder", "cmuPostListDataModel.displayType: ${cmuPostListDataModel.displayType}")


        // Main listings show the topic as header, the other screens show the author
        when (cmuPostListDataModel.displayType) {
            "search",
            "ProfileLanding",
            "themeLanding",
            "District",
            "Bookmark",
            "LatLong",
            "hashTagDetail" -> {

                // Author-style header: user icon, name and post time.
                binding.postHeader.setupView(
                    cmuPostListDataModel.uIconPath,
                    cmuPostListDataModel.uName,
                    cmuPostListDataModel.pTime,
                    CmuHeaderView.CmuHeaderViewType.Profile
                )

                // Only these five types pass the verified flag; search and Bookmark skip the call,
                // and a null flag counts as false.
                if (cmuPostListDataModel.displayType == "hashTagDetail"
                    || cmuPostListDataModel.displayType == "ProfileLanding"
                    || cmuPostListDataModel.displayType == "LatLong"
                    || cmuPostListDataModel.displayType == "District"
                    || cmuPostListDataModel.displayType == "themeLanding"
                    ) {

                    Log.d("CmuFullPostViewHolder", "Type_HashTagDetail: ${cmuPostListDataModel.isVerify}")
                    binding.postHeader.setIsVerify(cmuPostListDataModel.isVerify ?: false)
                }

                binding.postHeader.setGroup(cmuPostListDataModel.pMainTag)
                Log.d("CmuFullPostViewHolder", "genBadgeImage: ${cmuPostListDataModel.uBadgeImage}")
                binding.postHeader.setBadgeUrl(cmuPostListDataModel.uBadgeImage)
                // Missing level data is passed as an empty path and 0 x 0 size rather than
                // skipping the call.
                binding.postHeader.setLevelUrl(
                    cmuPostListDataModel.levelImage ?: "",
                    cmuPostListDataModel.levelWidth ?: 0,
                    cmuPostListDataModel.levelHeight ?: 0)


                // Distance is only shown on the coordinate-based listing.
                if (cmuPostListDataModel.displayType == "LatLong") {
                    binding.postHeader.setDistance(cmuPostListDataModel.gpsDistance)
                }


                // ProfileLanding gets no follow setup at all, since every post on that screen
                // shares the same author.
                if(cmuPostListDataModel.displayType != "ProfileLanding") {
                    // No follow button on the user's own posts
                    val cmuFollowViewModel = if (
                        (preferencesUtils.isLogin && preferencesUtils.memberId != cmuPostListDataModel.uId)
                        || !preferencesUtils.isLogin
                    ) {
                        // A user follow model is built when logged out, or when logged in as a
                        // different member than the author; a logged-in member viewing their own
                        // post gets null, which hides the button.
                        ICmuFollowView.ICmuFollowViewModel(
                            isFollowed = cmuPostListDataModel.hasFollowedPostAuthor,
                            buttonFollowType = ICmuFollowView.ButtonFollowType.USER,
                            followId = cmuPostListDataModel.uId,
                            followName = cmuPostListDataModel.uName
                        )
                    } else {
                        null
                    }

                    // The header gets analytics only when a follow model exists, and only when
                    // both firebaseAnalytics and genBundle are set.
                    if (cmuFollowViewModel?.buttonFollowType == ICmuFollowView.ButtonFollowType.USER) {
                        firebaseAnalytics?.let { analytics ->
                            genBundle?.let {
                                val bundle = getUsernameTapFirebase(it, cmuPostListDataModel)
                                binding.postHeader.setFirebaseInfo(analytics, bundle)
                            }
                        }
                    }

                    // On every type except Bookmark, a follow change is written back into
                    // hasFollowedPostAuthor and the whole model is posted on
                    // CmuPostHeaderFollowClick so other screens can update the same author.
                    if (cmuPostListDataModel.displayType != "Bookmark") {
                        binding.postHeader.setUpHeaderFollow(
                            iCmuFollowViewModel = cmuFollowViewModel,
                            callback = { isFollowNow ->
                            cmuPostListDataModel.hasFollowedPostAuthor = isFollowNow
                            LiveDataBus.get()
                                .with("CmuPostHeaderFollowClick")
                                .postValue(cmuPostListDataModel)
                        })

                    }else{
                        // Bookmark always passes a null model and a no-op callback, so no follow
                        // button is set up there.
                        binding.postHeader.setUpHeaderFollow(
                            iCmuFollowViewModel = null,
                            callback = { _ ->

                            })
                    }
                }


                // A location label appears only when both the name and the full address are
                // present; otherwise the label is reset to empty, which also clears text left by a
                // recycled cell.
                if (cmuPostListDataModel.pLocationName.isNotEmpty() && cmuPostListDataModel.pLocationFullAddress.isNotEmpty()) {
                    binding.postHeader.setLocation(cmuPostListDataModel.pLocationName)
                } else {
                        binding.postHeader.setLocation("")

                }

                if (cmuPostListDataModel.displayType == "ProfileLanding"
                    || cmuPostListDataModel.displayType == "hashTagDetail"
                    || cmuPostListDataModel.displayType == "search") {
                    binding.postHeader.setGroup(cmuPostListDataModel.pMainTag)
                }


                // The anonymous listener captures this bind's model, so it must be replaced on
                // every bind to avoid acting on an earlier post.
                binding.postHeader.setMListener(object : CmuHeaderView.CmuHeaderViewListener() {


                    // The condition is true for every displayType except ProfileLanding, so on the
                    // profile screen tapping the author icon does nothing.
                    override fun onHeaderIconClicked() {
                        if (cmuPostListDataModel.displayType != "ProfileLanding"
                            || cmuPostListDataModel.displayType == "hashTagDetail") {
                            // tap on ap info
                            genBundle?.let {
                                val bundle = getUsernameTapFirebase(it, cmuPostListDataModel)
                                firebaseAnalytics?.logEvent("username_tap", bundle)
                            }
                            launchToProfile(cmuPostListDataModel)
                        }

                    }

                    override fun onBadgeClicked() {

                        if (cmuPostListDataModel.displayType != "ProfileLanding"
                            || cmuPostListDataModel.displayType == "hashTagDetail") {
                            // tap on ap info
                            genBundle?.let {
                                val bundle = getUsernameTapFirebase(it, cmuPostListDataModel)
                                firebaseAnalytics?.logEvent("username_tap", bundle)
                            }
                            launchToProfile(cmuPostListDataModel)
                        }

                    }

                    override fun onHashTagClicked() {
                    }

                    // Opens the post location in a map and logs post_address_tap first.
                    override fun onLocationClicked() {

                      // Returns unless the full address, latitude and longitude are all non-empty,
                      // since the map needs all three.
                      if (!(cmuPostListDataModel.pLocationFullAddress.isNotEmpty() && cmuPostListDataModel.pLatitude.isNotEmpty() && cmuPostListDataModel.pLongitude.isNotEmpty()))
                      {return}

                        // These listings record the cell index under position; other types instead
                        // add the location name to the bundle returned by getPostTapFirebase.
                        if (cmuPostListDataModel.displayType == "District"
                            || cmuPostListDataModel.displayType == "LatLong"
                            || cmuPostListDataModel.displayType == "Bookmark"
                        ) {
                            genBundle?.let { it ->
                                it.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                                val bundle = getPostTapFirebase(this@CmuFullPostViewHolder, it, cmuPostListDataModel)
                                firebaseAnalytics?.logEvent("post_address_tap", bundle)
                            }
                        }else {
                            genBundle?.let { it ->
                                val bundle = getPostTapFirebase(this@CmuFullPostViewHolder, it, cmuPostListDataModel)
                                bundle.putString("location", cmuPostListDataModel.pLocationName)
                                firebaseAnalytics?.logEvent("post_address_tap", bundle)
                            }
                        }
                        // MapUtil receives the raw address and coordinate strings together with
                        // the holder's context.
                        MapUtil.openMap(
                            address = cmuPostListDataModel.pLocationFullAddress,
                            latitude = cmuPostListDataModel.pLatitude,
                            longitude = cmuPostListDataModel.pLongitude,
                            context = context
                        )
                    }

                    // Topic taps only act on these six types; themeLanding and any other type
                    // ignore the tap.
                    override fun onGroupClicked() {
                        if (cmuPostListDataModel.displayType == "ProfileLanding"
                            || cmuPostListDataModel.displayType == "search"
                            || cmuPostListDataModel.displayType == "Bookmark"
                            || cmuPostListDataModel.displayType == "LatLong"
                            || cmuPostListDataModel.displayType == "District"
                            || cmuPostListDataModel.displayType == "hashTagDetail") {
                            // Picks which index key is written before topic_tap: LatLong and
                            // District add position (getTopicTapFirebase also sets row), Bookmark
                            // sets row directly, hashTagDetail logs nothing here, and the rest
                            // rely on the row set by getTopicTapFirebase.
                            when (cmuPostListDataModel.displayType) {
                                "hashTagDetail" -> {}
                                "LatLong",
                                "District" -> {
                                        genBundle?.let {
                                            it.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                                            val bundle = getTopicTapFirebase(it, cmuPostListDataModel)
                                            firebaseAnalytics?.logEvent("topic_tap", bundle)
                                        }
                                }
                                "Bookmark" -> genBundle?.let {
                                    it.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                                    val bundle = getTopicTapFirebase(it, cmuPostListDataModel)
                                    firebaseAnalytics?.logEvent("topic_tap", bundle)
                                }
                                else ->   genBundle?.let {
                                    val bundle = getTopicTapFirebase(it, cmuPostListDataModel)
                                    firebaseAnalytics?.logEvent("topic_tap", bundle)
                                }

                            }
                            // Navigation runs for all six types, including hashTagDetail where no
                            // event was logged above.
                            launchToTheme(cmuPostListDataModel)
                        }
                    }
                })




            }
            "articleListing",
            "mainLandingMostUpdate",
            "mainLanding"
            -> {
                // Topic-style header: an icon path for the main topic image is built through the
                // image service helper with the fixed arguments shown.
                val genImage = ImageUtils.genImagePathForImageServiceV2(
                    cmuPostListDataModel.pMainTagImage,
                    "100",
                    1,
                    1,
                    "CR",
                    false,
                    0,
                    0
                )
                // Here the name slot shows the topic name, and the author name goes into the
                // hashtag slot below.
                binding.postHeader.setupView(
                    imagePath = genImage,
                    userName = cmuPostListDataModel.pMainTag,
                    timeStr =  cmuPostListDataModel.pTime,
                    viewType = CmuHeaderView.CmuHeaderViewType.Listing
                )
                binding.postHeader.setHashTag(cmuPostListDataModel.uName)
                binding.postHeader.setIsVerify(cmuPostListDataModel.isVerify ?: false)

                Log.d("CmuFullPostViewHolder", "isVerify: ${cmuPostListDataModel.isVerify}")
                Log.d("CmuFullPostViewHolder", "genTagImage: $genImage")




                if (cmuPostListDataModel.pLocationName.isNotEmpty() && cmuPostListDataModel.pLocationFullAddress.isNotEmpty()) {

                    binding.postHeader.setLocation(cmuPostListDataModel.pLocationName)
                } else {
                    binding.postHeader.setLocation("")
                }

                // The follow button targets the main topic by pMainTagId instead of the author.
                val cmuFollowViewModel = ICmuFollowView.ICmuFollowViewModel(
                    isFollowed = cmuPostListDataModel.hasFollowedPostTag,
                    buttonFollowType = ICmuFollowView.ButtonFollowType.TAG,
                    followId = cmuPostListDataModel.pMainTagId,
                    followName = cmuPostListDataModel.pMainTag
                )

                // Always true because the model was just built with TAG; the header gets analytics
                // only when both firebaseAnalytics and genBundle are set.
                if (cmuFollowViewModel.buttonFollowType == ICmuFollowView.ButtonFollowType.TAG) {
                    firebaseAnalytics?.let { analytics ->
                        genBundle?.let {
                            val bundle = getPostTapFirebase(this, it, cmuPostListDataModel)
                            binding.postHeader.setFirebaseInfo(analytics, bundle)
                        }
                    }
                }

                // A topic follow change updates hasFollowedPostTag and reuses the same bus channel
                // as author follows, so listeners receive the model and must check which flag
                // changed.
                binding.postHeader.setUpHeaderFollow(
                    iCmuFollowViewModel = cmuFollowViewModel,
                    callback = { isFollowNow ->
                        cmuPostListDataModel.hasFollowedPostTag = isFollowNow
                        LiveDataBus.get()
                            .with("CmuPostHeaderFollowClick")
                            .postValue(cmuPostListDataModel)
                    })

                // In topic-style headers the icon and badge open the topic, while the hashtag
                // slot, which holds the author name, opens the author's profile.
                binding.postHeader.setMListener(object : CmuHeaderView.CmuHeaderViewListener() {
                    override fun onHeaderIconClicked() {
                        launchToTheme(cmuPostListDataModel)
                    }

                    override fun onBadgeClicked() {
                        launchToTheme(cmuPostListDataModel)
                    }

                    // Logs username_tap with the bundle built by getUsernameTapFirebase, then
                    // opens the profile for uId.
                    override fun onHashTagClicked() {
                        // tap on ap info
                        genBundle?.let {
                            val bundle = getUsernameTapFirebase(it, cmuPostListDataModel)
                            firebaseAnalytics?.logEvent("username_tap", bundle)
                        }
                        launchToProfile(cmuPostListDataModel)


                    }

                    override fun onLocationClicked() {

                        // Same guard as the author-style handler: address, latitude and longitude
                        // must all be non-empty.
                        if (cmuPostListDataModel.pLocationFullAddress.isEmpty() || cmuPostListDataModel.pLatitude.isEmpty() || cmuPostListDataModel.pLongitude.isEmpty()) {
                            return
                        }
                        // This header is only set up for the listing types, so District, LatLong
                        // and Bookmark never match here and the else branch is the one that runs.
                        if (cmuPostListDataModel.displayType == "District"
                            || cmuPostListDataModel.displayType == "LatLong"
                            || cmuPostListDataModel.displayType == "Bookmark"
                        ) {
                            genBundle?.let { it ->
                                it.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                                val bundle = getPostTapFirebase(this@CmuFullPostViewHolder, it, cmuPostListDataModel)
                                firebaseAnalytics?.logEvent("post_address_tap", bundle)
                            }
                        } else {
                            genBundle?.let { it ->
                                val bundle = getPostTapFirebase(this@CmuFullPostViewHolder, it, cmuPostListDataModel)
                                firebaseAnalytics?.logEvent("post_address_tap", bundle)
                            }
                        }

                        MapUtil.openMap(
                            address = cmuPostListDataModel.pLocationFullAddress,
                            latitude = cmuPostListDataModel.pLatitude,
                            longitude = cmuPostListDataModel.pLongitude,
                            context = context
                        )

                    }

                    // The topic already fills the header, so a group tap does nothing here.
                    override fun onGroupClicked() {
                    }
                })

            }
        }

    }


    /**
     * Fills the cell for one adapter position; items that are not a CmuPostListDataModel are
     * ignored and leave the previous content in place.
     */
    override fun onBind(position: Int, item: Any?) {
        // Any exception thrown while binding is caught and dropped, so a failure part-way leaves
        // the cell only partly updated.
        try {
            if (item is CmuPostListDataModel) {
                LoggerUtil.devInfoLogger("TAG", "CmuPostListDataModel run onBind $position")
                val cmuPostListDataModel = item
                // Stored before anything else so that click and video methods called later see
                // this post.
                currentItem = cmuPostListDataModel


                // Share flow: notify the recommender, log post_share, then open the share sheet
                // through the current activity. Any exception inside the click is caught and
                // dropped.
                binding.cmuSharePost.setOnClickListener {
                    try {
                        // A null postId is sent as an empty string; the medium value is derived
                        // from the media list.
                        RecommenderAPIHelper.callRecommenderAPI(
                            context=EpcApp.getContext(),
                            displayChannelIconString = "community",
                            articleId = cmuPostListDataModel.postId ?: "",
                            medium = RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(cmuPostListDataModel.pMediaList),
                            recommenderType = RecommenderType.Share,

                            )
                        genBundle?.let {
                            val bundle = getPostTapFirebase(this, it, cmuPostListDataModel)

                            if (cmuPostListDataModel.displayType == "ProfileLanding") {
                                firebaseAnalytics?.logEvent("post_share",bundle)
                            }else{
                                firebaseAnalytics?.logEvent("post_share",bundle)
                            }

                        }

                        val instance = PreferencesUtils.getInstance(context)

                        // The share sheet only opens when the app's current activity is a
                        // BaseSlidingMenuFragmentActivity with a non-null shareUtils; otherwise
                        // the tap only sends the recommender call and the event.
                        val activity = (binding.root.context.applicationContext as EpcApp).currentActivity
                        if (activity is BaseSlidingMenuFragmentActivity) {
                            val shareUtils = activity.shareUtils

                            if (shareUtils != null) {
                                // Title, URL and remark are joined with newlines, and the same
                                // text is passed both as shareText and shareUrl.
                                val content = cmuPostListDataModel.shareTitle +
                                        "\n" + cmuPostListDataModel.shareUrl +
                                        "\n" + cmuPostListDataModel.shareRemark

                                val postId = cmuPostListDataModel.postId
                                // Logged-out users share with an empty token and member id.
                                val authToken = if (instance.isLogin) instance.communityAuthToken else ""
                                val memberId = if (instance.isLogin) instance.memberId else ""
                                val referralType = "post"
                                shareUtils.showSystemShareDialogWithCallBackCommunity(
                                    shareText = content,
                                    shareUrl = content,
                                    itemId = postId,
                                    token = authToken,
                                    userId = memberId,
                                    type = referralType,
                                    appSyncRepoImpl = appSyncRepoImpl
                                )
                            }
                        }
                    } catch (_: Exception) {

                    }
                }

                // The bookmark view is primed with the model's current status before the item data
                // is attached.
                binding.cmuBookMarkPost.isBookmarked = cmuPostListDataModel.pBookMarkStatus
                binding.cmuBookMarkPost.colorCode = "#A2A2A2"

                // Only the first media item, if any, supplies the bookmark image and media type; a
                // post without media gives an empty media type.
                binding.cmuBookMarkPost.setBookMarkCmuData(
                    itemId = cmuPostListDataModel.postId,
                    mainTopic = cmuPostListDataModel.pMainTag,
                    subTopic = cmuPostListDataModel.pSubTagListStringForFirebase,
                    itemDate = cmuPostListDataModel.originalPostDate,
                    itemTitle = cmuPostListDataModel.shareTitle,
                    itemMediaUrl = BookmarkHelper.genCmuBookmarkImage(cmuPostListDataModel.pMediaList.getOrNull(0)),
                    itemMediaType = cmuPostListDataModel.pMediaList.getOrNull(0)?.mediaType ?: "",
                    bookmarkIntegratedActionCallback = object :
                        BookmarkIntegratedActionCallback {
                        // Runs after the bookmark action succeeds; it logs post_bookmark to
                        // Firebase, then updates both the model and the button so a rebind keeps
                        // the new state.
                        override fun onActionSuccess(
                            actionType: String,
                            bookmarkIntegralModel: BookmarkIntegralModel
                        ) {
                            genBundle?.let {
                                val bundle = getPostTapFirebase(this@CmuFullPostViewHolder, it, cmuPostListDataModel)
                                firebaseAnalytics?.logEvent("post_bookmark", bundle)
                            }
                            // Only the two action types shown change state; any other actionType
                            // only logs the event.
                            if (actionType == "unBookmark") {
                                cmuPostListDataModel.pBookMarkStatus = false
                                binding.cmuBookMarkPost.setBookmarkStatus(false)
                            } else if (actionType == "bookmark") {
                                // New bookmarks outside ProfileLanding are also sent to
                                // PushLogUtil, with genBundle (or an empty bundle) merged with the
                                // bookmark tap bundle.
                                if (cmuPostListDataModel.displayType != "ProfileLanding") {
                                    val bundles =
                                        mutableListOf<Bundle>()
                                    bundles.add(genBundle ?: Bundle())
                                    BookmarkIntegralModel().apply {
                                        bookmarkType = BookmarkHelper.BookmarkType.Community
                                        cmuItemId = cmuPostListDataModel.postId
                                        cmuItemTitle = cmuPostListDataModel.shareTitle
                                        cmuMainTopic = cmuPostListDataModel.pMainTag
                                        cmuSubTopic = cmuPostListDataModel.pSubTagListStringForFirebase
                                        cmuItemMediaType = cmuPostListDataModel.pMediaList.getOrNull(0)?.mediaType ?: ""
                                        // Uses the position captured when onBind ran, counted from
                                        // 1; position 0 is sent as row "1". It is not refreshed if
                                        // the item later moves.
                                        row = (position + 1).toString()
                                    }.let{
                                        bundles.add(BookmarkHelper.genBookmarkTapBundle(it))
                                    }
                                    val bookmarkBundle = PushLogUtil.mergeBundle(bundles)
                                    val pushLogUtil = PushLogUtil.getInstance(context)
                                    pushLogUtil.event(
                                        "post_bookmark",
                                        bookmarkBundle
                                    )
                                }
                                // Set after any push logging, so the model and the button flip to
                                // bookmarked in both branches.
                                cmuPostListDataModel.pBookMarkStatus = true
                                binding.cmuBookMarkPost.setBookmarkStatus(true)
                            }
                        }
                    }
                )


                // Header setup needs the data bound above only through the model, and it runs
                // inside the same try block as the rest of the bind.
                initHeader(cmuPostListDataModel)

                // With a title, the title shows in the medium font and the content is cut to 1
                // line; without one, the title view is gone and the content gets 2 lines. Both
                // paths reset the content typeface because holders are reused.
                if (cmuPostListDataModel.showTitle()) {
                    binding.cmuPostTitle.visibility = View.VISIBLE
                    binding.cmuPostTitle.titleMode = true
                    binding.cmuPostTitle.shouldShowPatternEvent = true
                    binding.cmuPostTitle.setText(cmuPostListDataModel.pTitle)
                    binding.cmuPostContent.titleMode = true
                    binding.cmuPostContent.shouldShowPatternEvent = true
                    binding.cmuPostContent.setText(cmuPostListDataModel.pContent)
                    binding.cmuPostContent.maxLines = 1

                    val typefaceTitle = ResourcesCompat.getFont(
                        context,
                        R.font.notosans_tc_medium
                    )
                    binding.cmuPostTitle.typeface = typefaceTitle
                    binding.cmuPostContent.setTypeface(Typeface.DEFAULT)
                } else {
                    binding.cmuPostTitle.visibility = View.GONE
                    binding.cmuPostContent.titleMode = true
                    binding.cmuPostContent.shouldShowPatternEvent = true
                    binding.cmuPostContent.setText(cmuPostListDataModel.pContent)
                    binding.cmuPostContent.maxLines = 2
                    binding.cmuPostContent.setTypeface(Typeface.DEFAULT)
                }
                /*
                    cmuPostImageLayout
                 */
                binding.cmuPostImageLayout.removeAllViews()

                // The container was emptied just above, so a recycled holder never keeps the
                // previous post's media; initMediaView builds the view for this post and may
                // return null, in which case the area stays empty.
                val view = initMediaView(
                    this,
                    cmuPostListDataModel,
                    layoutInflater,
                    genBundle,
                    firebaseAnalytics)

                if (view != null && currentItem != null) {
                    currentItem?.let {
                        // Video posts take their aspect ratio from the first media item's width
                        // and height through calculateMaxVideoCellRatio; all other posts use a
                        // square "1:1" cell.
                        if (checkHasVideo(it)) {
                            it.pMediaList.getOrNull(0)?.let { data ->
                                (binding.cmuPostImageLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                                    calculateMaxVideoCellRatio(data.width.toFloat(), data.height.toFloat())
                            }
                        } else {
                            (binding.cmuPostImageLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
                        }

                        // The view is added only after the ratio is set, so it is laid out in the
                        // resized container.
                        binding.cmuPostImageLayout.addView(view)
                    }
                }


                // Counts are shown as plain integers with no formatting.
                binding.cmuLikeCount.text = cmuPostListDataModel.pLikeCount.toString()
                binding.cmuCmtCount.text = cmuPostListDataModel.pCommentCount.toString()


                // The banner's visibility is set on each bind in both branches, so a recycled cell
                // never keeps a banner it should not show.
                if (cmuPostListDataModel.isShowFollowThemeBanner) {
                    binding.cmuFollowThemeBannerLayout.visibility = View.VISIBLE
                    binding.cmuFollowThemeBannerLayout.setOnClickListener {
                        genBundle?.let{
                            it.putString("view_type", "post")
                            firebaseAnalytics?.logEvent(
                                "banner_tap",
                                it
                            )
                        }
                        // Marks the shared genBundle with view_type "post" before logging
                        // banner_tap, then opens the theme listing management screen from the
                        // tapped view.
                        InternalDeepLink(it).goCmuThemeListingManage()
                    }
                } else {
                    binding.cmuFollowThemeBannerLayout.visibility = View.GONE
                }



                // The like icon mirrors pIsLiked; the listeners below all go to onClick, which
                // tells the views apart by identity.
                initReactionIcon(cmuPostListDataModel.pIsLiked)
                binding.cmuPostTitle.setOnClickListener(this)
                binding.postLayout.setOnClickListener(this)
                binding.cmuLikeIcon.setOnClickListener(this)
                binding.cmuCmtIcon.setOnClickListener(this)

            }
        } catch (e: Exception) {
            // The caught exception is otherwise dropped; nothing is rethrown or shown.
            e.stackTrace
        }
    }

    /**
     * Sets the bookmark glyph and its colour from the given flag.
     */
    private fun setupBookmarkUI(hasBookmarked: Boolean) {
        if (hasBookmarked) {
            binding.cmuBookMarkPost.text = "\ue845"
            binding.cmuBookMarkPost.setTextColor(Color.parseColor("#3087D9"))
        } else {
            binding.cmuBookMarkPost.text = "\ue828"
            binding.cmuBookMarkPost.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Flips the liked flag and adjusts the count, keeping it from going below zero.
     */
    override fun toggleLike(currentItem: CmuPostListDataModel) {
        if (currentItem.pIsLiked) {
            currentItem.pIsLiked = false
            var c: Int = currentItem.pLikeCount
            // Example: liked with count 5 becomes 4 and the label shows 4; liked with count 0
            // stays 0.
            if (c != 0) c--
            currentItem.pLikeCount = c
            binding.cmuLikeCount.text = c.toString()
        } else {
            currentItem.pIsLiked = true
            // The like path only increments the model; onClick updates the count label right after
            // calling this.
            ++currentItem.pLikeCount
        }
    }

    /**
     * Selects the icon glyph and colour for the liked or not-liked state.
     */
    override fun initReactionIcon(isUserLiked: Boolean) {
        if (isUserLiked) {
            binding.cmuLikeIcon.text = "\ue864"
            binding.cmuLikeIcon.setTextColor(Color.parseColor("#FF453A"))
        } else {
            binding.cmuLikeIcon.text = "\ue865"
            binding.cmuLikeIcon.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Empties only the player frame inside the video root and leaves the media view in the
     * container; does nothing while the container has no children.
     */
    fun clearVideoLayout() {
        if (binding.cmuPostImageLayout.childCount != 0) {
            LoggerUtil.devInfoLogger("videoPlayerLog", "clearVideoLayout")
            val videoLayout = binding.cmuPostImageLayout.findViewById<ConstraintLayout>(R.id.cmuFullPostVideoRoot)
                .findViewById<FrameLayout>(R.id.cmuFullPostPlayerLayout)
            videoLayout.removeAllViews()
        }
    }

    /**
     * True when any media item, not only the first, has mediaType "video".
     */
    fun checkHasVideo(): Boolean {
        return currentItem?.pMediaList?.firstOrNull { it.mediaType == "video"} != null
    }

    /**
     * Same lookup as getVideoLayout without the child-count check; any exception from the lookup
     * returns null instead.
     */
    override fun getVideoLayoutWithNoChecking(): FrameLayout? {
        return try {
            binding.cmuPostImageLayout.findViewById<ConstraintLayout>(R.id.cmuFullPostVideoRoot).findViewById<FrameLayout>(R.id.cmuFullPostPlayerLayout)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * True only for posts bound on the profile landing screen.
     */
    fun checkIsProfileLandingIn(): Boolean {
        return currentItem?.displayType == "ProfileLanding"
    }

    /**
     * Same test as checkHasVideo, exposed through the video holder interface.
     */
    override fun checkIsVideoItem(): Boolean {
        return currentItem?.pMediaList?.firstOrNull { it.mediaType == "video" } != null
    }

    /**
     * Returns the player frame as the second value once media has been added; the first value is
     * always null, and both are null when the container is empty.
     */
    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout?> {
        if (binding.cmuPostImageLayout.childCount != 0) {
            //find video layout
            val videoLayout = binding.cmuPostImageLayout.findViewById<ConstraintLayout>(R.id.cmuFullPostVideoRoot)
                .findViewById<FrameLayout>(R.id.cmuFullPostPlayerLayout)
            //found and return
            return Pair(null, videoLayout)
        }
        return Pair(null, null)
    }

    /**
     * Uses the first video media item; with none, it returns a default VideoPlayerSource and empty
     * title and genre strings.
     */
    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        val videoItem = currentItem?.pMediaList?.firstOrNull { it.mediaType == "video" }
        val source = videoItem?.getVideoPlayerSource() ?: VideoPlayerSource()
        val title = videoItem?.ma_ti ?: ""
        val genreName = videoItem?.seriesName ?: ""

        return Triple(source, title, genreName)
    }

    /**
     * Opens the author's profile landing for uId, navigating from this cell's root view.
     */
    private fun launchToProfile(cmuPostListDataModel: CmuPostListDataModel) {
        InternalDeepLink(binding.root).goCmuProfileLandingFragment(cmuPostListDataModel.uId, false)
    }

    /**
     * Opens the topic landing first, then logs topic_tap unless the type is hashTagDetail.
     * getTopicTapFirebase returns genBundle itself, so the location and view_type keys written
     * afterwards also end up in the logged bundle.
     */
    private fun launchToTheme(cmuPostListDataModel: CmuPostListDataModel) {
        InternalDeepLink(binding.root).goCmuThemeLandingFragment(cmuPostListDataModel.pMainTagId, cmuPostListDataModel.pMainTag)
        if (cmuPostListDataModel.displayType != "hashTagDetail") {
            genBundle?.let {
                val bundle = getTopicTapFirebase(it, cmuPostListDataModel)
                // A location already on the shared bundle, for example from a post address tap, is
                // kept; only a missing or empty one becomes "post".
                val location = it.getString("location") ?: ""

                if(location.isEmpty())
                    it.putString("location", "post")

                it.putString("view_type", "post")

                firebaseAnalytics?.logEvent("topic_tap", bundle)
            }
        }
    }
    /**
     * Dispatches by view identity: the root, title or post body opens the post detail, the like
     * icon toggles the like, and the comment icon opens the detail with its last argument set to
     * true.
     */
    override fun onClick(v: View?) {
        if (v == binding.root || v == binding.cmuPostTitle || v == binding.postLayout) {
            currentItem?.let { item ->

                genBundle?.let {
                    val bundle = getPostTapFirebase(this, it, item)
                    firebaseAnalytics?.logEvent("post_tap", bundle)
                }
                InternalDeepLink(binding.root).goCmuPostDetailFragment(
                    item.postId,
                    item.pMainTagId,
                    false
                )
            }
        } else if (v == binding.cmuLikeIcon) {
            currentItem?.let { item ->
                genBundle?.let {
                    val bundle = getPostTapFirebase(this, it, item)
                    firebaseAnalytics?.logEvent("post_like", bundle)
                }
                // Logged-out users are sent to the login page and nothing changes, but post_like
                // has already been logged above.
                if (PreferencesUtils.getInstance(context).isLogin) {
                    // The icon is set from the inverted flag before toggleLike runs, so it shows
                    // the new state; vibration only fires when moving from not liked to liked.
                    initReactionIcon(!item.pIsLiked)
                    if (!item.pIsLiked) {
                        SystemHardwareUtil.vibrationStart(context)
                    }
                    toggleLike(item)
                    binding.cmuLikeCount.text = item.pLikeCount.toString()
                    // The changed model is posted on cmuListingReactionOnClick so other parts of
                    // the app can react to the like.
                    LiveDataBus.get().with("cmuListingReactionOnClick").postValue(item)
                } else {
                    ToPageUtil.toLoginPage(context)
                }
            }

        } else if (v == binding.cmuCmtIcon) {
            currentItem?.let { item ->
                when (cmuPostListingFrom) {
                    // Comment taps from the keyword search list log no event; all other sources
                    // log post_comment.
                    CmuPostListingFrom.CmuPostListingSearchKeywordFragment -> {

                    }
                    else -> {
                        genBundle?.let {
                            val bundle = getPostTapFirebase(this, it, item)
                            firebaseAnalytics?.logEvent("post_comment", bundle)
                        }
                    }
                }


                // Same destination as a post tap, but with the last argument set to true.
                InternalDeepLink(binding.root).goCmuPostDetailFragment(
                    item.postId,
                    item.pMainTagId,
                    true
                )
            }
        }
    }

    /**
     * Writes the main topic and a row index taken from the current adapter position into the given
     * bundle and returns that same bundle, so the caller's genBundle keeps both keys.
     */
    internal fun getTopicTapFirebase(
        genBundle: Bundle,
        cmuPostListDataModel: CmuPostListDataModel
    ): Bundle {
        genBundle.putString(PushLogConstant.cmuMainTopic, cmuPostListDataModel.pMainTag)
        genBundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
        return genBundle
    }

    /**
     * Adds the username plus context keys to the given bundle and returns that same instance.
     * Topic and follow listing screens get view_type and row; otherwise LatLong and District get
     * view_type and position, Bookmark and search get row, and all of these return early without
     * the main topic.
     */
    internal fun getUsernameTapFirebase(
        genBundle: Bundle,
        cmuPostListDataModel: CmuPostListDataModel
    ): Bundle {

        genBundle.putString("username", cmuPostListDataModel.uName)

        // The screen name already on the bundle takes priority over displayType when choosing
        // keys.
        if (genBundle.getString("screen_name") == "comm_topic_listing"
            || genBundle.getString("screen_name") == "comm_follow_listing") {
            genBundle.putString("view_type", "post")
            genBundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
        } else {
            // Example: a District post on another screen gets view_type "post" and a position key,
            // and returns before the main topic is added.
            when (cmuPostListDataModel.displayType) {
                "LatLong" -> {
                    genBundle.putString("view_type", "post")
                    genBundle.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                    return genBundle
                }
                "District" -> {
                    genBundle.putString("view_type", "post")
                    genBundle.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                    return genBundle
                }
                "Bookmark" -> {
                    genBundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                    return genBundle
                }
                "search" -> {
                    genBundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                    return genBundle
                }
            }

            // Reached by types not handled above, such as ProfileLanding, hashTagDetail or
            // themeLanding, which also get the main topic.
            genBundle.putString(PushLogConstant.cmuMainTopic, cmuPostListDataModel.pMainTag)
        }

        return genBundle
    }


}
