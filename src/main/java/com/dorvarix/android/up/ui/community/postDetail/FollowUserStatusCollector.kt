/*
 * Forwards each user follow status from the flow to the fragment's followAction with the flag
 * true, where the tag collector passes false.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus

import kotlinx.coroutines.flow.FlowCollector

internal class FollowUserStatusCollector(
    private val fragment: CmuPostDetailFragment
) : FlowCollector<FollowStatus> {

    override suspend fun emit(value: FollowStatus) {
        value?.let {
            fragment.followAction(it, true)
        }
    }
}
