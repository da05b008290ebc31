/*
 * Callback checking whether a reaction-create mutation response reports status ok.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.amazonaws.appSync.model.CmuAddReactionMutation
import com.apollographql.apollo.api.Response

val addReactionCallBack = { it: Response<CmuAddReactionMutation.Data>? ->
    if (it != null) {
        // Missing data or status compares as unequal instead of throwing.
        it.data?.createCoummunityReaction()?.status().equals("ok", true)
    }
}
