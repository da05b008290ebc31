/*
 * Holds a create-post mutation's parsed result, made Parcelable so it can travel between Android
 * components.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCreateMutationModel(
    var postId: String? = "",
    var msg: String? = "",
    var status: String? = "",
    var badge: Badge? = null,
    var postStatus: String? = "") : Parcelable
