/*
 * Turns each Boolean it receives into one FollowStatus for a fixed tag and forwards that status to
 * the downstream collector.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.FollowStatus
import kotlinx.coroutines.flow.FlowCollector

class FollowTagStatusCollector(
    private val downstream: FlowCollector<FollowStatus>,
    private val followAction: () -> FollowStatus.FollowAction,
    private val tagName: String,
    private val tagId: String
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // followAction is called again on every emit, and true maps to Success while false maps to
        // Fail.
        downstream.emit(
            FollowStatus(
                followAction(),
                if (value) FollowStatus.Status.Success else FollowStatus.Status.Fail,
                tagName,
                tagId
            )
        )
    }
}
