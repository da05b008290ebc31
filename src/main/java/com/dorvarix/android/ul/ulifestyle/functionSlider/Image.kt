/*
 * Holds an image reference and a cover tag as two nullable strings, and carries them through a
 * Parcel. The Parcel constructor reads the strings in the same order that writeToParcel writes
 * them.
 */
package com.dorvarix.android.ul.ulifestyle.functionSlider

import android.os.Parcel
import android.os.Parcelable

data class Image(
    var image: String? = null,
    var tagOnCover: String? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(tagOnCover)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR companion rebuilds an Image through its Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }


}
