/*
 * A flow collector that publishes each emitted follow status to the view model's follow-status
 * LiveData.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFollowStatusCollector constructor(private val vm: CmuProfileLandingVM) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        vm.profileCheckFollowStatusLD.value = value
    }

}
