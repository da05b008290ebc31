/*
 * Parcelable record of one address part: its full name, short name and a list of type tags, all
 * defaulting to empty.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressComponent(
    var name: String = "",
    var shortName: String = "",
    var type: List<String> = arrayListOf()
) : Parcelable
