/*
 * Holds start and end dates, an open day, open and close times and an optional id, and moves them
 * through a Parcel. writeToParcel writes the strings as they are and the nullable id as a 0/1
 * flag, followed by the value when present. The Parcel constructor reads them back in the same
 * sequence, and CREATOR builds instances and arrays from it.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable

data class DayDetail(
    var end_date: String? = null,
    var open_day: String? = null,
    var id: Int? = null,
    var open_time: String? = null,
    var close_time: String? = null,
    var start_date: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().toInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(end_date)
        parcel.writeString(open_day)
        // An id of 7 writes 1 then 7, while a null id writes only 0, which the constructor turns
        // back into null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(open_time)
        parcel.writeString(close_time)
        parcel.writeString(start_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DayDetail> {
        override fun createFromParcel(parcel: Parcel): DayDetail {
            return DayDetail(parcel)
        }

        override fun newArray(size: Int): Array<DayDetail?> {
            return arrayOfNulls(size)
        }
    }
}
