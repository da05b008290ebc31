package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.CommentResponse
import com.dorvarix.android.up.ui.community.postDetail.MorePostDataModel
import com.dorvarix.android.up.ui.community.postDetail.PostDetailDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.general.view.hashTagView.CmuPostDetailUserClickObject
import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagOnClickResponseObject
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.viewmodel.DataSharingViewModel
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CmuPostDetailFragment : Hilt_CmuPostDetailFragment(), ICmuFollowView, PushLogCallBack {


    private var postAuthorIsCurrentUser = false
    private var dataSharingViewModel:DataSharingViewModel? = null
    private var postDetailDataModel : PostDetailDataModel? = null
    private var postId:String? = null
    private var mAdapter: CmuPostDetailAdapter? = null
    private var reactionFromApi=0
    private var enableReaction:Boolean = false
    private var enablePingGAScreenView:Boolean = false
    private var galleryOnClickPosition = 0
    private var preferencesUtils: PreferencesUtils? = null

    private var morePostDataModel: MorePostDataModel? = null



    private fun liveDataBusBinding() {
        LiveDataBus.get().with("CmuPostHeaderFollowClick",
            PostDetailDataModel::class.java
        ).observe(viewLifecycleOwner) {followingModel ->
            setPostDetailDataModel(followingModel)
            // The follow tap is logged with the follow state already stored by
            // setPostDetailDataModel, then the view is redrawn.
            pingGAFollowUser(followingModel.author,followingModel.hasFollowedUser,true)
            updateView()
        }


        LiveDataBus.get().with("cmuPostDetailUrlClick",
            HashTagOnClickResponseObject::class.java
        ).observe(viewLifecycleOwner){model ->
            Log.d(TAG,model.displayText)
            pingGACTAButtonTap("post",model?.url ?: "",model?.displayText ?: "")
        }
        LiveDataBus.get().with("cmuPostDetailUserClick",
            CmuPostDetailUserClickObject::class.java
        ).observe(viewLifecycleOwner){model ->
            Log.d(TAG,model.displayText)
            // The first character of displayText is dropped before logging; an empty or null
            // displayText makes substring(1) throw, since "".substring(1) is out of range.
            pingGAPostTaggedUsernameTap((model.displayText ?: "").substring(1))
        }

        LiveDataBus.get().with("cmuCreateComment",
            CommentResponse::class.java
        ).observe(viewLifecycleOwner){response ->
            if(response?.createResponse != null && response.createResponse?.data != null) {
                if (response.createResponse?.data?.createCommunityComment()?.status().equals("ok",ignoreCase = true)
                ) {

                    disableReplyCommentView()
                    hideKeyboard()
                    // The comment list is reloaded 3 seconds after a successful create, fetching
                    // the first page of 10 comments for this post. A null postId throws inside the
                    // try and the reload is skipped silently.
                    Handler().postDelayed({
                        try {
                            cmuPostDetailVM.getCommentByPostId(postId!!,"post",0, 10)
                        }catch (_:Exception){ }

                    },3000)

                } else if (response.createResponse?.data?.createCommunityComment()?.status().equals("spam",ignoreCase = true)
                ) {
                        // The spam alert needs an Activity, so nothing is shown once the fragment
                        // is detached.
                        activity?.let{activity ->
                            binding.loadingHint.visibility = View.GONE

                            CommunityAlertDialogUtil.showSpamAlert(activity,response.createResponse?.data?.createCommunityComment()?.msg())

                            binding.loadingHint.visibility = View.GONE
                        }
                }

            }

        }


        LiveDataBus.get().with("cmuEditComment",
            CommentResponse::class.java
        ).observe(viewLifecycleOwner
        ){response ->
            if (response?.editResponse != null && response.editResponse?.data != null) {

                // An edit result with a null or empty status is ignored, so neither the input box
                // nor the keyboard is reset.
                if (response.editResponse?.data?.updateCommunityComment() != null
                    && response.editResponse?.data?.updateCommunityComment()?.status().isNullOrEmpty().not()) {
                    if (response.editResponse?.data?.updateCommunityComment()?.status().equals("ok",ignoreCase = true)
                    ) {
                        resetCommentInputBox()
                        hideKeyboard()
                        // After a successful edit the reload waits 2 seconds instead of 3; the
                        // same first page of 10 comments is fetched, and any failure, including a
                        // null postId, is swallowed.
                        Handler().postDelayed({
                            try {
                                cmuPostDetailVM.getCommentByPostId(postId!!,"post",0, 10)
                            }
                            catch (_:Exception){

                            }
                        },2000)

                    } else if (response.editResponse?.data?.updateCommunityComment()?.status().equals("spam",ignoreCase = true)) {

                            if(activity != null) {
                                CommunityAlertDialogUtil.showSpamAlert(
                                    requireContext(),
                                    response.editResponse?.data?.updateCommunityComment()?.msg()
                                )

                                binding.loadingHint.visibility = View.GONE
                            }
                    }
                }

            }
        }
    }



    open fun updatePostDetailModelAction(postDetailDataModel: PostDetailDataModel?) {
        Log.d("CmuPostDetailFragment", "updatePostDetailModelAction empty " + (postDetailDataModel == null))
        if (postDetailDataModel != null) {
            Log.d("CmuPostDetailFragment", "postByPostId not empty")
            setRefreshViewStatus(true)
            binding.footer.visibility = View.VISIBLE
            binding.rlCmuPostDetailError.visibility = View.GONE
            binding.disconnectPopup.disconnectLayout.visibility =
                View.GONE
            this.postDetailDataModel = postDetailDataModel
            if(postDetailDataModel.uId.isNullOrEmpty().not()) {
                preferencesUtils?.let { preferences ->
                    if(preferences.isLogin) {
                        val currentUser = preferences.memberId
                        if (currentUser.isNullOrEmpty().not()) {
                            // postAuthorIsCurrentUser is only updated when the post has a uId and
                            // a logged-in member id exists; otherwise it keeps its earlier value.
                            // The saved gallery position is copied only in this same case.
                            postAuthorIsCurrentUser = currentUser.equals(postDetailDataModel.uId)
                            postDetailDataModel.galleryLastPosition = galleryOnClickPosition
                        }
                    }
                }

            }

            //SV GA Logic
            pingSVLogLogic()

            v2UFunCheck()
            updateView()
            // Reaction data handed over by the previous page takes precedence over an API call. It
            // is read once and then reset, so a later refresh calls getReaction() instead.
            if (dataSharingViewModel != null
                && dataSharingViewModel?.reactionDataPassFromPage == true
            ) {
                // A missing enableReaction defaults to true, and a missing count defaults to 0.
                enableReaction = dataSharingViewModel?.enableReaction ?: true
                reactionFromApi = dataSharingViewModel?.reactionFromApi ?: 0
                dataSharingViewModel?.apply {
                    resetCmuDetailLikeData()
                }
                binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
                setupReactionUI()

                // When enableReaction is true the current user has not reacted yet, so their own
                // entry is removed from the reaction list; otherwise it is added.
                if(enableReaction) {
                    removeSelfToReactionCellItem()
                } else {
                    addSelfToReactionCellItem()
                }

            } else {
                getReaction()
            }
        } else {
            setRefreshViewStatus(false)
            binding.rlCmuPostDetailError.visibility = View.GONE
            // A null model while connected is treated as a post whose video is still processing,
            // not as an error. A null model while offline shows the disconnect popup, whose button
            // retries through onRefreshAction().
            if (ConnectivityUtil.isConnected(context)) {
                binding.disconnectPopup.disconnectLayout.visibility =
                    View.GONE
                mAdapter?.setVideoProcessingView(postDetailDataModel,morePostDataModel)
            } else {
                binding.footer.visibility = View.GONE
                binding.disconnectPopup.disconnectLayout.visibility =
                    View.VISIBLE
                binding.disconnectPopup.disconnectBtn.setOnClickListener {
                    loggingEvent("refresh_tap",Bundle())
                    onRefreshAction()
                }
            }

        }
    }

    //ping the screen view only once, then turn it off
    open fun pingSVLogLogic() {
        // This runs on every successful model update but sends the screen view at most once per
        // enable, because the flag is cleared right after.
        if(enablePingGAScreenView) {
            pingGAScreenView(null)
            enablePingGAScreenView = false
        }
    }

}
