/*
 * Holds the video part of an article as twenty nullable fields and carries them across a Parcel.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back by position in that same order. Adding, removing or reordering a field therefore needs the
 * same change in both places. Strings use writeString and readString, while the three Booleans use
 * writeValue and readValue.
 */
package com.dorvarix.android.up.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Video part of an article (standardmodel answer): the stream renditions, the series it belongs
 * to and its live and chat-room flags.
 */
data class VideoInfo(
    var title: String? = null,
    var description: String? = null,
    var description_html: String? = null,
    var series_id: String? = null,
    var series_name: String? = null,
    var publish_date: String? = null,
    var thumbnail_url: String? = null,
    var ratio: String? = null,
    var display_ratio: String? = null,
    var short_video: String? = null,
    var crop: Boolean? = null,
    var url_m3u8: String? = null,
    var url_360p: String? = null,
    var url_480p: String? = null,
    var url_720p: String? = null,
    var url_1080p: String? = null,
    var matomo_ma_ti: String? = null,
    var is_live: Boolean? = null,
    var hasChatroom: Boolean? = null,
    var content_url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Read back positionally in createFromParcel; each Boolean is written through writeValue, so
     * null survives the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(description_html)
        out.writeString(series_id)
        out.writeString(series_name)
        out.writeString(publish_date)
        out.writeString(thumbnail_url)
        out.writeString(ratio)
        out.writeString(display_ratio)
        out.writeString(short_video)
        out.writeValue(crop)
        out.writeString(url_m3u8)
        out.writeString(url_360p)
        out.writeString(url_480p)
        out.writeString(url_720p)
        out.writeString(url_1080p)
        out.writeString(matomo_ma_ti)
        out.writeValue(is_live)
        out.writeValue(hasChatroom)
        out.writeString(content_url)
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            // The loader is handed to each readValue call, which reads back the Boolean or null
            // that writeValue stored.
            val loader = VideoInfo::class.java.classLoader
            // Reading is positional: the 11th, 18th and 19th reads are crop, is_live and
            // hasChatroom. The cast to Boolean? keeps a written null as null instead of failing.
            return VideoInfo(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readValue(loader) as Boolean?,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?, parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(i: Int): Array<VideoInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }
}
