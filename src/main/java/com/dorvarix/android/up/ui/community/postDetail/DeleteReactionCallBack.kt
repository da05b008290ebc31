/*
 * Callback checking whether a reaction-delete mutation response reports status ok, ignoring case.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.apollographql.apollo.api.Response

val deleteReactionCallBack = { it: Response<CmuDeleteReactionMutation.Data>? ->
    if (it != null) {
        // A null data or status yields false, not an exception.
        it.data?.deleteCommunityReaction()?.status().equals("ok", true)
    }
}
