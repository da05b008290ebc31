/*
 * Backs the community profile listing screens with a paged list and a set of cold Flows that wrap
 * AppSync queries and mutations and map their results to list models. The Pager feeds a paging
 * source that is handed this ViewModel, so its loads can reach the call methods here. Most flows
 * catch exceptions and emit null, false or an empty list, so collectors get a fallback value
 * instead of an error. Self and search cases are decided on each call from the searchUserId key in
 * SavedStateHandle and from the login state in PreferencesUtils. Apart from wearBadge, nothing
 * reaches the network until a caller collects the returned Flow.
 */
package com.dorvarix.android.up.ui.community.profileListing

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.gson.GsonBuilder

import com.amazonaws.appSync.model.CmuFollowMultiUserMutation
import com.amazonaws.appSync.model.CmuUnFollowMultiUserMutation
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.ui.community.profileListing.model.CmuMultiFollowUserModel
import com.dorvarix.android.up.ui.community.profileListing.model.toCmuProfileBadgeDataModel
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.profileListing.model.toCmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.profileListing.model.toCmuProfileFollowDataModelList
import com.dorvarix.android.up.ui.community.profileListing.model.toCmuThemeSubscribeModelList
import com.dorvarix.android.up.ui.community.profileListing.model.UserLikedItem
import com.dorvarix.android.up.ui.community.profileListing.model.toUserLikedItemList
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository, preferences and SavedStateHandle; the two public dependencies are
 * reachable by the paging source and the mapping helpers that get this instance.
 */
@HiltViewModel
class CmuProfileListingVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    var badgeDelayFlow: Boolean= false
    /**
     * Starts empty and is replaced in init, so it holds whoever was logged in when the ViewModel
     * was created, not later logins.
     */
    var userId: String = ""
    var tagId: String = ""
    var postId: String? = ""
    /**
     * Read from SavedStateHandle on every access, so it follows later writes to the key, and falls
     * back to an empty string when the key is absent.
     */
    val searchText: String
        get() = savedStateHandle.get<String>("searchKeyword") ?: ""
    /**
     * Passed to the SocialLoginUtil checks, which decide whether the listing belongs to the viewer
     * or to a searched user.
     */
    val searchUserId: String
        get() = savedStateHandle.get<String>("searchUserId") ?: ""
    /**
     * Not assigned by callUserLikedTagsList; that flow only emits its list.
     */
    var userLikedItemList: List<UserLikedItem> = mutableListOf()

    init {
        userId = preferencesUtils.getMemberId()
    }

    /**
     * With pageSize 1 and prefetchDistance 5, the next page is requested once the visible item is
     * within five items of the end. cachedIn keeps loaded pages for the lifetime of
     * viewModelScope, so a collector that resubscribes, for example after a configuration change,
     * reuses the pages instead of reloading.
     */
    fun pagingProfileListData(
        pushLogCallBack: PushLogCallBack,
        context: Context,
        listType: CmuProfileListingFragment.CmuProfileFragmentListType,
    ): Flow<PagingData<GenAdapterModel>> =
        Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 1, prefetchDistance = 5),
            initialKey = null,
            pagingSourceFactory = CmuProfileListingVMPagingProfileListData(pushLogCallBack, context, this, listType)
        ).flow.cachedIn(viewModelScope)

    /**
     * Fire and forget: the Boolean result is discarded, and a logged-out user triggers nothing at
     * all.
     */
    fun wearBadge(badgeId: String) {
        viewModelScope.launch {
            if (preferencesUtils.getIsLogin()) {
                val token = preferencesUtils.getCommunityAuthToken()
                val id = preferencesUtils.getMemberId()
                // The empty collectLatest body only exists to start the cold flow.
                callWear(badgeId, token, id).collectLatest { }
            }
        }
    }

    private fun callWear(badgeId: String, token: String, userId: String) = flow {
        try {
            // True only when the response status equals "ok"; missing data, any other status or an
            // exception all give false.
            emit(appSyncRepoImpl.mutationCmuWearCommunityBadge(badgeId, userId, token).data?.wearCommunityBadge()?.status() == "ok")
        } catch (e: Exception) {
            e.printStackTrace()
            emit(false)
        }
    }

    /**
     * Missing data and failures both give an empty list, so collectors never receive null here.
     */
    fun callUserLikedTagsList(userId: String) = flow {
        try {
            emit(
                (appSyncRepoImpl.queryGetUserLikedTagsList(userId).data?.searchUserLikedTags()?.let { it.toUserLikedItemList() }
                    ?: mutableListOf()) as List<UserLikedItem>
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emit(mutableListOf<UserLikedItem>() as List<UserLikedItem>)
        }
    }

    fun callProfileBadgeList(userId: String) = flow {
        try {
            emit(
                appSyncRepoImpl.queryCmuGetBadgesByUserId(userId).data?.getBadgesByUserId()?.toCmuProfileBadgeDataModel()?.apply {
                    if (SocialLoginUtil.cmuCheckIsSearchUserCase(searchUserId, preferencesUtils)) {
                        // map is used only for its side effect on each badge and its result is
                        // dropped; a searched user's badges hide the wear button, while the
                        // viewer's own show it.
                        map { it.showWearBtn = false }
                    } else {
                        map { it.showWearBtn = true }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    fun callUserFollowerList(
        page: Int,
        userId: String,
        listType: CmuProfileListingFragment.CmuProfileFragmentListType,
    ) = flow {
        try {
            // The same flag selects the query variant and how the results are mapped, so both stay
            // consistent for one call.
            val isSelfCase = SocialLoginUtil.cmuCheckIsSelfCase(searchUserId, preferencesUtils)
            val data =
                when (listType) {
                    CmuProfileListingFragment.CmuProfileFragmentListType.FOLLOWING_TAG ->
                        appSyncRepoImpl.querySearchUserLikedTags(page, userId, isSelfCase).data?.searchUserLikedTags()?.toCmuProfileFollowDataModelList(isSelfCase)

                    CmuProfileListingFragment.CmuProfileFragmentListType.FOLLOWING_USER ->
                        appSyncRepoImpl.querySearchUserLikedUsers(page, userId, isSelfCase).data?.getUserFollowedUserList()?.toCmuProfileFollowDataModelList(
                            isSelfCase,
                            if (preferencesUtils.getIsLogin()) preferencesUtils.getMemberId() else ""
                        )

                    // Same query as FOLLOWING_TAG with an extra "hashtag" argument to narrow the
                    // results.
                    CmuProfileListingFragment.CmuProfileFragmentListType.FOLLOWING_HASHTAG ->
                        appSyncRepoImpl.querySearchUserLikedTags(page, userId, isSelfCase, "hashtag").data?.searchUserLikedTags()?.toCmuProfileFollowDataModelList(isSelfCase)

                    else -> null
                }
            emit(data)
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    /**
     * Has no try/catch, so unlike its neighbours a failed query throws into the collector.
     */
    fun getBadgeDetail(badgeId: String) = flow {
        emit(appSyncRepoImpl.queryCmuGetBadgeDetailById(badgeId).data?.getBadgeDetailById())
    }

    fun callReactionList(page: Int, userId: String, itemId: String) = flow {
        try {
            // The repository takes itemId, userId, page, which is the reverse of this method's
            // parameter order.
            emit(appSyncRepoImpl.queryCmuGetReactionList(itemId, userId, page).data?.getCommunityReactionUserList()?.let { it.toCmuProfileFollowDataModelList() })
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    fun callProfileFollowerList(page: Int, userId: String) = flow {
        try {
            // Decides whether the follower list belongs to the viewer, which changes both the
            // query and the mapping.
            val selfCase = SocialLoginUtil.cmuCheckIsSelfCase(searchUserId, preferencesUtils)
            emit(
                appSyncRepoImpl.querySearchFollowerByUserId(page, userId, selfCase).data?.getFollowerListById()
                    ?.toCmuProfileFollowDataModelList(selfCase, if (preferencesUtils.getIsLogin()) preferencesUtils.getMemberId() else "")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    fun callSearchRelatedUser(page: Int, text: String) = flow {
        try {
            val id = if (preferencesUtils.getIsLogin()) preferencesUtils.getMemberId() else ""
            // Null data gives an empty list while an exception gives null, so a collector can tell
            // "no matches" from a failed request.
            emit(appSyncRepoImpl.querySearchRelatedUser(page, text, id).data?.searchUserByName()?.toMutableList()?.map {
                it.toCmuProfileFollowDataModel()
            } ?: mutableListOf())
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    fun callSearchRelatedTagList(page: Int, text: String) = flow {
        try {
            emit(appSyncRepoImpl.querySearchRelatedTags(page, text).data?.searchCommunityTags()?.let { it.toCmuProfileFollowDataModelList() })
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    fun callProfileHotTagList(page: Int) = flow {
        try {
            emit(appSyncRepoImpl.querySearchCommunityMainTagsQuery(page = page).data?.searchCommunityMainTags()?.let { it.toCmuProfileFollowDataModelList() })
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    fun callProfileRankTagList(page: Int) = flow {
        try {
            // The mapper receives this ViewModel, unlike the other tag lists.
            emit(appSyncRepoImpl.querySearchHotTags(page).data?.searchHotTags()?.let { it.toCmuProfileFollowDataModelList(this@CmuProfileListingVM) })
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    fun callRecommendUserList(context: Context) = flow {
        try {
            // Always requests page 0 and, unlike most flows here, swallows errors without printing
            // a stack trace.
            emit(appSyncRepoImpl.queryCmuRecommendUsers(0).data?.searchRecommendUserTags()?.let { it.toCmuProfileFollowDataModelList(context) })
        } catch (e: Exception) {
            emit(null)
        }
    }

    fun callHotUserList(context: Context) = flow {
        try {
            // Page 0 with 10 entries; callLeaderboardUserList uses the same query with 50 entries
            // and maps them to theme subscribe models instead.
            emit(appSyncRepoImpl.queryCmuHotUsers(0, 10).data?.searchMostFollowedTags()?.let { it.toCmuProfileFollowDataModelList(context) })
        } catch (e: Exception) {
            emit(null)
        }
    }

    fun callLeaderboardUserList() = flow {
        try {
            emit(appSyncRepoImpl.queryCmuHotUsers(0, 50).data?.searchMostFollowedTags()?.let { it.toCmuThemeSubscribeModelList() })
        } catch (e: Exception) {
            emit(null)
        }
    }

    /** 關注多個用戶 */
    fun followMultiUser(followerInfo: CmuMultiFollowUserModel, followeeList: List<CmuProfileFollowDataModel>, token: String, userId: String): Flow<CmuFollowMultiUserMutation.FollowListOfCommunityUser?> = flow {
        try {
            // The Expose filter applies to class fields; the values here are plain HashMaps, so
            // every entry is still written.
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            // Each followee becomes {userId, name, imageUrl} taken from id, title and iconURL; the
            // list becomes a JSON array and the follower a single JSON object.
            val followeeInfoL = followeeList.map {
                hashMapOf(
                    "userId" to it.id,
                    "name" to it.title,
                    "imageUrl" to it.iconURL,
                )
            }
            val followerInfoL = hashMapOf(
                "userId" to followerInfo.userId,
                "name" to followerInfo.name,
                "imageUrl" to followerInfo.imageUrl,
            )
            val followeeInfoString = gson.toJson(followeeInfoL)
            val followerInfoString = gson.toJson(followerInfoL)
            // Emits null when the response carries no data.
            emit(
                appSyncRepoImpl.mutationFollowMultiUser(
                    followerInfoString, followeeInfoString, token, userId
                ).data?.followListOfCommunityUser()
            )
        } catch (e: Exception) {
            // A failure emits the same null as an empty response, so collectors cannot tell the
            // two apart.
            emit(null)
        }
    }

    /** 取消關注多個用戶 */
    fun unFollowMultiUser(followerInfo: CmuMultiFollowUserModel, followeeList: List<CmuProfileFollowDataModel>, token: String, userId: String): Flow<CmuUnFollowMultiUserMutation.UnfollowListOfCommunityUser?> = flow {
        // Mirrors followMultiUser field for field, differing only in calling the unfollow
        // mutation.
        try {
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val followeeInfoL = followeeList.map {
                hashMapOf(
                    "userId" to it.id,
                    "name" to it.title,
                    "imageUrl" to it.iconURL,
                )
            }
            val followerInfoL = hashMapOf(
                "userId" to followerInfo.userId,
                "name" to followerInfo.name,
                "imageUrl" to followerInfo.imageUrl,
            )
            val followeeInfoString = gson.toJson(followeeInfoL)
            val followerInfoString = gson.toJson(followerInfoL)
            emit(
                appSyncRepoImpl.mutationUnFollowMultiUser(
                    followerInfoString, followeeInfoString, token, userId
                ).data?.unfollowListOfCommunityUser()
            )
        } catch (e: Exception) {
            emit(null)
        }
    }

    /** 關注一個用戶 */
    fun followUserFlow(followUserId: String?, followUserName: String?, token: String?, userId: String?, isFollow: Boolean): Flow<FollowStatus?> = flow {
        // If any of the four arguments is null or empty, the flow emits null and makes no request.
        if (followUserId.isNullOrEmpty() || token.isNullOrEmpty() || userId.isNullOrEmpty() || followUserName.isNullOrEmpty()) emit(null) else {
            // isFollow selects the direction of the status change made through ItemStatusHelper.
            ItemStatusHelper.userFollowStatusChange(
                isFollow,
                followUserId,
                token,
                userId,
                appSyncRepoImpl
            ).collect(
                CmuProfileListingVMFollowUserFlowCollector(
                    isFollow, this, followUserName, followUserId
                )
            )
        }
    }

    internal suspend fun wearBadge(value: Boolean) {
    }

    fun updateListType(listType: CmuProfileListingFragment.CmuProfileFragmentListType) {
    }
}
