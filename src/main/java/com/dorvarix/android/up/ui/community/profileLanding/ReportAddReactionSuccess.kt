/*
 * Passes true to the callback only when the reaction status equals ok, ignoring case; missing data
 * or status gives false.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import com.amazonaws.appSync.model.CmuAddReactionMutation
import com.apollographql.apollo.api.Response

internal fun reportAddReactionSuccess(callback: (Boolean) -> Unit, it: Response<CmuAddReactionMutation.Data>) {
    callback.invoke(it.data?.createCoummunityReaction()?.status().equals("ok" , true))
}
