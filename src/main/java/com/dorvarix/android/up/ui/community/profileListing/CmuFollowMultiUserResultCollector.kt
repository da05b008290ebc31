/*
 * Moves a batch follow result onto the main dispatcher before applying it, because the update
 * changes the adapter and views.
 */
package com.dorvarix.android.up.ui.community.profileListing

import com.amazonaws.appSync.model.CmuFollowMultiUserMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cmuFollowMultiUserResultCollector(
    fragment: CmuProfileListingFragment,
    followeeList: CmuFollowMultiUserMutation.FollowListOfCommunityUser?
) {
    withContext(Dispatchers.Main) {
        // The result may be null and is passed on unchanged.
        cmuFollowMultiUserUpdate(fragment, followeeList)
    }
}
