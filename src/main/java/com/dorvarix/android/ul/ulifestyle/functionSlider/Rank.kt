/*
 * Wraps one nullable icon string so it can be passed through a Parcel. The single field is written
 * and read back by the matching pair of methods.
 */
package com.dorvarix.android.ul.ulifestyle.functionSlider

import android.os.Parcel
import android.os.Parcelable

data class Rank(
    var rightIcon: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rightIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR companion rebuilds a Rank from its Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Rank> {
        override fun createFromParcel(parcel: Parcel): Rank {
            return Rank(parcel)
        }

        override fun newArray(size: Int): Array<Rank?> {
            return arrayOfNulls(size)
        }
    }


}
