/*
 * Holds nullable text fields and two Int fields, each defaulting to null, and is parcelable
 * through the Parcelize-generated code.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDetail (
    var text: String? = null,
    var description: String? = null,
    var type: String? = null,
    var method: String? = null,
    var required: Int? = null,
    var display: Int? = null,
    var address: String? = null,
    var remark: String? = null,
    var url: String? = null
): Parcelable
