/*
 * Holds whether the current user follows a tag and a user.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class PostDetailGetFollowStatusDataModel(var isFollowedTag:Boolean = false, var isFollowedUser:Boolean = false)
