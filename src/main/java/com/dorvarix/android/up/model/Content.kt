/*
 * Holds one content entry's fields and moves it across an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and createFromParcel reads them back in that same order as positional
 * constructor arguments. The two lists, the Boolean and the Int each start with a flag int: 0
 * means null, 1 means a value follows. Any field that is added or moved must change on both sides
 * together.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

data class Content(

    var position: String? = null,

    var type: String? = null,

    var items: MutableList<Item>? = null,

    var text: String? = null,

    var overlayText: String? = null,

    var title: String? = null,

    var colorCode: String? = null,

    var url: String? = null,

    var url_m3u8: String? = null,

    var url_360p: String? = null,

    var url_480p: String? = null,

    var url_720p: String? = null,

    var url_1080p: String? = null,

    var thumbnail_url: String? = null,

    var series_name: String? = null,

    var channel_name: String? = null,

    var publish_date: String? = null,

    var image: String? = null,

    var adUnitPath: String? = null,

    var size: String? = null,

    var ma_ti: String? = null,

    var display_ratio: String? = null,

    var short_video: String? = null,

    var crop: Boolean? = null,

    var authors: MutableList<Author>? = null,

    var id: Int? = 0,

    var ratio: String? = null

) : Parcelable {

    /**
     * Android finds a Parcelable's factory through the static field named CREATOR, which a
     * companion object with that name provides.
     */
    companion object CREATOR : Parcelable.Creator<Content> {

        override fun createFromParcel(parcel: Parcel): Content {
            // Arguments are positional, so each read must match the write order and the
            // constructor parameter order exactly.
            return Content(
                parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else ArrayList<Item>().apply {
                    // After the presence flag comes the element count, then each Item's own parcel
                    // data read in turn. A count of 0 gives an empty list, not null.
                    repeat(parcel.readInt()) {
                        this.add(Item.CREATOR.createFromParcel(parcel))
                    }
                },

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                if (parcel.readInt() == 0) null else ArrayList<Author>().apply {
                    repeat(parcel.readInt()) {
                        // Each Author is read straight from this parcel, so Author's reader must
                        // consume exactly what its writeToParcel wrote.
                        this.add(Author.CREATOR.createFromParcel(parcel))
                    }
                },

                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an empty array that the framework fills when it unparcels Content arrays.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        parcel.writeString(type)

        // The 0/1 flag keeps a null list apart from an empty one when it is read back.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach {
                // Each Item writes inline into the same parcel, with no length prefix of its own.
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(text)
        parcel.writeString(overlayText)
        parcel.writeString(title)
        parcel.writeString(colorCode)
        parcel.writeString(url)
        parcel.writeString(url_m3u8)
        parcel.writeString(url_360p)
        parcel.writeString(url_480p)
        parcel.writeString(url_720p)
        parcel.writeString(url_1080p)
        parcel.writeString(thumbnail_url)
        parcel.writeString(series_name)
        parcel.writeString(channel_name)
        parcel.writeString(publish_date)
        parcel.writeString(image)
        parcel.writeString(adUnitPath)
        parcel.writeString(size)
        parcel.writeString(ma_ti)
        parcel.writeString(display_ratio)
        parcel.writeString(short_video)

        // For example, crop = false writes 1 then 0. The reader sees flag 1, then evaluates 0 != 0
        // to false.
        if (crop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (crop!!) 1 else 0)
        }

        if (authors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authors!!.size)
            authors!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // id defaults to 0, not null. So a default id writes 1 then 0 and reads back as 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        // ratio is written last and read last, matching the final constructor argument.
        parcel.writeString(ratio)
    }

}
