package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.model.CmuPostDetailTag
import com.dorvarix.android.up.ui.community.postDetail.model.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.model.PostDetailDataModel
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.util.ClipboardUtil
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmuPostDetailFragment: Hilt_CmuPostDetailFragment(), ICmuFollowView, PushLogCallBack {

    private var mAdapter: CmuPostDetailAdapter? = null
    var postId: String? = null
    private var tagId: String? = null
    var postDetailDataModel: PostDetailDataModel? = null
    var preferencesUtils: PreferencesUtils? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    private var enableReaction = false
    private var reactionFromApi = 0
    var cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
    var replyCommentId: String? = null
    var editCommentObj: CommentItem? = null
    private var scrollToComment = false
    private var openShareMenu = false

    private fun setupView() {
        postId = args.cmuPostId
        tagId = args.tagId
        // The scroll-to-comment and share-menu flags come from the view model rather than the
        // navigation args.
        scrollToComment = cmuPostDetailVM.getScrollToComment()
        openShareMenu = cmuPostDetailVM.getOpenShareMenu()

        viewModelBinding()
        liveDataBusBinding()

        binding.tvCmuPostDetailError.text = "\ue873 ${getString(R.string.cmu_post_create_video_upload_status_pending)}"

        context?.let { ctx ->
            preferencesUtils = PreferencesUtils.getInstance(ctx)
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(ctx)

            // The adapter is created only once and reused, but the listener below is replaced on
            // every setup.
            if (mAdapter == null) {
                mAdapter = genPostDetailAdapter(ctx)
            }

            mAdapter?.let { adapter ->
                adapter.mListener = object : CmuPostDetailAdapter.CmuPostDetailItemOnClickListener {
                    override fun onScrollNextClick() { goNextPage("post_end") }
                    override fun onAuthorIconOnClicked() {
                        postDetailDataModel?.let {
                            if (!it.uId.isNullOrEmpty()) {
                                gotoProfilePage(it.uId)
                            }
                        }
                        loggingEvent("about_author", Bundle())
                    }
                    override fun onAuthorFollowSuccess(isFollow: Boolean) {
                        // The flag is cleared before callAPI refreshes the post after a follow
                        // change.
                        isCallingBookmarkAPI = false
                        callAPI()
                    }
                    override fun onHeaderGroupOnClicked() {
                        getFirstMainTagObj()?.let {
                            // The topic click is logged and the tag page opened only when the
                            // first main tag has both a name and an id.
                            if (!it.name.isNullOrEmpty() && !it.id.isNullOrEmpty()) {
                                pingGATopicClick()
                                gotoTagPage(it.name, it.id)
                            }
                        }
                    }

                    override fun onSliderVideoOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int) {
                        setGalleryOnClickPosition(position)
                        postDetailDataModel?.let { detail ->
                            Log.d(TAG, "imageTest: ${cmuPostMediaDataModel.src}")
                            InternalDeepLink(requireView()).goCmuGalleryFragment(position, detail, false, "CmuPostDetail", requireActivity())
                        }
                    }

                    override fun onSliderVideoOnSlide(position: Int) {
                        // Each slide re-runs the visible-cell check so playback follows the swiped
                        // video.
                        rvVideoCellHelper.launchCheckCellProcess(recyclerView)
                    }

                    override fun onSliderImageOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int) {
                        setGalleryOnClickPosition(position)
                        postDetailDataModel?.let { detail ->
                            Log.d(TAG, "imageTest: ${cmuPostMediaDataModel.src}")
                            InternalDeepLink(requireView()).goCmuGalleryFragment(position, detail, false, "CmuPostDetail", requireActivity())
                        }
                    }

                    override fun onSliderImageOnSlide(position: Int) {
                        pingGAGalleryOnSwipe(position)
                    }

                    override fun onSliderVoteOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int) {
                        pingGAPostImageVote(position)
                    }

                    override fun onCmuCampaignClicked(imageSwiperViewModel: ImageSwiperViewModel, position: Int) {
                        pingGACTAButtonTap("image", imageSwiperViewModel.campaignMaster.campaignUrl ?: "", imageSwiperViewModel.campaignMaster.ctaText ?: "")
                    }

                    override fun onTagOnClicked(tagName: String, tag: CmuPostDetailTag) {
                        tagOnClick(tagName, tag)
                    }

                    override fun onCommentDotOnClicked(commentItem: CommentItem?) {
                        pingGACommentMore()
                        commentItem?.let {
                            if(preferencesUtils != null) {
                                // Only a logged-in user whose member id matches the comment's
                                // non-empty userId gets the edit sheet. return@let then skips the
                                // report sheet, which everyone else gets when the comment has an
                                // id.
                                if (preferencesUtils!!.isLogin && !preferencesUtils!!.getMemberId().isNullOrEmpty() &&
                                    !it.userId.isNullOrEmpty() && it.userId == preferencesUtils!!.getMemberId()) {
                                    cmBtnStatus = COMMENT_BTN_STATUS.EDIT
                                    editCommentObj = it
                                    openEditBottomSheetDialog(it)
                                    return@let
                                }
                            }
                            if (!it.commentId.isNullOrEmpty()) {
                                openReportButtonSheetDialog(it.commentId, it)
                            }
                        }
                    }

                    override fun onCommentShowAllOnClicked() {
                        pingGAPostCommentAllComment()
                        // The current comment mode is passed on, so a pending reply or edit
                        // carries into the comment page.
                        goPostDetailCommentPage(cmBtnStatus, "", null, true)
                    }

                    override fun onCommentFirstCommentBtnOnClicked() {
                        // The first-comment button forces new-comment mode before opening the
                        // input.
                        cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
                        pingGAPostCommentFirstComment()
                        commentAreaOnClickAction()
                    }

                    override fun onCommentCreateOnClicked() {}

                    override fun onCommentIconOnClicked(userId: String?, username: String?) {
                        if (!userId.isNullOrEmpty() && !username.isNullOrEmpty()) {
                            pingGAPostCommentUsernameClick(username)
                            gotoProfilePage(userId)
                        }
                    }

                    override fun onSecondLayerReplyClick(
                        commentId: String?,
                        username: String?,
                        userId: String?,
                        parentCommentId: String
                    ) {
                        if (!commentId.isNullOrEmpty()) {
                            cmBtnStatus = COMMENT_BTN_STATUS.REPLY
                            // A second-layer reply is sent against parentCommentId, not the tapped
                            // comment's id, so the reply is attached to the top-level comment.
                            replyCommentId = parentCommentId
                            // The space goes in before the auto-tag so the mention is kept apart
                            // from any text already typed. The trailing space after the username
                            // does the same for what follows.
                            binding.cmuPostDetailFooter.commentWrite.append(" ")
                            binding.cmuPostDetailFooter.commentWrite.autoTagUser(userId ?: "", "$username ")
                            enableReplyCommentView(username)
                            commentAreaOnClickAction()
                        }
                    }

                    override fun onCommentReplyOnClicked(commentId: String?, username: String?, userId: String?) {
                        if (!commentId.isNullOrEmpty()) {
                            cmBtnStatus = COMMENT_BTN_STATUS.REPLY
                            replyCommentId = commentId
                            binding.cmuPostDetailFooter.commentWrite.append(" ")
                            binding.cmuPostDetailFooter.commentWrite.autoTagUser(userId ?: "", "$username ")
                            enableReplyCommentView(username)
                            commentAreaOnClickAction()
                        }
                    }

                    override fun onCommentReplyCancelOnClicked() {
                        disableReplyCommentView()
                        hideKeyboard()
                    }

                    override fun onMorePostCellOnClicked(postId: String?, mainTag: String?, position: Int) {
                        // A related post opens only with both a post id and a main tag. The
                        // position goes to analytics.
                        if (!postId.isNullOrEmpty() && !mainTag.isNullOrEmpty()) {
                            pingGARelatedPostClick(position)
                            InternalDeepLink(requireView()).goCmuPostDetailFragment(postId, mainTag, false)
                        }
                    }

                    override fun onMorePostIconOnClicked(authorUserId: String?) {}

                    override fun onMorePostAuthorOnClicked(authorUserId: String?, authorUsername: String?, position: Int) {
                        if (!authorUserId.isNullOrEmpty()) {
                            pingGARelatedPostUsernameClick(position, authorUsername)
                            gotoProfilePage(authorUserId)
                        }
                    }

                    override fun onBotMoreThemePostClick() {
                        pingGADetailBottom()
                        getFirstMainTagObj()?.let {
                            if (!it.name.isNullOrEmpty() && !it.id.isNullOrEmpty()) {
                                gotoTagPage(it.name, it.id)
                            }
                        }
                    }

                    override fun onGotoMainTagClicked() {
                        getFirstMainTagObj()?.let {
                            if (!it.name.isNullOrEmpty() && !it.id.isNullOrEmpty()) {
                                gotoTagPage(it.name, it.id)
                            }
                        }
                    }

                    override fun onHeaderIconOnClicked() {
                        postDetailDataModel?.let {
                            if (!it.uId.isNullOrEmpty()) {
                                if (!it.author.isNullOrEmpty()) {
                                    // The username tap event is sent only when the author name is
                                    // present, but the profile still opens for any non-empty uId.
                                    pingGAUsernameTap(it.author!!)
                                }
                                gotoProfilePage(it.uId)
                            }
                        }
                    }

                    override fun onReactionUserProfileClicked(userId: String?) {
                        if (!userId.isNullOrEmpty()) {
                            getGABundle()?.let { data ->
                                firebaseAnalytics?.logEvent("post_like_list", data)
                            }
                            gotoProfilePage(userId)
                        }
                    }

                    override fun onReactionPeopleCountClicked() {
                        // The analytics event is logged only when getGABundle returns a bundle;
                        // the sheet opens either way.
                        if (!postId.isNullOrEmpty() && postDetailDataModel?.reactionCount != null) {
                            getGABundle()?.let { data ->
                                firebaseAnalytics?.logEvent("post_like_list", data)
                            }
                            // The reaction sheet opens only when postId and reactionCount are both
                            // known. The same check guards the count label tap.
                            openReactionBottomSheetDialog(postId, postDetailDataModel?.reactionCount!!)
                        }
                    }

                    override fun onRestaurantAddressClicked(address: String?) {
                        pingGAPostAddressTap(address)
                    }

                    override fun onRestaurantCopyClicked(restaurant: String?, address: String?, url: String?) {
                        // The copy text is built from whichever parts are present. With all three
                        // it reads restaurant, newline, address, blank line, url. With only a url
                        // it starts with the blank line. If all are empty nothing is copied, but
                        // the event is still logged.
                        var text = ""
                        if (!restaurant.isNullOrEmpty()) {
                            text += restaurant
                        }
                        if (!address.isNullOrEmpty()) {
                            text += "\n"
                            text += address
                        }
                        if (!url.isNullOrEmpty()) {
                            text += "\n\n"
                            text += url
                        }
                        if (text.isNotEmpty()) {
                            ClipboardUtil.copyTextToClipboardWithToast(requireContext(), text, getString(R.string.cmu_post_detail_info_copy))
                        }
                        pingGAPostAddressCopy()
                    }
                }
            }

            recyclerView?.let {
                it.layoutManager = LinearLayoutManager(ctx)
                it.adapter = mAdapter
                // Old scroll listeners are cleared first so that calling setupView again does not
                // stack duplicate video and page listeners.
                it.clearOnScrollListeners()
                it.addOnScrollListener(rvVideoCellHelper.getScrollToPlayVideoListenerOnRV())

                getRVOnScrollListener()?.let { listener ->
                    it.addOnScrollListener(listener)
                }

                // Runs one check right away so a video cell already on screen is handled without
                // waiting for a scroll.
                rvVideoCellHelper.launchCheckCellProcess(it)
            }
        }

        // Tapping the placeholder always starts a new comment and drops any earlier reply or edit
        // mode.
        binding.cmuPostDetailFooter.commentText.setOnClickListener {
            cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
            commentAreaOnClickAction()
        }

        // Gaining focus shows the cover and switches the window to adjust-pan so the keyboard pans
        // the footer into view. Losing focus hides the keyboard and the cover.
        binding.cmuPostDetailFooter.commentWrite.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(false)
                binding.rlCmuPostDetailCover.visibility = View.GONE
            } else {
                binding.rlCmuPostDetailCover.visibility = View.VISIBLE
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }

        // Returning false lets the touch pass through to the views under the cover. The cover only
        // takes focus away from the input, and it hides submit and the expanded layout when
        // nothing was typed.
        binding.rlCmuPostDetailCover.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.cmuPostDetailFooter.commentWrite.isFocused) {
                    val text = binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat()
                    if (text.isNullOrEmpty()) {
                        binding.cmuPostDetailFooter.submit.visibility = View.GONE
                        binding.cmuPostDetailFooter.fullCommentLayout.visibility = View.GONE
                    }
                    binding.cmuPostDetailFooter.commentWrite.clearFocus()
                }
            }

            false
        }

        binding.cmuPostDetailFooter.commentWrite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text made only of whitespace resets the input box instead of showing submit.
                // Fully empty text also drops focus and hides submit and the full layout.
                if (!s.isNullOrEmpty()) {
                    if (s.toString().trim().isNotEmpty()) {
                        binding.cmuPostDetailFooter.submit.visibility = View.VISIBLE
                        // The guideline moves to 90% only while there is real text to submit.
                        changeGuideLinePercentage(0.9f)
                    } else {
                        resetCommentInputBox()
                    }
                } else {
                    if (binding.cmuPostDetailFooter.commentWrite.isFocused) binding.cmuPostDetailFooter.commentWrite.clearFocus()
                    binding.cmuPostDetailFooter.submit.visibility = View.GONE
                    binding.cmuPostDetailFooter.fullCommentLayout.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.cmuPostDetailFooter.tvCMUCommentFooterReplyCancel.setOnClickListener {
            disableReplyCommentView()
        }

        binding.cmuPostDetailFooter.submit.setOnClickListener {
            pingGAPostCommentSubmit()
            preferencesUtils?.let {
                if(it.isLogin) {
                    // Blocked users get an alert instead of a request. The loading hint is hidden
                    // so it is not left showing.
                    if (it.isChatBlockedUser) {
                        binding.loadingHint.visibility = View.GONE
                        CommunityAlertDialogUtil.showBlockUserAlert(requireContext(), getString(R.string.cmu_block_user_create_post_or_comment))
                    } else {
                        // The mode set by the last tap decides the request. REPLY does nothing
                        // without a replyCommentId. EDIT needs a stored comment, non-empty
                        // server-format text and a non-empty authToken, and otherwise returns
                        // silently.
                        when (cmBtnStatus) {
                            COMMENT_BTN_STATUS.NEW_COMMENT -> submitComment(binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat(), "")
                            COMMENT_BTN_STATUS.REPLY -> {
                                if (!replyCommentId.isNullOrEmpty()) {
                                    submitComment(binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat(), replyCommentId)
                                }
                            }
                            COMMENT_BTN_STATUS.EDIT -> {
                                if(editCommentObj != null) {
                                    if(binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat().isNullOrEmpty()) {
                                        return@setOnClickListener
                                    }
                                    if(authToken.isEmpty()) {return@setOnClickListener}
                                    editComment(editCommentObj!!.commentId, authToken, editCommentObj!!.userId, binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat())
                                }
                            }
                        }
                    }
                } else {
                    context?.let { ToPageUtil.toLoginPage(it) }
                }
            }
        }

        binding.cmuPostDetailFooter.tvCmuFooterShare.setOnClickListener {
            pingGAShare()
            sharePost()
        }
        binding.cmuPostDetailFooter.tvCMUCommentHeart.setOnClickListener {
            pingGAPostLike()
            // If preferences are missing, the user is logged out or the post detail has not
            // loaded, the tap goes to the login page. This also happens for a logged-in user whose
            // post data is still null.
            if (preferencesUtils != null && preferencesUtils!!.isLogin && postDetailDataModel != null) {
                context?.let { ctx ->
                    ItemStatusHelper.updateServerStatusForUsingCommunityService(ctx)
                }
                // The heart toggle is optimistic: the local flag, the count and the reaction list
                // are updated before the add or remove request is sent, so the UI changes at once.
                // Nothing here rolls these back if the request fails.
                if(!preferencesUtils!!.getCommunityAuthToken().isNullOrEmpty() && !preferencesUtils!!.getMemberId().isNullOrEmpty() && !postId.isNullOrEmpty() && !postDetailDataModel!!.reactionId.isNullOrEmpty()) {
                    // enableReaction is true while the user has not reacted yet, so a tap adds the reaction
                    if (enableReaction) {
                        vibrationStart()
                        // Flipping enableReaction before the request means a second quick tap
                        // takes the remove branch rather than adding again.
                        enableReaction = false
                        // reactionFromApi is kept as the local count. For example, 12 becomes 13
                        // here and 12 again on the next tap.
                        reactionFromApi++
                        setupReactionUI()
                        addSelfToReactionCellItem()
                        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
                        // The count UI reads back the text that was just set, so the label and
                        // setupReactionCountUI always show the same number.
                        setupReactionCountUI(binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text.toString())
                        cmuPostDetailVM.addReaction(
                            postId!!,
                            postDetailDataModel!!.reactionId!!,
                            preferencesUtils!!.getCommunityAuthToken(),
                            preferencesUtils!!.getMemberId()!!,
                            RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(
                                postDetailDataModel?.mediaList ?: arrayListOf())
                        )
                    } else {
                        enableReaction = true
                        // The guard keeps the count from going below zero when the local value is
                        // already 0.
                        if (reactionFromApi > 0) {
                            reactionFromApi--
                        }
                        setupReactionUI()
                        removeSelfToReactionCellItem()
                        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
                        setupReactionCountUI(binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text.toString())
                        // Removal sends no reactionId, only the post, the token and the member id.
                        cmuPostDetailVM.removeReaction(
                            postId!!,
                            preferencesUtils!!.getCommunityAuthToken(),
                            preferencesUtils!!.getMemberId()!!
                        )
                    }
                }
            } else {
                context?.let { ToPageUtil.toLoginPage(it) }
            }
        }
        binding.cmuPostDetailFooter.tvFooterMoreBtn.setOnClickListener {
            moreBtnClickAction()
        }
        binding.headerBack.setOnClickListener {
            navBackPressed()
        }
        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.setOnClickListener {
            if(!postId.isNullOrEmpty() && postDetailDataModel != null) {
                if(postDetailDataModel!!.reactionCount != null) {
                    openReactionBottomSheetDialog(postId, postDetailDataModel!!.reactionCount!!)
                }
            }
        }

        setUpUFunConfig()
        initUFunOnClickAction()
    }

}
