package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A post picture: localUri is where it is on the phone, src the uploaded address and editedSrc the
 * address of the copy saved from the photo editor.
 */
@Parcelize
data class ImageModel(
    var localUri: String? = "",
    var src: String? = "",
    var editedSrc: String? = "",
) : Parcelable
