/*
 * Carries an author's identity, image, two short descriptions, profile link and channel details as
 * nullable strings, and makes them Parcelable. writeToParcel and the nested Creator must use the
 * same field order, because a Parcel stores bare values with no names.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

data class Author (
        var author_id : String? = null,
        var author_name : String? = null,
        var author_image : String? = null,
        var brief_description1 : String? = null,
        var brief_description2 : String? = null,
        var profile_link : String? = null,
        var channel : String? = null,
        var channel_name : String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all eight fields in constructor order; a null string is written as null and read back
     * as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(author_id)
        out.writeString(author_name)
        out.writeString(author_image)
        out.writeString(brief_description1)
        out.writeString(brief_description2)
        out.writeString(profile_link)
        out.writeString(channel)
        out.writeString(channel_name)
    }

    class Creator : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // Kotlin evaluates these arguments left to right, so each readString lines up with the
            // matching write above.
            return Author(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<Author?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Author> = Creator()
    }
}
