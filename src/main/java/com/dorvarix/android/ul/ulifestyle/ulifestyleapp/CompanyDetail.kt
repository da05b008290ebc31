/*
 * Holds three optional strings as a mutable value object that Android can parcel.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyDetail (
    var text : String? = null,
    var description : String? = null,
    var url: String? = null
): Parcelable
