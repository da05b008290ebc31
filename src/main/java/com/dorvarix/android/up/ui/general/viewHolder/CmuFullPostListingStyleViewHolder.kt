/*
 * Binds one community post model into a full-width list row: title, author, topic, time, like and
 * comment counts, bookmark and follow controls, and a media area whose aspect ratio depends on
 * whether the post has video. onBind stores the model in currentItem, and the click handler, like
 * toggle and video accessors all read that field later, so they only act on data after a bind.
 * Taps go through a single onClick that passes the holder, the post, genBundle and
 * firebaseAnalytics to shared helpers used by the ICmuPostCommon and VideoHolderInf
 * implementations. The video accessors look up a player frame inside the inflated media view, so a
 * player can be attached to or cleared from it.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemCmuPostFullListingStyleBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.ICmuPostCommon
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.calculateMaxVideoCellRatio
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import kotlin.Pair
import kotlin.Triple

class CmuFullPostListingStyleViewHolder(val binding: ItemCmuPostFullListingStyleBinding, val context: Context) :
    GenBaseViewHolder(binding.root), View.OnClickListener, ICmuPostCommon, VideoHolderInf {

    val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Set from outside after construction and may stay null; when it is null, taps skip their
     * analytics events and the follow view gets no analytics info.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Base analytics parameters merged into bookmark, topic and username events; when null, the
     * bookmark event falls back to an empty Bundle and the topic and username events are skipped.
     */
    var genBundle: Bundle? = null
    var appSyncRepoImpl: AppSyncRepoImpl? = null
    /**
     * The model from the last onBind; onClick, getVideoInfo and checkIsVideoItem read it, so
     * before the first bind they fall back to no-ops or defaults.
     */
    var currentItem: CmuPostListDataModel? = null

    override fun onBind(position: Int, obj: Any?) {
        // Any exception stops binding at the step where it occurs and is discarded, so views set
        // before that step keep their new values.
        try {
            if (obj is CmuPostListDataModel) {
                this.currentItem = obj
                val postData = obj

                binding.cmuPostShareIcon.setOnClickListener(this)
                // The model's flag is the source for the icon state; the callback below updates
                // both the flag and the icon so a later rebind of this item shows the same state.
                binding.cmuPostBookmarkIcon.isBookmarked = postData.pBookMarkStatus
                binding.cmuPostBookmarkIcon.colorCode = "#A2A2A2"
                binding.cmuPostBookmarkIcon.setBookMarkCmuData(
                    postData.postId,
                    postData.pMainTag,
                    postData.pSubTagListStringForFirebase,
                    postData.originalPostDate,
                    postData.shareTitle,
                    BookmarkHelper.genCmuBookmarkImage(postData.pMediaList.getOrNull(0)),
                    postData.pMediaList.getOrNull(0)?.mediaType ?: "",
                    object : BookmarkIntegratedActionCallback {
                        override fun onActionSuccess(
                            actionType: String,
                            bookmarkIntegralModel: BookmarkIntegralModel,
                        ) {
                            // Action types other than these two strings leave the model and the
                            // icon unchanged.
                            if (actionType == "unBookmark") {
                                postData.pBookMarkStatus = false
                                binding.cmuPostBookmarkIcon.setBookmarkStatus(false)

                            } else if (actionType == "bookmark") {
                                PushLogUtil.getInstance(context).event(
                                    "post_bookmark",
                                    PushLogUtil.mergeBundle(listOf(genBundle ?: Bundle(), BookmarkHelper.genBookmarkTapBundle(
                                        BookmarkIntegralModel().also { intModel ->
                                            intModel.bookmarkType = BookmarkHelper.BookmarkType.Community
                                            intModel.cmuItemId = postData.postId
                                            intModel.cmuItemTitle = postData.shareTitle
                                            intModel.cmuMainTopic = postData.pMainTag
                                            intModel.cmuSubTopic = postData.pSubTagListStringForFirebase
                                            intModel.cmuItemMediaType = postData.pMediaList.getOrNull(0)?.mediaType ?: ""
                                            // Row numbers are 1-based: a post bound at adapter
                                            // position 0 is reported as row "1".
                                            intModel.row = (position + 1).toString()
                                        })))
                                )
                                postData.pBookMarkStatus = true
                                binding.cmuPostBookmarkIcon.setBookmarkStatus(true)
                            }
                        }
                    })

                binding.cmuPostTitle.visibility = View.VISIBLE
                binding.cmuPostTitle.titleMode = true
                binding.cmuPostTitle.shouldShowPatternEvent = true
                binding.cmuPostTitle.setTypeface(Typeface.DEFAULT)
                // Falls back from title to body text, so a post with an empty title shows its
                // content; with both empty the title view is blank but still visible.
                binding.cmuPostTitle.text = when {
                    postData.pTitle.isNotEmpty() -> {
                        postData.pTitle
                    }
                    postData.pContent.isNotEmpty() -> {
                        postData.pContent
                    }
                    else -> {
                        ""
                    }
                }

                // Recycled holders still hold the previous post's media view, so it must be
                // removed before a new one is added.
                binding.cmuPostImageLayout.removeAllViews()

                // This visibility is only provisional; the checkHasVideo result further down sets
                // the final play icon state.
                embedLayoutControl(true)

                val mediaView: View? =
                    initMediaView(this, postData, layoutInflater, genBundle, firebaseAnalytics)

                if (mediaView != null) {
                    this.currentItem?.let { item ->
                        // Video cells follow the media's own ratio, other media are square
                        if (checkHasVideo(item)) {
                            item.pMediaList.getOrNull(0)?.let { media ->
                                val videoCellRatio: String = calculateMaxVideoCellRatio(media.width.toFloat(), media.height.toFloat())

                                with(binding.cmuPostImageLayout.layoutParams as ConstraintLayout.LayoutParams) {
                                    dimensionRatio = videoCellRatio
                                }
                            }
                        } else {
                            // Resetting to square on every non-video bind keeps a recycled holder
                            // from keeping the previous video's ratio.
                            with(binding.cmuPostImageLayout.layoutParams as ConstraintLayout.LayoutParams) {
                                dimensionRatio = "1:1"
                            }
                        }

                        // addView requests a layout, which also applies the dimensionRatio changed
                        // in place above.
                        binding.cmuPostImageLayout.addView(mediaView)
                    }
                }

                val isShowPlayIcon = checkHasVideo(obj)
                binding.videoPlayIcon.visibility = if (isShowPlayIcon) View.VISIBLE else View.GONE

                with(binding.cmuFollowTextView) {
                    setFollowStatus(postData.hasFollowedPostTag)
                    val information = ICmuFollowView.ICmuFollowViewModel(
                        postData.hasFollowedPostTag,
                        ICmuFollowView.ButtonFollowType.TAG,
                        postData.pMainTagId,
                        postData.pMainTag
                    )

                    // Analytics info is passed to the follow view only when both the instance and
                    // the bundle are set.
                    if (firebaseAnalytics != null && genBundle != null) {
                        setFirebaseInfo(firebaseAnalytics!!, genBundle!!)
                    }

                    // Writing the result back to the model keeps the follow state right when this
                    // item is rebound after scrolling.
                    setOnClickActionCallWithServer(information) { follow ->
                        postData.hasFollowedPostTag = follow
                    }
                }


                initReactionIcon(postData.pIsLiked)

                setUpDefaultImage(postData.uIconPath, binding.cmuPostUserIcon)

                binding.cmuPostUserName.text = postData.uName
                binding.cmuPostThemeName.text = postData.pMainTag
                binding.txtTime.text = postData.originalPostDate
                binding.cmuCmtCount.text = postData.pCommentCount.toString()
                binding.cmuLikeCount.text = postData.pLikeCount.toString()

                // The holder is the single listener for all these views; onClick tells them apart
                // by identity.
                binding.cmuPostTitle.setOnClickListener(this)
                binding.postLayout.setOnClickListener(this)
                binding.cmuLikeIcon.setOnClickListener(this)
                binding.cmuCmtIcon.setOnClickListener(this)
                binding.cmuPostUserName.setOnClickListener(this)
                binding.cmuPostUserIcon.setOnClickListener(this)
                binding.cmuPostThemeIcon.setOnClickListener(this)
                binding.cmuPostThemeName.setOnClickListener(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Chooses between two glyph and color pairs by bookmark state; the unbookmarked color matches
     * the colorCode set on the bookmark icon in onBind.
     */
    private fun setupBookmarkUI(hasBookmarked: Boolean) {
        if (hasBookmarked) {
            binding.cmuPostBookmarkIcon.text = "\ue845"
            binding.cmuPostBookmarkIcon.setTextColor(Color.parseColor("#3087D9"))
        } else {
            binding.cmuPostBookmarkIcon.text = "\ue828"
            binding.cmuPostBookmarkIcon.setTextColor(Color.parseColor("#A2A2A2"))
        }
    }

    /**
     * Only toggles the play icon; the media area and its contents are not touched.
     */
    fun embedLayoutControl(isShow: Boolean) {
        try {
            if (isShow) {
                binding.videoPlayIcon.visibility = View.VISIBLE
            } else {
                binding.videoPlayIcon.visibility = View.GONE
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Liked and not-liked states differ in both glyph and text color, so both must be set on every
     * call to undo a recycled holder's state.
     */
    override fun initReactionIcon(isUserLiked: Boolean) {
        try {
            if (isUserLiked) {
                binding.cmuLikeIcon.text = "\ue864"
                binding.cmuLikeIcon.setTextColor(Color.parseColor("#FF453A"))
            } else {
                binding.cmuLikeIcon.text = "\ue865"
                binding.cmuLikeIcon.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Flips the like flag and adjusts the count without going below zero: liked with 5 becomes 4,
     * liked with 0 stays 0, and not liked with 0 becomes 1; only the count text is refreshed here.
     */
    override fun toggleLike(currentItem: CmuPostListDataModel) {

        currentItem?.let {

            try {
                if (it.pIsLiked) {
                    it.pIsLiked = false
                    it.pLikeCount =
                        if (it.pLikeCount == 0) it.pLikeCount else (it.pLikeCount - 1)
                } else {
                    it.pIsLiked = true
                    it.pLikeCount += 1
                }

                binding.cmuLikeCount.text = it.pLikeCount.toString()

            } catch (e: Exception) {
            }

        }
    }

// - Handle Video

    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout?> =
        Pair(
            null,
            binding.cmuPostImageLayout.findViewById<ConstraintLayout>(R.id.cmuFullPostVideoRoot)
                .findViewById<FrameLayout>(R.id.cmuFullPostPlayerLayout)
        )

    /**
     * Expects the media view with the video root and player frame to be attached whenever the
     * image layout has any child; it only removes the player's views and leaves the media view in
     * place.
     */
    fun clearVideoLayout() {
        if (binding.cmuPostImageLayout.childCount != 0) {
            LoggerUtil.devInfoLogger("videoPlayerLog", "clearVideoLayout")

            binding.cmuPostImageLayout.findViewById<ConstraintLayout>(R.id.cmuFullPostVideoRoot)
                .findViewById<FrameLayout>(R.id.cmuFullPostPlayerLayout).removeAllViews()
        }

    }


    /**
     * The same lookup as getVideoLayout, but a missing video root or player frame yields null
     * instead of an exception.
     */
    override fun getVideoLayoutWithNoChecking(): FrameLayout? {
        return try {
            binding.cmuPostImageLayout.findViewById<ConstraintLayout>(R.id.cmuFullPostVideoRoot)
                .findViewById(R.id.cmuFullPostPlayerLayout)
        } catch (e:Exception) {
            null
        }
    }

    /**
     * Each part comes from the first media entry whose type is "video"; with no such entry or no
     * bound item, the result is a default source and two empty strings.
     */
    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        return Triple(
            this.currentItem?.pMediaList?.firstOrNull {
                it.mediaType == "video"
            }?.getVideoPlayerSource() ?: VideoPlayerSource(),
            this.currentItem?.pMediaList?.firstOrNull {
                it.mediaType == "video"
            }?.ma_ti ?: "",
            this.currentItem?.pMediaList?.firstOrNull {
                it.mediaType == "video"
            }?.seriesName ?: ""
        )
    }

    /**
     * False when nothing is bound; otherwise true if any media entry has the type "video".
     */
    override fun checkIsVideoItem(): Boolean {
        return this.currentItem?.pMediaList?.any { it.mediaType == "video" }
            ?: return false
    }

    override fun onClick(v: View?) {

        try {
            when {
                v == binding.root || v == binding.postLayout -> {
                    // Only postLayout gets this holder as a listener in onBind, so this branch
                    // runs for taps on the post body.
                    normalOnClick(this, currentItem, genBundle, firebaseAnalytics)
                }
                v == binding.cmuLikeIcon -> {
                    likeOnClick(this, currentItem, genBundle, firebaseAnalytics)
                }
                v == binding.cmuCmtIcon -> {
                    cmtOnClick(this, currentItem, genBundle, firebaseAnalytics)
                }
                v == binding.cmuPostShareIcon -> {
                    LoggerUtil.devInfoLogger("TAG","check share msg : ${currentItem}")
                    shareOnClick(this, currentItem, genBundle, firebaseAnalytics, appSyncRepoImpl)
                }
                v == binding.cmuPostThemeIcon || v == binding.cmuPostThemeName -> {

                    // Topic taps need a bound post; the analytics event also needs genBundle, but
                    // navigation happens without it.
                    this.currentItem?.let { post ->

                        this.genBundle?.let { bundle ->
                            val postTapBundle = getPostTapFirebase(this, bundle, post).apply {
                                // The topic event is the shared post tap bundle plus the post's
                                // main topic.
                                putString("main_topic", post.pMainTag)
                            }
                            this.firebaseAnalytics?.logEvent(
                                "topic_tap",
                                postTapBundle
                            )
                        }

                        launchToTheme(this, post)
                    }
                }
                // The username event uses the shared post tap bundle unchanged, and profile
                // navigation runs even when genBundle is null.
                v == binding.cmuPostUserIcon || v == binding.cmuPostUserName -> {

                    this.currentItem?.let { post ->

                        this.genBundle?.let { bundle ->
                            val postTapBundle = getPostTapFirebase(this, bundle, post)
                            this.firebaseAnalytics?.logEvent(
                                "username_tap",
                                postTapBundle
                            )
                        }

                        launchToProfile(this, post)
                    }
                }


            }
        } catch (e: java.lang.Exception) {
        }

    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): CmuFullPostListingStyleViewHolder {
            // attachToRoot is false, so parent only supplies layout params and the list adds the
            // row view itself.
            val binding = ItemCmuPostFullListingStyleBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return CmuFullPostListingStyleViewHolder(binding, context)
        }
    }
}
