/*
 * Reports success only when the delete-reaction status equals "ok" ignoring case. Missing data or
 * a missing status gives false.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.apollographql.apollo.api.Response

internal fun notifyReactionDeleted(
    callback: (isSuccess: Boolean) -> Unit,
    response: Response<CmuDeleteReactionMutation.Data>
)= callback(response.data?.deleteCommunityReaction()?.status().equals("ok", ignoreCase = true))
