package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One image of an article's full image list, shown in the gallery with its caption and an
 * optional call-to-action button.
 */
data class Image(
    var src: String? = null,
    var description: String? = null,
    var ctaTitle: String? = null,
    var ctaButtonUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(src)
        out.writeString(description)
        out.writeString(ctaTitle)
        out.writeString(ctaButtonUrl)
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<Image?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
