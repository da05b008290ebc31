/*
 * Carries a reaction call's outcome: success, server message and removed reaction id.
 */
package com.dorvarix.android.up.ui.articleAllComment.`object`

data class ReactionResponseDataObject(
    var addReaction: Boolean,
    var isSuccess: Boolean,
    var serverResponseMessage: String? = "",
    var removeReactionId: String? = ""
)
