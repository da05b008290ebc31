/*
 * Binds one community post model into a grid card, picking the cover image URL, aspect ratio,
 * title, user or subtitle row, like state and campaign tag from the model's media list and
 * displayType. onBind stores the item in currentItem, and checkHasVideo and onClick both read it,
 * so it has to be set before either of them runs. Taps on the card, image, title, like icon and
 * user name build analytics bundles. Each bundle starts from genBundle and gets fields chosen by
 * its screen_name or the item's displayType, then goes to pushLogCallBack when one is set, else to
 * firebaseAnalytics. Navigation goes through InternalDeepLink, and a like tap changes the model in
 * place and posts it on LiveDataBus.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemCmuPostImageBinding
import com.dorvarix.android.up.ui.general.adapter.CmuSquarePostCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.getDisplayTitle
import com.dorvarix.android.up.ui.general.model.getPostType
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
 * Holds the card binding and a Context, which is used for fonts, preferences, vibration and the
 * login page; the holder is its own click listener for the card, image, title and like icon.
 */
class CmuImagePostViewHolder(
    val binding: ItemCmuPostImageBinding,
    val context: Context
) :
    GenBaseViewHolder(binding.root), View.OnClickListener {
    /**
     * Set from outside this class; the code shown here never calls it.
     */
    var cmuSquarePostCallback: CmuSquarePostCallback? = null

    companion object {
        /**
         * Builds a holder from a freshly inflated card and can override the card's width for grid
         * layouts.
         */
        fun create(parent: ViewGroup, context: Context, itemWidth: Int): CmuImagePostViewHolder {
            // Inflating with the parent and attachToRoot false gives the root layout params made
            // by that parent, so the width can be set on the next lines without attaching the
            // view.
            val binding = ItemCmuPostImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // An itemWidth of 0 keeps the width from the layout XML, and any other value, for
            // example 360, sets the root width to 360 pixels.
            if (itemWidth != 0) {
                binding.root.layoutParams.width = itemWidth
            }
            return CmuImagePostViewHolder(binding, context)
        }
    }

    /**
     * The model from the last successful bind; it stays null until onBind gets a
     * CmuPostListDataModel, and onClick does nothing while it is null.
     */
    var currentItem: CmuPostListDataModel? = null
    var enableTitle: Boolean = false
    /**
     * Base analytics bundle for every tap; each tap copies it before adding fields, and when it is
     * null no tap event is logged but navigation still happens.
     */
    var genBundle: Bundle? = null
    /**
     * Analytics sink that is used only when the inherited pushLogCallBack is null.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    override fun onBind(position: Int, item: Any?) {
        try {
            if (item is CmuPostListDataModel) {
                val cmuPostListDataModel: CmuPostListDataModel = item
                // Must be assigned before checkHasVideo runs on the next lines, because that check
                // reads currentItem and not the local variable.
                currentItem = cmuPostListDataModel
                LoggerUtil.devInfoLogger("TAG", "cmuPostListDataModel $cmuPostListDataModel")
                var image1Path = ""

                if (cmuPostListDataModel.pMediaList.isNotEmpty()) {

                    val mediaModel = cmuPostListDataModel.pMediaList

                    // A post counts as video when any media entry is a video, but the thumbnail is
                    // always taken from the first entry; if that has none, the path stays empty.
                    if (checkHasVideo()) {
                        image1Path = cmuPostListDataModel.pMediaList.getOrNull(0)?.videoThumbnail ?: ""
                    } else {
                        Log.d(
                            "CmuImagePostViewHolder",
                            "not video isResizeImageLayout: ${cmuPostListDataModel.isResizeImageLayout}"
                        )
                        // Resize layouts ask the image service for the first media item's own
                        // width and height, while other layouts use the V2 call with fixed
                        // arguments, 4 and 5 for HeroContainerGrid and 1 and 1 for everything
                        // else.
                        image1Path = if (cmuPostListDataModel.isResizeImageLayout) {
                            ImageUtils.genImagePathForImageService(
                                mediaModel[0].src, mediaModel[0].width, mediaModel[0].height, "300", true, "-1"
                            )
                        } else {
                            if (cmuPostListDataModel.displayType == "HeroContainerGrid") {
                                ImageUtils.genImagePathForImageServiceV2(
                                    mediaModel[0].src, "300", 4, 5, "CR", false, 0, 1,
                                )
                            } else {
                                ImageUtils.genImagePathForImageServiceV2(
                                    mediaModel[0].src, "300", 1, 1, "CR", false, 0, 1,
                                )
                            }
                        }
                    }

                    // The view ratio follows the same split as the URL: the media's own size in
                    // resize layouts, otherwise the model's default size.
                    if (cmuPostListDataModel.isResizeImageLayout) {
                        updateImageViewHeight(mediaModel[0].width, mediaModel[0].height)
                    } else {
                        updateImageViewHeight(cmuPostListDataModel.defaultWidth, cmuPostListDataModel.defaultHeight)
                    }

                    Log.d("CmuImagePostViewHolder", "image1Path: $image1Path")

                    setSimpleDraweeViewImage(binding.cmuPostImageBG,
                        image1Path, false
                    )
                } else {
                    // Posts with no media still get the default ratio and an empty image path, so
                    // a recycled card does not keep the previous post's picture.
                    updateImageViewHeight(cmuPostListDataModel.defaultWidth, cmuPostListDataModel.defaultHeight)


                    setSimpleDraweeViewImage(binding.cmuPostImageBG,
                        "", false
                    )
                }
                Log.d("CmuImagePostViewHolder", "cmuPostListDataModel.displayType: ${cmuPostListDataModel.displayType}")
                // Display types not named in this when leave the user row, verify icon and
                // subtitle views as they were.
                when (cmuPostListDataModel.displayType) {
                    "ProfileLanding" -> {
                        binding.cmuPostImageHasGroupIcon.visibility = View.INVISIBLE
                        binding.cmuPostImageHasTagName.visibility = View.INVISIBLE
                        // On ProfileLanding the tag-name row is hidden but still gets a listener
                        // that opens the theme landing page for the post's main tag.
                        binding.cmuPostImageHasTagName.setOnClickListener {
                            InternalDeepLink(binding.root).goCmuThemeLandingFragment(
                                cmuPostListDataModel.pMainTagId,
                                cmuPostListDataModel.pMainTag
                            )
                        }
                    }
                    "articleListing",
                    "mainLanding",
                    "themeLanding",
                    "search",
                    "hashTagDetail",
                    "container",
                    "District",
                    "LatLong",
                    "mainLandingMostUpdate",
                    "Bookmark" -> {
                        binding.cmuPostImageHasTagName.text = cmuPostListDataModel.uName.toString()
                        // A null isVerify is treated like false and hides the verify icon.
                        if (cmuPostListDataModel.isVerify == true) {
                            binding.sdvUserVerifyIcon.visibility = View.VISIBLE
                        } else {
                            binding.sdvUserVerifyIcon.visibility = View.GONE
                        }

                        binding.cmuPostImageHasTagName.setOnClickListener {
                            // genBundle is passed in as the bundle, despite the lambda name
                            // firebaseAnalytics. The helper writes into its own copy, so keys from
                            // this tap do not stay in genBundle. With no
                            // genBundle, nothing is logged, but navigation still happens.
                            genBundle?.also { firebaseAnalytics ->
                                val bundle = this.getUsernameTapFirebase(
                                    firebaseAnalytics, cmuPostListDataModel,
                                    containerGenAdapterModel?.itemTitle ?: ""
                                )

                                // The event goes to pushLogCallBack when it exists, and only
                                // otherwise to firebaseAnalytics.
                                if (this.pushLogCallBack != null) {
                                    this.pushLogCallBack?.loggingEvent("username_tap", bundle)
                                } else {
                                    firebaseAnalytics.let {
                                        this.firebaseAnalytics?.logEvent("username_tap", bundle)
                                    }
                                }
                            }

                                // This call sits outside the genBundle block, so the profile opens
                                // whether or not anything was logged.
                                InternalDeepLink(binding.root).goCmuProfileLandingFragment(
                                    cmuPostListDataModel.uId,
                                    false
                                )
                            }
                    }
                    "HeroContainerGrid"->{
                        // Hero grid cards hide the like row and show the subtitle row with the
                        // display title on one line, ellipsized at the end.
                        binding.cmuLikeLayout.visibility = View.GONE
                        binding.cmuSubTypeLayout.visibility = View.VISIBLE
                        binding.cmuSubTypeIcon.visibility = View.GONE
                        binding.cmuSubTypeName.shouldShowPatternEvent = true
                        binding.cmuSubTypeName.patternClickable = false
                        binding.cmuSubTypeName.text = cmuPostListDataModel.getDisplayTitle()

                        binding.cmuSubTypeName.maxLines = 1
                        binding.cmuSubTypeName.ellipsize= TextUtils.TruncateAt.END

                        //disable click on container title
                        binding.cmuSubTypeLayout.setOnClickListener(null)
                    }
                }
                // The like count is set for every display type, including HeroContainerGrid where
                // the like row is hidden.
                binding.cmuLikeCount.text = cmuPostListDataModel.pLikeCount.toString()

                binding.cmuPostImageTitle.visibility = View.VISIBLE
                binding.cmuPostImageTitle.maxLines = 2
                // Title mode is turned on and pattern taps are turned off, so a tap on the title
                // is handled by this holder's onClick rather than by the text view.
                binding.cmuPostImageTitle.titleMode = true
                binding.cmuPostImageTitle.patternClickable = false
                binding.cmuPostImageTitle.shouldShowPatternEvent = true
                binding.cmuPostImageTitle.text = cmuPostListDataModel.getDisplayTitle()
                val notoSansMediumFont = ResourcesCompat.getFont(context, R.font.notosans_tc_medium)
                binding.cmuPostImageTitle.setTypeface(notoSansMediumFont)

                // The video badge uses the same any-media-is-video test that chose the thumbnail.
                binding.cmuVideoIcon.visibility = if (checkHasVideo()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // When title info is hidden, the tag name stays INVISIBLE, keeping its space, if
                // the like row is visible, and otherwise becomes GONE; on HeroContainerGrid the
                // like row was just hidden, so the tag name is GONE.
                if (cmuPostListDataModel.isDisplayTitleInfo) {
                    binding.cmuPostImageTitle.setOnClickListener(this)
                    // The tag name is shown only when it has text, so an empty user name leaves
                    // the row hidden.
                    if (binding.cmuPostImageHasTagName.text.isNotEmpty()) {
                        binding.cmuPostImageHasTagName.visibility = View.VISIBLE
                    }
                } else {
                    binding.cmuPostImageTitle.visibility = View.GONE
                    binding.cmuPostImageHasTagName.visibility = if (binding.cmuLikeLayout.visibility == View.VISIBLE) {
                        View.INVISIBLE
                    } else {
                        View.GONE
                    }
                }

                // Draws the icon from the stored liked flag; onClick calls this again with the
                // flipped flag before toggling the model.
                initReactionIcon(cmuPostListDataModel.pIsLiked)

                // The card root and the image both lead to the post_tap path in onClick, and the
                // like icon leads to the post_like path.
                binding.root.setOnClickListener(this)
                binding.cmuPostImageBG.setOnClickListener(this)
                binding.cmuLikeIcon.setOnClickListener(this)

                var disableCampaignTag = false

                //campaign tag visibility is left untouched for hero container grid
                if (cmuPostListDataModel.displayType == "HeroContainerGrid")
                    disableCampaignTag = true

                // Every display type except HeroContainerGrid shows or hides the campaign tag from
                // displayCampaignTag on each bind.
                if (!disableCampaignTag) {
                    if (cmuPostListDataModel.displayCampaignTag) {
                        binding.gpCampaignTag.visibility = View.VISIBLE
                    } else {
                        binding.gpCampaignTag.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Picks one of two glyphs and text colours for the like icon, one for liked and one for not
     * liked.
     */
    private fun initReactionIcon(isUserLiked: Boolean) {
        if (isUserLiked) {
            binding.cmuLikeIcon.text = "\ue864"
            binding.cmuLikeIcon.setTextColor(Color.parseColor("#FF453A"))
        } else {
            binding.cmuLikeIcon.text = "\ue865"
            binding.cmuLikeIcon.setTextColor(Color.parseColor("#666666"))
        }
    }

    /**
     * Sets the image's ConstraintLayout ratio to "width:height", for example 1080 and 1350 become
     * "1080:1350"; with any other layout params the call changes nothing.
     */
    private fun updateImageViewHeight(width: Int, height: Int) {
        if (binding.cmuPostImageBG.layoutParams is ConstraintLayout.LayoutParams) {

            val dimensionRatioString = "$width:$height"
            (binding.cmuPostImageBG.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                dimensionRatioString

        }
    }

    /**
     * Flips the liked flag and moves the count by one, never letting an unlike take the count
     * below zero: 0 stays 0, 5 becomes 4, and a like on 5 gives 6.
     */
    private fun toggleLike(item: CmuPostListDataModel) {
        if (item.pIsLiked) {
            item.pIsLiked = false

            item.pLikeCount = if (item.pLikeCount == 0) {
                item.pLikeCount
            } else {
                item.pLikeCount - 1
            }
            // Only the unlike branch writes the count text here; onClick writes it again after
            // toggling, which covers the like branch as well.
            binding.cmuLikeCount.text = item.pLikeCount.toString()
        } else {
            item.pIsLiked = true
            item.pLikeCount += 1
        }
    }

    /**
     * Builds the bundle shared by post_tap, title_tap and post_like from a copy of base, adding
     * post id, type, main topic and a title cut to the first 20 characters.
     */
    private fun getPostTapFirebase(
        base: Bundle,
        cmuPostListDataModel: CmuPostListDataModel,
        section: String
    ): Bundle {
        // The tap's fields go into a copy, so they do not stay in the holder's bundle.
        val bundle = Bundle(base)
        bundle.putString("post_id", cmuPostListDataModel.postId)
        bundle.putString("post_type", cmuPostListDataModel.getPostType())
        bundle.putString(PushLogConstant.cmuMainTopic, cmuPostListDataModel.pMainTag)

        // For example, a 35-character content gives its first 20 characters, and a 12-character
        // content is kept whole.
        val postTitle = if (cmuPostListDataModel.pContent.length > 20) {
            cmuPostListDataModel.pContent.substring(0, 20)
        } else {
            cmuPostListDataModel.pContent
        }
        bundle.putString("post_title", postTitle)

        // The screen_name already in the base bundle is checked first; only when it matches none
        // of the listed screens does the item's displayType choose the extra fields.
        if (bundle.getString("screen_name") == "keyword") {
            bundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
            bundle.putString("view_type", "grid")
            bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
            bundle.putString("section", "帖文")
            // The query is added only when it is non-empty.
            if (!(cmuPostListDataModel.query.isNullOrEmpty())) {
                bundle.putString("query", cmuPostListDataModel.query)
            }
        } else if (bundle.getString("screen_name") == "comm_topic_listing" ||
            bundle.getString("screen_name") == "comm_follow_listing" ||
            bundle.getString("screen_name") == "comm_hashtag"
        ) {
            // The topic, follow and hashtag listings log only the row and a grid view type, with
            // no sub topic.
            bundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
            bundle.putString("view_type", "grid")
        } else {
            // mainLanding, articleListing, District and mainLandingMostUpdate take the position
            // from layoutPosition, while container and HeroContainerGrid use
            // absoluteAdapterPosition; other display types get no position at all.
            when (cmuPostListDataModel.displayType) {
                "mainLanding",
                "articleListing",
                "District" -> {
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(layoutPosition))
                    bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
                }
                "container",
                "HeroContainerGrid" -> {
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                    bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
                }
                "mainLandingMostUpdate" -> {
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(layoutPosition))
                    bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
                    bundle.putString("view_type", "grid")
                }
                "ProfileLanding" -> {
                    bundle.putString("view_type", "grid")
                }
            }
        }

        return bundle
    }

    /**
     * Builds the username_tap bundle from a copy of base with the user name, then adds fields by
     * screen_name or, if that does not match, by displayType.
     */
    private fun getUsernameTapFirebase(
        base: Bundle,
        cmuPostListDataModel: CmuPostListDataModel,
        section: String
    ): Bundle {
        // The tap's fields go into a copy, so they do not stay in the holder's bundle.
        val bundle = Bundle(base)
        bundle.putString("username", cmuPostListDataModel.uName)

        // Unlike the post bundle, this check does not include comm_hashtag, so that screen falls
        // through to the displayType branch.
        if (bundle.getString("screen_name") == "comm_topic_listing" ||
            bundle.getString("screen_name") == "comm_follow_listing"
        ) {
            bundle.putString(PushLogConstant.cmuMainTopic, cmuPostListDataModel.pMainTag)
            bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
            // The view type is logged as "grid".
            bundle.putString("view_type", "grid")
            bundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
        } else if (bundle.getString("screen_name") == "keyword") {
            bundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
            bundle.putString("view_type", "grid")
            bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
            bundle.putString("section", "帖文")
            if (!(cmuPostListDataModel.query.isNullOrEmpty())) {
                bundle.putString("query", cmuPostListDataModel.query)
            }
        } else {
            // Only mainLanding and articleListing log the section, which is the container item
            // title passed in or an empty string.
            when (cmuPostListDataModel.displayType) {
                "mainLanding",
                "articleListing" -> {
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                    bundle.putString("section", section)
                }
                "mainLandingMostUpdate" -> {
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(layoutPosition))
                    bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
                    bundle.putString("view_type", "grid")
                }
                "themeLanding" -> {
                    bundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                }
                "District", "LatLong" -> {
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
                    bundle.putString("view_type", "grid")
                }
            }
        }

        return bundle
    }

    /**
     * Unlike the other two builders, this one writes straight into the bundle it is given and
     * returns that same object, so the caller's bundle keeps these keys.
     */
    private fun getTopicTapFirebase(
        bundle: Bundle,
        cmuPostListDataModel: CmuPostListDataModel,
        section: String
    ): Bundle {

        if (bundle.getString("screen_name") == "keyword") {
            bundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition));
            bundle.putString("view_type", "grid")
            bundle.putString("sub_topic", cmuPostListDataModel.pSubTagListStringForFirebase)
            bundle.putString("section", "帖文")
            if (!(cmuPostListDataModel.query.isNullOrEmpty())) {
                bundle.putString("query", cmuPostListDataModel.query)
            }
        } else {
            bundle.putString("position", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
            bundle.putString("section", section)
        }

        // The main topic is added after either branch, so every call sets it.
        bundle.putString(PushLogConstant.cmuMainTopic, cmuPostListDataModel.pMainTag)

        return bundle
    }

    /**
     * Reads currentItem from the last bind; views other than the card, image, title and like icon
     * fall through with no effect.
     */
    override fun onClick(v: View?) {
        currentItem?.let { currentItem ->

            if (v == binding.root || v == binding.cmuPostImageBG) {

                // As in the username listener, the lambda parameter here is genBundle itself,
                // copied by the helper.
                genBundle?.also { firebaseAnalytics ->
                    val bundle = this.getPostTapFirebase(
                        firebaseAnalytics, currentItem, containerGenAdapterModel?.itemTitle ?: ""
                    )

                    // post_tap and post_like force view_type to grid after the helper runs, while
                    // title_tap keeps whatever the helper set.
                    bundle.putString("view_type", "grid")

                    if (this.pushLogCallBack != null) {
                        this.pushLogCallBack?.loggingEvent("post_tap", bundle)
                    } else {
                        this.firebaseAnalytics?.logEvent("post_tap", bundle)
                    }
                }

                // Navigation to the post detail happens after logging and does not depend on
                // genBundle being set.
                InternalDeepLink(binding.root).goCmuPostDetailFragment(
                    currentItem.postId,
                    currentItem.pMainTagId,
                    false
                )
            } else if (v == binding.cmuPostImageTitle) {

                genBundle?.also { firebaseAnalytics ->
                    val bundle = this.getPostTapFirebase(
                        firebaseAnalytics, currentItem, containerGenAdapterModel?.itemTitle ?: ""
                    )

                    if (this.pushLogCallBack != null) {
                        this.pushLogCallBack?.loggingEvent("title_tap", bundle)
                    } else {
                        this.firebaseAnalytics?.logEvent("title_tap", bundle)
                    }
                }

                InternalDeepLink(binding.root).goCmuPostDetailFragment(
                    currentItem.postId,
                    currentItem.pMainTagId,
                    false
                )

            } else if (v == binding.cmuLikeIcon) {

                // The like event is logged before the login check, so a tap by a logged-out user
                // is still logged before the login page opens.
                genBundle?.also { firebaseAnalytics ->
                    val bundle = this.getPostTapFirebase(
                        firebaseAnalytics, currentItem,
                        containerGenAdapterModel?.itemTitle ?: ""
                    )

                    bundle.putString("view_type", "grid")

                    if (this.pushLogCallBack != null) {
                        this.pushLogCallBack?.loggingEvent("post_like", bundle)
                    } else {
                        this.firebaseAnalytics?.logEvent("post_like", bundle)
                    }
                }

                val preferenceUtils = PreferencesUtils.getInstance(context)
                val isUserLogin = preferenceUtils.isLogin
                if (isUserLogin) {
                    // The icon is drawn from the flipped flag before toggleLike runs, and the
                    // vibration test reads the old flag, so it fires only when a post changes to
                    // liked.
                    initReactionIcon(!currentItem.pIsLiked)

                    if (!currentItem.pIsLiked) {
                        SystemHardwareUtil.vibrationStart(context)
                    }
                    toggleLike(currentItem)

                    // Writes the count after toggleLike for both directions, covering the like
                    // branch, which does not update the text itself.
                    binding.cmuLikeCount.text = currentItem.pLikeCount.toString()

                    // The model was already changed in place, so listeners on this key get the
                    // item with its new liked flag and count.
                    LiveDataBus.get().with("cmuListingReactionOnClick")
                        .postValue(currentItem)
                } else {
                    ToPageUtil.toLoginPage(context)
                }

            }
        }
    }

    /**
     * True when any entry in the bound item's media list has mediaType "video"; with no bound item
     * or no media, it returns false.
     */
    fun checkHasVideo(): Boolean {

        return currentItem?.pMediaList?.find { mediaModel -> mediaModel.mediaType == "video" } != null
    }

    /**
     * Returns its argument unchanged, including null.
     */
    private fun getDistance(distance: String?): String? {
        return distance
    }
}
