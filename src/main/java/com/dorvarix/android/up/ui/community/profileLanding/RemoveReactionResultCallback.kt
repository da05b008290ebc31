/*
 * Turns the delete-reaction response into a success flag. The result is true only when the
 * returned status equals "ok", ignoring case. Missing data or a missing status yields false.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import com.amazonaws.appSync.model.CmuDeleteReactionMutation
import com.apollographql.apollo.api.Response

fun CmuProfileLandingVM.removeReactionResultCallback(deleteCommunityReactionCallback: (result: Boolean) -> Unit, rs: Response<CmuDeleteReactionMutation.Data>)
{
    val status = rs.data?.deleteCommunityReaction()?.status()
    val result = status.equals("ok", true)
    deleteCommunityReactionCallback(result)
}
