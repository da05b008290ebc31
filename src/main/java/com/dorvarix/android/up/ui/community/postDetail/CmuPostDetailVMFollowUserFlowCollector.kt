/*
 * Adapts a stream of Boolean results into a stream of FollowStatus. Each emit builds a status and
 * forwards it to the wrapped collector, which followUserFlow passes in as its flow builder.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus.FollowAction
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus.Status
import kotlinx.coroutines.flow.FlowCollector

internal class FollowUserFlowCollector(
    private val isFollow: Boolean,
    private val collector: FlowCollector<FollowStatus?>,
    private val followUserName: String?,
    private val followUserId: String?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        var followAction = FollowAction.FollowUser
        if (!isFollow) {
            followAction = FollowAction.UnFollow
        }
        if (value) {
            collector.emit(
                FollowStatus(followAction, Status.Success, followUserName ?: "", followUserId ?: "")
            )
        } else {
            collector.emit(
                FollowStatus(followAction, Status.Fail, followUserName ?: "", followUserId ?: "")
            )
        }
    }
}
