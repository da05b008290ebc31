/*
 * Wraps community follow-status queries and follow/unfollow changes in cold Flows backed by
 * AppSyncRepoImpl, each emitting one result on the normal path and false or a default model when
 * the call throws. Every flow first calls updateServerStatusForUsingCommunityService, which
 * launches a separate coroutine and does not wait for it, so the repository call runs alongside
 * it. That coroutine reads and sets login and community-user flags in PreferencesUtils, so only
 * calls made before the flag is set do the registration. Nothing runs until a flow is collected,
 * and each collection repeats the query.
 */
package com.dorvarix.android.up.util

import android.content.Context
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailGetFollowStatusDataModel
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Queries and changes the follow status of community tags and users.
 */
object ItemStatusHelper {

    /**
     * One query fills both fields of the model, and a null data block or null status turns each
     * field into false on its own. When anything in the try throws, a model built with its default
     * constructor is emitted instead.
     */
    fun checkTagUserFollowStatus(followedUserId: String, likedTagId: String, userId: String, appSyncRepoImpl: AppSyncRepoImpl): Flow<PostDetailGetFollowStatusDataModel> = flow<PostDetailGetFollowStatusDataModel> {

        try {

            // The registration is only launched here, so this query can reach the server before
            // the member is marked as a community user.
            updateServerStatusForUsingCommunityService((EpcApp.getContext()))
            val result = appSyncRepoImpl.queryGetTagUserFollowStatus(likedTagId = likedTagId, followedUserId = followedUserId, userId = userId)
            with(result) {
                emit(PostDetailGetFollowStatusDataModel(isFollowedTag = this.data?.tagFollowStatus ?: false, isFollowedUser = this.data?.userFollowStatus ?: false))
            }

        } catch (e: Exception) {
            e.stackTrace
            emit(PostDetailGetFollowStatusDataModel())
        }

    }

    /**
     * Reads login state and member id from preferencesUtils, so callers need not pass a user id. A
     * logged-out user gets false without any query being sent.
     */
    fun checkTagFollowStatusWithLogin(likedTagId: String, preferencesUtils: PreferencesUtils, appSyncRepoImpl: AppSyncRepoImpl): Flow<Boolean> = flow<Boolean> {


        try {

            updateServerStatusForUsingCommunityService((EpcApp.getContext()))

            if (!preferencesUtils.isLogin) {
                //no login
                emit(false)

            } else {
                //signed in
                val userId = preferencesUtils.memberId
                // memberId is used as userId only on this signed-in branch.
                val result = appSyncRepoImpl.queryGetTagFollowStatus(likedTagId = likedTagId, userId = userId)
                emit(result.data?.tagFollowStatus ?: false)
            }

        } catch (e: Exception) {
            e.stackTrace

            emit(false)
        }

    }


    /**
     * Same query as checkTagFollowStatusWithLogin, but the caller supplies userId and no login
     * check is made.
     */
    fun checkTagFollowStatus(likedTagId: String, userId: String, appSyncRepoImpl: AppSyncRepoImpl): Flow<Boolean> = flow<Boolean> {

        try {
            updateServerStatusForUsingCommunityService((EpcApp.getContext()))
            val result = appSyncRepoImpl.queryGetTagFollowStatus(likedTagId, userId)
            emit(result.data?.tagFollowStatus ?: false)
        } catch (e: Exception) {
            e.stackTrace
            emit(false)
        }


    }

    /**
     * Emits userFollowStatus, or false when data or the field is null or the query throws.
     */
    fun checkUserFollowStatus(followedUserId: String, userId: String, appSyncRepoImpl: AppSyncRepoImpl): Flow<Boolean> = kotlinx.coroutines.flow.flow<Boolean> {
        try {

            updateServerStatusForUsingCommunityService((EpcApp.getContext()))
            val followUser = appSyncRepoImpl.queryGetUserFollowStatus(followedUserId, userId)
            emit(followUser.data?.userFollowStatus ?: false)

        } catch (e: Exception) {
            e.stackTrace
            emit(false)
        }
    }

    /**
     * isFollow picks the follow or unfollow mutation, and the status string from either reply
     * decides the Boolean the flow emits.
     */
    fun tagFollowStatusChange(isFollow: Boolean, tagId: String, token: String, userId: String, appSyncRepoImpl: AppSyncRepoImpl): Flow<Boolean> = flow {
        val responseFields = mutableMapOf<String, String>()
        try {

            updateServerStatusForUsingCommunityService((EpcApp.getContext()))

            if (isFollow) {
                //follow
                val result = appSyncRepoImpl.queryFollowTag(tagId = tagId, token = token, userId = userId)
                responseFields["msg"] = result.data?.followCommunityTag()?.msg()
                    ?: ""
                responseFields["status"] = result.data?.followCommunityTag()?.status()
                    ?: ""

            } else {
                val result = appSyncRepoImpl.queryUnFollowTag(tagId = tagId, token = token, userId = userId)
                responseFields["msg"] = result.data?.unfollowCommunityTag()?.msg()
                    ?: ""
                responseFields["status"] = result.data?.unfollowCommunityTag()?.status()
                    ?: ""
            }

            // A status of "success" or "existed" gives true; anything else gives false, for
            // example "" when data is null.
            if (responseFields["status"] != "success" && responseFields["status"] != "existed") {
                emit(false)
            } else emit(true)

        }catch (e: Exception){
            e.stackTrace
            emit(false)
        }

    }

    /**
     * Works the same way as tagFollowStatusChange, but with the user follow and unfollow
     * mutations.
     */
    fun userFollowStatusChange(isFollow: Boolean, followUserId: String, token: String, userId: String, appSyncRepoImpl: AppSyncRepoImpl): Flow<Boolean> = flow {
        val responseFields = mutableMapOf<String, String>()
        try {

            updateServerStatusForUsingCommunityService((EpcApp.getContext()))

            if (isFollow) {
                //follow
                val result = appSyncRepoImpl.queryFollowUser(followUserId = followUserId, token = token, userId = userId)
                responseFields["msg"] = result.data?.followCommunityUser()?.msg()
                    ?: ""
                responseFields["status"] = result.data?.followCommunityUser()?.status()
                    ?: ""

            } else {
                val result = appSyncRepoImpl.queryUnFollowUser(followUserId = followUserId, token = token, userId = userId)
                responseFields["msg"] = result.data?.unfollowCommunityUser()?.msg()
                    ?: ""
                responseFields["status"] = result.data?.unfollowCommunityUser()?.status()
                    ?: ""
            }

            // As with tags, "success" or "existed" gives true, and a missing status gives false.
            if (responseFields["status"] != "success" && responseFields["status"] != "existed") {
                emit(false)
            } else emit(true)
        } catch (e: Exception){
            e.stackTrace
            emit(false)
        }

    }

    /**
     * Each call builds a new scope with its own Job, so the launched work is not tied to any
     * caller's lifecycle and no caller can cancel it.
     */
    fun updateServerStatusForUsingCommunityService(context: Context) {
        try {
            // Errors inside the coroutine go to the CoroutineExceptionHandler and not to the outer
            // catch, which only covers building the scope and launching.
            CoroutineScope(Job() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> e.stackTrace }).launch {
                val preferencesUtils = PreferencesUtils.getInstance(context)
                // Registration runs only for a logged-in member whose community-user flag is still
                // false.
                if (preferencesUtils.isLogin && !preferencesUtils.isCommunityUser) {
                    // Register the logged-in member as a community user once
                    val mainContent = RetrofitUtil.getInstance(context).getRetrofit("https://member.service.example")
                        .create(MainContentService::class.java)
                    mainContent.updateCommunityUserStatus("APP_CLIENT_ID", "API_KEY_PLACEHOLDER", preferencesUtils.memberId, "true")
                    // The flag is set only after updateCommunityUserStatus returns without
                    // throwing, so a failed call leaves it false and the next status query tries
                    // again.
                    preferencesUtils.isCommunityUser = true
                }
            }
        } catch (e: Exception) {
        }
    }

}
