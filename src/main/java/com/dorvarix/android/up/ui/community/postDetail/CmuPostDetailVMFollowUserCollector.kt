/*
 * Turns each Boolean result of a user follow change into a FollowStatus and sets it on the view
 * model's postDetailFollowStatusActionLiveData. Observers of that LiveData then see Success or
 * Fail for the request.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus.FollowAction
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus.Status
import kotlinx.coroutines.flow.FlowCollector

internal class FollowUserCollector(
    private val isFollow: Boolean,
    private val vm: CmuPostDetailVM,
    private val followUserName: String,
    private val followUserId: String?
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // isFollow true gives FollowUser and false gives UnFollow, so an unfollow is reported the
        // same way for users and tags.
        var followAction = FollowAction.FollowUser
        if (!isFollow) {
            followAction = FollowAction.UnFollow
        }
        if (value) {
            vm.postDetailFollowStatusActionLiveData.setValue(
                FollowStatus(
                    followAction,
                    Status.Success,
                    followUserName,
                    followUserId ?: ""
                )
            )
        } else {
            vm.postDetailFollowStatusActionLiveData.setValue(
                FollowStatus(
                    followAction,
                    Status.Fail,
                    followUserName,
                    followUserId ?: ""
                )
            )
        }
    }
}
