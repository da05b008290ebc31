/*
 * Handles the delete-reaction mutation response: when the response is non-null it reads the status
 * of the deleted reaction, which is null without data, and compares it with "ok", ignoring case.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.apollographql.apollo.api.Response

object DeleteReactionResultHandler : (Response<CmuDeleteReactionMutation.Data>?) -> Unit {
    override fun invoke(response: Response<CmuDeleteReactionMutation.Data>?) {
        if (response != null) {
            val result = response.data?.deleteCommunityReaction()
            val status = result?.status()
            status.equals("ok", true)
        }
    }
}
