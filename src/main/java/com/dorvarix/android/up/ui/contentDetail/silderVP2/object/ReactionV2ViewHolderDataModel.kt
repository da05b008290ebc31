/*
 * Immutable data carrier for a reaction view holder, where every field has a default so callers
 * set only what they have.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.ul.ulifestyle.Reaction

/**
 * Unset fields stay null, and the reaction list defaults to empty rather than null.
 */
data class ReactionV2ViewHolderDataModel(
    val reactionId: String? = null,
    val reactionList: List<Reaction> = arrayListOf(),
    val reactionId_1: String? = null,
    val reactionId_2: String? = null,
    val reactionId_3: String? = null,
    val reactionId_4: String? = null,
    val reactionStr1: String? = null,
    val reactionStr2: String? = null,
    val reactionStr3: String? = null,
    val reactionStr4: String? = null,
    val articleId:String?=null,
    val isVideo:Boolean?=null
)
