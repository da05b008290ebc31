/*
 * Handles the add-reaction mutation response: when the response is non-null it reads the status of
 * the created reaction, which is null when data is missing, and compares it with "ok", ignoring
 * case.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.amazonaws.appSync.model.CmuAddReactionMutation
import com.apollographql.apollo.api.Response

object AddReactionResultHandler: (Response<CmuAddReactionMutation.Data>?) -> Unit {
    override fun invoke(response: Response<CmuAddReactionMutation.Data>?) {
        if (response != null) {
            val result = response.data?.createCoummunityReaction()
            val status = result?.status()
            status.equals("ok", true)
        }
    }
}
