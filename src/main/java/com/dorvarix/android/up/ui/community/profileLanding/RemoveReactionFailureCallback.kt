/*
 * Reports a failed reaction removal to the caller by invoking its callback with false.
 */
package com.dorvarix.android.up.ui.community.profileLanding

fun CmuProfileLandingVM.removeReactionFailureCallback(deleteCommunityReactionCallback: (result: Boolean) -> Unit)
{
    val result = false
    deleteCommunityReactionCallback(result)
}
