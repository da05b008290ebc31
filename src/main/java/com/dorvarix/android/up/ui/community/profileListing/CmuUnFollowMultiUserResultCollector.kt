/*
 * Moves a batch unfollow result onto the main dispatcher before applying it, since the update
 * changes the adapter and views.
 */
package com.dorvarix.android.up.ui.community.profileListing

import com.amazonaws.appSync.model.CmuUnFollowMultiUserMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cmuUnFollowMultiUserResultCollector(
    fragment: CmuProfileListingFragment,
    followeeList: CmuUnFollowMultiUserMutation.UnfollowListOfCommunityUser?
) {
    withContext(Dispatchers.Main) {
        // A null result is passed through as is.
        cmuUnFollowMultiUserUpdate(fragment, followeeList)
    }
}
