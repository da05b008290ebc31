/*
 * Sets the view model's checkIsFollowedLD value to the given follow state.
 */
package com.dorvarix.android.up.ui.community.themeLanding

class CmuThemeLandingFollowStatusUpdate(
    private val vm: CmuThemeLandingVM,

    ) {
    operator fun invoke(isFollowed: Boolean) {
        vm.checkIsFollowedLD.value = isFollowed
    }
}
