/*
 * Forwards each tag follow status from the flow to the fragment's followAction with the flag
 * false, where the user collector passes true.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus

import kotlinx.coroutines.flow.FlowCollector

internal class FollowTagStatusCollector(
    private val fragment: CmuPostDetailFragment
) : FlowCollector<FollowStatus> {

    override suspend fun emit(value: FollowStatus) {
        value?.let {
            fragment.followAction(it, false)
        }
    }
}
