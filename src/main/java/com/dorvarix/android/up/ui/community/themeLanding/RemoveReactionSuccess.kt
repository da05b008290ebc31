/*
 * Reports the result of a reaction removal: the callback gets true only when the returned status
 * equals ok, ignoring case.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.apollographql.apollo.api.Response

class RemoveReactionSuccess(
    private val callback: (Boolean) -> Unit,
    private val response: Response<CmuDeleteReactionMutation.Data>,
) {
    operator fun invoke() {
        // The let block runs even when the status is null, and a null status compares unequal,
        // giving false.
        response.data?.deleteCommunityReaction()?.status().let {
            callback(it.equals("ok", true))
        }
    }
}
