package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One image of a content block (image or photo gallery): its url and its position in the
 * article's full image list.
 */
data class Item(
    var url: String? = null,
    var imgPos: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(imgPos)
    }

    class Creator : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<Item?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Item> = Creator()
    }
}
