/*
 * Binds one community post card in a slider list and turns taps on its parts into navigation and
 * analytics events. onBind stores the post model in cmuPostListDataModel and fills the author row,
 * title, theme tag, like and comment counts, time and background image. onClick later reads that
 * same stored model, so a tap reaches the model from the latest successful bind. A like tap
 * changes the model in place, refreshes the icon and count, and posts the changed model to a
 * LiveDataBus channel.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuSlidePostBinding
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.foundVideoMedia
import com.dorvarix.android.up.ui.general.model.getDisplayTitle
import com.dorvarix.android.up.ui.general.model.getPostType
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

/**
 * isWhiteText does two things: it turns the author name white, and it enables the like and comment
 * tap events in onClick.
 */
class CmuSlidePostItemVH(private val itemCmuSlidePostBinding: ItemCmuSlidePostBinding, var isHor: Boolean, private val isWhiteText: Boolean) : BaseViewHolder2(itemCmuSlidePostBinding.root), View.OnClickListener {
    companion object {
        /**
         * Inflates the card layout with attachToParent false, which RecyclerView needs because the
         * adapter attaches the view itself.
         */
        fun create(parent: ViewGroup, isHor: Boolean = false, isWhiteText: Boolean = false): CmuSlidePostItemVH {
            return CmuSlidePostItemVH(ItemCmuSlidePostBinding.inflate(LayoutInflater.from(parent.context), parent, false), isHor, isWhiteText)
        }
    }

    /**
     * Holds the model from the most recent bind. If onBind receives an item that is not a
     * CmuPostListDataModel, the earlier model stays here and is bound again.
     */
    var cmuPostListDataModel: CmuPostListDataModel? = null

    override fun onBind(position: Int, item: Any?) {
        try {

            if (item is CmuPostListDataModel)
                cmuPostListDataModel = item

            cmuPostListDataModel?.run {
                itemCmuSlidePostBinding.run {
                    // Every clickable part, including the whole card root, uses this holder as its
                    // listener, so onClick tells the parts apart by comparing view identity.
                    topIconLayout.cmuShortName.setOnClickListener(this@CmuSlidePostItemVH)
                    topIconLayout.cmuShortIcon.setOnClickListener(this@CmuSlidePostItemVH)
                    cmuLikeCount.setOnClickListener(this@CmuSlidePostItemVH)
                    cmuLikeIcon.setOnClickListener(this@CmuSlidePostItemVH)
                    cmuCmtCount.setOnClickListener(this@CmuSlidePostItemVH)
                    cmuCmtIcon.setOnClickListener(this@CmuSlidePostItemVH)
                    cmuThemeName.setOnClickListener(this@CmuSlidePostItemVH)
                    root.setOnClickListener(this@CmuSlidePostItemVH)
                    cmuPostTitle.setOnClickListener(this@CmuSlidePostItemVH)

                    cmuPostTitle.shouldShowPatternEvent = true
                    cmuPostTitle.patternClickable = false
                    cmuPostTitle.titleMode = true
                    cmuPostTitle.text = cmuPostListDataModel?.getDisplayTitle() ?: ""
                    // The theme label is a fixed glyph prefix, a space, then the main tag, or just
                    // the glyph and space when there is no tag.
                    cmuThemeName.text = "\ue858 " + (cmuPostListDataModel?.pMainTag ?: "")
                    setSimpleDraweeViewImage(topIconLayout.cmuShortIcon, cmuPostListDataModel?.uIconPath ?: "")
                    // The like icon comes from the stored liked flag, with false as the default,
                    // so a missing flag shows the unliked icon.
                    initReactionIcon(cmuPostListDataModel?.pIsLiked ?: false)
                    topIconLayout.cmuShortName.text = cmuPostListDataModel?.uName ?: ""

                    // The name color is changed only in this branch, when isWhiteText is true.
                    if (isWhiteText)
                        topIconLayout.cmuShortName.setTextColor(android.graphics.Color.WHITE)

                    cmuLikeCount.text = cmuPostListDataModel?.pLikeCount?.toString() ?: ""
                    cmuCmtCount.text = cmuPostListDataModel?.pCommentCount?.toString() ?: ""
                    cmuPostTime.text = cmuPostListDataModel?.pTime.toString()

                    // A background image is loaded only when the media list has at least one
                    // entry. A null or empty list loads an empty path.
                    if ((cmuPostListDataModel?.pMediaList?.getOrNull(0)) != null) {

                        // The video check scans every media entry for a "video" type, and the
                        // thumbnail is taken from the first video entry; an empty thumbnail falls
                        // back to "".
                        val image1Path: String = if (checkHasVideo(cmuPostListDataModel)) {
                            videoPlayIcon.visibility = View.VISIBLE

                            cmuPostListDataModel?.foundVideoMedia()?.videoThumbnail ?: ""
                        } else {
                            videoPlayIcon.visibility = View.GONE
                            // With no video, the first media entry's source goes through the image
                            // service path builder. A null src becomes an empty string first.
                            ImageUtils.genImagePathForImageService(cmuPostListDataModel?.pMediaList?.get(0)?.src.orEmpty(), 1, 1, "300", true, "-1")
                        }

                        Log.d("CmuSlidePostItemVH", "image1Path $image1Path")

                        setSimpleDraweeViewImage(cmuPostImageBG, image1Path)

                    } else {
                        setSimpleDraweeViewImage(cmuPostImageBG, "")
                    }

                }

            }

            // When the base holder reports the slide end, an end-of-slider event is logged. It
            // carries screen_name, main_tab and section from the bundle, each defaulting to an
            // empty string.
            if (isSlideEnd()) {
                PushLogUtil.getInstance(itemView.context)
                        .funcSliderCmuSlideEnd(
                                getFbBundle()?.getString("screen_name", "")
                                        ?: "", getFbBundle()?.getString("main_tab", "")
                                ?: "", getFbBundle()?.getString("section", "")
                                ?: "")
            }

        } catch (e: Exception) {
            // Binding failures are ignored
        }
    }

    override fun onClick(v: View?) {
        val it = v ?: return

        // The title and the card root both open the post detail with false as the last argument.
        // The comment count and comment icon open it with true.
        if (v == itemCmuSlidePostBinding.cmuPostTitle || v == itemCmuSlidePostBinding.root) {
            // Post taps are logged only when enablePingGA allows it, but navigation happens either
            // way.
            if (enablePingGA()) {
                PushLogUtil.getInstance(it.context)
                        .funcSliderCmuPostTap(
                                getFbBundle()?.getString("screen_name", "")
                                        ?: ""
                                , getFbBundle()?.getString("main_tab", "")
                                ?: ""
                                , getFbBundle()?.getString("section", "")
                                ?: ""
                                , cmuPostListDataModel?.postId ?: ""
                                , cmuPostListDataModel?.pContent ?: ""
                                , cmuPostListDataModel?.pMainTag ?: ""
                                , cmuPostListDataModel?.pSubTagListStringForFirebase ?: ""
                                , cmuPostListDataModel?.getPostType() ?: ""
                        )
            }

            InternalDeepLink(v).goCmuPostDetailFragment(cmuPostListDataModel?.postId
                    ?: "", cmuPostListDataModel?.pMainTagId ?: "", false)
        } else if (v == itemCmuSlidePostBinding.topIconLayout.cmuShortName || v == itemCmuSlidePostBinding.topIconLayout.cmuShortIcon) {

            // A tap on the author name or icon is logged under the same main_tab gate, then opens
            // the profile with the author's uId.
            if (enablePingGA()) {
                PushLogUtil.getInstance(it.context)
                        .funcSliderCmuUserNameTap(
                                getFbBundle()?.getString("screen_name", "")
                                        ?: ""
                                , getFbBundle()?.getString("main_tab", "")
                                ?: ""
                                , getFbBundle()?.getString("section", "")
                                ?: ""
                                , cmuPostListDataModel?.uId ?: "")
            }

            InternalDeepLink(v).goCmuProfileLandingFragment(cmuPostListDataModel?.uId ?: "", false)
        } else if (v == itemCmuSlidePostBinding.cmuLikeCount || v == itemCmuSlidePostBinding.cmuLikeIcon) {

            // Only logged-in users can change a like. Everyone else is sent to the login page and
            // the model is left unchanged.
            if (PreferencesUtils.getInstance(v.context).isLogin) {
                cmuPostListDataModel?.run {
                    // The new state is computed before toggleLike runs so the icon can update at
                    // once. For example, if pIsLiked is false and pLikeCount is 4, the icon turns
                    // to liked, the device vibrates, toggleLike sets true and 5, and the count
                    // text shows 5.
                    val isLike = !pIsLiked
                    initReactionIcon(isLike)
                    if(isLike) {
                        SystemHardwareUtil.vibrationStart(it.context)
                    }
                    cmuPostListDataModel?.let { it -> toggleLike(it) }
                    itemCmuSlidePostBinding.cmuLikeCount.text = cmuPostListDataModel?.pLikeCount?.toString()
                    // The like event is sent only for isWhiteText holders and ignores
                    // enablePingGA. It passes screen_name and main_tab but no section value.
                    if (isWhiteText)
                        PushLogUtil.getInstance(it.context).funcSliderCmuPostLikeTap(
                                getFbBundle()?.getString("screen_name", "")
                                        ?: ""
                                , getFbBundle()?.getString("main_tab", "")
                                ?: ""
                                , cmuPostListDataModel?.postId ?: ""
                                , cmuPostListDataModel?.pContent ?: ""
                                , cmuPostListDataModel?.pMainTag ?: ""
                                , cmuPostListDataModel?.pSubTagListStringForFirebase ?: ""
                                , cmuPostListDataModel?.getPostType() ?: ""
                        )
                    // Inside run, this is the changed model, so any observer of this channel gets
                    // the post with its updated liked flag and count.
                    LiveDataBus.get().with("cmuListingReactionOnClick").postValue(this)
                }
            } else {
                ToPageUtil.toLoginPage(v.context)
            }

        } else if (v == itemCmuSlidePostBinding.cmuCmtCount || v == itemCmuSlidePostBinding.cmuCmtIcon) {
            // Comment taps are logged only when isWhiteText is true, while navigation to the
            // detail page always happens.
            if (isWhiteText) {
                PushLogUtil.getInstance(it.context).funcSliderCmuPostCommentTap(
                        getFbBundle()?.getString("screen_name", "")
                                ?: ""
                        , getFbBundle()?.getString("main_tab", "")
                        ?: ""
                        , getFbBundle()?.getString("section", "")
                        ?: ""
                        , cmuPostListDataModel?.postId ?: ""
                        , cmuPostListDataModel?.pContent ?: ""
                        , cmuPostListDataModel?.pMainTag ?: ""
                        , cmuPostListDataModel?.pSubTagListStringForFirebase ?: ""
                        , cmuPostListDataModel?.getPostType() ?: ""
                )
            }
            InternalDeepLink(v).goCmuPostDetailFragment(cmuPostListDataModel?.postId
                    ?: "", cmuPostListDataModel?.pMainTagId ?: "", true)

        } else if (v == itemCmuSlidePostBinding.cmuThemeName) {

            // Theme taps are always logged, with no main_tab gate, and then open the theme landing
            // page by main tag id and name.
            PushLogUtil.getInstance(it.context).funcSliderCmuPostThemeTap(
                    getFbBundle()?.getString("screen_name", "")
                            ?: ""
                    , getFbBundle()?.getString("main_tab", "")
                    ?: ""
                    , getFbBundle()?.getString("section", "")
                    ?: ""
                    , cmuPostListDataModel?.postId ?: ""
                    , cmuPostListDataModel?.pContent ?: ""
                    , cmuPostListDataModel?.pMainTag ?: ""
                    , cmuPostListDataModel?.pSubTagListStringForFirebase ?: ""
                    , cmuPostListDataModel?.getPostType() ?: ""
            )

            InternalDeepLink(v).goCmuThemeLandingFragment(cmuPostListDataModel?.pMainTagId
                    ?: "", cmuPostListDataModel?.pMainTag ?: "")
        }
    }

    /**
     * Sets both the glyph and the color of the like icon: red with the filled glyph when liked,
     * white with the other glyph when not.
     */
    private fun initReactionIcon(isUserLiked: Boolean) {
        if(isUserLiked){
            itemCmuSlidePostBinding.cmuLikeIcon.text = "\ue864"
            itemCmuSlidePostBinding.cmuLikeIcon.setTextColor(Color.parseColor("#FF453A"))
        }else{
            itemCmuSlidePostBinding.cmuLikeIcon.text = "\ue865"
            itemCmuSlidePostBinding.cmuLikeIcon.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Flips pIsLiked and changes pLikeCount on the shared model, so onClick's later count refresh
     * and the LiveDataBus post both see the new values.
     */
    private fun toggleLike(model: CmuPostListDataModel) {
        model.run {
            if (pIsLiked) {
                pIsLiked = false
                // Unliking at a count of 0 leaves the count at 0, so the count never goes below
                // zero through this path.
                if (pLikeCount != 0) {
                    pLikeCount -= 1
                }
                // Only the unlike branch writes the count text here. onClick writes it again after
                // the call for both branches.
                itemCmuSlidePostBinding.cmuLikeCount.text = pLikeCount.toString()
            } else {
                pIsLiked = true
                pLikeCount += 1
            }
        }
    }


    /**
     * Returns true when any media entry's mediaType is exactly "video". A null model, a null list
     * or an empty list returns false.
     */
    fun checkHasVideo(currentItem: CmuPostListDataModel?): Boolean = currentItem?.pMediaList?.find {
        it.mediaType == "video"
    }?.run {
        true
    } ?: false


    /**
     * Returns false only when main_tab equals the fixed tab label compared here. A missing bundle
     * or key yields an empty string, which allows logging.
     */
    private fun enablePingGA(): Boolean = (getFbBundle()?.getString("main_tab", "")
            ?: "") != "熱門"

}
