package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

/**
 * How an article is labelled in lists and on its detail page: channel name and icon, author line,
 * published time and, for videos, the duration text.
 */
data class Display(
    var icon: String? = null,
    var channel: String? = null,
    var channelInFonts: Boolean? = null,
    var publishedTime: String? = null,
    var author: String? = null,
    var duration: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Read back positionally in createFromParcel; channelInFonts is preceded by a presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(channel)
        if (channelInFonts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (channelInFonts == true) 1 else 0)
        }
        out.writeString(publishedTime)
        out.writeString(author)
        out.writeString(duration)
    }

    class Creator : Parcelable.Creator<Display> {
        override fun createFromParcel(parcel: Parcel): Display {
            return Display(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<Display?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Display> = Creator()
    }
}
