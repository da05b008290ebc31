/*
 * Parcelable post-update result whose message and statuses default to empty but may be null.
 */
package com.dorvarix.android.up.ui.community.`postCreate`.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatePostMutationModel(
    var msg: String? = "",
    var status: String? = "",
    var postStatus: String? = ""
) : Parcelable
