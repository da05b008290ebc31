/*
 * Carries the four texts of a reward alert dialog across a Parcel, writing them in the same order
 * the Parcel constructor reads them back through CREATOR.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

import android.os.Parcel
import android.os.Parcelable

data class RewardDetailAlertBox(
    val title: String,
    val description: String,
    val cancelButtonText: String,
    val confirmButtonText: String
) : Parcelable {
    /**
     * Each read uses !!, so reading a null string throws rather than yielding null; the non-null
     * properties keep writeToParcel from writing nulls.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        description = parcel.readString()!!,
        cancelButtonText = parcel.readString()!!,
        confirmButtonText = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cancelButtonText)
        parcel.writeString(confirmButtonText)
    }

    companion object CREATOR : Parcelable.Creator<RewardDetailAlertBox> {
        override fun createFromParcel(parcel: Parcel): RewardDetailAlertBox {
            return RewardDetailAlertBox(
                parcel
            )
        }

        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<RewardDetailAlertBox?> {
            return arrayOfNulls(size)
        }
    }
}
