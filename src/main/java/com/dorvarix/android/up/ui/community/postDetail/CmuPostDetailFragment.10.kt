package com.dorvarix.android.up.ui.community.postDetail

import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.AutoCheckinUfunBinding
import com.dorvarix.android.up.ui.community.postDetail.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.PostDetailDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CmuPostDetailFragment : Hilt_CmuPostDetailFragment(), ICmuFollowView, PushLogCallBack {

    private var preferencesUtils : PreferencesUtils? = null

    private var postDetailDataModel: PostDetailDataModel? = null
    private var postId: String? = null
    private var galleryOldPosition = 0
    private var enableReaction = false
    private var reactionFromApi: Int = 0

    private var firebaseAnalytics: FirebaseAnalytics? = null

    //留言或回覆留言
    private fun submitComment(comment:String?, commentParentId:String) {
        // Blank and whitespace-only text are both dropped before any network work, so an
        // all-spaces comment never reaches the server.
        if (comment.isNullOrEmpty() || comment.trim().isEmpty())
            return

        // A null or empty post id ends the call silently; the comment is lost with no loading hint
        // and no error shown.
        postId?.let{ id ->
            if (id.isNullOrEmpty())
                return

            preferencesUtils?.let{ pu ->
                val deviceId2 = pu.getMemberId()

                //如果有auth token先直接貼文
                if (getAuthToken().isNotEmpty()) {
                    context?.let{ ctx -> ItemStatusHelper.updateServerStatusForUsingCommunityService(ctx) }

                    // The loading hint is shown before the request starts, so whatever handles the
                    // createComment result must hide it again on success and on failure.
                    binding.loadingHint.visibility = View.VISIBLE

                    // getAuthToken is read a second time here; it returns "" when the member is
                    // logged out, so both reads must agree for the check above to hold.
                    cmuPostDetailVM.createComment(
                        comment,
                        getAuthToken(),
                        deviceId2,
                        commentParentId,
                        id)
                }
            }

        }
    }

    /**
     * Returns the community token only when isLogin is exactly true and the stored token is
     * non-empty; in every other case, including a missing PreferencesUtils, it returns "" and
     * never null.
     */
    internal fun getAuthToken(): String {
        preferencesUtils?.let { pu ->
            val isLogin = pu.isLogin
            if (isLogin == true) {
                pu.getCommunityAuthToken()?.let{ com ->
                    if (com.isNullOrEmpty())
                        return ""
                    return com
                }
            }
        }
        return ""
    }

    open fun setupReactionUI(){
        // The heart glyph, its colour and its count depend on this flag. When the flag is false
        // the filled red form is shown, and when it is true the grey form is shown. The count
        // stays visible in both cases.
        if(!enableReaction) {
            binding.cmuPostDetailFooter.tvCMUCommentHeart.text = "\ue864"
            binding.cmuPostDetailFooter.tvCMUCommentHeart.setTextColor(Color.parseColor("#FF453A"))
            binding.cmuPostDetailFooter.tvCMUCommentHeartCount.visibility = View.VISIBLE
        }else{
            binding.cmuPostDetailFooter.tvCMUCommentHeart.text = "\ue865"
            binding.cmuPostDetailFooter.tvCMUCommentHeart.setTextColor(Color.parseColor("#333333"))
            binding.cmuPostDetailFooter.tvCMUCommentHeartCount.visibility = View.VISIBLE
        }

    }

    private fun vibrationStart() {
        // The vibration lasts 300 ms. requireContext throws if the fragment is detached, so call
        // this only while it is attached.
        SystemHardwareUtil.vibrationStart(requireContext(), 300L)
    }

    private fun dailyCheckInSlider() {
        // With no attached activity there is nothing to inflate from, and the slider is skipped.
        val layoutInflater:LayoutInflater = activity?.layoutInflater ?: return
        val dailyCheckInBinding = AutoCheckinUfunBinding.inflate(layoutInflater)
        // The last argument is false, so the popup is not focusable and touches outside it still
        // reach the page.
        val popupWindow = PopupWindow(
            dailyCheckInBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false)

        // 加载动画资源
        popupWindow.animationStyle = R.style.getRewardResult_style

        // The popup is anchored to its own root view, which is not yet attached to a window. Only
        // the window token of that view matters for showAtLocation.
        popupWindow.showAtLocation(dailyCheckInBinding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun showRemovePost() {
        context?.let { ctx ->
            CommunityAlertDialogUtil.showAlertWithTwoButton(
                ctx,

                getString(R.string.cmu_post_delete_title),
                getString(R.string.cmu_post_delete_sub_title),
                getString(R.string.cmu_post_create_alert_confirm),
                { dialog: DialogInterface, _: Int ->
                    pingGAConfirmDeletePost()

                    // The dialog is dismissed before removePost runs, so anything removePost shows
                    // does not stack on top of this dialog.
                    dialog.dismiss()
                    removePost()
                },

                getString(R.string.cmu_post_create_alert_back))
        }
    }

    private fun pingGAGalleryOnSwipe(pagerNumber: Int) {
        // The event is named "sv" and the swipe kind travels in the bundle. published_date is sent
        // as "" when the post has no original date.
        val bundle = getGABundle("comm_gallery_swipe")
        bundle?.let{ b ->
            postDetailDataModel?.let{ pdm ->
                val time = pdm.getOriginalPostDate()
                b.putString("published_date", time ?: "")
                firebaseAnalytics?.logEvent("sv", b)
            }
        }

        // The old position is recorded even when no event is logged, because there is no bundle or
        // no post yet.
        this.galleryOldPosition = pagerNumber
    }

    private fun pingGACommentMore() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_comment_more_tap", b)
        }
    }    private fun pingGAMenuDeletePost() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("delete_post", b)
        }
    }    private fun pingGAConfirmDeletePost() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("confirm_delete_post", b)
        }
    }

    private fun pingGAMenuEditPost() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("post_edit", b)
        }
    }

    private fun pingGAMenuShare() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("post_share", b)
        }
    }



    private fun pingGARelatedPostUsernameClick(postPosition: Int, username: String?) {
        getGABundle()?.let { b ->
            b.putString("row", PushLogUtil.getRowOrPositionIndex(postPosition))
            if (!username.isNullOrEmpty()) {
                b.putString("username", username)
            }
            firebaseAnalytics?.logEvent("related_post_user_tap", b)
        }
    }



    private fun pingGARelatedPostClick(postPosition: Int) {
        getGABundle()?.let { b ->
            b.putString("row", PushLogUtil.getRowOrPositionIndex(postPosition))
            firebaseAnalytics?.logEvent("related_post_tap", b)
        }
    }

    private fun pingGAAnimateToastView() {
        getGABundle()?.let { b ->
            b.putString("location", "bottom")
            firebaseAnalytics?.logEvent("topic_tap", b)
        }
    }

    private fun pingGAMenuBookmarkClick() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("bookmark", b)
        }
    }

    private fun pingGAMenuSearchClick() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("comm_search_tap", b)
        }
    }

    protected fun goPostDetailCommentPage(cmBtnStatus: COMMENT_BTN_STATUS, replyCommentId: String, editCommentObj: CommentItem?, onlyLaunchPage: Boolean) {
        // Opening the comment page needs both a post id and a non-empty reactionId; if either is
        // missing the tap does nothing.
        if (!postId.isNullOrEmpty()) {
            postDetailDataModel?.reactionId?.let{ reactionId ->
                if (!reactionId.isNullOrEmpty()) {
                    val internalDeepLink = InternalDeepLink(requireView())

                    // Posts without a main tag pass "" as the tag id.
                    val intTagId = getFirstMainTagObj()?.id ?: ""
                    // The !! cannot fail, because reactionId was just read from this same non-null
                    // model on the main thread.
                    internalDeepLink.goCmuPostDetailCommentFragment(postDetailDataModel!!, reactionId, cmBtnStatus, replyCommentId, editCommentObj, onlyLaunchPage, enableReaction, reactionFromApi, true, intTagId)
                }
            }

        }
    }

    private fun pingGAMenuPersonalProfileClick() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("comm_profile_tap", b)
        }
    }

    private fun pingGAMenuTagHomePageClick() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("comm_home_tap", b)
        }
    }

    /**
     * The location is "top" for a header tap and "menu" otherwise. The event is follow_user or
     * unfollow_user, depending on the action.
     */
    private fun pingGAFollowUser(usernameToFollow: String?, isFollowUser: Boolean, headerClick: Boolean) {
        getGABundle()?.let { b ->
            if (!usernameToFollow.isNullOrEmpty()) {
                b.putString("username", usernameToFollow)
            }

            if (headerClick) {
                b.putString("location", "top")
            } else {
                b.putString("location", "menu")
            }


            if (isFollowUser) {
                firebaseAnalytics?.logEvent("follow_user", b)
            } else {
                firebaseAnalytics?.logEvent("unfollow_user", b)
            }
        }
    }

    /**
     * The location rule is the same as for follow. The event is block or un_block.
     */
    private fun pingGABlockUser(username: String?, blockOrNot: Boolean, headerClick: Boolean) {
        getGABundle()?.let { b ->
            if (!username.isNullOrEmpty()) {
                b.putString("username", username)
            }

            if (headerClick) {
                b.putString("location", "top")
            } else {
                b.putString("location", "menu")
            }


            if (blockOrNot) {
                firebaseAnalytics?.logEvent("block", b)
            } else {
                firebaseAnalytics?.logEvent("un_block", b)
            }
        }
    }

    private fun pingGAFollowTag(followBtnTapAction: Boolean) {
        getGABundle()?.let { b ->
            b.putString("location", "menu")

            if (followBtnTapAction) {
                firebaseAnalytics?.logEvent("follow_topic", b)
            } else {
                firebaseAnalytics?.logEvent("unfollow_topic", b)
            }
        }
    }

    private fun pingGAPostCommentFirstComment() {
        // The event name "first_post_commet_tap" is kept exactly as written, because reports match
        // on the name string.
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("first_post_commet_tap", b)
        }
    }

    private fun pingGAPostCommentAllComment() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("see_all_post_comment", b)
        }
    }

    private fun pingGAPostTaggedUsernameTap(followUserId: String?) {
        getGABundle()?.let { b ->
            if (!followUserId.isNullOrEmpty()) {
                b.putString("username", followUserId)
            }

            firebaseAnalytics?.logEvent("tagged_username_tap", b)
        }
    }

    private fun pingGAPostCommentUsernameClick(username: String?) {
        getGABundle()?.let { b ->
            if (!username.isNullOrEmpty()) {
                b.putString("username", username)
            }

            firebaseAnalytics?.logEvent("post_comment_username_tap", b)
        }
    }

    private fun pingGAPostCommentSubmit() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_comment", b)
        }
    }

    protected fun pingGAPostCommentTrigger() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_comment_trigger", b)
        }
    }

    private fun pingGAMoreBtn() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("more_tap", b)
        }
    }

    private fun pingGAShare() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_share", b)
        }
    }

    private fun pingGAPostLike() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_like", b)
        }
    }

    private fun pingGAPostImageVote(imageIndex: Int) {
        // location carries the tapped image index and position carries the cumulative post
        // position. The label is left out when it is empty.
        getGABundle()?.let { b ->
            b.putString("location", PushLogUtil.getRowOrPositionIndex(imageIndex))
            b.putString("position", PushLogUtil.getRowOrPositionIndex(getPostCumulativePosition()))
            val l = getPostLabel()
            if (l.isNotEmpty())
                b.putString("label", l)

            firebaseAnalytics?.logEvent("post_image_vote", b)
        }
    }

}
