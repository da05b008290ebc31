/*
 * Passes true to the callback only when the delete response status is "ok" in any letter case;
 * missing data or status gives false.
 */
package com.dorvarix.android.up.ui.community.postListing

import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.apollographql.apollo.api.Response

fun notifyDeleteReactionStatus (
    onDeleteSuccess: (Boolean) -> Unit,
    response: Response<CmuDeleteReactionMutation.Data>
) {
    onDeleteSuccess(response.data?.deleteCommunityReaction()?.status().equals("ok", ignoreCase = true))
}
