/*
 * Holds a user's id, name, image path and verified flag.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class UserInfo(
    var id: String = "",
    var name: String = "",
    var imagePath: String = "",
    var isVerify: Boolean? = false
)
