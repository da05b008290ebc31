/*
 * Holds an event's date and time strings, nullable per-weekday integers and a sum field, and can
 * be serialized with kotlinx.serialization or passed between Android components as a Parcelable.
 * writeToParcel writes the six strings first, then each of the eight nullable ints as a presence
 * flag (0 for null; 1 followed by the value). The nested Creator, exposed through CREATOR, reads
 * the data back in exactly that order. The order in the writer and the reader must match the
 * constructor order, so adding or reordering a property means updating both.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EventTimeModel (
    var end_date: String? = null,
    var displayTime: String? = null,
    var open_time: String? = null,
    var close_time: String? = null,
    var displayDate: String? = null,
    var start_date: String? = null,

    var monday: Int? = null,
    var tuesday: Int? = null,
    var wednesday: Int? = null,
    var thursday: Int? = null,
    var friday: Int? = null,
    var saturday: Int? = null,
    var sunday: Int? = null,

    var sumOfWeekDays: Int? = null,
): Parcelable{


    override fun describeContents(): Int {
        // Returns 0 because none of the written values is a file descriptor.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Strings go first, in constructor order, because createFromParcel passes its readString
        // results positionally as the first six constructor arguments.
        parcel.writeString(end_date)
        parcel.writeString(displayTime)
        parcel.writeString(open_time)
        parcel.writeString(close_time)
        parcel.writeString(displayDate)
        parcel.writeString(start_date)

        // Nullable ints are written as a presence flag followed by the value
        monday.let {
            // Example: monday = 3 writes 1 and then 3 (two ints), while null writes a single 0, so
            // the reader must check the flag before reading a value.
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        tuesday.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        wednesday.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        thursday.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        friday.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        saturday.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        sunday.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // sumOfWeekDays is written as stored, not recomputed from the weekday fields, so it keeps
        // whatever value the caller set.
        sumOfWeekDays.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    class Creator : Parcelable.Creator<EventTimeModel> {
        override fun createFromParcel(parcel: Parcel): EventTimeModel {

            // Each flag read consumes one int, and only a nonzero flag triggers a second readInt
            // for the value, matching the writer's layout for monday through sunday and then
            // sumOfWeekDays.
            return EventTimeModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else {parcel.readInt()},
                if (parcel.readInt() == 0) { null } else {parcel.readInt()},
                if (parcel.readInt() == 0) { null } else {parcel.readInt()},
                if (parcel.readInt() == 0) { null } else {parcel.readInt()},
                if (parcel.readInt() == 0) { null } else {parcel.readInt()},
                if (parcel.readInt() == 0) { null } else {parcel.readInt()},
                if (parcel.readInt() == 0) { null } else {parcel.readInt()},
                if (parcel.readInt() == 0) { null } else {parcel.readInt()}

            )
        }

        override fun newArray(size: Int): Array<EventTimeModel?> {
            // Slots start as null, which is why the element type is nullable.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTimeModel> = Creator()
    }
}
