/*
 * Holds a banner's image, url and type strings and passes them through a Parcel in that fixed
 * order, with Creator reading them back.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The empty-string defaults apply only when the constructor is called without them; values read
 * from a parcel can still be null.
 */
data class Banner(var image: String? = "", var url: String? = "", var type: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(url)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<Banner?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Banner> = Creator()
    }
}
