/*
 * Carries a district name plus sub and main district strings, each nullable and mutable, as a
 * Parcelable value.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistrictInfoModel (

     var district_name: String? = null,

     var sub_district: String? = null,

     var main_district: String? = null
): Parcelable
