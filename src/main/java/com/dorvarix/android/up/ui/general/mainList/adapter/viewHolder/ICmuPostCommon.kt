/*
 * Builds the media area of a community post cell and handles taps on post cards, through default
 * methods that post-list view holders share. initMediaView chooses a layout in this order: article
 * listing, then video, then image tiles by media count. The like, tap, comment and share handlers
 * first fill the caller's analytics bundle through getPostTapFirebase and log an event when a
 * bundle is given, then navigate with InternalDeepLink or open a share dialog. getPostTapFirebase
 * writes into the caller's bundle and does not copy it, so keys from one tap stay there for later
 * events that use the same bundle. Implementers supply initReactionIcon, toggleLike and
 * getVideoLayoutWithNoChecking; likeOnClick calls initReactionIcon before toggleLike.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.`object`.toPostDetailDataModel
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.calculateMaxVideoCellRatio
import com.dorvarix.android.up.ui.general.model.foundVideoMedia
import com.dorvarix.android.up.ui.general.model.getPostType
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

/**
 * A view holder that implements this interface gets the default click and media helpers;
 * likeOnClick only reaches the two abstract like methods when its holder argument implements the
 * interface.
 */
interface ICmuPostCommon {
    /**
     * likeOnClick passes the negation of pIsLiked as read before toggleLike runs, so the icon
     * shows the state the tap asks for.
     */
    fun initReactionIcon(isUserLiked: Boolean)
    fun getVideoLayoutWithNoChecking(): FrameLayout?

    fun checkHasVideo(currentItem: CmuPostListDataModel): Boolean =
        currentItem.foundVideoMedia() != null

    /**
     * Returns a newly inflated view that has no parent, so the caller must attach it. Returns null
     * only when the post is not an article listing, has no video and has an empty media list.
     * Analytics are logged on tap only when genBundle is non-null, and only when firebaseAnalytics
     * is also non-null. Navigation on tap happens in every case.
     */
    fun initMediaView(
        viewHolder: GenBaseViewHolder,
        currentItem: CmuPostListDataModel,
        layoutInflater: LayoutInflater,
        genBundle: Bundle?,
        firebaseAnalytics: FirebaseAnalytics?

    ): View? {

        // The article branch reads this list only with getOrNull. The image branches index it only
        // after its size has been checked, so an empty list never throws here.
        val mediaList = currentItem.pMediaList

        when {
            // This branch is tested before the video check, so an article listing uses this layout
            // even when the post has a video. No click listener is attached in this branch.
            currentItem.displayType == "articleListing" -> {
                val mainView = layoutInflater.inflate(R.layout.custom_cmu_post_full_art_listing, null, false)
                val cmuFullPostArtListingFrame =
                    mainView.findViewById<ConstraintLayout>(R.id.cmuFullPostArtListing)
                val cmuFullPostArtListing =
                    mainView.findViewById<SimpleDraweeView>(R.id.cmuFullPostThumbnail)
                // The ratio comes from the first video entry, wherever it stands in the list.
                val videoMedia = currentItem.foundVideoMedia()
                // With a video, the frame takes the ratio that calculateMaxVideoCellRatio computes
                // from the video's width and height. Without one, the frame is forced to a square.
                if (videoMedia != null) {
                    val ratio =
                        calculateMaxVideoCellRatio(videoMedia.width.toFloat(), videoMedia.height.toFloat())
                    (cmuFullPostArtListingFrame.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                        ratio
                } else {
                    (cmuFullPostArtListingFrame.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                        "1:1"
                }

                if (videoMedia != null) {
                    // The thumbnail is read from the first video entry, and an empty string is
                    // passed when it is absent.
                    val videoThumbnail = videoMedia.videoThumbnail ?: ""
                    viewHolder.setUpDefaultImage(videoThumbnail, cmuFullPostArtListing)
                } else {
                    // With no video and an empty list, each getOrNull falls back, so the path is
                    // built from an empty source with zero width and height.
                    viewHolder.setUpDefaultImage(
                        ImageUtils.genImagePathForImageService(
                            mediaList.getOrNull(0)?.src ?: "",
                            mediaList.getOrNull(0)?.width ?: 0,
                            mediaList.getOrNull(0)?.height ?: 0,
                            "1024"
                        ), cmuFullPostArtListing

                    )
                }

                return mainView
            }
            // This branch is reached only for posts that are not article listings. checkHasVideo
            // runs the same foundVideoMedia lookup, so videoMedia is normally non-null below.
            checkHasVideo(currentItem) -> {
                val mainView = layoutInflater.inflate(R.layout.custom_cmu_post_full_video, null, false)
                val cardView = mainView.findViewById(R.id.cmuFullPostCardView) as CardView
                val cmuFullPostVideoThumbnail = mainView.findViewById(R.id.cmuFullPostVideoThumbnail) as SimpleDraweeView

                // The first video entry is used; if it is absent the card keeps the ratio from
                // its layout.
                val videoMedia = currentItem.foundVideoMedia()
                if (videoMedia != null) {
                    val ratio =
                        calculateMaxVideoCellRatio(videoMedia.width.toFloat(), videoMedia.height.toFloat())
                    (cardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                        ratio
                }

                // The null fallback keeps the call valid if foundVideoMedia returned null on this
                // second lookup.
                val videoThumbnail = videoMedia?.videoThumbnail ?: ""
                viewHolder.setUpDefaultImage(videoThumbnail, cmuFullPostVideoThumbnail)

                // A tap on the video card opens the gallery at index 0 and logs no analytics,
                // unlike the image tiles.
                cardView.setOnClickListener {
                    launchToGallery(viewHolder.itemView, 0, currentItem)
                }

                return mainView
            }
            // This branch is reached only when there is no video, and it then dispatches on the
            // image count.
            mediaList.isNotEmpty() -> {
                when (mediaList.size) {
                    1 -> {
                        val mainView = layoutInflater.inflate(
                            R.layout.custom_cmu_post_full_image_type1,
                            null,
                            false
                        )
                        val cmuFullPostImageOne1 =
                            mainView.findViewById(R.id.cmuFullPostImageOne1) as SimpleDraweeView
                        // Fixed 1 and 1 are passed instead of the media's own size. The size
                        // argument here is "600", where the multi-image tiles use "300".
                        val mediaSrc = ImageUtils.genImagePathForImageService(
                            mediaList[0].src,
                            1,
                            1,
                            "600"
                        )
                        Log.d("GenBaseViewHolder", "one image: $mediaSrc genBundle: $genBundle")
                        viewHolder.setUpDefaultImage(
                            mediaSrc,
                            cmuFullPostImageOne1
                        )
                        // This listener pattern repeats for each tile: log "post_image_tap" only
                        // when a bundle exists, then always open the gallery at that tile's index.
                        cmuFullPostImageOne1.setOnClickListener {
                            if (genBundle != null) {
                                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                                firebaseAnalytics?.logEvent("post_image_tap", bundle)
                            }
                            launchToGallery(viewHolder.itemView, 0, currentItem)
                        }

                        return mainView
                    }
                    2 -> {
                        val mainView = layoutInflater.inflate(
                            R.layout.custom_cmu_post_full_image_type2,
                            null,
                            false
                        )
                        val cmuFullPostImageTwo1 =
                            mainView.findViewById(R.id.cmuFullPostImageTwo1) as SimpleDraweeView
                        val cmuFullPostImageTwo2 =
                            mainView.findViewById(R.id.cmuFullPostImageTwo2) as SimpleDraweeView
                        val mediaSrcOne = ImageUtils.genImagePathForImageService(
                            mediaList[0].src,
                            1,
                            1,
                            "300"
                        )
                        Log.d("GenBaseViewHolder", "two image 1: $mediaSrcOne")
                        viewHolder.setUpDefaultImage(
                            mediaSrcOne,
                            cmuFullPostImageTwo1
                        )

                        cmuFullPostImageTwo1.setOnClickListener {
                            if (genBundle != null) {
                                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                                firebaseAnalytics?.logEvent("post_image_tap", bundle)
                            }
                            launchToGallery(viewHolder.itemView, 0, currentItem)
                        }
                        val mediaSrcTwo = ImageUtils.genImagePathForImageService(
                            mediaList[1].src,
                            1,
                            1,
                            "300"
                        )
                        Log.d("GenBaseViewHolder", "two image 2: $mediaSrcTwo")
                        viewHolder.setUpDefaultImage(
                            mediaSrcTwo,
                            cmuFullPostImageTwo2
                        )
                        cmuFullPostImageTwo2.setOnClickListener {
                            if (genBundle != null) {
                                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                                firebaseAnalytics?.logEvent("post_image_tap", bundle)
                            }
                            // Index 1 makes the gallery start on the image this tile shows.
                            launchToGallery(viewHolder.itemView, 1, currentItem)
                        }

                        return mainView
                    }
                    else -> {  //>2
                        val mainView = layoutInflater.inflate(
                            R.layout.custom_cmu_post_full_image_type3,
                            null,
                            false
                        )
                        val cmuFullPostImageThree1 =
                            mainView.findViewById(R.id.cmuFullPostImageThree1) as SimpleDraweeView
                        val cmuFullPostImageThree2 =
                            mainView.findViewById(R.id.cmuFullPostImageThree2) as SimpleDraweeView
                        val cmuFullPostImageThree3 =
                            mainView.findViewById(R.id.cmuFullPostImageThree3) as SimpleDraweeView
                        // The overlay sits over the third tile and counts the images that get no
                        // tile of their own.
                        val cmuOverlayLayout =
                            mainView.findViewById(R.id.cmuOverlayLayout) as RelativeLayout
                        val overlayText = mainView.findViewById(R.id.overlayText) as TextView
                        val mediaSrcOne = ImageUtils.genImagePathForImageService(
                            mediaList[0].src,
                            1,
                            1,
                            "300"
                        )
                        viewHolder.setUpDefaultImage(
                            mediaSrcOne,
                            cmuFullPostImageThree1
                        )
                        cmuFullPostImageThree1.setOnClickListener {
                            if (genBundle != null) {
                                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                                firebaseAnalytics?.logEvent("post_image_tap", bundle)
                            }
                            launchToGallery(viewHolder.itemView, 0, currentItem)
                        }
                        val mediaSrcTwo = ImageUtils.genImagePathForImageService(
                            mediaList[1].src,
                            1,
                            1,
                            "300"
                        )
                        viewHolder.setUpDefaultImage(
                            mediaSrcTwo,
                            cmuFullPostImageThree2
                        )
                        cmuFullPostImageThree2.setOnClickListener {
                            if (genBundle != null) {
                                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                                firebaseAnalytics?.logEvent("post_image_tap", bundle)
                            }
                            launchToGallery(viewHolder.itemView, 1, currentItem)
                        }
                        // The third tile logs genBundle with "view_tap" added and the per-post
                        // fields from getPostTapFirebase.
                        cmuFullPostImageThree3.setOnClickListener {
                            if (genBundle != null) {
                                genBundle.putString("view_tap", "post")
                                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                                firebaseAnalytics?.logEvent("post_image_tap", bundle)
                            }
                            launchToGallery(viewHolder.itemView, 2, currentItem)
                        }
                        // Both branches load the third image into the third tile and differ only
                        // in the overlay. For example, 7 images show the first three and "+4".
                        if (mediaList.size > 3) {
                            cmuOverlayLayout.visibility = View.VISIBLE
                            val mediaSrcThree = ImageUtils.genImagePathForImageService(
                                mediaList[2].src,
                                1,
                                1,
                                "300"
                            )
                            viewHolder.setUpDefaultImage(
                                mediaSrcThree,
                                cmuFullPostImageThree3
                            )
                            overlayText.text = "+${mediaList.size - 3}"
                            Log.d("GenBaseViewHolder", "three image 3: $mediaSrcThree")
                        } else {
                            // With exactly three images every image has a tile, so the overlay is
                            // hidden.
                            cmuOverlayLayout.visibility = View.GONE
                            val mediaSrcThree = ImageUtils.genImagePathForImageService(
                                mediaList[2].src,
                                1,
                                1,
                                "300"
                            )
                            viewHolder.setUpDefaultImage(
                                mediaSrcThree,
                                cmuFullPostImageThree3
                            )
                            Log.d("GenBaseViewHolder", "three image 3: $mediaSrcThree")
                        }
                        Log.d("GenBaseViewHolder", "three image 1: $mediaSrcOne")
                        Log.d("GenBaseViewHolder", "three image 2: $mediaSrcTwo")

                        return mainView
                    }
                }
            }
        }

        // Callers must handle null for a post that has no video and no media.
        return null
    }

    /**
     * A null item does nothing. When the user is logged out, the analytics event is still logged
     * before the login page opens.
     */
    fun likeOnClick(viewHolder: GenBaseViewHolder, currentItem: CmuPostListDataModel?, genBundle: Bundle?, firebaseAnalytics: FirebaseAnalytics?) {
        currentItem?.also {
            if (genBundle != null) {
                // getPostTapFirebase returns the same bundle it receives, so the view_type written
                // below lands in the logged event and replaces the one getPostTapFirebase set. A
                // grid holder therefore logs "grid".
                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                LoggerUtil.devInfoLogger("TAG","check viewHolder javaClass")
                if (viewHolder is CmuFullPostViewHolder) {
                    genBundle.putString("view_type", "post")
                } else if (viewHolder is CmuImagePostViewHolder) {
                    genBundle.putString("view_type", "grid")
                }
                firebaseAnalytics?.logEvent("post_like", bundle)
            }
            // pIsLiked is read before toggleLike runs. Both the icon state and the vibration,
            // which fires only when an unliked post is being liked, use the state from before this
            // tap.
            if (PreferencesUtils.getInstance(viewHolder.itemView.context).isLogin) {
                // A holder that does not implement this interface skips the icon update and
                // toggleLike, but it still gets the vibration and the bus post.
                if (viewHolder is ICmuPostCommon) viewHolder.initReactionIcon(!currentItem.pIsLiked)
                if (!currentItem.pIsLiked) {
                    SystemHardwareUtil.vibrationStart(viewHolder.itemView.context)
                }
                if (viewHolder is ICmuPostCommon) viewHolder.toggleLike(currentItem)
                // Posts the tapped item on the "cmuListingReactionOnClick" channel of LiveDataBus.
                LiveDataBus.get().with("cmuListingReactionOnClick").postValue(currentItem)
            } else {
                ToPageUtil.toLoginPage(viewHolder.itemView.context)
            }
        }
    }

    /**
     * Logs "post_tap" when a bundle is given and then opens post detail. It passes false where
     * cmtOnClick passes true.
     */
    fun normalOnClick(viewHolder: GenBaseViewHolder, currentItem: CmuPostListDataModel?, genBundle: Bundle?, firebaseAnalytics: FirebaseAnalytics?) {
        LoggerUtil.devInfoLogger("test", "normalOnClick check onClick $genBundle $firebaseAnalytics")
        currentItem?.also {
            if (genBundle != null) {
                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                firebaseAnalytics?.logEvent("post_tap", bundle)

            }
            InternalDeepLink(viewHolder.itemView).goCmuPostDetailFragment(currentItem.postId, currentItem.pMainTagId, false)
        }
    }

    /**
     * Same flow as normalOnClick but logs "post_comment", adds view_type by holder type as
     * likeOnClick does, and passes true to the detail route.
     */
    fun cmtOnClick(viewHolder: GenBaseViewHolder, currentItem: CmuPostListDataModel?, genBundle: Bundle?, firebaseAnalytics: FirebaseAnalytics?) {
        currentItem?.also {
            if (genBundle != null) {
                val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                if (viewHolder is CmuFullPostViewHolder) {
                    genBundle.putString("view_type", "post")
                } else if (viewHolder is CmuImagePostViewHolder) {
                    genBundle.putString("view_type", "grid")
                }
                firebaseAnalytics?.logEvent("post_comment", bundle)

            }
            InternalDeepLink(viewHolder.itemView).goCmuPostDetailFragment(currentItem.postId, currentItem.pMainTagId, true)
        }
    }

    /**
     * The steps run in order: the recommender share call, analytics, then the system share dialog.
     * Any exception, including a failed cast of the context or the activity, is caught and
     * dropped, so the steps after the failing one are skipped without notice.
     */
    fun shareOnClick(viewHolder: GenBaseViewHolder, currentItem: CmuPostListDataModel?, genBundle: Bundle?, firebaseAnalytics: FirebaseAnalytics?, appSyncRepoImpl: AppSyncRepoImpl?) {
        currentItem?.also {
            try {
                // A null postId is sent as an empty string, and a null media list as an empty
                // list.
                RecommenderAPIHelper.callRecommenderAPI(
                    EpcApp.getContext(),
                    "community",
                    currentItem.postId ?: "",
                    RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(currentItem.pMediaList ?: arrayListOf()),
                    RecommenderType.Share)
                if (genBundle != null) {
                    val bundle = getPostTapFirebase(viewHolder, genBundle, currentItem)
                    firebaseAnalytics?.logEvent("post_share", bundle)
                }
                // The auth token and member id are passed only when the user is logged in;
                // otherwise empty strings are passed.
                val instance = PreferencesUtils.getInstance(viewHolder.itemView.context)
                val currentActivity: Activity? = (viewHolder.itemView.context.applicationContext as EpcApp).currentActivity
                // The share dialog opens only when the application reports a current activity. The
                // same text, title, URL and remark separated by newlines, is passed as both of the
                // first two arguments.
                if (currentActivity != null) {
                    (currentActivity as BaseSlidingMenuFragmentActivity).shareUtils?.showSystemShareDialogWithCallBackCommunity(
                        "${currentItem.shareTitle}\n${currentItem.shareUrl}\n${currentItem.shareRemark}",
                        "${currentItem.shareTitle}\n${currentItem.shareUrl}\n${currentItem.shareRemark}",
                        currentItem.postId,
                        if (instance.isLogin) instance.communityAuthToken else "",
                        if (instance.isLogin) instance.memberId else "",
                        "post",
                        appSyncRepoImpl
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * likeOnClick calls this after initReactionIcon, and only when the user is logged in.
     */
    fun toggleLike(currentItem: CmuPostListDataModel)

    /**
     * Opens the main-tag landing page only when the application has a current activity.
     * Exceptions, including a failed cast to EpcApp, are caught and dropped.
     */
    fun launchToTheme(viewHolder: GenBaseViewHolder, currentItem: CmuPostListDataModel) {
        try {
            val mActivity = viewHolder.itemView.context.applicationContext as EpcApp
            mActivity.currentActivity?.also {
                InternalDeepLink(viewHolder.itemView).goCmuThemeLandingFragment(
                    currentItem.pMainTagId,
                    currentItem.pMainTag
                )
            }
        } catch (e: Exception) {}
    }

    /**
     * Opens the poster's profile landing page, passing false as the second argument, under the
     * same current-activity guard and exception handling as launchToTheme.
     */
    fun launchToProfile(viewHolder: GenBaseViewHolder, currentItem: CmuPostListDataModel) {
        try {
            val mActivity = viewHolder.itemView.context.applicationContext as EpcApp
            mActivity.currentActivity?.also {
                InternalDeepLink(viewHolder.itemView).goCmuProfileLandingFragment(
                    currentItem.uId,
                    false
                )
            }
        } catch (e: Exception) {}
    }

    /**
     * Opens the same detail route as normalOnClick, but logs no analytics and requires a current
     * activity.
     */
    fun launchToDetail(itemView: View, position: Int, currentItem: CmuPostListDataModel) {
        try {
            val mActivity = itemView.context.applicationContext as EpcApp
            mActivity.currentActivity?.also {
                InternalDeepLink(itemView).goCmuPostDetailFragment(
                    currentItem.postId,
                    currentItem.pMainTagId,
                    false
                )
            }
        } catch (e: Exception) {}
    }

    /**
     * position becomes the gallery's starting index. The post is converted to a detail model, and
     * video autoplay is requested.
     */
    fun launchToGallery(itemView: View, position: Int, currentItem: CmuPostListDataModel) {
        try {
            val mContext = itemView.context.applicationContext
            (mContext as EpcApp).currentActivity?.also {
                // Only the exact display type "ProfileLanding" selects the profile source; any
                // other value, null included, selects the listing source.
                val mSource = if (currentItem.displayType == "ProfileLanding") {
                    "CmuProfile"
                } else {
                    "CmuListing"
                }
                InternalDeepLink(itemView).goCmuGalleryFragment(
                    initPosition = position,
                    currentItem = currentItem.toPostDetailDataModel(),
                    autoPlayVideo = true,
                    source = mSource,
                    currentActivity = it
                )
            }
        } catch (e: Exception) {}
    }

    /**
     * Writes into the given bundle and returns that same instance. The keys it sets depend first
     * on screen_name and then on displayType. Keys it does not set keep whatever earlier calls
     * left in the bundle.
     */
    fun getPostTapFirebase(viewHolder: GenBaseViewHolder, bundle: Bundle, cmuPostListDataModel: CmuPostListDataModel): Bundle {

        bundle.putString("post_id", cmuPostListDataModel.postId)
        bundle.putString("post_type", cmuPostListDataModel.getPostType())
        // Content is cut to its first 20 characters. For example, a 25-character text keeps
        // characters 0 through 19, and text of 20 or fewer characters is kept whole.
        bundle.putString(
            "post_title",
            if (cmuPostListDataModel.pContent.length > 20) {
                cmuPostListDataModel.pContent.substring(0 until 20)
            } else {
                cmuPostListDataModel.pContent
            }
        )

        // These three screen names take precedence over displayType and always log view_type, the
        // main topic and row.
        if (bundle.getString("screen_name") == "comm_topic_listing" ||
                bundle.getString("screen_name") == "comm_follow_listing" ||
                bundle.getString("screen_name") == "comm_hashtag"
        ) {
            bundle.putString("view_type", "post")
            bundle.putString(PushLogConstant.CmuMainTopic, cmuPostListDataModel.pMainTag)
            // row is derived from the holder's absolute adapter position, so a holder that is not
            // bound to an adapter position passes that state through.
            bundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolder.absoluteAdapterPosition))
        } else {
            // Only the cases below are handled. Any other displayType, null included, falls to the
            // default, which sets only view_type.
            when (cmuPostListDataModel.displayType) {
                "mainLanding" -> {
                    bundle.putString("view_type", "post")
                    bundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolder.absoluteAdapterPosition))
                    bundle.putString(PushLogConstant.CmuMainTopic, cmuPostListDataModel.pMainTag)
                }
                "search" -> {
                    // A search result logs sub_topic and row only on the "keyword" screen, but it
                    // always logs the main topic.
                    if (bundle.getString("screen_name") == "keyword") {
                        bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
                        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolder.absoluteAdapterPosition))
                    }
                    bundle.putString(PushLogConstant.CmuMainTopic, cmuPostListDataModel.pMainTag)
                }
                "District" -> {
                    bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
                    // District and LatLong log the index under "position" instead of "row", and
                    // they set no view_type.
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolder.absoluteAdapterPosition))
                    bundle.putString(PushLogConstant.CmuMainTopic, cmuPostListDataModel.pMainTag)
                }
                "LatLong" -> {
                    bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(viewHolder.absoluteAdapterPosition))
                    bundle.putString(PushLogConstant.CmuMainTopic, cmuPostListDataModel.pMainTag)
                }
                "Bookmark" -> {
                    // On any screen other than "bookmark", this case adds nothing to the bundle.
                    if (bundle.getString("screen_name") == "bookmark") {
                        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolder.absoluteAdapterPosition))
                        bundle.putString(PushLogConstant.CmuMainTopic, cmuPostListDataModel.pMainTag)
                        // sub_topic is filled from pMainTag here, not from the sub-tag string that
                        // the other cases use.
                        bundle.putString("sub_topic", cmuPostListDataModel.pMainTag)
                    }
                }
                else -> {
                    bundle.putString("view_type", "post")
                }
            }
        }

        return bundle
    }

    /**
     * Applies the same 20-character cut as post_title. For example, an 8-character title comes
     * back unchanged.
     */
    fun getGATitle(inputTitle: String): String {
        return if (inputTitle.length > 20) {
            inputTitle.substring(0 until 20)
        } else {
            inputTitle
        }
    }

}
