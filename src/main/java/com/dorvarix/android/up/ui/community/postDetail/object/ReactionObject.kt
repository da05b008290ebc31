/*
 * Holds a reaction total, reacting users and the current user's reaction.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class ReactionObject(var totalReaction : Int = 0, var reactionUserList : List<UserInfo>? = null, var currentUserAddedReaction:Boolean = false)
