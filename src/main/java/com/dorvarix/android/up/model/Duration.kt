/*
 * Carries an optional DateRange across a Parcel. writeToParcel and Creator.createFromParcel must
 * agree on the same flag-then-strings layout, and CREATOR is the static handle the Parcelable
 * runtime looks up to rebuild a Duration.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.ul.ulifestyle.search.DateRange

/**
 * Event period of an article's calendar block.
 */
data class Duration(var date_range: DateRange? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A presence flag, then start and end date.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val range = date_range
        if (range == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(range.start_date)
            out.writeString(range.end_date)
        }
    }

    class Creator : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration {
            // The flag is read first, and a 0 skips both strings, so a null range consumes nothing
            // further. Kotlin evaluates the two readString calls left to right, so start is read
            // before end, as they were written.
            return Duration(
                if (parcel.readInt() == 0) null else DateRange(parcel.readString(), parcel.readString())
            )
        }

        override fun newArray(i: Int): Array<Duration?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Duration> = Creator()
    }
}
