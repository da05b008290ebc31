/*
 * Holds an optional question and its answer, parcelable for passing between Android components.
 */
package com.dorvarix.android.ul.ulifestyle.ecoupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderAnswer (
    val question:String? = null,
    val answer :String? =null
) : Parcelable
