/*
 * Holds one followed user's id, name and image URL, each defaulting to an empty string.
 */
package com.dorvarix.android.up.ui.community.profileListing.model

data class CmuMultiFollowUserModel(var userId:String = "",
                           var name: String = "",
                           var imageUrl: String = "")
