/*
 * Combines optional CalendarInfo and Duration objects into one Parcelable. Each nested object is
 * preceded by an int flag, 0 for null and 1 for present. Creator reads each flag and then, only if
 * it is nonzero, reads the nested object with that type's CREATOR.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

data class Calendar(var calendarInfo: CalendarInfo? = null, var duration: Duration? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets the reader tell a missing object from one whose fields are all null.
        // Writing {null, duration} gives 0, 1, then the Duration fields.
        if (calendarInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            calendarInfo!!.writeToParcel(out, flags)
        }
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            duration!!.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Calendar> {
        override fun createFromParcel(parcel: Parcel): Calendar {
            // Left-to-right argument evaluation keeps the calendarInfo flag and body ahead of the
            // duration flag.
            return Calendar(
                    if (parcel.readInt() == 0) null else CalendarInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Duration.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(i: Int): Array<Calendar?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Calendar> = Creator()
    }
}
