/*
 * Groups a video's URI, source, optional local thumbnail file, thumbnail URL and duration, and
 * makes them Parcelable by hand. writeToParcel and CREATOR handle the five fields in one fixed
 * order, and the two must stay in step.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class VideoModel(
    var videoUri: String? = "",
    var videoSrc: String? = "",
    var thumbnailFile: File? = null,
    var thumbnailUrl: String? = "",
    var duration: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(videoUri)
        p0.writeString(videoSrc)
        // File is Serializable, so the thumbnail goes through Java serialization, and a null file
        // comes back as null through the nullable cast below.
        p0.writeSerializable(thumbnailFile)
        p0.writeString(thumbnailUrl)
        p0.writeString(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = object : Parcelable.Creator<VideoModel> {
            override fun createFromParcel(source: Parcel): VideoModel {
                return VideoModel(
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as File?,
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<VideoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
