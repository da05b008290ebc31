/*
 * Converts article data into the reaction view holder model.
 */
@file:JvmName("ReactionV2ViewHolderDataModelKt")

package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.ul.ulifestyle.ArticleInformation

/**
 * Only the reaction id and list are copied, and null reactions become an empty list.
 */
fun ArticleInformation.toReactionV2ViewHolderDataModel() = ReactionV2ViewHolderDataModel(
    reactionId =  this.reaction_id,
    reactionList = reactions?: arrayListOf()
)
