/*
 * Builds a cold flow that changes whether a user follows a tag. It maps each Boolean result from
 * ItemStatusHelper into a FollowStatus holding the action, Success or Fail, the tag name and the
 * tag id. Nothing runs until the returned flow is collected.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus.FollowAction
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus.Status
import com.dorvarix.android.up.util.ItemStatusHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun CmuPostDetailVM.followTagFlow(
    tagId: String?,
    userId: String?,
    isFollow: Boolean,
    token: String?,
    tagName: String
): Flow<FollowStatus?> {
    return flow {
        // Emits null when a required id is missing.
        if(tagId.isNullOrEmpty() || userId.isNullOrEmpty()) { emit(value = null); }
        else{
            // isFollow true gives FollowTag and false gives UnFollow.
            var followAction = FollowAction.FollowTag
            if(!isFollow) {
                followAction = FollowAction.UnFollow
            }
            // A null token is passed on as an empty string rather than ending in a null emit.
            ItemStatusHelper.tagFollowStatusChange(isFollow, tagId, token ?: "", userId, appSyncRepoImpl)
            .collect {
                if(it){
                    emit(value = FollowStatus(followAction, Status.Success, tagName, tagId))
                } else {
                    emit(value = FollowStatus(followAction, Status.Fail, tagName, tagId))
                }
            }
        }
    }
}
