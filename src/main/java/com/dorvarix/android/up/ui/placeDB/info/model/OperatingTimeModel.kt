/*
 * Holds opening hours as one nullable list of DayDetail entries for each weekday, Monday through
 * Sunday.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperatingTimeModel (

     var Monday: List<DayDetail>? = null,

     var Tuesday: List<DayDetail>? = null,

     var Wednesday: List<DayDetail>? = null,

     var Thursday: List<DayDetail>? = null,

     var Friday: List<DayDetail>? = null,

     var Saturday: List<DayDetail>? = null,

     var Sunday: List<DayDetail>? = null
):Parcelable
