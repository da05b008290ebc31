/*
 * Turns a Boolean result flow into FollowStatus values for a downstream collector. Each Boolean
 * becomes one FollowStatus that carries the action, user name and user id fixed at construction.
 */
package com.dorvarix.android.up.ui.community.profileListing

import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import kotlinx.coroutines.flow.FlowCollector

internal class CmuProfileListingVMFollowUserFlowCollector(
    private val isFollow: Boolean,
    private val collector: FlowCollector<FollowStatus?>,
    private val followUserName: String,
    private val followUserId: String
) : FlowCollector<Boolean> {
    /**
     * The action comes from isFollow, not from value. So false with isFollow true still yields
     * FollowUser, marked Fail; true with isFollow false yields UnFollow, marked Success.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(
                FollowStatus(
                    if(isFollow)FollowStatus.FollowAction.FollowUser else FollowStatus.FollowAction.UnFollow, FollowStatus.Status.Success, followUserName, followUserId
                )
            )
        }else {
            collector.emit(
                FollowStatus(
                    if(isFollow)FollowStatus.FollowAction.FollowUser else FollowStatus.FollowAction.UnFollow, FollowStatus.Status.Fail, followUserName, followUserId
                )
            )
        }
    }
}
