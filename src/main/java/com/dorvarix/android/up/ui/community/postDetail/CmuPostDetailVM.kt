/*
 * Backs the community post detail screen by calling AppSyncRepoImpl for posts, comments,
 * reactions, follows and hiding, and handing results to the screen. Most methods check their
 * inputs, launch on viewModelScope and publish the result to one LiveData per operation, writing
 * null when the call throws. The follow methods can instead return cold Flows that emit a
 * FollowStatus when collected. One-shot screen flags live in savedStateHandle and are reset after
 * use. The login state captured at construction lets the screen tell whether the user logged in or
 * out while away.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amazonaws.appSync.model.CmuAddReactionMutation
import com.amazonaws.appSync.model.CmuCreateCommentMutation
import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.amazonaws.appSync.model.CmuEditCommentMutation
import com.amazonaws.appSync.model.CmuGetCommentByIdQuery
import com.amazonaws.appSync.model.CmuGetPostReactionQuery
import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.CmuPostDetailFragmentSearchPostByTagQuery
import com.amazonaws.appSync.model.CmuRemovePostMutation
import com.apollographql.apollo.api.Response
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.up.domain.community.ChangeVotingStateUseCase
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailGetFollowStatusDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCmuPostDetailModel
import com.dorvarix.android.up.util.PreferencesUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Hilt supplies the repository, preferences, saved state and voting use case through constructor
 * injection.
 */
@HiltViewModel
class CmuPostDetailVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle,
    val changeVotingStateUseCase: ChangeVotingStateUseCase
) : ViewModel() {
    private val uFunRepo = MainContentRepo()
    /**
     * Holds the raw Apollo Response for the full post query; a null value means the request threw,
     * so observers must treat null as failure rather than as no data.
     */
    val postDetailLiveData = MutableLiveData<Response<CmuPostDetailFragmentQuery.Data>>()
    val postDetailModelLD = MutableLiveData<PostDetailDataModel>()
    val postDetailSearchPostLiveData = MutableLiveData<Response<CmuPostDetailFragmentSearchPostByTagQuery.Data>>()
    val createCommentLiveData = MutableLiveData<Response<CmuCreateCommentMutation.Data>>()
    val getCommentLiveData = MutableLiveData<Response<CmuGetCommentByIdQuery.Data>>()
    val editCommentLiveData = MutableLiveData<Response<CmuEditCommentMutation.Data>>()
    val postDetailFollowStatusLiveData = MutableLiveData<PostDetailGetFollowStatusDataModel>()
    val postDetailReactionLiveData = MutableLiveData<Response<CmuGetPostReactionQuery.Data>>()
    val postDetailAddReactionLiveData = MutableLiveData<Response<CmuAddReactionMutation.Data>>()
    val postDetailRemoveReactionLiveData = MutableLiveData<Response<CmuDeleteReactionMutation.Data>>()
    val postDetailRemovePostLiveData = MutableLiveData<Response<CmuRemovePostMutation.Data>>()
    val uDollarFullPayLoadLiveData = MutableLiveData<UdollarFullPayload.Payload>()
    val getPostDetailV2ReactionId = postDetailModelLD.value?.reactionId ?: ""
    val postDetailFollowStatusActionLiveData = MutableLiveData<FollowStatus>()
    private val TAG = CmuPostDetailVM::class.simpleName
    var onResumeDelayCallApi = false
    /**
     * Captured once when the ViewModel is created; for example, if it is false and the user later
     * logs in, isLogin becomes true and checkIsNeedToRefreshWhenLoginBack returns true.
     */
    var cacheLoginStatus: Boolean = preferencesUtils.isLogin

    /**
     * Keys for boolean flags kept in savedStateHandle, which the getters below read and the reset
     * functions clear.
     */
    companion object {
        const val OpenShareMenu = "openShareMenu"
        const val ScrollToComment = "scrollToComment"
    }

    enum class PageStatus {
        Loading,
        NoNetwork,
        Normal
    }

    /**
     * A missing key reads as false, so the screen acts only when the flag was explicitly set to
     * true.
     */
    fun getScrollToComment() = savedStateHandle.get<Boolean>(ScrollToComment) ?: false
    fun getOpenShareMenu() = savedStateHandle.get<Boolean>(OpenShareMenu) ?: false
    fun checkIsNeedToRefreshWhenLoginBack() = cacheLoginStatus != preferencesUtils.isLogin
    /**
     * Writing false means the scroll or share action is not repeated when the flag is read again,
     * because savedStateHandle keeps its values when the ViewModel is restored.
     */
    fun resetScrollToComment() {
        savedStateHandle[ScrollToComment] = false
    }
    fun resetOpenShareMenu() {
        savedStateHandle[OpenShareMenu] = false
    }

    /**
     * Looks up an earn event by a fixed id and, only if one is found, claims it and posts the
     * returned payload with postValue, which works from any thread; a null event does nothing.
     */
    fun articleEarnUFun() {
        GetCoinHelper.getUFunEventDBM("60") { eventDBM ->
            eventDBM?.let {
                GetCoinHelper.earnUFunEvent(
                    it,
                    callback = { payload -> uDollarFullPayLoadLiveData.postValue(payload) }
                )
            }
        }
    }

    /**
     * All four arguments must be non-empty or nothing is sent. On success the response goes to
     * updateCommentEdit, and any thrown error runs UpdateCommentEditFailure, both on the main
     * dispatcher.
     */
    fun updateCommentByCommentId(commentId: String?, token: String?, userId: String?, content: String?) {
        if (commentId.isNullOrEmpty() || token.isNullOrEmpty() || userId.isNullOrEmpty() || content.isNullOrEmpty()) return
        viewModelScope.launch {
            runCatching { appSyncRepoImpl.queryCmuEditComment(commentId, token, userId, content) }.also {
                it.onSuccess { response ->
                    withContext(Dispatchers.Main) { updateCommentEdit(response) }
                }
                it.onFailure { withContext(Dispatchers.Main) { UpdateCommentEditFailure()() } }
            }
        }
    }

    /**
     * Only itemId and type are checked; page and size are passed through as given.
     */
    fun getCommentByPostId(itemId: String?, type: String?, page: Int, size: Int) {
        if (itemId.isNullOrEmpty() || type.isNullOrEmpty()) return
        viewModelScope.launch {
            runCatching { appSyncRepoImpl.queryCmuGetCommentByPostId(itemId, type, page, size) }.also {
                // viewModelScope runs on the main dispatcher, so the result is written with value
                // rather than postValue.
                it.onSuccess { response -> getCommentLiveData.value = response }
                it.onFailure { getCommentLiveData.value = null }
            }
        }
    }

    fun searchCmuPostByTag(tagId: String, pinFirst: Boolean) {
        if (tagId.isNotEmpty()) {
            viewModelScope.launch {
                runCatching { appSyncRepoImpl.queryCmuPostDetailSearchPost(tagId, pinFirst) }.also {
                    it.onSuccess { response -> postDetailSearchPostLiveData.value = response }
                    it.onFailure { postDetailSearchPostLiveData.value = null }
                }
            }
        }
    }

    /**
     * Only postId is checked, so an empty tagId is still sent with the query.
     */
    fun getPostDetailByPostId(postId: String, tagId: String) {
        if (postId.isNotEmpty()) {
            viewModelScope.launch {
                runCatching { appSyncRepoImpl.queryCmuPostDetailFragment(postId, tagId) }.also {
                    it.onSuccess { response -> postDetailLiveData.value = response }
                    it.onFailure { postDetailLiveData.value = null }
                }
            }
        }
    }

    /**
     * Maps communityPostByPostId to PostDetailDataModel. Null data, a missing post and a thrown
     * error all end as a null model, so observers cannot tell them apart.
     */
    fun getPostDetailDataOnlyByPostId(postId: String, tagId: String) {
        if (postId.isNotEmpty()) {
            viewModelScope.launch {
                runCatching { appSyncRepoImpl.queryCmuPostDetailV2Fragment(postId, tagId) }.also {
                    it.onSuccess { response ->
                        Log.d("CmuPostDetailFragment", "postDetailModelLD check data empty "+postId+" "+tagId+" "+response.data)
                        postDetailModelLD.value = response.data?.communityPostByPostId?.toCmuPostDetailModel()
                    }
                    it.onFailure { postDetailModelLD.value = null }
                }
            }
        }
    }

    /**
     * Needs non-empty content and userId; token is not checked, and a null parentId is passed
     * through unchanged.
     */
    fun createComment(content: String, token: String, userId: String, parentId: String?, itemId: String) {
        if (content.isNotEmpty() && userId.isNotEmpty()) {
            viewModelScope.launch {
                runCatching { appSyncRepoImpl.queryCmuCreateComment(content, token, userId, parentId, itemId) }.also {
                    it.onSuccess { response ->
                        withContext(Dispatchers.Main) {
                            // Runs on the main dispatcher so the task can touch main-thread state;
                            // a thrown error runs CreateCommentEmptyTask instead.
                            CreateCommentResponseTask(response).run()
                        }
                    }
                    it.onFailure {
                        withContext(Dispatchers.Main) {
                            CreateCommentEmptyTask().run()
                        }
                    }
                }
            }
        }
    }

    /**
     * One request answers both the tag and the user follow state; a missing id gives null.
     */
    fun checkIsFolloweduserTagFlow(tagId: String, followedUserId: String, userId: String): Flow<PostDetailGetFollowStatusDataModel?> =
        CheckFollowedUserTagFlow(followedUserId, userId, tagId, this).flow()

    /**
     * Requires both user ids but allows an empty tagId, and passes this ViewModel to the task,
     * which receives the ids directly.
     */
    fun checkIsFollowedUserTag(tagId: String, followedUserId: String, userId: String) {
        if (followedUserId.isNotEmpty() && userId.isNotEmpty()) {
            viewModelScope.launch {
                CheckIsFollowedUserTagTask(followedUserId, tagId, userId, this@CmuPostDetailVM).run()
            }
        }
    }


    /**
     * Cold flow: the request is made only when collected, and again on each collection. If tagId
     * or userId is empty the flow completes without emitting, and token is not checked here.
     */
    fun followTagFlow(tagName: String, tagId: String, isFollow: Boolean, userId: String, token: String): Flow<FollowStatus> = flow {
        if (tagId.isNotEmpty() && userId.isNotEmpty()) {
            runCatching { appSyncRepoImpl.queryCmuFollowTag(tagId, tagName, isFollow, token, userId) }.also {
                // Success means only that the call did not throw; the response content is not
                // inspected before Success is reported.
                if (it.isSuccess) {
                    emit(FollowStatus(tagAction(isFollow), FollowStatus.Status.Success, tagName, tagId))
                } else {
                    emit(FollowStatus(tagAction(isFollow), FollowStatus.Status.Fail, tagName, tagId))
                }
            }

        }
    }

    fun followUserFlow(
        followUserId: String,
        followUserName: String,
        token: String,
        userId: String,
        isFollow: Boolean
    ): Flow<FollowStatus> = flow {
        // All four strings must be non-empty; for example, an empty followUserName makes the flow
        // finish with no emission, so a collector waiting for a status gets none.
        if (followUserId.isNotEmpty() && token.isNotEmpty() && userId.isNotEmpty() && followUserName.isNotEmpty()) {
            runCatching { appSyncRepoImpl.queryCmuFollowUser(followUserId, token, userId, followUserName, isFollow) }.also {
                if (it.isSuccess) {
                    emit(FollowStatus(userAction(isFollow), FollowStatus.Status.Success, followUserName, followUserId))
                } else {
                    emit(FollowStatus(userAction(isFollow), FollowStatus.Status.Fail, followUserName, followUserId))
                }
            }
        }
    }

    /**
     * LiveData counterpart of followUserFlow with the same guard; any thrown failure becomes
     * a Fail status for the requested action.
     */
    fun followUser(followUserId: String, followUserName: String, token: String, userId: String, isFollow: Boolean) {
        if(followUserId.isNotEmpty() && token.isNotEmpty() && userId.isNotEmpty() && followUserName.isNotEmpty()){
            viewModelScope.launch {
                runCatching { appSyncRepoImpl.queryCmuFollowUser(followUserId, token, userId, followUserName, isFollow) }.also {
                    it.onSuccess { postDetailFollowStatusActionLiveData.value = FollowStatus(userAction(isFollow), FollowStatus.Status.Success, followUserName, followUserId) }
                    it.onFailure { postDetailFollowStatusActionLiveData.value = FollowStatus(userAction(isFollow), FollowStatus.Status.Fail, followUserName, followUserId) }
                }
            }
        }
    }


    /** Following reports FollowTag or FollowUser; unfollowing reports UnFollow for both. */
    private fun tagAction(isFollow: Boolean) = if (isFollow) FollowStatus.FollowAction.FollowTag else FollowStatus.FollowAction.UnFollow
    private fun userAction(isFollow: Boolean) = if (isFollow) FollowStatus.FollowAction.FollowUser else FollowStatus.FollowAction.UnFollow

    /**
     * Only itemId is checked, so the reaction query can run with an empty userId.
     */
    fun getReaction(itemId: String, userId: String) {
        if (itemId.isNotEmpty()) {
            viewModelScope.launch {
                runCatching { appSyncRepoImpl.queryCmuGetReaction(itemId, userId) }.also {
                    it.onSuccess { response -> postDetailReactionLiveData.value = response }
                    it.onFailure { postDetailReactionLiveData.value = null }
                }
            }
        }
    }

    /**
     * itemId, reactionId, token and userId must be non-empty; postType is passed unchecked.
     */
    fun addReaction(itemId: String, reactionId: String, token: String, userId: String, postType: String) {
        if (itemId.isNotEmpty() && reactionId.isNotEmpty() && token.isNotEmpty() && userId.isNotEmpty()) {
            viewModelScope.launch {
                runCatching { appSyncRepoImpl.queryCmuAddReaction(itemId, postType, reactionId, token, userId) }.also {
                    it.onSuccess { response ->
                        postDetailAddReactionLiveData.value = response
                    }
                    it.onFailure {
                        postDetailAddReactionLiveData.value = null
                    }
                }
            }
        }
    }

    /**
     * A thrown error leaves null on postDetailRemoveReactionLiveData, the same signal the other
     * reaction calls use.
     */
    fun removeReaction(itemId: String, token: String, userId: String) {
        if (itemId.isNotEmpty() && token.isNotEmpty() && userId.isNotEmpty()) {
            viewModelScope.launch {
                runCatching { appSyncRepoImpl.queryCmuRemoveReaction(itemId, token, userId) }.also {
                    it.onSuccess { response -> postDetailRemoveReactionLiveData.value = response }
                    it.onFailure { postDetailRemoveReactionLiveData.value = null }
                }
            }
        }
    }

    /**
     * postId, token and userId must all be non-empty before the removal is sent.
     */
    fun removePost(postId: String, token: String, userId: String) {
        if (postId.isNotEmpty() && token.isNotEmpty() && userId.isNotEmpty()) {
            viewModelScope.launch {
                // A thrown error from the removal call is turned into a null value on the
                // LiveData.
                launch { postDetailRemovePostLiveData.value = runCatching { appSyncRepoImpl.queryCmuRemovePost(postId, token, userId) }.getOrNull() }
            }
        }
    }

    /*
    * type: CmuReportUser, CmuBlockUser or CmuHiddenPost
     */
    fun reportPopUp(context: Context, reportUserId: String, reportPostId: String, type: String) {
        // When logged out, the login prompt runs on the main dispatcher inside runCatching, so an
        // exception from it is caught and goes no further.
        viewModelScope.launch {
            if (!preferencesUtils.isLogin) {
                runCatching {
                    withContext(Dispatchers.Main) {
                        reportPopUpToLogin(context)
                    }
                }
            } else {
                // A missing token or member id becomes an empty string, and the username is passed
                // as stored.
                val token = preferencesUtils.communityAuthToken ?: ""
                val userId = preferencesUtils.memberId ?: ""
                val username = preferencesUtils.username
                when (type) {
                    "CmuReportUser" -> {
                    }
                    "CmuHiddenPost" -> {
                        // Hides the post identified by reportPostId with item type "post"; a
                        // thrown error is caught by runCatching.
                        val postReportResponse = runCatching { appSyncRepoImpl.mutationCreateCommunityHideItem(userId, token, username, reportPostId, "post") }
                    }
                    "CmuBlockUser" -> {
                        // Hides the user identified by reportUserId with item type "user", also
                        // wrapped in runCatching.
                        val userReportResponse = runCatching { appSyncRepoImpl.mutationCreateCommunityHideItem(userId, token, username, reportUserId, "user") }
                    }
                }
            }
        }
    }
}
