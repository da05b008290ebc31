package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.UserInfo
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CmuPostDetailFragment : BaseFragment(), ICmuFollowView, PushLogCallBack {

    private var openShareMenu = false
    private var scrollToComment = false

    private var postDetailDataModel: PostDetailDataModel? = null
    private var morePostDataModel: MorePostDataModel? = null

    private var mAdapter: CmuPostDetailAdapter? = null
    private var preferencesUtils: PreferencesUtils? = null

    private var isCallingBookmarkAPI = false

    // Animation
    private var slideInBottomUFun: Animation? = null
    private var slideOutButtonUFun: Animation? = null

    private var TAG: String  = "CmuPostDetailFragment"

    /**
     * Pushes this post's data into the footer bookmark button; the callback keeps the button in
     * step with the result of a bookmark or unbookmark call.
     */
    private fun setUpBookmarkBtn (postDetailDataModel: PostDetailDataModel){
        val sType = postDetailDataModel.mediaList.getOrNull(0)?.mediaType ?: ""
        var subTagString = ""

        try {

            // Commas inside tag names become full-width commas so the joined string stays split
            // into one entry per tag; a null tag or null name adds an empty entry.
            subTagString = postDetailDataModel.subTagList.joinToString(",") { cmuPostDetailTag: CmuPostDetailTag? ->
                cmuPostDetailTag?.name?.replace(",","，") ?: ""
            } ?: ""

            // The joined tags are cut to 100 characters, which can split a tag name; for example,
            // 120 characters become the first 100.
            if (subTagString.length > 100){
                subTagString = subTagString.substring(0,100)
            }
        }catch (e: Exception){
        }

        // Only the first main tag is sent; with no main tags an empty string is sent.
        val mainTagType = postDetailDataModel.mainTagList.getOrNull(0)?.name ?: ""

        binding.cmuPostDetailFooter.tvCmuFooterBookmark.apply {
            setBookmarked(postDetailDataModel.hasBookmarked)
        }

        binding.cmuPostDetailFooter.tvCmuFooterBookmark.setBookMarkCmuData(postDetailDataModel.postId ?: "",
            mainTagType,subTagString, postDetailDataModel.postDate ?: "",postDetailDataModel.shareTitle ?: "", BookmarkHelper.genCmuBookmarkImage(postDetailDataModel.mediaList.getOrNull(0)),sType,
            object : BookmarkIntegratedActionCallback{
                override fun onActionSuccess(
                    actionType: String,
                    bookmarkIntegralModel: BookmarkIntegralModel
                ) {
                    // Only the "bookmark" action logs the analytics event; "unBookmark" just
                    // clears the state, and any other action type leaves the button unchanged.
                    if (actionType == "bookmark"){
                        pingGABookmarkBtn()
                        binding.cmuPostDetailFooter.tvCmuFooterBookmark.setBookmarkStatus(true)
                    }else if (actionType == "unBookmark"){
                        binding.cmuPostDetailFooter.tvCmuFooterBookmark.setBookmarkStatus(false)
                    }
                }

            }
        )
    }

    /**
     * Puts the logged-in user at the front of the reaction list and counts them once; if the list
     * already holds their member id, neither the list nor the count changes.
     */
    private fun addSelfToReactionCellItem(){
        var finalList = reactionObject?.reactionUserList?.toMutableList() ?: ArrayList()

        if (preferencesUtils?.isLogin == true){
            val selfUserInfo = UserInfo(preferencesUtils?.memberId,preferencesUtils?.username,preferencesUtils?.profilePic)

            // The match is by member id only, so stale name or picture data still counts as the
            // same user.
            val currentUserObj = finalList.firstOrNull { userInfo ->
                (userInfo.id == preferencesUtils?.memberId)
            }

            if (currentUserObj == null){
                // Index 0 puts the current user first in the reaction cell.
                finalList.add(0,selfUserInfo)

                if (reactionObject?.totalReaction != null){
                    reactionObject?.let {item ->
                        item.totalReaction = item.totalReaction+1
                    }
                }

                reactionObject?.currentUserAddedReaction = true

            }
        }
        reactionObject?.reactionUserList = finalList
        Log.d("CmuPostDetailFragment", "reactionObject-> reactionUserList addSelfToReactionCellItem: ${reactionObject?.reactionUserList}")

        reactionCellUpdate()
    }

    /**
     * Reverses addSelfToReactionCellItem, but finds the entry through indexOf on a full UserInfo.
     * It is removed only when the stored entry equals one built from the current preferences.
     */
    private fun removeSelfToReactionCellItem(){
        var finalList = reactionObject?.reactionUserList?.toMutableList() ?: ArrayList()

        if (preferencesUtils?.isLogin == true){
            val selfUserInfo = UserInfo(preferencesUtils?.memberId,preferencesUtils?.username,preferencesUtils?.profilePic)
            val currentUserIndex = finalList.indexOf(selfUserInfo)
            if (currentUserIndex >= 0){
                finalList.removeAt(currentUserIndex)


                if (reactionObject?.totalReaction != null){
                    reactionObject?.let {item ->
                        item.totalReaction = item.totalReaction-1
                    }
                }

                // The earlier branch read reactionObject, so non-null is assumed here. The list is
                // copied before this point and written back below.
                reactionObject!!.currentUserAddedReaction = false
            }
        }
        reactionObject?.reactionUserList = finalList

        Log.d("CmuPostDetailFragment", "reactionObject-> reactionUserList removeSelfToReactionCellItem: ${reactionObject?.reactionUserList}")

        reactionCellUpdate()
    }

    /**
     * With users to show, the reaction object is set even if no reaction cell exists. With an
     * empty or null list, it is pushed only when a reaction cell exists, so the cell can redraw as
     * empty.
     */
    private fun reactionCellUpdate(){
        if (reactionObject  != null && !reactionObject!!.reactionUserList.isNullOrEmpty()){
            mAdapter?.setMReactionObject(reactionObject)
            val indexReaction: Int? = mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.REACTION)
            if (indexReaction != null && indexReaction != -1) {
                mAdapter?.notifyItemChanged(indexReaction)
            }
        }else{
            val indexReaction: Int? = mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.REACTION)
            if (indexReaction != null && indexReaction != -1) {
                mAdapter?.setMReactionObject(reactionObject)
                mAdapter?.notifyItemChanged(indexReaction)
            }
        }
    }

    /////////////////
    // Floating up fun section
    /////////////////

    protected fun uFunSlideIn(
        displayText: String?,
        uFun: String?,
    ){
        // Both texts are needed; if either is empty, the banner is not shown.
        if (displayText.isNullOrEmpty() ||  uFun.isNullOrEmpty()) {
            return
        }

        FrescoUtil.setSimpleDraweeViewResourceGif(binding.includeFloatingView.sdvUFunBtn,"${R.drawable.ufun_mission_visit}")

        binding.includeFloatingView.tvUFunText.text = displayText

        binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
        binding.includeFloatingView.earnPointFloatingRoot.startAnimation(slideInBottomUFun)

        // The banner slides out after 4000 ms. The exception is swallowed because the view may be
        // gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                uFunSlideOut()
            } catch (e: Exception) {

            }
        }, 4000)

        binding.includeFloatingView.tvUFunFun.text = uFun

    }

    private fun uFunSlideOut() {
        try {
            if (binding.includeFloatingView != null ){
                // Visibility stays VISIBLE here, so the slide-out animation controls how the
                // banner leaves.
                binding.includeFloatingView?.earnPointFloatingRoot?.visibility =
                    View.VISIBLE
                binding.includeFloatingView?.earnPointFloatingRoot?.startAnimation(
                    slideOutButtonUFun
                )
            }
        } catch (e: Exception) {

        }
    }

    //////////////////
    // Follow
    //////////////////
    internal fun followAction(action: FollowStatus?, isFollowUserCase: Boolean) {
        if (action != null) {
            when (action.currentFollowAction) {
                FollowStatus.FollowAction.FollowTag -> when (action.status) {
                    FollowStatus.Status.Success -> {
                        Log.d(TAG, "Follow tag success")
                        val tagObj = firstMainTagObj
                        if (tagObj != null) {
                            val model = ICmuFollowView.ICmuFollowViewModel(
                                true,
                                ICmuFollowView.ButtonFollowType.TAG,
                                tagObj.id ?: "",
                                tagObj.name ?: ""
                            )
                            // The success toast for a tag appears only when a first main tag
                            // exists.
                            showFollowItemToast(requireContext(), model)
                        }
                    }

                    FollowStatus.Status.Fail -> Log.d(TAG, "Follow tag Fail")
                    else -> {}
                }

                FollowStatus.FollowAction.UnFollow -> when (action.status) {
                    FollowStatus.Status.Success -> {
                        Log.d(TAG, "UnFollow tag success")
                        if (isFollowUserCase) {
                            postDetailDataModel?.hasFollowedUser = false
                            updateView()
                            refreshHeaderView()
                        }
                    }

                    FollowStatus.Status.Fail -> Log.d(TAG, "UnFollow tag Fail")
                    else -> {}
                }

                FollowStatus.FollowAction.FollowUser -> when (action.status) {
                    FollowStatus.Status.Success -> {
                        Log.d(TAG, "FollowUser tag Success")
                        if (isFollowUserCase) {
                            postDetailDataModel?.hasFollowedUser = true
                            updateView()
                            refreshHeaderView()
                        }
                        val model = ICmuFollowView.ICmuFollowViewModel(
                            true,
                            ICmuFollowView.ButtonFollowType.USER,
                            postAuthorId ?: "",
                            postAuthorName ?: ""
                        )
                        // The user follow toast appears even when isFollowUserCase is false, using
                        // the author id and name or empty strings.
                        showFollowItemToast(requireContext(), model)
                    }
                    FollowStatus.Status.Fail -> Log.d(TAG, "FollowUser tag Fail")
                    else -> {}
                }

                else -> {}
            }

        }
    }

    private fun showToastWithAnim(
        displayMsg: String?,
        actionText: String?,
        listener: BaseSlidingMenuFragmentActivity.OnToastWithAnimActionListener
    ) {
        // Does nothing when the host is not a BaseSlidingMenuFragmentActivity or the message is
        // empty; a null action text is sent as empty.
        if (activity != null && activity is BaseSlidingMenuFragmentActivity && context !=null && !displayMsg.isNullOrEmpty()) {
            (activity as BaseSlidingMenuFragmentActivity).addToastWithAnim(context,displayMsg,actionText ?: "",listener)
        }

    }
///////////////
    private fun refreshHeaderView() {
        val index = mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.HEADER)
        if (index != null && index != -1) {
            mAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * Rebuilds the adapter from the current models, then runs each one-shot request once. Each
     * request is cleared here and in the view model so a rebind does not repeat it.
     */
    private fun updateView() {
        if (postDetailDataModel != null) {

            // Video cells are refreshed before new data is bound.
            rvVideoCellHelper.onRefreshRVCell()

            mAdapter?.setData(
                dataObj = postDetailDataModel!!,
                morePostDataModel = morePostDataModel
            )

            if (scrollToComment) {
                val commentIndex = mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.COMMENT) ?: -1
                // Index 0 is skipped as well as -1, so a comment cell in the first position causes
                // no scroll.
                if (commentIndex > 0) {
                    recyclerView.layoutManager?.scrollToPosition(commentIndex)
                }
                scrollToComment = false
                // reset intent
                cmuPostDetailVM.resetScrollToComment()
            }

            if (openShareMenu) {
                pingGAMenuShare()
                sharePost()
                openShareMenu = false
                // reset intent
                cmuPostDetailVM.resetOpenShareMenu()
            }

            postDetailDataModel?.let {
                setUpBookmarkBtn(it)
            }

            // The 1000 ms delay lets the list lay out the new cells before it checks which video
            // cells are visible.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                     rvVideoCellHelper.launchCheckCellProcess(recyclerView)
                } catch (e: java.lang.Exception) {

                }
            }, 1000)
        }
    }



/////////////////
    open val recyclerView: RecyclerView
        get() = binding.refreshRV.recyclerView

    open fun setRefreshViewStatus(isRefreshing: Boolean) {
        binding.refreshRV.isRefreshing = isRefreshing
    }

    fun checkRefreshViewStatus(): Boolean {
        return binding.refreshRV.isRefreshing
    }

    open fun setUpRefreshView() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                onRefreshAction()
            }
        })
    }

    protected open fun onRefreshAction() {
        // A pull to refresh clears the in-progress bookmark flag before calling the API again.
        isCallingBookmarkAPI = false
        callAPI()
    }

    open fun genPostDetailAdapter(context: Context): CmuPostDetailAdapter {
        return CmuPostDetailAdapter(context)
    }

}
