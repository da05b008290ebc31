/*
 * Holds share url, title and remarks for a calendar entry. Calendar's parcel code writes and reads
 * it as a nested object.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

data class CalendarInfo(var shareUrl: String? = null, var shareTitle: String? = null, var shareRemarks: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel, and a Calendar that embeds this object depends on it
     * too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shareUrl)
        out.writeString(shareTitle)
        out.writeString(shareRemarks)
    }

    class Creator : Parcelable.Creator<CalendarInfo> {
        override fun createFromParcel(parcel: Parcel): CalendarInfo {
            return CalendarInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<CalendarInfo?> {
            return arrayOfNulls(i)
        }
    }

    /**
     * Calendar.Creator uses this to read the nested object.
     */
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CalendarInfo> = Creator()
    }
}
