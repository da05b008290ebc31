/*
 * Navigates the profile fragment back on any report result, whether true or false.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

internal class ReportUserResultHandler(private val fragment: CmuProfileLandingViewPagerV2Fragment) : (Boolean) -> Unit {
    override fun invoke(event: Boolean) {
        fragment.navBackPressed()
    }
}
