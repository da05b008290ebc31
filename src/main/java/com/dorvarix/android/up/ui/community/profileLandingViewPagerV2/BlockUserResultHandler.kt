/*
 * When a block result arrives as true, sets currentUserIsBlocked on the fragment's
 * cmuProfileLandingVM; a false result does nothing.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

internal class BlockUserResultHandler(private val fragment: CmuProfileLandingViewPagerV2Fragment) : (Boolean) -> Unit {
    override fun invoke(event: Boolean) {
        if (event) fragment.cmuProfileLandingVM.apply {
            currentUserIsBlocked = true
        }
    }
}
