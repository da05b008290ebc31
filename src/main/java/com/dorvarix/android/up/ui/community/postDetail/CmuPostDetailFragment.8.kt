package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentCmuPostDetailBinding
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.PostDetailDataModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import dagger.hilt.android.AndroidEntryPoint

// Fragment for the community post detail screen: sharing, editing and removing a post,
// tag and profile navigation, comment editing and the report and action sheets.
@AndroidEntryPoint
open class CmuPostDetailFragment :
    MyFragment<FragmentCmuPostDetailBinding>(), ICmuFollowView, PushLogCallBack {

    private var _binding: FragmentCmuPostDetailBinding? = null
    private var postId : String? = null
    private var bottomSheetReport: CmuPostDetailBottomSheetReportFragment? = null
    private var cmBtnStatus: COMMENT_BTN_STATUS = COMMENT_BTN_STATUS.NORMAL
    private var mAdapter: CmuPostDetailAdapter? = null
    private var preferencesUtils : PreferencesUtils? = null
    private var postAuthorIsCurrentUser:Boolean = false
    private var postDetailDataModel: PostDetailDataModel? = null



    private fun sharePost() {
        if (postDetailDataModel != null) {
            // The share event is recorded as soon as the post model exists, before and apart from
            // whether the share dialog can open.
            RecommenderAPIHelper.callRecommenderAPI(
                context = EpcApp.getContext(),
                "community",
                itemID = postDetailDataModel?.postId ?: "",
                medium = RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(postDetailDataModel?.mediaList ?: arrayListOf()),
                recommenderType = RecommenderType.Share,
            )
            // Three lines: title, URL, remark. A missing piece becomes an empty line rather than
            // dropping the line, so the layout is always three lines.
            val shareText =
                "${postDetailDataModel?.shareTitle ?: ""}\n${postDetailDataModel?.shareUrl ?: ""}\n${postDetailDataModel?.shareRemark ?: ""}"
            // Sharing needs an activity of this type, because the share dialog lives on its
            // shareUtils; with any other host nothing is shown, though the recommender share above
            // has already been sent.
            if(activity !=null && activity is BaseSlidingMenuFragmentActivity){
                // Signed-out users share with an empty token and user id, so the share call
                // carries no account details.
                val isLogin = preferencesUtils?.isLogin ?: false
                (activity as BaseSlidingMenuFragmentActivity).shareUtils.showSystemShareDialogWithCallBackCommunity(
                    shareText,
                    shareUrl = postDetailDataModel?.shareUrl ?: "",
                    contentId = postId!!,
                    authToken = if(isLogin) authToken else "",
                    userId = if(isLogin) loginedUserId else "",
                    contentType = "post",
                    cmuPostDetailVM.appSyncRepoImpl
                )
            }
        }

    }

    private fun editPost() {
        if (preferencesUtils != null) {
            // Blocked users get the alert and never reach the edit screen, even with a valid
            // postId.
            if(preferencesUtils?.isChatBlockedUser == true){
                CommunityAlertDialogUtil.showBlockUserAlert(requireContext(),getString(R.string.cmu_block_user_edit_or_delete_post))
            }else if (postId.isNullOrEmpty().not()) {
                // Set before leaving, so the API reload on returning from the create screen is
                // delayed.
                cmuPostDetailVM.onResumeDelayCallApi = true
                InternalDeepLink(requireView()).goCmuPostCreateFragment(postId = postId!!, needDelay = null)
            }
        }
    }

    private fun removePost() {
        // Removal needs all of these: a post id, a signed-in user with a community token and
        // member id, and authorship of the post. If any one fails, nothing happens, not even the
        // blocked-user alert.
        if (postId.isNullOrEmpty().not() && preferencesUtils?.isLogin == true &&
            preferencesUtils?.communityAuthToken.isNullOrEmpty().not() &&
            preferencesUtils?.memberId.isNullOrEmpty().not() &&
            postAuthorIsCurrentUser) {
            if(preferencesUtils?.isChatBlockedUser == true){
                CommunityAlertDialogUtil.showBlockUserAlert(requireContext(),getString(R.string.cmu_block_user_edit_or_delete_post))
            }else{
                // These non-null assertions hold because the check above has already required
                // preferencesUtils to be present with non-empty values.
                cmuPostDetailVM.removePost(postId!!, preferencesUtils!!.communityAuthToken , preferencesUtils!!.memberId)
            }
        }
    }

    protected fun gotoTagPage(tagName: String?, tagId: String?) {
        // Both the id and the name are required; if either is missing the tap does nothing.
        if(tagId.isNullOrEmpty().not() && tagName.isNullOrEmpty().not()){
            InternalDeepLink(requireView()).goCmuThemeLandingFragment(tagId!!, tagName!!)
        }
    }

    private fun gotoProfilePage(userId: String?) {
        // A null or empty id is passed on as an empty string rather than blocking the navigation.
        InternalDeepLink(requireView()).goCmuProfileLandingFragment(if(userId.isNullOrEmpty())"" else userId!!, false)
    }

    private fun gotoSearchTagPage() {
        // With no first main tag, the search opens with an empty tag id.
        InternalDeepLink(requireView()).goCmuSearchCmuFragment(true, firstMainTagObj?.id ?: "", "")
    }

    open fun showEditUI(commentItem : CommentItem?){
        if(commentItem != null){
            // Switches the footer into edit mode, so the next submit is handled as an edit of this
            // comment rather than a new reply.
            cmBtnStatus = COMMENT_BTN_STATUS.EDIT
            binding.cmuPostDetailFooter.rlCMUCommentReply.visibility = View.VISIBLE
            binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUserTitle.text = "編輯留言"
            binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUser.visibility = View.GONE

            // An empty comment leaves whatever text is already in the input box.
            if(commentItem.content.isNullOrEmpty()
                    .not()){
                binding.cmuPostDetailFooter.commentWrite.setText(commentItem.content)
            }
            commentAreaOnClickAction()
        }
    }

    /// Report
    fun openReportFinalBottomSheetDialog(
        reportComment: Boolean,
        commentId: String?,
        commentItem: CommentItem? = null,
    ){
        bottomSheetReport = CmuPostDetailBottomSheetReportFragment.newInstence()
        bottomSheetReport?.setReportComment(reportComment)
        // A comment report is shown only when there is a comment id; a post report always shows,
        // using the post id from the navigation arguments.
        if(reportComment){
            val gaBundle : Bundle? = getGABundle()
            gaBundle?.let { gaBundle ->
                gaBundle.putString("location", "menu")
                // The GA username comes from the comment's author for comment reports and from the
                // post author for post reports, and is left out when empty.
                if(commentItem != null && commentItem.userName.isNullOrEmpty().not()) {
                    gaBundle.putString("username", commentItem.userName)
                }
                bottomSheetReport?.setGaBundle(gaBundle)
            }

            if (commentId.isNullOrEmpty().not()) {
                bottomSheetReport?.setReportItemId(itemId = commentId!!)

                if (bottomSheetReport != null && activity?.supportFragmentManager != null) {
                    bottomSheetReport?.show(activity!!.supportFragmentManager, "test")
                }
            }
        }else{
            val gaBundle : Bundle? = getGABundle()
            gaBundle?.let { gaBundle ->
                gaBundle.putString("location", "menu")
                if(postDetailDataModel != null && postDetailDataModel!!.author.isNullOrEmpty().not()) {
                    gaBundle.putString("username", postDetailDataModel!!.author)
                }
                bottomSheetReport?.setGaBundle(gaBundle)
            }
            if(bottomSheetReport != null){
                bottomSheetReport?.setReportItemId(args.cmuPostId)
            }
            if (bottomSheetReport != null && activity?.supportFragmentManager != null) {
                bottomSheetReport?.show(activity!!.supportFragmentManager, "test")
            }
        }
    }

    private fun openReportButtonSheetDialog(commentId: String?, commentItem: CommentItem?){
        val fragment = CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuDetailReportActionMenu, currentChooseId = "", isFollow = false)

        fragment.setCmuActionMenuBSDCallback(object : CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(
                position: Int,
                currentItem: CmuActionMenuBSDModel
            ) {
                when(currentItem.bsdModelClickType){
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Cancel -> {
                        fragment.dismiss()
                    }
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.ReportComment -> {
                        // The report sheet is opened before this menu is dismissed, while the
                        // callback still has the comment id and item.
                        openReportFinalBottomSheetDialog(true,commentId = commentId, commentItem = commentItem)
                        fragment.dismiss()
                    }
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.ReportPost -> {
                        openReportFinalBottomSheetDialog(false,commentId = commentId, commentItem = null)
                        fragment.dismiss()
                    }
                    else -> {

                    }
                }
            }
        })

        fragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }
    /// Report  Finish

    /// Edit
    private fun openEditBottomSheetDialog(commentItem: CommentItem?){
        val fragment = CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuPostDetailCommentDetailActionMenu, currentChooseId = "", isFollow = false)

        fragment.setCmuActionMenuBSDCallback(object : CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(
                position: Int,
                currentItem: CmuActionMenuBSDModel
            ) {
                when(currentItem.bsdModelClickType){
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.EditComment -> {
                        showEditUI(commentItem)
                        fragment.dismiss()
                    }
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Cancel -> {
                        fragment.dismiss()
                    }
                    else -> {

                    }
                }
            }
        })

        fragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }


    /// Edit API

    private fun editComment(commentId: String?, token: String?, userId: String?, content: String?){
        // All four values must be non-empty; an empty edit is dropped without showing the loading
        // hint.
        if(commentId.isNullOrEmpty().not() && token.isNullOrEmpty().not() && userId.isNullOrEmpty().not() && content.isNullOrEmpty().not()){
            // The loading hint is shown before the request and stays until the result is handled.
            binding.loadingHint.visibility = View.VISIBLE
            cmuPostDetailVM.updateCommentByCommentId(commentId = commentId!!, authToken = token!!, userId = userId!!, contentValue = content!!)
        }
    }

    private fun resetCommentInputBox(){
        binding.cmuPostDetailFooter.submit.visibility = View.GONE
        // 1.0f gives the guideline its full extent, which returns the input area to its collapsed
        // size.
        changeGuideLinePercentage(1.0f)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in _binding; binding.root is returned from here.
        _binding = FragmentCmuPostDetailBinding.inflate(inflater, container, false)
        Log.d(CmuPostDetailFragment::onCreateView.name, if(mAdapter == null) "empty" else "")
        return binding.root
    }
}
